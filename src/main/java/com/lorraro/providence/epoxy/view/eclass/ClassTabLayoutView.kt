/*
 * Builds a full-width row of three tabs from one layout, with a label in each tab. Epoxy drives it
 * through the annotated props. onClickListener reports a tapped tab as index 0, 1 or 2.
 * setResetStatus marks one tab as selected: a larger bold label and its second child shown. The
 * remaining props set label texts or hide the third tab.
 */
package com.lorraro.providence.epoxy.view.eclass

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.lorraro.providence.R
import com.lorraro.providence.ext.expandClickArea
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyFrameLayout
import com.lorraro.providence.view.MyLinearLayout
import com.lorraro.providence.view.MyTextView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ClassTabLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : MyLinearLayout(context, attrs, defStyleAttr) {

    init {

        // This must run before the property initializers below, which run in source order, or
        // their findViewById lookups would fail.
        View.inflate(context, R.layout.class_tablayout_epoxy,
                this)

        orientation = LinearLayout.VERTICAL
        // Zero is a fully transparent colour.
        setBackgroundColor(0)

    }

    private val tag0: MyFrameLayout = findViewById(R.id.master_tagitem_fwxm)
    private val tag1: MyFrameLayout = findViewById(R.id.master_tagitem_grjs)
    private val tag2: MyFrameLayout = findViewById(R.id.master_tagitem_dss)

    private val tv1: MyTextView = findViewById(R.id.tv_1)
    private val tv2: MyTextView = findViewById(R.id.tv_2)
    private val tv3: MyTextView = findViewById(R.id.tv_3)

    /**
     * Runs after tag0 to tag2 are assigned, since init blocks and initializers run in declaration
     * order.
     */
    init {
        tag0.expandClickArea()
        tag1.expandClickArea()
        tag2.expandClickArea()
    }

    private val tagLayout: MyLinearLayout = findViewById(R.id.tag_layout)

    /**
     * Every tab gets a listener even when click is null; tapping then does nothing.
     */
    @JvmOverloads
    @CallbackProp
    fun onClickListener(click: ((Int)->Unit)? = null){
        tag0.setOnClickListener {
            click?.invoke(0)
        }
        tag1.setOnClickListener {
            click?.invoke(1)
        }
        tag2.setOnClickListener {
            click?.invoke(2)
        }
    }

    /**
     * Each child of tagLayout must be a MyFrameLayout whose first child is a MyTextView and which
     * has a second child, or the casts throw. Example: position 1 makes tab 1 18sp and bold with
     * its second child visible, while tabs 0 and 2 become 14sp, not bold, with that child gone. A
     * position outside 0 until childCount leaves every tab unselected.
     */
    @ModelProp
    fun setResetStatus(position: Int){
        for (i in 0 until tagLayout.childCount) {
            val tagLayout = tagLayout.getChildAt(i) as MyFrameLayout
            val textview = tagLayout.getChildAt(0) as MyTextView
            if(position == i){
                tagLayout.getChildAt(1).visible()//显示下面的看看线
                textview.textSize = 18f
                textview.paint.isFakeBoldText = true;//字体加粗
            }else{
              tagLayout.getChildAt(1).gone()
                textview.textSize = 14f
                textview.paint.isFakeBoldText = false;//取消字体加粗
            }
        }
    }
    @JvmOverloads
    @ModelProp(ModelProp.Option.DoNotHash)
    fun hideMasterButton( hide : Boolean  = false){
        // False does nothing, so a tab hidden earlier stays gone.
        if(hide){
            tag2.gone()
        }
    }

    @JvmOverloads
    @ModelProp
    fun name1( name: String? = null){
        // A null or empty name leaves the label's current text in place; name2 and name3 work the
        // same way.
        val value = name as CharSequence?
        if(!TextUtils.isEmpty(value)){
            tv1.text = value
        }
    }
    @JvmOverloads
    @ModelProp
    fun name2( name: String? = null){
        val value = name as CharSequence?
        if(!TextUtils.isEmpty(value)){
            tv2.text = value
        }

    }
    @JvmOverloads
    @ModelProp
    fun name3( name: String? = null){
        val value = name as CharSequence?
        if(!TextUtils.isEmpty(value)){
            tv3.text = value
        }
    }
    @JvmOverloads
    @ModelProp(ModelProp.Option.DoNotHash)
    fun goneViewwithIndex( index : Int = 2){
        // Any index other than 2 changes nothing.
        if(index ==2){
            tag2?.gone()
        }
    }

}
