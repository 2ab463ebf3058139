/*
 * Shows one selectable product row: image, name, price and resume text, with a selected or
 * unselected icon. Epoxy stores the product, the selected id and the row position through prop
 * setters, then calls setData to fill every child from them. The click prop reports the row's
 * position and product back to the caller.
 */
package com.lorraro.providence.epoxy.view.master

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.lorraro.providence.R
import com.lorraro.providence.entity.MasterInfoBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyLinearLayout
import com.lorraro.providence.view.MyTextView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MasterProductView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MyLinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        setPadding(15.getDp(), 7.getDp(), 15.getDp(), 7.getDp())
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(Color.WHITE)
        gravity = Gravity.CENTER_VERTICAL
        // Inflation happens in init, before the view fields below run their findViewById calls,
        // because Kotlin initializes members in declaration order.
        View.inflate(context, R.layout.master_product_view_epoxy,this)
    }

    private val productImage: MyImageView = findViewById(R.id.product_image)
    private val productName: MyTextView = findViewById(R.id.product_name)
    private val productPrice: MyTextView = findViewById(R.id.product_price)
    private val selectImg: MyImageView = findViewById(R.id.product_icon)
    private val item_root: ConstraintLayout = findViewById(R.id.item_root)
    private val content : MyTextView = findViewById(R.id.content)

    /**
     * Compared with product.DPID in setData; the empty default selects a row only if its DPID
     * equals "".
     */
    private var dpid = ""
    private var selectIndex = -1
    private var index = 0
    @set:ModelProp
    lateinit var product: MasterInfoBean.ProductBean

    @ModelProp
    @JvmOverloads
    fun setDpid(dpid: String = ""){
        this.dpid = dpid
    }

    @ModelProp
    fun setSelect(position: Int){
        selectIndex = position
    }

    @ModelProp
    fun currentItemPosition(position:Int) {
        this.index = position
    }

    @AfterPropsSet
    fun setData() {
        productImage.loadNormal(product.imageURL?.fullImageUrl())
        productName.text = product.DPName
        // A product with price 99 shows "¥ 99/次".
        productPrice.text = "¥ ${product.price}/次"
        content.text = product.resume.toString()
        // Selection is decided by id equality, not by position: only the row whose DPID equals
        // dpid gets the selected icon and isSelected=true, and every other row is reset so
        // recycled views lose a stale selection.
        if (dpid == product.DPID) {
            selectImg.setImageResource(R.mipmap.ds_xq_xz)
            item_root.isSelected = true
        } else {
            selectImg.setImageResource(R.mipmap.ds_xq_wx)
            item_root.isSelected = false
        }
    }

    @CallbackProp
    @JvmOverloads
    fun setOnClick(block: ((Int, MasterInfoBean.ProductBean) -> Unit)? = null) {
        setOnClickListener {
            // index and product are read when the click happens, so the callback gets the values
            // from the latest bind.
            block?.invoke(index, product)
        }
    }
}
