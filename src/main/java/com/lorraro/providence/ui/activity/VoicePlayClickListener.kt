/*
 * Toggles playback of the activity's single voice clip, driving the play or pause icon, a seconds
 * label and a slider animated across the clip's length. While audio plays, a tap stops the player,
 * cancels the pending voiceRun callback and the animator, and resets the slider, the label and
 * currentPlaySecond. Otherwise a tap starts the player, posts voiceRun and starts the slide.
 */
package com.lorraro.providence.ui.activity

import android.animation.ObjectAnimator
import android.os.Handler
import android.view.View
import android.view.animation.LinearInterpolator
import com.lorraro.providence.R
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRowVoicePlayer
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.visible

class VoicePlayClickListener(private val owner: QaProblemDetailActivity) : View.OnClickListener {
    val activity: QaProblemDetailActivity get() = owner

    override fun onClick(v: View) {
        owner.binding.speedLayout?.visible()
        if (EaseChatRowVoicePlayer.getInstance(owner).isPlaying) {
            if (owner.voiceHandler != null) {
                owner.voiceHandler?.removeCallbacks(owner.voiceRun)
                // Nulling the handler makes the next play create a fresh Handler.
                owner.voiceHandler = null
            }
            owner.objAnim?.cancel()
            owner.objAnim = null
            owner.binding.voiceBf.setImageResource(R.mipmap.yy_bf)
            EaseChatRowVoicePlayer.getInstance(owner).stop()
            owner.binding.sLayout?.translationX = 0f
            owner.binding.sSecond.text = owner.voiceLength.toString() + "s"
            owner.currentPlaySecond = 0
        } else {
            if (owner.voiceHandler == null) {
                owner.voiceHandler = Handler()
            }

            owner.binding.voiceBf.setImageResource(R.mipmap.yy_zt)
            EaseChatRowVoicePlayer.getInstance(owner)
                .play(owner.voicePath, VoicePlaybackCompletion(this))
            owner.currentPlaySecond = owner.voiceLength.toInt()
            owner.binding.sSecond.text =
                owner.voiceLength.toString() + "s"

            //动画
            owner.voiceHandler?.postDelayed(owner.voiceRun, 0)
            // The slide runs linearly from 0 to 152 dp over voiceLength seconds; for example, a
            // voiceLength of 5 gives a 5000 ms animation.
            owner.objAnim = ObjectAnimator.ofFloat(owner.binding.sLayout, "translationX", 0f, getDp(152).toFloat())
            owner.objAnim?.interpolator = LinearInterpolator()
            owner.objAnim?.setDuration(owner.voiceLength * 1000)?.start()
            owner.objAnim?.addListener(VoiceSlideAnimationListener(this))
        }
    }
}
