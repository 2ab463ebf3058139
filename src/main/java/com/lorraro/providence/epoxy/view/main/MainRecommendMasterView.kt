/*
 * Shows up to five recommended entries as a two-over-three grid in an Epoxy item, binding each
 * entry's name and picture (and, for the first two, its title) and routing card taps either to a
 * callback or to an order-confirmation screen. The constructor inflates the layout and sizes the
 * cards from the screen width before any data arrives. setMaster stores each entry's UID in its
 * card's tag, and the listeners set by onClickListener read that tag back when the card is tapped.
 * MyConstants.NEED_AUDIT is read in both methods: it hides titles and redirects taps.
 */
package com.lorraro.providence.epoxy.view.main

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.entity.MainBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.requestWidth
import com.lorraro.providence.ext.screenWidth
import com.lorraro.providence.ext.setDifText
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startConfirmOrderActivity
import com.lorraro.providence.view.MyFrameLayout
import com.lorraro.providence.view.MyLinearLayout
import com.lorraro.providence.view.MyTextView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MainRecommendMasterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MyLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each card is looked up once, on first use; that first use is in resetMasterLayoutSize, after
     * init has inflated the layout.
     */
    private val recommendMasterLayout0 by lazy { findViewById<MyFrameLayout>(R.id.recommendMasterLayout0) }
    private val recommendMasterLayout1 by lazy { findViewById<MyFrameLayout>(R.id.recommendMasterLayout1) }
    private val recommendMasterLayout2 by lazy { findViewById<MyFrameLayout>(R.id.recommendMasterLayout2) }
    private val recommendMasterLayout3 by lazy { findViewById<MyFrameLayout>(R.id.recommendMasterLayout3) }
    private val recommendMasterLayout4 by lazy { findViewById<MyFrameLayout>(R.id.recommendMasterLayout4) }

    /**
     * Passed with the tapped UID to the order-confirmation screen in audit mode.
     */
    val auditDpid = "11"

    init {
        orientation = VERTICAL
        inflate(context, R.layout.item_main_adapter3_epoxy, this)
        // Sizing runs only here, so the cards keep the widths computed from the screen width at
        // construction.
        resetMasterLayoutSize()
    }

    /**
     * Cards are placed side by side through left margins inside FrameLayouts, and the casts
     * require each card's parent to be a FrameLayout.
     */
    private fun resetMasterLayoutSize() {
        //重设
        ((screenWidth - (getDp(35))) / 2).let { width ->

            recommendMasterLayout0.requestWidth(width)

            (recommendMasterLayout1.layoutParams as FrameLayout.LayoutParams).let { para ->
                para.width = width
                // The second top card starts one card width plus a 5dp gap from the left. For
                // example, if getDp(35) is 105 and getDp(5) is 15 on a 1080px screen, width =
                // (1080-105)/2 = 487 (integer division) and the margin is 502.
                para.leftMargin = getDp(5) + width
                recommendMasterLayout1.layoutParams = para
            }
        }
        //重设
        ((screenWidth - (getDp(40))) / 3).let { width ->
            //强制设置宽度
            (recommendMasterLayout2.layoutParams as FrameLayout.LayoutParams).let { params ->
                params.width = width
                // Assigning layoutParams back is what makes the view apply the new width.
                recommendMasterLayout2.layoutParams = params
            }
            //强制设置宽度
            (recommendMasterLayout3.layoutParams as FrameLayout.LayoutParams).let { params ->
                params.width = width
                // In the bottom row, with getDp(40) = 120 on a 1080px screen, width = (1080-120)/3
                // = 320, so this card starts at 15+320 = 335.
                params.leftMargin = getDp(5) + width
                recommendMasterLayout3.layoutParams = params
            }
            //强制设置宽度
            (recommendMasterLayout4.layoutParams as FrameLayout.LayoutParams).let { newParams ->
                newParams.width = width
                // The third bottom card skips two widths and two 5dp gaps: 30+640 = 670.
                newParams.leftMargin = getDp(10) + width * 2
                recommendMasterLayout4.layoutParams = newParams
            }
        }
    }

    @ModelProp
    fun setMaster(master: List<MainBean.MasterBean?>) {
        // Only indices 0 to 4 are bound, and extra entries are ignored. With fewer than five
        // entries, the remaining cards keep what they showed before. A null entry binds nulls to
        // its slot.
        master.forEachIndexed { index, masterBean ->
            when (index) {
                // Only the first two cards show a title.
                0 -> {
                    findViewById<MyTextView>(R.id.master0Name)
                        .setDifText(masterBean?.byName)
                    val resume0 = findViewById<MyTextView>(R.id.master0Resume)
                        .setDifText(masterBean?.title)
                    findViewById<ImageView>(R.id.master0Image)
                        .loadNormal(masterBean?.coverUrl?.fullImageUrl())
                    // The tag carries the UID to the click listener, and a null UID makes taps on
                    // this card do nothing.
                    recommendMasterLayout0.tag = masterBean?.UID
                    //审核模式下隐藏简介
                    if (MyConstants.NEED_AUDIT) resume0.gone()
                }
                1 -> {
                    findViewById<MyTextView>(R.id.master1Name)
                        .setDifText(masterBean?.byName)
                    val resume1 = findViewById<MyTextView>(R.id.master1Resume)
                        .setDifText(masterBean?.title)
                    findViewById<ImageView>(R.id.master1Image)
                        .loadNormal(masterBean?.coverUrl?.fullImageUrl())
                    recommendMasterLayout1.tag = masterBean?.UID
                    //审核模式下隐藏简介
                    if (MyConstants.NEED_AUDIT) resume1.gone()
                }
                2 -> {
                    findViewById<MyTextView>(R.id.master2Name)
                        .setDifText(masterBean?.byName)
                    findViewById<ImageView>(R.id.master2Image)
                        .loadNormal(masterBean?.coverUrl?.fullImageUrl())
                    recommendMasterLayout2.tag = masterBean?.UID
                }
                3 -> {
                    findViewById<MyTextView>(R.id.master3Name)
                        .setDifText(masterBean?.byName)
                    findViewById<ImageView>(R.id.master3Image)
                        .loadNormal(masterBean?.coverUrl?.fullImageUrl())
                    recommendMasterLayout3.tag = masterBean?.UID
                }
                4 -> {
                    findViewById<MyTextView>(R.id.master4Name)
                        .setDifText(masterBean?.byName)
                    findViewById<ImageView>(R.id.master4Image)
                        .loadNormal(masterBean?.coverUrl?.fullImageUrl())
                    recommendMasterLayout4.tag = masterBean?.UID
                }
            }
        }
    }

    @CallbackProp
    @JvmOverloads
    fun onClickListener(click: ((String) -> Unit)? = null) {
        // Each call replaces the listeners on all five cards, so the latest callback is the one
        // used.
        recommendMasterLayout0.singleClickListener {
            it.tag?.toString()?.let { uid ->
                if (MyConstants.NEED_AUDIT) {
                    // In audit mode the callback is bypassed.
                    startConfirmOrderActivity(it.context, auditDpid, uid)
                } else {
                    // With a null callback, a tap outside audit mode does nothing.
                    click?.invoke(uid)
                }
            }
        }
        recommendMasterLayout1.singleClickListener {
            it.tag?.toString()?.let { uid ->
                if (MyConstants.NEED_AUDIT) {
                    startConfirmOrderActivity(it.context, auditDpid, uid)
                } else {
                    click?.invoke(uid)
                }
            }
        }
        recommendMasterLayout2.singleClickListener {
            it.tag?.toString()?.let { uid ->
                if (MyConstants.NEED_AUDIT) {
                    startConfirmOrderActivity(it.context, auditDpid, uid)
                } else {
                    click?.invoke(uid)
                }
            }
        }
        recommendMasterLayout3.singleClickListener {
            it.tag?.toString()?.let { uid ->
                if (MyConstants.NEED_AUDIT) {
                    startConfirmOrderActivity(it.context, auditDpid, uid)
                } else {
                    click?.invoke(uid)
                }
            }
        }
        recommendMasterLayout4.singleClickListener {
            it.tag?.toString()?.let { uid ->
                if (MyConstants.NEED_AUDIT) {
                    startConfirmOrderActivity(it.context, auditDpid, uid)
                } else {
                    click?.invoke(uid)
                }
            }
        }
    }
}
