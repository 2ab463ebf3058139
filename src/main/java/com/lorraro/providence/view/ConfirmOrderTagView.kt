/*
 * Shows a four-step progress bar. It inflates four labels, four icons and three connecting lines,
 * reads the currentTag and texts attributes, and colours each part by whether its step has been
 * reached. Steps are counted from 0: tag N and icon N are active when currentTag ≥ N-1, and line N
 * is active when currentTag ≥ N. With the default currentTag of 1, the first two steps and the
 * first line are active. The optional texts attribute replaces all four labels at once.
 */
package com.lorraro.providence.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lorraro.providence.R

/**
 * theme: 找大师订单的流程view
 */

class ConfirmOrderTagView :ConstraintLayout {
    constructor(context: Context):this(context,null)
    constructor(context: Context,attrs: AttributeSet?):this(context,attrs,0)
    constructor(context: Context,attrs: AttributeSet?,defStyleAttr:Int):super(context,attrs,defStyleAttr){
        // Must run before resetStyle, whose findViewById calls look up the inflated children.
        inflate(context,R.layout.view_confirm_order_tag_layout,this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ConfirmOrderTagView)
        val currentTag = typedArray.getInt(R.styleable.ConfirmOrderTagView_currentTag,1)
        val str = typedArray.getString(R.styleable.ConfirmOrderTagView_texts)?:""
        // The typed array is released once both values are read, before any view work.
        typedArray.recycle()
        resetStyle(currentTag,str)
    }

    private fun resetStyle(currentTag:Int,str:String){
        findViewById<MyTextView>(R.id.tag1).run {
            // Any currentTag of 0 or more activates the first step; a negative value leaves every
            // step inactive.
            selectTv(this,currentTag >= 0)
        }
        findViewById<MyTextView>(R.id.tag2).run {
            selectTv(this,currentTag >= 1)
        }
        findViewById<MyTextView>(R.id.tag3).run {
            selectTv(this,currentTag >= 2)
        }
        findViewById<MyTextView>(R.id.tag4).run {
            selectTv(this,currentTag >= 3)
        }

        findViewById<View>(R.id.icon1).run {
            selectIcon(this,currentTag >= 0)
        }
        findViewById<View>(R.id.icon2).run {
            selectIcon(this,currentTag >= 1)
        }
        findViewById<View>(R.id.icon3).run {
            selectIcon(this,currentTag >= 2)

        }
        findViewById<View>(R.id.icon4).run {
            selectIcon(this,currentTag >= 3)

        }

       // A line turns active when the step after it is reached; for example, currentTag = 2
       // colours line1 and line2 but not line3.
       findViewById<View>(R.id.line1).run {
           selectLine(this,currentTag >=1)
       }
        findViewById<View>(R.id.line2).run {
            selectLine(this,currentTag >=2)
        }
        findViewById<View>(R.id.line3).run {
            selectLine(this,currentTag >=3)
        }

        if (!TextUtils.isEmpty(str)){

            // Labels are split on single spaces; at least four parts are expected, and any parts
            // after the fourth are ignored.
            val split = str.split(" ")

            findViewById<MyTextView>(R.id.tag1).text = split[0]
            findViewById<MyTextView>(R.id.tag2).text =split[1]
            findViewById<MyTextView>(R.id.tag3).text = split[2]
            findViewById<MyTextView>(R.id.tag4).text = split[3]
        }
    }

    /**
     * Active labels use the primary colour and inactive ones use c999.
     */
    private fun selectTv(view: MyTextView,boolean: Boolean){
        if (boolean)
            view.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
        else
            view.setTextColor(ContextCompat.getColor(context,R.color.c999))
    }

    /**
     * Inactive lines use a fixed colour literal instead of a colour resource.
     */
    private fun selectLine(view: View,boolean: Boolean){
        if (boolean)
            view.setBackgroundColor(ContextCompat.getColor(context,R.color.colorPrimary))
        else
            view.setBackgroundColor(0xffd8d8d8.toInt())
    }

    /**
     * Icons change state by swapping between two drawables rather than by tinting.
     */
    private fun selectIcon(view: View,boolean: Boolean){
        if (boolean)
            view.setBackgroundResource(R.drawable.find_master_indicator)
        else
            view.setBackgroundResource(R.drawable.find_master_indicator_false)
    }
}
