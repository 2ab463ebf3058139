/*
 * At the end of the slide animation, moves sLayout back to translationX 0 and restores the
 * duration label from voiceLength.
 */
package com.lorraro.providence.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class VoiceSlideAnimationListener(
    private val handler: VoicePlayClickListener
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        handler.activity.binding.sLayout?.translationX = 0f
        handler.activity.binding.sSecond.text = "${handler.activity.voiceLength}s"
    }
}
