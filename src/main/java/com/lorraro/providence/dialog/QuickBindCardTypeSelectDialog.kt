/*
 * Shows a dialog along the bottom edge for choosing a card type, plus a field for the
 * bank-reserved phone number when an AutoCardEntity is supplied. The two type layouts set the
 * private type field and swap icons and backgrounds between selected and normal. The next button
 * passes the phone and type to listener, then dismisses. With no entity, the phone row is hidden
 * and an empty phone string is reported.
 */
package com.lorraro.providence.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.lorraro.providence.R
import com.lorraro.providence.entity.QuickBoundCardEntity
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.view.RoundRectView

class QuickBindCardTypeSelectDialog private constructor(
    context: Context,
    private var entity: QuickBoundCardEntity.AutoCardEntity? = null,
    themeResId: Int
) : AlertDialog(context, themeResId) {

    companion object {
        fun getInstance(
            context: Context,
            entity: QuickBoundCardEntity.AutoCardEntity? = null
        ) = QuickBindCardTypeSelectDialog(context, entity, R.style.custom_dialog3)
    }

    /**
     * The caller sets this after getInstance. If it is still null, tapping next dismisses the
     * dialog without reporting anything.
     */
    var listener: ((phone: String, type: Int) -> Unit)? = null


    private var type = 0 // 0.储蓄卡 1.信用卡
    private var inputPhone: EditText? = null
    private var xykLayout: LinearLayout? = null
    private var cxkLayout: LinearLayout? = null
    private var xykIcon: ImageView? = null
    private var cxkIcon: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_band_bank_card_type)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.itemAnim)
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the phone EditText inside
        // the dialog.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        setCanceledOnTouchOutside(true)

        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lp

        initView()
    }

    private fun initView() {
        // With a null entity, the title is built with an empty name.
        findViewById<TextView>(R.id.title)?.text = "请选择${entity?.name ?: ""}卡类型"
        findViewById<ImageView>(R.id.cancel)?.setOnClickListener {
            dismiss()
        }
        if (entity == null) {
            findViewById<LinearLayout>(R.id.inputPhoneLayout)?.gone()
        }
        inputPhone = findViewById(R.id.inputPhone)
        cxkLayout = findViewById(R.id.cxkLayout)
        // The click handler reads xykLayout, cxkIcon and xykIcon only when tapped, by which time
        // the lines further down have assigned them.
        cxkLayout?.setOnClickListener {
            type = 0
            cxkIcon?.setImageResource(R.mipmap.ds_xq_xz)
            xykIcon?.setImageResource(R.mipmap.ds_xq_wx)
            cxkLayout?.background =
                ContextCompat.getDrawable(context, R.drawable.select_bank_card_type_selected)
            xykLayout?.background =
                ContextCompat.getDrawable(context, R.drawable.select_bank_card_type_normal)
        }
        xykLayout = findViewById(R.id.xykLayout)
        xykLayout?.setOnClickListener {
            type = 1
            cxkIcon?.setImageResource(R.mipmap.ds_xq_wx)
            xykIcon?.setImageResource(R.mipmap.ds_xq_xz)
            xykLayout?.background =
                ContextCompat.getDrawable(context, R.drawable.select_bank_card_type_selected)
            cxkLayout?.background =
                ContextCompat.getDrawable(context, R.drawable.select_bank_card_type_normal)
        }
        cxkIcon = findViewById(R.id.cxkIcon)
        xykIcon = findViewById(R.id.xykIcon)
        // Until a layout is tapped, type stays at its initial 0, so tapping next straight away
        // reports type 0.
        findViewById<RoundRectView>(R.id.next)?.setOnClickListener {
            if (entity == null) {
                listener?.invoke("", type)
            } else {
                val phone = inputPhone?.text.toString()
                // Only an empty phone is rejected, and its content is not checked further. On
                // rejection a toast is shown and the dialog stays open for correction.
                if (phone.isEmpty()) {
                    showShortMsg("请填写银行预留手机号码")
                    return@setOnClickListener
                }
                listener?.invoke(phone, type)
            }
            // The listener has already run at this point, so the callback executes while the
            // dialog is still showing.
            dismiss()
        }
    }


}
