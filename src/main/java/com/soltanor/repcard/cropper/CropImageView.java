/*
 * Fits a decoded bitmap into the view with one uniform scale and lets the user drag a crop window
 * over it. layoutImage derives mImageRect and mImageMatrix from the bitmap and view sizes, and
 * resetCropWindow rebuilds the window from mImageRect and the ratio settings. The setters and
 * onSizeChanged rerun resetCropWindow, so the user's window is replaced on each change.
 * onTouchEvent picks a drag mode on ACTION_DOWN, applies move or resize on each ACTION_MOVE and
 * keeps the window inside mImageRect. getCroppedImage maps the window back to bitmap pixels
 * through the same scale.
 */
package com.soltanor.repcard.cropper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.soltanor.repcard.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows an image fitted to the view with a crop window over it. The window is moved by dragging
 * inside it and resized by dragging a corner; with a fixed aspect ratio it keeps that ratio.
 * getCroppedImage() returns the part of the image under the window.
 */
public class CropImageView extends View {

    /**
     * Images are decoded down to at most this size on their longest side.
     */
    private static final int MAX_DECODE_SIZE = 2048;

    private final Paint mImagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mDimPaint = new Paint();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Pixel sizes set from dp values in the constructor: with density 3 they are a 72 px touch
     * radius, a 126 px minimum window and 42 px corner marks.
     */
    private final float mTouchRadius;
    private final float mMinWindowSize;
    private final float mCornerLength;

    private Bitmap mBitmap;
    private final Matrix mImageMatrix = new Matrix();
    // Where the image is drawn, in view coordinates.
    private final RectF mImageRect = new RectF();
    // The crop window, in view coordinates.
    private final RectF mCropWindow = new RectF();

    /**
     * Both are kept at least 1, so the X/Y ratio never divides by zero.
     */
    private int mAspectRatioX = 1;
    private int mAspectRatioY = 1;
    private boolean mFixAspectRatio;

