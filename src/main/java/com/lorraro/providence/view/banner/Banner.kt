package com.lorraro.providence.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

/**
 * An image carousel: a horizontal pager over a RecyclerView adapter that turns to the next page
 * every [intervalMillis] while auto play is on and it is attached, wrapping from the last page to
 * the first, pausing while the user drags. An optional [IndicatorView] follows the current page.
 */
open class Banner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val pager = ViewPager2(context)
    private var userAdapter: RecyclerView.Adapter<*>? = null
    private var indicator: IndicatorView? = null
    private var autoPlay = true
    private var turning = false
    var intervalMillis = 3000L

    private val turnTask = object : Runnable {
        override fun run() {
            if (!turning) return
            val count = pager.adapter?.itemCount ?: 0
            if (count > 1) {
                val next = (pager.currentItem + 1) % count
                pager.setCurrentItem(next, next != 0)
            }
            postDelayed(this, intervalMillis)
        }
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = syncIndicator()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = syncIndicator()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = syncIndicator()
    }

    init {
        addView(pager, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator?.setSelectedPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // A drag pauses the turning; it starts again from a full interval when released.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    removeCallbacks(turnTask)
                } else if (state == ViewPager2.SCROLL_STATE_IDLE && turning) {
                    removeCallbacks(turnTask)
                    postDelayed(turnTask, intervalMillis)
                }
            }
        })
    }

    /**
     * Shows the adapter's items as pages (null clears them) and starts turning if auto play is on.
     */
    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        val old = userAdapter
        if (old === adapter) {
            syncIndicator()
            return
        }
        old?.unregisterAdapterDataObserver(dataObserver)
        (pager.adapter as? FillPageAdapter)?.release()
        userAdapter = adapter
        @Suppress("UNCHECKED_CAST")
        pager.adapter = (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?)?.let { FillPageAdapter(it) }
        adapter?.registerAdapterDataObserver(dataObserver)
        syncIndicator()
        if (autoPlay) startTurning()
    }

    fun getAdapter(): RecyclerView.Adapter<*>? = userAdapter

    fun getCurrentItem(): Int = pager.currentItem

    fun setCurrentItem(item: Int, smooth: Boolean = true) {
        pager.setCurrentItem(item, smooth)
    }

    /**
     * Links an indicator. With [attachToBanner] it is added inside the banner at the bottom centre;
     * otherwise it stays where the layout put it.
     */
    @JvmOverloads
    fun setIndicator(indicatorView: IndicatorView, attachToBanner: Boolean = true) {
        indicator = indicatorView
        if (attachToBanner && indicatorView.parent == null) {
            val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            lp.bottomMargin = (8 * resources.displayMetrics.density).toInt()
            addView(indicatorView, lp)
        }
        syncIndicator()
    }

    /**
     * Off stops the turning for good (until turned on again); on starts it.
     */
    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
        if (autoPlay) startTurning() else stopTurning()
    }

    fun startTurning() {
        if (!autoPlay) return
        turning = true
        removeCallbacks(turnTask)
        postDelayed(turnTask, intervalMillis)
    }

    fun stopTurning() {
        turning = false
        removeCallbacks(turnTask)
    }

    fun isTurning(): Boolean = turning

    /**
     * Leaves [margin] pixels on each side of the current page, where the neighbouring pages show,
     * with the same gap between pages.
     */
    fun setPageMargin(margin: Int) {
        val rv = pager.getChildAt(0) as? RecyclerView
        rv?.setPadding(margin, 0, margin, 0)
        rv?.clipToPadding = false
        pager.setPageTransformer(MarginPageTransformer(margin / 2))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoPlay && turning) startTurning()
    }

    override fun onDetachedFromWindow() {
        // Keeps the wanted state so a re-attach resumes; only the scheduled turn is dropped.
        removeCallbacks(turnTask)
        super.onDetachedFromWindow()
    }

    /**
     * Passes everything to the given adapter, but makes each page fill the pager (ViewPager2
     * refuses pages whose layout is not match_parent).
     */
    private class FillPageAdapter(private val inner: RecyclerView.Adapter<RecyclerView.ViewHolder>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val forward = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyItemRangeChanged(positionStart, itemCount)
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = notifyItemRangeChanged(positionStart, itemCount, payload)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(positionStart, itemCount)
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        }

        init {
            setHasStableIds(inner.hasStableIds())
            inner.registerAdapterDataObserver(forward)
        }

        fun release() = inner.unregisterAdapterDataObserver(forward)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = inner.onCreateViewHolder(parent, viewType)
            holder.itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            inner.onBindViewHolder(holder, position)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
            inner.onBindViewHolder(holder, position, payloads)

        override fun getItemCount(): Int = inner.itemCount

        override fun getItemViewType(position: Int): Int = inner.getItemViewType(position)

        override fun getItemId(position: Int): Long = inner.getItemId(position)

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) = inner.onViewRecycled(holder)
    }

    private fun syncIndicator() {
        val count = userAdapter?.itemCount ?: 0
        indicator?.setCount(count)
        indicator?.setSelectedPosition(if (count == 0) 0 else pager.currentItem.coerceIn(0, count - 1))
    }
}
