// Stand-in for the MapScaleView library, which the registry does not serve: only the members this app calls.
package com.github.pengrad.mapscaleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A map scale bar: a line as long as a round distance (1, 2 or 5 times a power of ten metres)
 * at the map's current zoom and latitude, labelled in m or km.
 */
public class MapScaleView extends View {

    // Metres per density-independent pixel at zoom 0 on the equator, for 256 dp map tiles.
    private static final double EQUATOR_METRES_PER_DP = 156543.03392;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final float maxBarPx;

    private float barPx;
    private String label = "";

    public MapScaleView(Context context) {
        this(context, null);
    }

    public MapScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        maxBarPx = 100 * density;
        linePaint.setColor(Color.DKGRAY);
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * density);
    }

    public void update(float zoom, double latitude) {
        double metresPerPx = EQUATOR_METRES_PER_DP * Math.cos(Math.toRadians(latitude))
                / Math.pow(2, zoom) / density;
        double maxMetres = metresPerPx * maxBarPx;
        if (!(maxMetres > 0) || Double.isInfinite(maxMetres)) {
            barPx = 0;
            label = "";
        } else {
            double power = Math.pow(10, Math.floor(Math.log10(maxMetres)));
            double metres = power;
            if (power * 5 <= maxMetres) {
                metres = power * 5;
            } else if (power * 2 <= maxMetres) {
                metres = power * 2;
            }
            barPx = (float) (metres / metresPerPx);
            label = metres >= 1000 ? format(metres / 1000) + " km" : format(metres) + " m";
        }
        requestLayout();
        invalidate();
    }

    private static String format(double value) {
        return value >= 1 ? String.valueOf(Math.round(value)) : String.valueOf(value);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(maxBarPx + linePaint.getStrokeWidth()) + getPaddingLeft() + getPaddingRight();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        int height = (int) Math.ceil(metrics.descent - metrics.ascent + 6 * density)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (barPx <= 0) {
            return;
        }
        float left = getPaddingLeft() + linePaint.getStrokeWidth() / 2;
        float baseline = getPaddingTop() - textPaint.getFontMetrics().ascent;
        canvas.drawText(label, left, baseline, textPaint);
        float y = getHeight() - getPaddingBottom() - linePaint.getStrokeWidth();
        float tick = 4 * density;
        canvas.drawLine(left, y, left + barPx, y, linePaint);
        canvas.drawLine(left, y - tick, left, y, linePaint);
        canvas.drawLine(left + barPx, y - tick, left + barPx, y, linePaint);
    }
}
