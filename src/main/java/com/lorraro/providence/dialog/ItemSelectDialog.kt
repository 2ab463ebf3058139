/*
 * Shows a full-width, bottom-anchored list of tappable rows and reports which one was picked.
 * getInstance builds the dialog with a fixed style. onCreate sets up the window and calls
 * initView, which finds the row container and makes the background and cancel view dismiss.
 * setItems then fills the container with one text row per item and a thin divider between rows. A
 * tap on a row dismisses the dialog and then passes the row's index and item to the caller's
 * block.
 */
package com.lorraro.providence.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.lorraro.providence.R
import com.lorraro.providence.entity.ItemBean
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.requestHeight
import com.lorraro.providence.ext.requestWh
import com.lorraro.providence.view.MyFrameLayout
import com.lorraro.providence.view.MyLinearLayout
import com.lorraro.providence.view.MyTextView

class ItemSelectDialog private constructor(context: Context, theme: Int) : AlertDialog(context, theme) {

    private val inf by lazy { LayoutInflater.from(context) }

    companion object {
        fun getInstance(context: Context) = ItemSelectDialog(context, R.style.custom_dialog3)
    }

    private var rootView: MyFrameLayout? = null
    private var itemsLinearLayout: MyLinearLayout? = null

    /**
     * Null until initView has run inside onCreate.
     */
    val rootLayoutView get() = itemsLinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_item_select)

        // Clearing the background and decor padding lets the layout reach the screen edges, and
        // bottom gravity pins it there.
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.itemAnim)
        }
        setCanceledOnTouchOutside(true)
        // The attributes are assigned back so the window applies the full-width setting.
        window?.run {
            val lp = this.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            this.attributes = lp
        }

        initView()
    }

    private fun initView() {
        rootView = findViewById(R.id.root_view)
        rootView?.setBackgroundColor(Color.TRANSPARENT)
        // Taps on the transparent area around the rows close the dialog, as the cancel view does.
        rootView?.setOnClickListener { dismiss() }

        itemsLinearLayout = findViewById(R.id.items_linearLayout)
        findViewById<View>(R.id.cancel)?.setOnClickListener { dismiss() }

    }

    /**
     * Call this after onCreate, since the container is null before then and no rows are added. A
     * null list returns and leaves the existing rows as they are, while an empty list clears them.
     * For three items, the container ends with five children: row, divider, row, divider, row.
     */
    fun setItems(items: List<ItemBean>? = null, block: ((Int, ItemBean) -> Unit)? = null) {
        if (items == null) return
        if (itemsLinearLayout?.childCount ?: 0 > 0) {
            itemsLinearLayout?.removeAllViews()
        }
        items.indices.forEach {
            createTv(itemsLinearLayout, items[it], it, block)
            if (it != items.size - 1) {
                createLine(itemsLinearLayout)
            }
        }

    }

    private fun createLine(layout: MyLinearLayout?) {
        View(context).apply {
            setBackgroundColor(0xFFF0F0F0.toInt())
            layout?.addView(this)
            requestWh(this@ItemSelectDialog.getScreenWidth(), 0.3.getDp())
        }
    }

    private fun createTv(layout: MyLinearLayout?, bean: ItemBean?, index: Int, block: ((Int, ItemBean) -> Unit)? = null) {
        if (bean == null) return
        // The row is inflated without a parent, so its height is set explicitly once it has been
        // added.
        val newTv = inf.inflate(R.layout.item_select_dialog_tv, null) as MyTextView
        var  bean_color_text=bean.colorText
        if (bean_color_text== null || (bean_color_text as CharSequence).length == 0){
            newTv.text = bean.text ?: ""
        }else{
            // Plain text followed by the colored suffix
            val colorSpan = SpannableStringBuilder(bean.text+"    ")
            // For example, text "Delete" and colorText "(2)" give "Delete    (2)", and the span
            // covers indices 10 to 13, so only "(2)" takes bean.color.
            val start: Int = colorSpan.length
            colorSpan.append(bean.colorText.toString())
            colorSpan.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, bean.color)), start,
                colorSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            newTv.text = colorSpan
        }
        layout?.addView(newTv)
        newTv.requestHeight(49.getDp())

        // Dismisses before the callback runs, so the block sees a dialog that is already closing.
        newTv.setOnClickListener {
            dismiss()
            block?.invoke(index, bean)
        }
    }
    /**
     * Applies the same plain-or-colored text rule as createTv, but to a view that already exists.
     */
    fun setColorText(tv: MyTextView,it: ItemBean) {
       if (it.colorText== null || (it.colorText as CharSequence).length == 0){
           tv.text = it.text ?: ""
       }else{
           val colorSpan = SpannableStringBuilder(it.text+"    ")
           val start: Int = colorSpan.length
           colorSpan.append(it.colorText.toString())
           colorSpan.setSpan(
               ForegroundColorSpan(ContextCompat.getColor(context, it.color)), start,
               colorSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
           )
           tv.text = colorSpan
       }
    }

    override fun show() {
        // Exceptions from the platform call are caught and dropped here and in dismiss and hide,
        // so the caller is never told that the call failed.
        try {
            super.show()
        } catch (e: Exception) {
        }

    }

    override fun onStart() {
        super.onStart()
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
        }

    }

    override fun hide() {
        try {
            super.hide()
        } catch (e: Exception) {
        }

    }
}
