/*
 * Puts back the image resource given at construction on the ImageView once the animation it
 * listens to finishes, after the superclass handling runs.
 */
package com.soltanor.repcard.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView

/**
 * Animation press button end listner
 * */
class AnimateButtonEndListener(private val image: ImageView, private val previousImageResource: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        image.setImageResource(previousImageResource)
    }
}
