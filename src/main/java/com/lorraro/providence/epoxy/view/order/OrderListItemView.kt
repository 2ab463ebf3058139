/*
 * Epoxy list row that shows one order record and routes taps on the row and its two chat buttons.
 * Epoxy fills listBean, block and gType on the model, then calls bind, which writes the order into
 * the views the Holder cached in bindView. The Holder's click listeners are installed once per
 * view, not once per order. They read the current order from the row's tag and the current model
 * from owner, and bind refreshes both each time, so a recycled row acts on the order it now shows.
 */
package com.lorraro.providence.epoxy.view.order

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.entity.OrderListBean.ListBean
import com.lorraro.providence.ext.IS_MASTER
import com.lorraro.providence.ext.checkStringColor
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startChatActivity
import com.lorraro.providence.ext.startChatHistoryActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.util.MasterNameAndLevelIconSetUtils
import com.lorraro.providence.util.ViewUtils
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class OrderListItemView : EpoxyModelWithHolder<OrderListItemView.Holder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.item_order_list
    }

    /**
     * bind returns at once while this is unset, leaving the row as it was last drawn.
     */
    @EpoxyAttribute
    lateinit var listBean: ListBean

    /**
     * Only the whole-row click calls this, and only once it has been set.
     */
    @EpoxyAttribute
    lateinit var block: (bean: ListBean) -> Unit

    /**
     * Only "1" runs the discount and paid-amount block in bind; any other value leaves those four
     * views as the layout or a previous binding left them.
     */
    @EpoxyAttribute
    var gType: String = "2"

    override fun bind(holder: Holder) {
        super.bind(holder)
        // One Holder is reused by many models, so the click handlers must reach whichever model
        // bound last.
        holder.owner = this
        if (!this::listBean.isInitialized) {
            return
        }
        val item = holder.item
        // The click listeners read the order back from this tag.
        item.tag = listBean
        holder.doid.text = "订单号：${listBean.DOID}"
        // Both buttons are hidden first so a recycled row drops the previous order's buttons.
        // Status "1" shows only chat-now, "2" shows both, and "3" shows only history; for "2" and
        // "3", history stays hidden for admin or service MUIDs.
        holder.chat_now_btn?.gone()
        holder.chat_hislist_btn?.gone()
        if (listBean.status == "1" || listBean.status == "2") {
            holder.chat_now_btn?.visible()
        }
        if (listBean.status == "2" || listBean.status == "3") {
            // Orders handled by admin or service accounts have no chat history
            if (listBean.MUID?.toLowerCase()
                    ?.contains("admin") == true || listBean.MUID?.toLowerCase()
                    ?.contains("service") == true
            ) {
                holder.chat_hislist_btn?.gone()
            } else {
                holder.chat_hislist_btn?.visible()
            }
        }
        // A null status is passed as "-1".
        ViewUtils.setOrderListStatus(holder.status_text, listBean.status ?: "-1")
        holder.img.loadAvatar(listBean.photoURL?.fullImageUrl())
        // While NEED_AUDIT is set, a fixed display name replaces DPName.
        if (MyConstants.NEED_AUDIT) {
            holder.dp_name.text = "易问君"
        } else {
            holder.dp_name.text = listBean.DPName
        }
        holder.price.text = "¥${listBean.amount}"
        holder.name.text = listBean.DOName
        // This writes to the same TextView as the line above, using the name "" and rank "0" when
        // those fields are null.
        MasterNameAndLevelIconSetUtils.setNameAndRankIcon(
            nameTextView = holder.name as TextView,
            name = listBean.DOName ?: "",
            rankLevel = listBean.rank ?: "0",
            isItalicsIcon = true
        )

        // Only rank "5" shows hgImg; every other rank hides it, including null.
        if (listBean.rank == "5") {
            holder.hgImg?.visible()
        } else {
            holder.hgImg?.gone()
        }

        holder.time.text = listBean.createTime

        if (gType == "1") {
            // For example, planAmount "12.5" shows "- 12.5". Null, empty, "0" and "0.0" hide the
            // view, and TextUtils.isEmpty counts null as empty.
            if (!TextUtils.isEmpty(listBean.planAmount) && listBean.planAmount != "0" && listBean.planAmount != "0.0") {
                holder.discount_price?.visible()
                holder.discount_price?.text = "- ${listBean.planAmount}"
            } else {
                holder.discount_price?.gone()
            }
            // The same rule as planAmount applies here, and rmb, sfk and pay_price are always
            // shown or hidden together.
            if (!TextUtils.isEmpty(listBean.payAmount) && listBean.payAmount != "0" && listBean.payAmount != "0.0") {
                holder.rmb?.visible()
                holder.sfk?.visible()
                holder.pay_price?.visible()
                holder.pay_price?.text = "${listBean.payAmount}"
            } else {
                holder.rmb?.gone()
                holder.sfk?.gone()
                holder.pay_price?.gone()
            }
        }

        // The alert is hidden when expireDateStr or its text is null or empty. Otherwise the color
        // string goes through checkStringColor before Color.parseColor.
        if (listBean.expireDateStr == null || TextUtils.isEmpty(listBean.expireDateStr?.text)) {
            holder.alert_msg.gone()
        } else {
            holder.alert_msg.visible()
            holder.alert_msg.text = listBean.expireDateStr?.text.toString()
            holder.alert_msg.setTextColor(Color.parseColor(checkStringColor(listBean.expireDateStr?.color)))
        }
    }

    /**
     * Each view is looked up once in bindView and then reused on every bind.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var item: View
        lateinit var hgImg: ImageView
        lateinit var doid: MyTextView
        lateinit var status_text: MyTextView
        lateinit var img: MyImageView
        lateinit var name: MyTextView
        lateinit var price: MyTextView
        lateinit var time: MyTextView
        lateinit var dp_name: MyTextView
        lateinit var discount_price: MyTextView
        lateinit var pay_price: MyTextView
        lateinit var rmb: View
        lateinit var sfk: View
        lateinit var chat_hislist_btn: MyTextView
        lateinit var chat_now_btn: MyTextView
        lateinit var alert_msg: MyTextView
        /**
         * This starts as the model that created the Holder, and bind replaces it on every call.
         */
        var owner: OrderListItemView = this@OrderListItemView
        override fun bindView(itemView: View) {
            this.item = itemView
            chat_hislist_btn = itemView.findViewById(R.id.chat_hislist_btn)
            chat_now_btn = itemView.findViewById(R.id.chat_now_btn)
            doid = itemView.findViewById(R.id.doid)
            status_text = itemView.findViewById(R.id.status_text)
            img = itemView.findViewById(R.id.img)
            hgImg = itemView.findViewById(R.id.hgImg)
            dp_name = itemView.findViewById(R.id.dp_name)
            price = itemView.findViewById(R.id.price)
            time = itemView.findViewById(R.id.time)
            name = itemView.findViewById(R.id.name)
            discount_price = itemView.findViewById(R.id.discount_price)
            pay_price = itemView.findViewById(R.id.pay_price)
            rmb = itemView.findViewById(R.id.rmb)
            sfk = itemView.findViewById(R.id.sfk)
            // A row tap is ignored when no block is set, when the tag holds no ListBean, or when
            // MUID contains "admin" or "service" in any letter case. Otherwise the tapped order is
            // passed to the model's block.
            item.singleClickListener(block = {
                if (owner::block.isInitialized) {
                    val bean = it.tag as? ListBean ?: return@singleClickListener
                    if (bean.MUID?.toLowerCase()?.contains("admin") == true || bean.MUID?.toLowerCase()
                            ?.contains("service") == true
                    ) {
                        return@singleClickListener
                    }
                    owner.block(bean)
                }
            })

            // This uses the same admin/service filter as the row tap, then opens chat history for
            // DOID on the top activity. It only runs once owner's block is set.
            chat_hislist_btn?.singleClickListener {
                if (owner::block.isInitialized) {
                    val bean = item.tag as? ListBean ?: return@singleClickListener
                    if (bean.MUID?.toLowerCase()?.contains("admin") == true || bean.MUID?.toLowerCase()
                            ?.contains("service") == true
                    ) {
                        return@singleClickListener
                    }
                    startChatHistoryActivity(ActivityUtils.getTopActivity(), bean.DOID)
                }
            }

            // IS_MASTER chooses the other party in the chat: UID when it is true and MUID
            // otherwise, with DOID passed in both cases.
            chat_now_btn?.singleClickListener {
                if (owner::block.isInitialized) {
                    val bean = item.tag as? ListBean ?: return@singleClickListener
                    if (IS_MASTER) {
                        startChatActivity(
                            ActivityUtils.getTopActivity(),
                            bean.UID,
                            doid = bean.DOID
                        )
                    } else {
                        startChatActivity(
                            ActivityUtils.getTopActivity(),
                            bean.MUID,
                            doid = bean.DOID
                        )
                    }
                }
            }

            // This lookup still finishes before any bind, because Epoxy calls bindView before
            // bind.
            alert_msg = itemView.findViewById(R.id.alert_msg)
        }
    }
}
