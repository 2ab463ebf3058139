/*
 * Builds one row of a "mine" screen. The constructor inflates the row layout into this view
 * through view binding and applies the mine_title and mine_img attributes. The public setters then
 * change the title and the right-hand text. setIsTjkStyle fills a ViewFlipper with one text line
 * per case and starts it cycling.
 */
package com.lorraro.providence.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import com.lorraro.providence.R
import com.lorraro.providence.databinding.MineItemViewBinding
import com.lorraro.providence.entity.MineBean
import com.lorraro.providence.ext.loadNormal

class MineItemView: MyFrameLayout {

    private lateinit var binding: MineItemViewBinding
    constructor(context: Context):this(context,null)
    /**
     * Every constructor ends in the three-argument one, so init runs exactly once per instance.
     */
    constructor(context: Context,attributeSet: AttributeSet?=null):this(context,attributeSet,0)
    constructor(context: Context,attributeSet: AttributeSet?=null,defStyleAttr:Int):super(context,attributeSet,defStyleAttr){
        init(context,attributeSet)
    }

    private fun init(context: Context,attributeSet: AttributeSet?){
        // With attachToRoot set to true, inflate adds the layout to this view and returns this
        // view, which bind then searches for the child ids.
        binding = MineItemViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.mine_item_view,this,true))
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MineItemView)
        val title = typedArray.getString(R.styleable.MineItemView_mine_title)
        // -1 marks a missing attribute, so an image is loaded only when one was given.
        val img = typedArray.getResourceId(R.styleable.MineItemView_mine_img,-1)
        if (img != -1){
            binding.mineItemViewImg.loadNormal(img)
        }
        binding.mineItemViewTitle.text = title?:""
        typedArray.recycle()
    }


    fun setRightText(str:String?){
        binding.mineItemViewRightText ?: return
        binding.mineItemViewRightText.text = str?:""
    }

    fun setTitle(str: String?){
        binding.mineItemViewTitle ?: return
        binding.mineItemViewTitle.text = str?:""
    }

    /**
     * Returns false for a null or empty list and true when the flipper is already filled, already
     * flipping, or has just started.
     */
    fun setIsTjkStyle(list: List<MineBean.ResellerCaseBean>?):Boolean{
        list ?: kotlin.run {
           return false
        }
        if (list.isEmpty()) return false
        // The flipper is filled only once; later calls with a different list keep the first
        // entries.
        if (binding.viewFlipper.childCount > 0){
            return true
        }
        if (binding.viewFlipper.isFlipping) return true

        list.forEach {
            val textView = TextView(context)
            // Each line joins the case's nickName and amount with fixed text.
            textView.text = "${it.nickName}获得${it.amount}佣金"
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f)
            textView.setTextColor(Color.parseColor("#aeaeae"))
            binding.viewFlipper.addView(textView)
        }
        // Each line stays on screen for 2000 ms before the next one.
        binding.viewFlipper.flipInterval = 2000
        if (!binding.viewFlipper.isFlipping){
            binding.viewFlipper.startFlipping()
            return true
        }
        return false
    }
}
