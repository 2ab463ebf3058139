/*
 * A listener for cardView animations that acts on the target position once an animation ends. At
 * MIDDLE_POSITION it sets the photo panel height to the keyboard height, and at MAX_POSITION to
 * the full menu content height.
 */
package com.lorraro.providence.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.ext.requestHeight

class QaPublishActivityTranslateYAnim(
    private val activity: QaPublishActivity,
    private val toY: Float
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        if (toY == activity.MIDDLE_POSITION) {
            activity.binding.photoLayout.requestHeight(activity.keyBordHeight)
            if (activity.binding.photo.isSelected && !activity.isNotFirstOpenImage) {
                // After 300ms, the first gallery page is loaded only if the activity is still
                // alive and photo is still selected.
                activity.binding.photo.postDelayed(object : Runnable {
                    override fun run() {
                        if (ActivityUtils.isActivityAlive(activity)) {
                            if (activity.binding.photo.isSelected) {
                                activity.initFirstPageImage()    //加载第一页数据
                            }
                        }
                    }
                }, 300)
            }
        } else if (toY == activity.MAX_POSITION) {
            activity.binding.photoLayout.requestHeight(activity.menuContentHeight)
        }
    }
}
