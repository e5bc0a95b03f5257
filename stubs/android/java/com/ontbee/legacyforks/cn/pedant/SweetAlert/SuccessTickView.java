// Stand-in for the SuccessTickView of the SweetAlertDialog fork under com.ontbee.legacyforks, which the registry does not serve:
// only the members this app calls.
package com.ontbee.legacyforks.cn.pedant.SweetAlert;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A green tick drawn across the middle of the view. */
public class SuccessTickView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SuccessTickView(Context context) {
        this(context, null);
    }

    public SuccessTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0xA5, 0xDC, 0x86));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        paint.setStrokeWidth(size / 12);
        canvas.drawLine(left + size * 0.25f, top + size * 0.52f, left + size * 0.42f, top + size * 0.68f, paint);
        canvas.drawLine(left + size * 0.42f, top + size * 0.68f, left + size * 0.76f, top + size * 0.34f, paint);
    }
}
