/*
 * Static helpers that bind images and text into views according to the signed-in user's state from
 * PreferenceUtil. Profile pictures load through Glide with rounded corners or fall back to a blur
 * drawable. Labels get a blur mask filter for non-premium users. Video thumbnails get an error
 * icon picked from the video type. Both video helpers share one static RequestOptions and reassign
 * it as they go, so options set by one call are the starting point for the next.
 */
package com.soltanor.repcard.view;

import android.graphics.BlurMaskFilter;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.soltanor.repcard.R;
import com.soltanor.repcard.model.HotContacts;
import com.soltanor.repcard.model.SubscriptionResponse;
import com.soltanor.repcard.network.response.cardBuilder.VideoModel;
import com.soltanor.repcard.ui.cardEditor.CardEditorConstants;
import com.soltanor.repcard.util.PreferenceUtil;

import java.util.Objects;

public class CommonBindingAdapter {

    /**
     * Each assignment builds on the previous value. A transform or error icon chosen for one video
     * stays in effect for a later call that does not replace it.
     */
    static RequestOptions requestOptions = new RequestOptions();

    /**
     * Only this constructor adds the launcher placeholder and center crop to the shared options.
     * None of the static methods create an instance, so that setup applies only once some caller
     * constructs one.
     */
    CommonBindingAdapter() {
        requestOptions = requestOptions.placeholder(R.drawable.ic_launcher_background).centerCrop();

    }

    /**
     * The error drawable is set as default options on the RequestManager for the view's context
     * before loading, so a failed load shows errorIcon.
     */
    public static void setImage(ImageView imageView, String url, int errorIcon) {

        RequestOptions options = new RequestOptions()
                .error(errorIcon);

        Glide.with(imageView.getContext()).applyDefaultRequestOptions(options).load(url).into(imageView);
    }

