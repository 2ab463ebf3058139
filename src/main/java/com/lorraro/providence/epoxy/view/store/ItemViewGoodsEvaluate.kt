/*
 * Fills one product-review row in an Epoxy list from an ItemAllEvaluateBean: the reviewer's
 * avatar, name, star rating, time and text, plus a wrapping row of photo thumbnails. Holder looks
 * up the row's views once, and bind writes the bean's values into them each time the model is
 * bound. Thumbnails are rebuilt from scratch on every bind, and tapping one opens the image viewer
 * on the full photo list.
 */
package com.lorraro.providence.epoxy.view.store

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.flexbox.FlexboxLayout
import com.willy.ratingbar.BaseRatingBar
import com.lorraro.providence.R
import com.lorraro.providence.entity.ItemAllEvaluateBean
import com.lorraro.providence.ext.dp1
import com.lorraro.providence.ext.dp10
import com.lorraro.providence.ext.dp13
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.requestWh
import com.lorraro.providence.ext.resetMarginLeft
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startImageLookActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class ItemViewGoodsEvaluate: EpoxyModelWithHolder<ItemViewGoodsEvaluate.Holder>() {

    /**
     * Bound data for this row; when it is null, bind changes nothing, so the views keep whatever
     * they showed before.
     */
    @EpoxyAttribute
    var itemAllEvaluateBean: ItemAllEvaluateBean? = null

    /**
     * Side length in pixels of each square thumbnail, computed on first use.
     */
    val dp66 by lazy { getDp(66) }

    override fun getDefaultLayout(): Int = R.layout.item_view_goods_evaluate

    override fun bind(holder: Holder) {
        super.bind(holder)
        if (itemAllEvaluateBean != null) {
            holder.item_view_goods_evaluate_head.loadRound(itemAllEvaluateBean?.photoURL?.fullImageUrl(), dp13)
            // Calling toString on a null nickname gives the literal text "null", and the same
            // holds for the time and content below.
            holder.item_view_goods_evaluate_name.text = itemAllEvaluateBean?.nickName.toString()
            // A score that is missing or not numeric falls back to five stars, so "4.5" gives 4.5f
            // while "abc" gives 5.0f.
            holder.item_view_goods_evaluate_rating.rating = itemAllEvaluateBean?.score?.toFloatOrNull() ?: 5.0f
            holder.item_view_goods_evaluate_time.text = itemAllEvaluateBean?.createtime.toString()
            holder.item_view_goods_evaluate_content.text = itemAllEvaluateBean?.content.toString()
            // The holder's views are reused across binds, so thumbnails left from an earlier
            // review are cleared before new ones are added.
            if (holder.item_view_goods_evaluate_img_root.childCount != 0) {
                holder.item_view_goods_evaluate_img_root.removeAllViews()
            }
            // With no photos, the container is hidden so it takes up no space.
            if (itemAllEvaluateBean?.photos.isNullOrEmpty()) {
                holder.item_view_goods_evaluate_img_root.gone()
            } else {
                holder.item_view_goods_evaluate_img_root.visible()
                itemAllEvaluateBean?.photos?.forEachIndexed { index, s ->
                    MyImageView(holder.item_view_goods_evaluate_img_root.context).also {
                        holder.item_view_goods_evaluate_img_root.addView(it)
                        it.requestWh(dp66, dp66)
                        it.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        it.loadNormal(s?.fullImageUrl())
                        it.setBackgroundResource(R.drawable.share_detail_img_bg)
                        it.setPadding(dp1, dp1, dp1, dp1)
                        // Only the second and later thumbnails get a left gap, so three photos sit
                        // flush-left with 10dp between each pair.
                        if (index > 0) {
                            it.resetMarginLeft(dp10)
                        }
                        // Passes the whole photo list together with the tapped URL, so the viewer
                        // can page through all of them.
                        it.singleClickListener {
                            holder.startImageLookActivity(holder.item_view_goods_evaluate_img_root.context, itemAllEvaluateBean?.photos, s)
                        }
                    }
                }
            }
        }
    }

    /**
     * Caches the row's child views so bind does no repeated lookups.
     */
    class Holder : EpoxyHolder() {

        lateinit var item_view_goods_evaluate_head: MyImageView
        lateinit var item_view_goods_evaluate_name: MyTextView
        lateinit var item_view_goods_evaluate_rating: BaseRatingBar
        lateinit var item_view_goods_evaluate_time: MyTextView
        lateinit var item_view_goods_evaluate_content: MyTextView
        lateinit var item_view_goods_evaluate_img_root: FlexboxLayout

        /**
         * Epoxy calls this when a holder is created for an inflated row, before any bind uses the
         * fields.
         */
        override fun bindView(itemView: View) {
            item_view_goods_evaluate_head = itemView.findViewById(R.id.item_view_goods_evaluate_head)
            item_view_goods_evaluate_name = itemView.findViewById(R.id.item_view_goods_evaluate_name)
            item_view_goods_evaluate_rating = itemView.findViewById(R.id.item_view_goods_evaluate_rating)
            item_view_goods_evaluate_time = itemView.findViewById(R.id.item_view_goods_evaluate_time)
            item_view_goods_evaluate_content = itemView.findViewById(R.id.item_view_goods_evaluate_content)
            item_view_goods_evaluate_img_root = itemView.findViewById(R.id.item_view_goods_evaluate_img_root)
        }
    }
}
