/*
 * Renders the text view's content along a vertical line near its right edge instead of in the
 * usual horizontal layout.
 */
package com.soltanor.repcard.util.customText;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that draws its text vertically, from bottom to top.
 */
public class VerticalTextView extends AppCompatTextView {

    public VerticalTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalTextView(Context context) {
        super(context);
    }

    /**
     * super.onDraw is never called, so the normal horizontal text is not drawn. Only the default
     * text color is used, which ignores state-dependent colors.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        int color = getTextColors().getDefaultColor();
        int paddingBottom = getPaddingBottom();
        int paddingTop = getPaddingTop();
        int width = getWidth();
        int height = getHeight();

        textPaint.setColor(color);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // The line sits at nine elevenths of the width, for example x = 90 for a width of 110.
        float xPos = ((float) width * 9) / 11;
        Path path = new Path();
        // With a height of 200 and 10 px of top and bottom padding, the path runs upward from y =
        // 180 to y = 10.
        path.moveTo(xPos, height - paddingBottom - paddingTop);
        path.lineTo(xPos, paddingTop);

        // Draw text on Path
        canvas.drawTextOnPath(getText().toString(), path, 0, 0, textPaint);
    }
}
