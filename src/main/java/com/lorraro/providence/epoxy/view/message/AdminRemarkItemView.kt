/*
 * Epoxy model that binds one AdminRemarkRealm into a row showing avatar, name, time and content,
 * and reports taps through the myBlock callback. The Holder finds its views and attaches click and
 * long-click listeners once, in bindView. Each bind then stores the current model in holder.owner
 * and the bean in the root view's tag. The listeners read both at click time, so a recycled row
 * reports the bean and callback of the model most recently bound.
 */
package com.lorraro.providence.epoxy.view.message

import android.text.TextUtils
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.hyphenate.util.DateUtils
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.util.AdminRemarkRealm
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView
import java.util.Date

@EpoxyModelClass
abstract class AdminRemarkItemView : EpoxyModelWithHolder<AdminRemarkItemView.Holder>(){
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.owner = this
        holder.apply {
            // A bind without a bean leaves the views and the tag as the previous bind left them;
            // only owner is updated.
            if(this@AdminRemarkItemView::bean.isInitialized){
                rootView.tag = bean
                // The time string is parsed as milliseconds for Date; null or non-numeric input
                // falls back to 0, the epoch start.
                last_time.text = DateUtils.getTimestampString(Date(bean.time?.toLongOrNull() ?: 0L))
                if (TextUtils.isEmpty(bean.content))
                    content.text = "（空）"
                else
                    content.text = bean.content ?: ""

                nickname.text = bean.name ?: "（未知）"
                user_head.loadAvatar(bean.photourl?.fullImageUrl())
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_view_admin_remark

    @EpoxyAttribute
    lateinit var bean: AdminRemarkRealm
    /**
     * DoNotHash keeps the lambda out of Epoxy's equality check, so a new callback instance alone
     * does not cause a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var myBlock:(Int,AdminRemarkRealm) ->Unit
    inner class Holder:EpoxyHolder(){
        lateinit var  user_head :MyImageView
        lateinit var market :View
        lateinit var nickname: MyTextView
        lateinit var last_time :MyTextView
        lateinit var content :MyTextView
        lateinit var rootView :View
        /**
         * Starts as the model that created the holder; bind replaces it so the listeners reach the
         * newest model.
         */
        var owner: AdminRemarkItemView = this@AdminRemarkItemView
        override fun bindView(itemView: View) {
            itemView.apply {
                user_head= findViewById(R.id.user_head)
                market = findViewById(R.id.market)
                nickname = findViewById(R.id.nickname)
                last_time = findViewById(R.id.last_time)
                content = findViewById(R.id.content)
                this@Holder.rootView = this
                // Listeners read myBlock from the model last bound; while it is unset, they
                // dispatch nothing.
                singleClickListener {
                    it.tag.let {
                        if(it is AdminRemarkRealm && owner::myBlock.isInitialized){
                            owner.myBlock.invoke(MyConstants.CLICK_SHORT_EVENT, it)
                        }
                    }
                }

                setOnLongClickListener {
                    it?.tag.let {
                        if(it is AdminRemarkRealm && owner::myBlock.isInitialized){
                            owner.myBlock.invoke(MyConstants.CLICK_LONG_EVENT, it)
                        }
                    }
                    // Returning true consumes the long press, so no short click follows it.
                    true
                }
            }
        }
    }

}
