/*
 * Runs one crop session: onCreate applies the CropImageOptions from the intent to the crop view,
 * then launches either the camera, into a new cache file, or the content picker. Both results
 * arrive at onImageChosen, which loads the image or ends the activity as cancelled.
 * onSaveInstanceState keeps the source and camera Uris, so a recreated activity reloads the image
 * instead of launching again. The menu action crops, saves a JPEG and returns RESULT_OK, while the
 * Up button returns RESULT_CANCELED.
 */
package com.soltanor.repcard.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.soltanor.repcard.R;
import com.soltanor.repcard.databinding.CropImageActivityBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Lets the user take (extra "file_type" 1) or pick (any other value) an image, crop it and send
 * back the cropped file as a CropImage.ActivityResult. Backing out sends RESULT_CANCELED.
 */
public class CropImageActivity extends AppCompatActivity {

    private static final int MENU_CROP = 1;
    private static final String STATE_SOURCE = "crop_source_uri";
    private static final String STATE_CAMERA = "crop_camera_uri";

    private CropImageActivityBinding binding;
    private CropImageOptions mOptions;
    private Uri mSourceUri;
    private Uri mCameraUri;

    /**
     * Launchers are registered as fields, during construction, because the Activity Result API
     * requires registration before the activity is started. GetContent yields null when the user
     * backs out.
     */
    private final ActivityResultLauncher<String> pickImage =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImageChosen);

    /**
     * TakePicture reports only success, and the image is in mCameraUri. That is why the Uri is
     * saved across recreation, so a result delivered to a new instance still finds it. False or
     * null maps to null, which cancels.
     */
    private final ActivityResultLauncher<Uri> takePicture =
            registerForActivityResult(new ActivityResultContracts.TakePicture(),
                    taken -> onImageChosen(Boolean.TRUE.equals(taken) ? mCameraUri : null));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CropImageActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        mOptions = bundle != null ? bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS) : null;
        // A missing bundle or missing options fall back to the defaults, a free 1:1 window.
        if (mOptions == null) mOptions = new CropImageOptions();
        binding.cropImageView.setAspectRatio(mOptions.aspectRatioX, mOptions.aspectRatioY);
        binding.cropImageView.setFixedAspectRatio(mOptions.fixAspectRatio);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // On recreation nothing is launched again; if no image was chosen yet, the pending
        // launcher result still reaches onImageChosen.
        if (savedInstanceState != null) {
            mCameraUri = savedInstanceState.getParcelable(STATE_CAMERA);
            mSourceUri = savedInstanceState.getParcelable(STATE_SOURCE);
            if (mSourceUri != null) binding.cropImageView.setImageUriAsync(mSourceUri);
        } else if (getIntent().getIntExtra("file_type", 0) == 1) {
            // The time stamp gives each camera launch its own file. getUriForFile throws
            // IllegalArgumentException if no FileProvider with this authority covers the cache
            // folder.
            File photo = new File(getCacheDir(), "crop_camera_" + System.currentTimeMillis() + ".jpg");
            mCameraUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo);
            takePicture.launch(mCameraUri);
        } else {
            pickImage.launch("image/*");
        }
    }

    private void onImageChosen(Uri uri) {
        if (uri == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        // Kept so onSaveInstanceState can restore the image.
        mSourceUri = uri;
        binding.cropImageView.setImageUriAsync(uri);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_SOURCE, mSourceUri);
        outState.putParcelable(STATE_CAMERA, mCameraUri);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        CharSequence title = mOptions.cropMenuCropButtonTitle != null
                ? mOptions.cropMenuCropButtonTitle : getString(R.string.done);
        // SHOW_AS_ACTION_ALWAYS keeps the crop action in the bar rather than in the overflow menu.
        menu.add(Menu.NONE, MENU_CROP, Menu.NONE, title).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_CROP) {
            cropImage();
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the cropped part as a JPEG in the cache folder and returns its file Uri.
     */
    private void cropImage() {
        Bitmap cropped = binding.cropImageView.getCroppedImage();
        // With no image loaded, the tap does nothing and the activity stays open.
        if (cropped == null) return;
        File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            // JPEG at quality 90; the try-with-resources closes the stream even if compress
            // throws.
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            // A write failure ends the session as cancelled, so the caller receives no Uri.
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        Intent data = new Intent();
        // The result carries a file Uri to the cache copy, not the source Uri.
        data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(out)));
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
