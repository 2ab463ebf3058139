/*
 * Shows a bottom sheet style dialog for gift orders, opened from a chat fragment for one
 * conversation. getInstance creates it with a fixed theme. onCreate makes the window transparent,
 * edge-to-edge and bottom-anchored, then runs initView followed by initObserver. A lazily created
 * ListPopupWindow subclass gives a modal drop-down below an anchor, and animationArrow flips an
 * arrow icon beside it.
 */
package com.lorraro.providence.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ListPopupWindow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.lorraro.providence.R
import com.lorraro.providence.easeui.ui.EaseChatFragment
import com.lorraro.providence.entity.SearchMasterBean
import com.lorraro.providence.mvvm.vm.OrderViewModel

class GiftOrderDialog private constructor(
    private val fragment: EaseChatFragment,
    private val conversationId: String,
    themeResId: Int
) : AlertDialog(fragment.requireContext(), themeResId) {

    private var searchMasterBean : SearchMasterBean? = null

    /**
     * Created directly with the dialog, so it lives only as long as this dialog object.
     */
    private val orderViewModel = OrderViewModel()
    private var masterIndex = -1
    private var projectIndex = -1

    /**
     * Created on first access with width 0; the popup's width must be set before it is shown.
     */
    private val pop by lazy {
        MenuListPopWindow(context, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_gift_order)
        // Color value 0 is fully transparent, so only the layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.apply {
            // Zeroing the decor padding together with the MATCH_PARENT width below lets the
            // content reach both screen edges.
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.itemAnim)
            // Clearing this flag lets views in the dialog take soft keyboard input.
            clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }
        setCanceledOnTouchOutside(true)
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
        initView()
        initObserver()
    }

    //箭头动画
    private fun animationArrow(arrowImageView: ImageView) {
        // Any rotation other than exactly 0 counts as open, so a 180 degree arrow turns back to 0
        // over 300 ms and a closed one turns to 180.
        val animator =
            ObjectAnimator.ofFloat(
                arrowImageView,
                "Rotation",
                if (arrowImageView.rotation == 0f) 0f else 180f,
                if (arrowImageView.rotation == 0f) 180f else 0f
            )
        animator.duration = 300
        animator.start()
    }

    private fun initObserver() {

    }


    private fun initView() {

    }

    private fun setListPopBloc(
        anchorView: View,
        contentView: TextView,
        arrowView: ImageView,
        list: List<String>,
        block: (p: Int) -> Unit
    ) {

    }

    companion object {
        fun getInstance(
            fragment: EaseChatFragment, conversationId: String,
        ): GiftOrderDialog {
            // The constructor is private, so this is the only way to create the dialog, and it
            // always uses custom_dialog3.
            return GiftOrderDialog(fragment, conversationId, R.style.custom_dialog3)
        }
    }

    inner class MenuListPopWindow(context: Context, mWidth: Int) :
        ListPopupWindow(context) {

        init {
            height = WindowManager.LayoutParams.WRAP_CONTENT
            width = mWidth
            // Modal, so a touch outside the list closes the popup and is not passed to the dialog
            // behind it.
            isModal = true
            promptPosition = POSITION_PROMPT_BELOW
        }

    }

}
