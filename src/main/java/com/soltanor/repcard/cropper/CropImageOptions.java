package com.soltanor.repcard.cropper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Settings of one crop run, handed to CropImageActivity inside the intent bundle
 * (CropImage.CROP_IMAGE_EXTRA_BUNDLE / CropImage.CROP_IMAGE_EXTRA_OPTIONS).
 */
public class CropImageOptions implements Parcelable {

    /**
     * Title of the menu action that crops; null uses the app's "done" text.
     */
    public CharSequence cropMenuCropButtonTitle;

    public int aspectRatioX = 1;

    public int aspectRatioY = 1;

    /**
     * When true the crop window keeps aspectRatioX:aspectRatioY while it is resized.
     */
    public boolean fixAspectRatio;

    public CropImageOptions() {
    }

    protected CropImageOptions(Parcel in) {
        cropMenuCropButtonTitle = in.readString();
        aspectRatioX = in.readInt();
        aspectRatioY = in.readInt();
        fixAspectRatio = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cropMenuCropButtonTitle != null ? cropMenuCropButtonTitle.toString() : null);
        dest.writeInt(aspectRatioX);
        dest.writeInt(aspectRatioY);
        dest.writeByte((byte) (fixAspectRatio ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
