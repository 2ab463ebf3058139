package com.lorraro.providence.view.floatingview

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import java.lang.ref.WeakReference

/**
 * The app-wide floating window (the minimised voice chat or live room). One view lives across
 * screens: [add] creates it from the layout given to [customView] and puts it on the current
 * screen's content; each activity [attach]es it when it starts and [detach]es it when it stops,
 * so it follows the visible screen until [remove].
 */
class FloatingView private constructor() {

    /** The floating view, or null while none has been added. */
    var view: FloatingMagnetView? = null
        private set

    @LayoutRes
    private var layoutId = 0
    private var listener: MagnetViewListener? = null
    private var container: WeakReference<FrameLayout>? = null

    /** Sets the layout the next [add] inflates into the floating view. */
    fun customView(@LayoutRes layoutId: Int): FloatingView {
        this.layoutId = layoutId
        return this
    }

    /** Uses the given view as the floating view, replacing any current one. */
    fun customView(magnetView: FloatingMagnetView): FloatingView {
        removeFromContainer()
        view = magnetView
        magnetView.magnetViewListener = listener
        addToContainer()
        return this
    }

    /**
     * Creates the floating view (once; later calls keep it) and shows it on the attached screen,
     * or on the top activity when none is attached yet.
     */
    fun add(): FloatingView {
        if (view == null) {
            val v = FloatingMagnetView(Utils.getApp())
            if (layoutId != 0) LayoutInflater.from(Utils.getApp()).inflate(layoutId, v, true)
            v.layoutParams = defaultParams()
            v.magnetViewListener = listener
            view = v
        }
        if (container?.get() == null) {
            ActivityUtils.getTopActivity()?.let { attach(it) }
        } else {
            addToContainer()
        }
        return this
    }

    /**
     * Takes the floating view off the screen and drops it; the listener hears onRemove.
     */
    fun remove(): FloatingView {
        val v = view ?: return this
        removeFromContainer()
        view = null
        v.magnetViewListener?.onRemove(v)
        return this
    }

    fun listener(magnetViewListener: MagnetViewListener?): FloatingView {
        listener = magnetViewListener
        view?.magnetViewListener = magnetViewListener
        return this
    }

    fun attach(activity: Activity?): FloatingView {
        val content = activity?.window?.decorView?.findViewById<FrameLayout>(android.R.id.content)
        return attach(content)
    }

    fun attach(frame: FrameLayout?): FloatingView {
        if (frame == null || container?.get() === frame) {
            addToContainer()
            return this
        }
        removeFromContainer()
        container = WeakReference(frame)
        addToContainer()
        return this
    }

    fun detach(activity: Activity?): FloatingView {
        val content = activity?.window?.decorView?.findViewById<FrameLayout>(android.R.id.content)
        return detach(content)
    }

    fun detach(frame: FrameLayout?): FloatingView {
        if (frame != null && container?.get() === frame) {
            removeFromContainer()
            container = null
        }
        return this
    }

    private fun addToContainer() {
        val v = view ?: return
        val frame = container?.get() ?: return
        if (v.parent === frame) return
        (v.parent as? ViewGroup)?.removeView(v)
        frame.addView(v)
    }

    private fun removeFromContainer() {
        val v = view ?: return
        (v.parent as? ViewGroup)?.removeView(v)
    }

    private fun defaultParams(): FrameLayout.LayoutParams {
        val density = Utils.getApp().resources.displayMetrics.density
        return FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.END
        ).apply {
            bottomMargin = (120 * density).toInt()
            marginEnd = (12 * density).toInt()
        }
    }

    companion object {
        private val instance by lazy { FloatingView() }

        @JvmStatic
        fun get(): FloatingView = instance
    }
}
