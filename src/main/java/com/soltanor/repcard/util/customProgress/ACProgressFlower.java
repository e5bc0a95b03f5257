package com.soltanor.repcard.util.customProgress;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;

/**
 * The app's loading dialog. The Builder keeps the look of the petals (direction, colours and
 * background alpha); callers that set their own content view show that instead.
 */
public class ACProgressFlower extends Dialog {

    private final Builder mBuilder;

    private ACProgressFlower(Builder builder) {
        super(builder.mContext, builder.mTheme);
        mBuilder = builder;
        if (getWindow() != null) {
            getWindow().setDimAmount(builder.mBgAlpha);
        }
    }

    public static class Builder {
        private final Context mContext;
        private final int mTheme;
        private int mDirection = ACProgressConstant.DIRECT_CLOCKWISE;
        private int mThemeColor = Color.WHITE;
        private int mFadeColor = Color.DKGRAY;
        private float mBgAlpha = 0.5f;

        public Builder(Context context, int theme) {
            mContext = context;
            mTheme = theme;
        }

        public Builder direction(int direction) {
            mDirection = direction;
            return this;
        }

        public Builder themeColor(int themeColor) {
            mThemeColor = themeColor;
            return this;
        }

        public Builder fadeColor(int fadeColor) {
            mFadeColor = fadeColor;
            return this;
        }

        public Builder bgAlpha(float bgAlpha) {
            mBgAlpha = bgAlpha;
            return this;
        }

        public ACProgressFlower build() {
            return new ACProgressFlower(this);
        }
    }
}