    // 0 none, 1 move, 2..5 corners (left-top, right-top, left-bottom, right-bottom)
    private int mDragMode;
    /**
     * Pointer position at the previous event, so each ACTION_MOVE applies only the change since
     * then.
     */
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTouchRadius = 24 * density;
        mMinWindowSize = 42 * density;
        mCornerLength = 14 * density;
        mDimPaint.setColor(Color.argb(119, 0, 0, 0));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.argb(170, 255, 255, 255));
        mBorderPaint.setStrokeWidth(3 * density);
        mCornerPaint.setStyle(Paint.Style.STROKE);
        mCornerPaint.setColor(Color.WHITE);
        mCornerPaint.setStrokeWidth(2 * density);
        setBackgroundColor(Color.argb(119, 0, 0, 0));
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CropImageView);
            try {
                mAspectRatioX = Math.max(1, ta.getInteger(R.styleable.CropImageView_cropAspectRatioX, mAspectRatioX));
                mAspectRatioY = Math.max(1, ta.getInteger(R.styleable.CropImageView_cropAspectRatioY, mAspectRatioY));
                mFixAspectRatio = ta.getBoolean(R.styleable.CropImageView_cropFixAspectRatio, mFixAspectRatio);
            } finally {
                ta.recycle();
            }
        }
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        mAspectRatioX = Math.max(1, aspectRatioX);
        mAspectRatioY = Math.max(1, aspectRatioY);
        resetCropWindow();
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        mFixAspectRatio = fixAspectRatio;
        resetCropWindow();
    }

    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        layoutImage();
        resetCropWindow();
    }

    /**
     * Loads the image at uri (scaled down to a size the screen can show) and shows it. An image
     * that can not be read leaves the view empty.
     */
    public void setImageUriAsync(Uri uri) {
        // decode runs before this returns. A null result leaves mBitmap null and mImageRect empty,
        // so nothing is drawn.
        setImageBitmap(decode(uri));
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * The part of the image under the crop window, at the image's own resolution; null without
     * an image.
     */
    public Bitmap getCroppedImage() {
        // An empty mImageRect means there is no layout yet, so there is no window to map.
        if (mBitmap == null || mImageRect.isEmpty()) return null;
        // layoutImage scales both axes equally, so one factor serves both. For example, a 1250 px
        // wide bitmap shown 1080 px wide gives a scale of about 1.157, so a window 100 px right of
        // the image's left edge starts at bitmap x 116.
        float scale = mBitmap.getWidth() / mImageRect.width();
        // Clamping keeps left and top on the bitmap and keeps width and height at least 1 and
        // inside it, so rounding at the edges can not make createBitmap throw.
        int left = clamp(Math.round((mCropWindow.left - mImageRect.left) * scale), 0, mBitmap.getWidth() - 1);
        int top = clamp(Math.round((mCropWindow.top - mImageRect.top) * scale), 0, mBitmap.getHeight() - 1);
        int width = clamp(Math.round(mCropWindow.width() * scale), 1, mBitmap.getWidth() - left);
        int height = clamp(Math.round(mCropWindow.height() * scale), 1, mBitmap.getHeight() - top);
        return Bitmap.createBitmap(mBitmap, left, top, width, height);
    }

    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the dimensions and allocates no pixels. The stream is
            // reopened for the real decode because the first one has been consumed.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            // Doubles the sample until both sides fit: 5000 x 3000 goes 1, 2, 4, giving about 1250
            // x 750. If the bounds pass can not read the image, its sizes are -1, so sample stays
            // 1 and the second decode returns null.
            while (bounds.outWidth / sample > MAX_DECODE_SIZE || bounds.outHeight / sample > MAX_DECODE_SIZE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            // An unreadable Uri or a denied permission yields null.
            return null;
        }
    }

    /**
     * The first real size arrives here, so an image set before layout is only placed now.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
        resetCropWindow();
    }

    private void layoutImage() {
        // Cleared first, so a null bitmap or a zero view size leaves an empty rect, which the
        // other methods treat as no image.
        mImageRect.setEmpty();
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) return;
        // Uniform fit: a 1250 x 750 bitmap in a 1080 x 1920 view gives min(0.864, 2.56) = 0.864,
        // so it is drawn 1080 x 648 with its top at 636.
        float scale = Math.min((float) getWidth() / mBitmap.getWidth(), (float) getHeight() / mBitmap.getHeight());
        float w = mBitmap.getWidth() * scale;
        float h = mBitmap.getHeight() * scale;
        float left = (getWidth() - w) / 2f;
        float top = (getHeight() - h) / 2f;
        mImageRect.set(left, top, left + w, top + h);
        // Scale then postTranslate, so the offset is applied in view pixels after scaling.
        mImageMatrix.setScale(scale, scale);
        mImageMatrix.postTranslate(left, top);
    }

    /**
     * The largest window of the current ratio (or the whole image when the ratio is free),
     * centred on the image, with a 10% margin.
     */
    private void resetCropWindow() {
        if (mImageRect.isEmpty()) {
            mCropWindow.setEmpty();
            invalidate();
            return;
        }
        // The 90% box leaves a 5% margin on each side. With a 1080 x 648 image and a fixed 1:1
        // ratio, maxW 972 over maxH 583.2 is wider than 1, so the window becomes 583.2 square.
        float maxW = mImageRect.width() * 0.9f;
        float maxH = mImageRect.height() * 0.9f;
        float w = maxW;
        float h = maxH;
        if (mFixAspectRatio) {
            float ratio = (float) mAspectRatioX / mAspectRatioY;
            if (maxW / maxH > ratio) {
                w = maxH * ratio;
            } else {
                h = maxW / ratio;
            }
        }
        float cx = mImageRect.centerX();
        float cy = mImageRect.centerY();
        mCropWindow.set(cx - w / 2f, cy - h / 2f, cx + w / 2f, cy + h / 2f);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) return;
        canvas.drawBitmap(mBitmap, mImageMatrix, mImagePaint);
        if (mCropWindow.isEmpty()) return;
        RectF r = mCropWindow;
        // Four strips dim the image around the window. The strips above and below are full width,
        // and the left and right strips lie only between the window's top and bottom, so none
        // overlap.
        canvas.drawRect(mImageRect.left, mImageRect.top, mImageRect.right, r.top, mDimPaint);
        canvas.drawRect(mImageRect.left, r.bottom, mImageRect.right, mImageRect.bottom, mDimPaint);
        canvas.drawRect(mImageRect.left, r.top, r.left, r.bottom, mDimPaint);
        canvas.drawRect(r.right, r.top, mImageRect.right, r.bottom, mDimPaint);
        canvas.drawRect(r, mBorderPaint);
        float l = mCornerLength;
        canvas.drawLine(r.left, r.top, r.left + l, r.top, mCornerPaint);
        canvas.drawLine(r.left, r.top, r.left, r.top + l, mCornerPaint);
        canvas.drawLine(r.right, r.top, r.right - l, r.top, mCornerPaint);
        canvas.drawLine(r.right, r.top, r.right, r.top + l, mCornerPaint);
        canvas.drawLine(r.left, r.bottom, r.left + l, r.bottom, mCornerPaint);
        canvas.drawLine(r.left, r.bottom, r.left, r.bottom - l, mCornerPaint);
        canvas.drawLine(r.right, r.bottom, r.right - l, r.bottom, mCornerPaint);
        canvas.drawLine(r.right, r.bottom, r.right, r.bottom - l, mCornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no window, returning false lets the touch go to other views.
        if (mCropWindow.isEmpty()) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on ACTION_DOWN outside the window means this view gets no
                // further events of that gesture.
                mDragMode = hitTest(x, y);
                mLastX = x;
                mLastY = y;
                // Keeps a scrolling parent from taking over the drag.
                if (mDragMode != 0) getParent().requestDisallowInterceptTouchEvent(true);
                return mDragMode != 0;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == 1) {
                    move(x - mLastX, y - mLastY);
                } else if (mDragMode > 1) {
                    resize(x, y);
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragMode = 0;
                return true;
            default:
                return false;
        }
    }

    private int hitTest(float x, float y) {
        RectF r = mCropWindow;
        // Corners are tested before the interior, so a touch near a corner resizes rather than
        // moves. Touch boxes reach mTouchRadius each way, so on a window narrower than twice that
        // they overlap and the corner tested first wins.
        if (near(x, y, r.left, r.top)) return 2;
        if (near(x, y, r.right, r.top)) return 3;
        if (near(x, y, r.left, r.bottom)) return 4;
        if (near(x, y, r.right, r.bottom)) return 5;
        return r.contains(x, y) ? 1 : 0;
    }

    /**
     * A square test, not a circle: each axis must be within mTouchRadius.
     */
    private boolean near(float x, float y, float px, float py) {
        return Math.abs(x - px) <= mTouchRadius && Math.abs(y - py) <= mTouchRadius;
    }

    private void move(float dx, float dy) {
        // Limits the step so no edge leaves mImageRect: with the window 10 px right of the image's
        // left edge, dx -30 becomes -10.
        dx = Math.max(mImageRect.left - mCropWindow.left, Math.min(dx, mImageRect.right - mCropWindow.right));
        dy = Math.max(mImageRect.top - mCropWindow.top, Math.min(dy, mImageRect.bottom - mCropWindow.bottom));
        mCropWindow.offset(dx, dy);
    }

    /**
     * Moves the dragged corner to (x, y) while the opposite corner stays; the window keeps its
     * minimum size, stays on the image and, when fixed, keeps its ratio.
     */
    private void resize(float x, float y) {
        boolean left = mDragMode == 2 || mDragMode == 4;
        boolean top = mDragMode == 2 || mDragMode == 3;
        float anchorX = left ? mCropWindow.right : mCropWindow.left;
        float anchorY = top ? mCropWindow.bottom : mCropWindow.top;
        // The room from the anchor to the image edge on the dragged side.
        float maxW = left ? anchorX - mImageRect.left : mImageRect.right - anchorX;
        float maxH = top ? anchorY - mImageRect.top : mImageRect.bottom - anchorY;
        // The minimum size applies first and the image bound last, so near an edge the window can
        // be smaller than mMinWindowSize. Because the distance is absolute, dragging past the
        // anchor still grows the window on its original side.
        float w = Math.min(Math.max(Math.abs(x - anchorX), mMinWindowSize), maxW);
        float h = Math.min(Math.max(Math.abs(y - anchorY), mMinWindowSize), maxH);
        if (mFixAspectRatio) {
            float ratio = (float) mAspectRatioX / mAspectRatioY;
            // Shortens the longer side, so the window stays within both bounds: with ratio 1, w
            // 300 and h 200 become 200 x 200.
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        float l = left ? anchorX - w : anchorX;
        float t = top ? anchorY - h : anchorY;
        mCropWindow.set(l, t, l + w, t + h);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
