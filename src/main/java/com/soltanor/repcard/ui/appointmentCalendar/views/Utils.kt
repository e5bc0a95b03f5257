/*
 * Converts dp to pixels and wraps ContextCompat drawable and color lookups and LayoutInflater,
 * each as a plain function plus a Context or Int extension; the JvmName annotations give the
 * extensions their own JVM names, since otherwise they would compile to the same signatures as the
 * plain functions.
 */
package com.soltanor.repcard.ui.appointmentCalendar.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * The pixel value is truncated by toInt, so 1 dp at density 1.5 gives 1 px, not 2.
 */
fun dpToPx(dp: Int, context: Context): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
        context.resources.displayMetrics
    ).toInt()

@JvmName("intDpToPx")
fun Int.dpToPx(context: Context): Int = dpToPx(this, context)

fun getDrawableCompat(context: Context, @DrawableRes drawable: Int): Drawable? =
    ContextCompat.getDrawable(context, drawable)

@JvmName("contextGetDrawableCompat")
fun Context.getDrawableCompat(@DrawableRes drawable: Int): Drawable? =
    getDrawableCompat(this, drawable)

@ColorInt
fun getColorCompat(context: Context, @ColorRes color: Int): Int =
    ContextCompat.getColor(context, color)

@ColorInt
@JvmName("contextGetColorCompat")
fun Context.getColorCompat(@ColorRes color: Int): Int = getColorCompat(this, color)

val Context.layoutInflater: LayoutInflater
    @JvmName("layoutInflaterOf") get() = LayoutInflater.from(this)

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)
