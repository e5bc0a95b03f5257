package com.soltanor.repcard.gamification.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

/**
 * One button revealed behind a swiped row by SwipeItemForAction: a filled rectangle with centred
 * text. onDraw remembers where it was drawn and for which row, so onClick can tell whether a tap
 * hit it and report that row.
 */
class MyButton(
    private val text: String,
    private val textSize: Float,
    private val color: Int,
    private val textColor: Int,
    private val clickListener: (Int) -> Unit
) {
    private var pos: Int = -1
    private var clickRegion: RectF? = null

    fun onClick(x: Float, y: Float): Boolean {
        if (clickRegion != null && clickRegion!!.contains(x, y)) {
            clickListener.invoke(pos)
            return true
        }
        return false
    }

    fun onDraw(c: Canvas, rectF: RectF, pos: Int) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = color
        c.drawRect(rectF, paint)

        paint.color = textColor
        paint.textSize = textSize
        paint.textAlign = Paint.Align.LEFT
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        val x = rectF.left + (rectF.width() - bounds.width()) / 2f - bounds.left
        val y = rectF.top + (rectF.height() + bounds.height()) / 2f - bounds.bottom
        c.drawText(text, x, y, paint)

        this.clickRegion = rectF
        this.pos = pos
    }

    override fun toString(): String {
        return "MyButton(text='$text', pos=$pos)"
    }
}
