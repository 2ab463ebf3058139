/*
 * Renders one profile header from a MasterInfoBean inside an Epoxy list, as a full-width,
 * wrap-height view. The constructor inflates the layout and caches each child view once. Epoxy
 * then calls setData with each bound item, which writes text, avatar, rating and visibility into
 * those cached views. Both tag rows are rebuilt on every call: existing children are cleared, then
 * createLabelTv or createTagTv adds one styled text view per entry. Because a recycled view keeps
 * whatever the last call wrote, setData has to overwrite or clear every field it touches.
 */
package com.lorraro.providence.epoxy.view.master

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.google.android.flexbox.FlexboxLayout
import com.willy.ratingbar.BaseRatingBar
import com.lorraro.providence.R
import com.lorraro.providence.entity.MasterInfoBean
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.visible
import com.lorraro.providence.util.MasterNameAndLevelIconSetUtils
import com.lorraro.providence.view.MyFrameLayout
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MasterTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : MyFrameLayout(context, attrs, defStyleAttr) {

    private val masterAvatar: MyImageView
    private val nickName: MyTextView
    private val orderNum: MyTextView
    private val focusNum: MyTextView
    private val replyTime: MyTextView
    private val pursueTime :MyTextView
    private val comeInTime :MyTextView
    private val topTagLayout: FlexboxLayout
    private val rating: BaseRatingBar
    private val score: MyTextView
    private val bottomTagLayout: FlexboxLayout
    private val resume: MyTextView
    private val rank_name: MyTextView
    private val tianguan : MyImageView

    init {
        // Inflating into this frame makes the layout's views children of it, so the findViewById
        // calls below must come after this line.
        inflate(context, R.layout.master_top_view_epoxy, this)

        masterAvatar = findViewById(R.id.master_avatar)
        nickName = findViewById(R.id.nickName)
        orderNum = findViewById(R.id.top_dds)
        focusNum = findViewById(R.id.top_gzs)
        replyTime = findViewById(R.id.top_pjhf)
        pursueTime =findViewById(R.id.pursue_time)
        comeInTime =findViewById(R.id.come_in_time)
        topTagLayout = findViewById(R.id.tag_layout_top)
        rating = findViewById(R.id.rating)
        score = findViewById(R.id.score)
        bottomTagLayout = findViewById(R.id.bottom_tag_layout)
        resume = findViewById(R.id.resume)
        rank_name= findViewById(R.id.rank_name)
        tianguan = findViewById(R.id.tianguan)

    }

    /**
     * Pixel sizes converted once at construction and reused for every tag built later.
     */
    private val dp7 = 7.dp
    private val dp10 = 10.dp
    private val dp2 = 0.5.dp
    private val dp4 = 4.dp
    private val dp18 = 18.dp

    @ModelProp
    fun setData(masterInfo: MasterInfoBean?) {
        // A null masterInfo returns without touching any view, so the previous item's content
        // stays displayed.
        masterInfo?.apply {

            masterAvatar.loadAvatar(this.photoURL?.fullImageUrl())

            val byName = this.byName ?: ""
            // A missing name becomes an empty string and a missing rank becomes "0" before both go
            // to the name-and-icon helper.
            MasterNameAndLevelIconSetUtils.setNameAndRankIcon(nickName, byName, this.rank ?: "0")

            orderNum.text = this.torder
            focusNum.text = this.fansNum
            replyTime.text = this.featured
            pursueTime.text = "${this.hiredate}年"
            comeInTime.text = "（${this.settleDate}入驻）"


            rank_name.text = this.rankName.toString()
            if("1" == this.tianGuan){//天官线
                tianguan.visible()
            }else{
                tianguan.gone()
            }

            // Children are cleared on both branches because this view is reused across items;
            // without it, labels from an earlier bind would stay or pile up next to the new ones.
            if (this.label.isNullOrEmpty()) {
                if (topTagLayout.childCount > 0) {
                    topTagLayout.removeAllViews()
                }
            } else {

                if (topTagLayout.childCount > 0) {
                    topTagLayout.removeAllViews()
                }

                this.label?.forEach {
                    createLabelTv(topTagLayout, it)
                }
            }

            // A missing or non-numeric score shows five full stars. The text below shows the raw
            // string when present, and 5 when it is missing.
            val floatScore = this.mScore?.toFloatOrNull()  ?: 5f

            rating.setRating(floatScore)
            score.text = "${this.mScore ?: "5"}分"

            if (this.title.isNullOrEmpty()){
                if (bottomTagLayout.childCount > 0) {
                    bottomTagLayout.removeAllViews()
                }
            } else {

                if (bottomTagLayout.childCount > 0) {
                    bottomTagLayout.removeAllViews()
                }

                // The title is one string split on "|": for example "a|b" yields two tags, a and
                // b, each added by createTagTv.
                val tags = this.title?.split("|")
                tags?.forEach {
                    createTagTv(bottomTagLayout, it)
                }
            }

            // The qualified name selects the view field, since inside apply a bare resume would
            // resolve to the bean's own resume property.
            this@MasterTopView.resume.text = this.resume
        }
    }



    private fun createTagTv(tagLayout: FlexboxLayout, text:String) {
        val textView = MyTextView(tagLayout.context)
        textView.text = text
        tagLayout.addView(textView)
        // The cast works only after addView, which gives the child FlexboxLayout.LayoutParams;
        // before that the view has no layout params.
        val layoutParams = textView.layoutParams as FlexboxLayout.LayoutParams
        layoutParams.height = dp18
        layoutParams.width = WRAP_CONTENT
        textView.layoutParams = layoutParams
        textView.setBackgroundResource(R.drawable.master_tag)
        textView.setPadding(dp4,0,dp4,0)
        textView.gravity = Gravity.CENTER
        textView.setTextColor(0xfff85f48.toInt())
        textView.textSize = 10f
    }

    /**
     * Unlike createTagTv, this keeps the default layout params that addView assigns and sets only
     * background, padding, size and color.
     */
    private fun createLabelTv(tagLayout: FlexboxLayout, text:String) {
        val textView = MyTextView(tagLayout.context)
        textView.text = text
        tagLayout.addView(textView)

        textView.setBackgroundResource(R.mipmap.ds_xq_nx1)
        textView.gravity = Gravity.CENTER
        textView.setPadding(dp10,dp2,dp7,dp2)
        textView.textSize = 10f
        textView.setTextColor(0xffffffff.toInt())
    }

}