    public static void setImage(ImageView imageView, HotContacts contain) {
        // The view is hidden first, so every early return leaves it gone, including a recycled
        // view that was shown before.
        imageView.setVisibility(View.GONE);
        String imageUrl = contain.getUserProfileUrl();
        String st = "";

        // Nothing is shown unless the signed-in user has a non-blank business profile URL. For
        // example, a URL of only spaces trims to empty and returns here.
        if (PreferenceUtil.getUser().getBusinessProfileUrl() == null || PreferenceUtil.getUser().getBusinessProfileUrl().trim().equals(st)) {
            return;
        }
        // The contact's URL must not be null, because isEmpty is called on it directly.
        if (imageUrl.isEmpty()) {
            imageView.setVisibility(View.GONE);
        } else {

            imageView.setVisibility(View.VISIBLE);


            RequestOptions requestOption = new RequestOptions();
            // Premium users, or contacts whose smart notifications are not exhausted, get the real
            // picture fitted and rounded by 12 px. Everyone else sees the static blur drawable,
            // and no network load happens.
            if (PreferenceUtil.getUser().isPremium() || !contain.isSmartNotificationExhausted()) {
                requestOption = requestOption.transform(new FitCenter(), new RoundedCorners(12));

                Glide.with(imageView.getContext()).load(imageUrl).apply(requestOption).into(imageView);
            } else {
                imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.blur_image));
            }
        }
    }

    public static void setText(TextView textView, int typeFace) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.graphics.Typeface typeface = textView.getContext().getResources().getFont(R.font.muli_black);
        } else {
            android.graphics.Typeface typeface = ResourcesCompat.getFont(textView.getContext(), R.font.muli_black);

        }
    }

    public static void setText(TextView textView, SubscriptionResponse contain) {
        Log.d("setText: ",""+contain.getType());
        // The view is shown only when the type contains "Yearly", compared case-sensitively, so
        // "Monthly" hides it. A null type makes requireNonNull throw before any visibility change,
        // although the log line above still prints "null".
        if (Objects.requireNonNull(contain.getType()).contains("Yearly")) {
            textView.setVisibility(View.VISIBLE);

        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as the contact variant, but only premium status unlocks the real image; imageUrl
     * must be non-null.
     */
    public static void setImage(ImageView imageView, String imageUrl) {
        imageView.setVisibility(View.GONE);
        String st = "";
        if (PreferenceUtil.getUser().getBusinessProfileUrl() == null || PreferenceUtil.getUser().getBusinessProfileUrl().trim().equals(st)) {
            return;
        }
        if (imageUrl.isEmpty()) {
            imageView.setVisibility(View.GONE);
        } else {

            imageView.setVisibility(View.VISIBLE);

            RequestOptions requestOption = new RequestOptions();
            if (PreferenceUtil.getUser().isPremium()) {
                requestOption = requestOption.transform(new FitCenter(), new RoundedCorners(12));

                Glide.with(imageView.getContext()).load(imageUrl).apply(requestOption).into(imageView);
            } else {
                imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.blur_image));
            }

        }
    }

    /**
     * Sets the text, then blurs it only when the user is not premium and text is true. Because &&
     * short-circuits, a null text is unboxed only for non-premium users.
     */
    public static void setText(TextView textView, String value, Boolean text) {
        textView.setText(value);
        if (!PreferenceUtil.getUser().isPremium() && text) {
            // The blur radius scales with font size: a 40 px text size gives a 16 px radius.
            float size = textView.getTextSize() / 2.5f;
            BlurMaskFilter blurMaskFilter = new BlurMaskFilter(size, BlurMaskFilter.Blur.NORMAL);
            textView.getPaint().setMaskFilter(blurMaskFilter);
        } else {
            // Switches to a software layer (type 1) and clears the mask filter, so a recycled view
            // that was blurred earlier shows plain text again.
            textView.setLayerType(1, null);
            textView.getPaint().setMaskFilter(null);
        }

    }

    /**
     * Maps a numeric category to a label: 3 is recruit, 2 is customer, 1 is lead, and any other
     * value, such as 0 or 4, is other. Blurring then follows the same rule as the String variant.
     */
    public static void setText(TextView textView, int value, Boolean text) {
        switch (value) {
            case 3:
                textView.setText(textView.getContext().getString(R.string.recruit));
                break;

            case 2:
                textView.setText(textView.getContext().getString(R.string.customer));
                break;
            case 1:
                textView.setText(textView.getContext().getString(R.string.lead));
                break;
            default:
                textView.setText(textView.getContext().getString(R.string.other));
        }

        if (!PreferenceUtil.getUser().isPremium() && text) {
            float size = textView.getTextSize() / 2.5f;
            BlurMaskFilter blurMaskFilter = new BlurMaskFilter(size, BlurMaskFilter.Blur.NORMAL);
            textView.getPaint().setMaskFilter(blurMaskFilter);
        } else {
            textView.setLayerType(1, null);
            textView.getPaint().setMaskFilter(null);
        }

    }

    public static void setImageProfileRoundedForVideo(ImageView imgView, com.soltanor.repcard.network.response.cardBuilder.VideoModel videoModel) {
        int dp = 15;
        // Converts 15 dp to pixels for the corner radius; at density 2.0 that is 30 px.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, imgView.getContext().getResources().getDisplayMetrics());


        if (videoModel != null && videoModel.getType() != null) {
            int erroIconid;
            // The type holds a number as text and is matched against each VideoType position
            // turned into a string. An unmatched type falls back to the app logo as the error
            // icon.
            if (videoModel.getType().equals("" + CardEditorConstants.VideoType.Youtube.getPosition())) {
                erroIconid = R.drawable.ic_youtube;
            } else if (videoModel.getType().equals("" + CardEditorConstants.VideoType.Vimeo.getPosition())) {
                erroIconid = R.drawable.ic_vimeo;
            } else if (videoModel.getType().equals("" + CardEditorConstants.VideoType.Wistia.getPosition())) {
                erroIconid = R.drawable.ic_wistia_vector_logo;
            } else {
                erroIconid = R.drawable.app_logo;
            }
            requestOptions = requestOptions.transform(new FitCenter(), new RoundedCorners(px)).error(erroIconid);

            Glide.with(imgView.getContext()).load(videoModel.getVideoThumb())
                    .apply(requestOptions).into(imgView);
        } else {
            // Without a model or type nothing is loaded and the view keeps its image. Only the
            // shared options change, to center crop with the same radius, for whichever call comes
            // next.
            requestOptions = requestOptions.transform(new CenterCrop(), new RoundedCorners(px));
        }
    }

    /**
     * The radius here is a fixed 30 px, not converted from dp. Any exception while choosing
     * options or starting the load, including one from a null type, is caught and only printed,
     * leaving the view as it was.
     */
    public static void setYoutubeThumbnail(YouTubeThumbnailView imgView, VideoModel videoModel) {
        if (videoModel == null) return;
        try {
            if (videoModel.getType().equals("" + CardEditorConstants.VideoType.Youtube.getPosition())) {
                requestOptions = requestOptions.transform(new FitCenter(), new RoundedCorners(30)).error(R.drawable.ic_youtube);
            } else if (videoModel.getType().equals("" + CardEditorConstants.VideoType.Vimeo.getPosition())) {
                requestOptions = requestOptions.transform(new FitCenter(), new RoundedCorners(30)).error(R.drawable.ic_vimeo);
            } else if (videoModel.getType().equals("" + CardEditorConstants.VideoType.Wistia.getPosition())) {
                requestOptions = requestOptions.transform(new FitCenter(), new RoundedCorners(30)).error(R.drawable.ic_wistia_vector_logo);
            } else {
                requestOptions = requestOptions.transform(new CenterCrop(), new RoundedCorners(30)).error(0);
            }

            Glide.with(imgView.getContext()).load(videoModel.getVideoThumb()).apply(requestOptions).into(imgView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
