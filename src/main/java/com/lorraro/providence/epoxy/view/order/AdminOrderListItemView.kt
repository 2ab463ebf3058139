/*
 * Renders one order row in an admin order list as an Epoxy model. `bind` copies fields from the
 * attached order bean into views that `Holder` looks up once in `bindView`. It also decides
 * whether the more button and the after-sale remark row are visible, and sends row taps to `block`
 * with action code 99. `Holder` sets long-press copy handlers on the order id and name text when
 * the view is created, so they work the same whatever order is bound later.
 */
package com.lorraro.providence.epoxy.view.order

import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorraro.providence.R
import com.lorraro.providence.entity.OrderListBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.getSystemInfoData
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.ui.activity.InsideAdminMessageListActivity
import com.lorraro.providence.util.ClipboardUtils
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyLinearLayout
import com.lorraro.providence.view.MyTextView

@EpoxyModelClass
abstract class AdminOrderListItemView : EpoxyModelWithHolder<AdminOrderListItemView.Holder>() {

    @EpoxyAttribute
    lateinit var listBean: OrderListBean.ListBean

    @EpoxyAttribute
    lateinit var block: ((Int, OrderListBean.ListBean) -> Unit)

    override fun getDefaultLayout(): Int = R.layout.admin_item_order_list

    override fun bind(holder: Holder) {
        super.bind(holder)
        // If `listBean` was never assigned, the whole update is skipped, and the recycled views
        // keep whatever the previous binding put in them.
        if (::listBean.isInitialized) listBean.run {
            // The bean is stored as the row view's tag, so code holding only the view can get back
            // the order it shows.
            holder.item.tag = this
            holder.doid.text = DOID
            holder.status_text.text = statusName.toString()
            holder.img.loadAvatar(photoURL?.fullImageUrl())
            holder.dp_name.text = DPName
            holder.price.text = "¥$amount"
            holder.name.text = DOName
            holder.time.text = "$createTime 至 $expireTime"

            // With a null or empty `operateMenu`, an empty click listener is set in place of the
            // callback one, so a recycled row that earlier had a menu stops calling `block`.
            if (operateMenu.isNullOrEmpty()) {
                holder.more_btn.gone()
                holder.item.setOnClickListener { }
            } else {
                holder.more_btn.visible()
                // A tap passes action code 99 and the bound bean to `block`; if `block` was never
                // assigned, the tap does nothing.
                holder.item.singleClickListener(300L) {
                    if (::block.isInitialized) {
                        block.invoke(99, listBean)
                    }
                }
            }

            // `TextUtils.isEmpty` counts both null and "" as empty, so either case hides the
            // remark row.
            if (TextUtils.isEmpty(aftersaleRemark)) {
                holder.reason_layout.gone()
            } else {
                holder.reason_layout.visible()
                holder.reason.text = aftersaleRemark.toString()
            }

            holder.masterServiceName.text = masterService ?: ""
            // The literal "无记录" is shown as blank, and so is a null value; any other text is shown
            // as is.
            holder.confirmStr.text = confirmStr.takeIf { it != "无记录" } ?: ""
        }
    }


    /**
     * The snake_case property names match the view ids they are looked up by.
     */
    @Suppress("LocalVariableName")
    class Holder : EpoxyHolder() {
        lateinit var item: View
        lateinit var doid: MyTextView
        lateinit var status_text: MyTextView
        lateinit var img: MyImageView
        lateinit var dp_name: MyTextView
        lateinit var price: MyTextView
        lateinit var time: MyTextView
        lateinit var name: MyTextView
        lateinit var more_btn: View
        lateinit var masterServiceName: MyTextView
        lateinit var confirmStr: MyTextView
        lateinit var reason_layout: MyLinearLayout
        lateinit var reason: MyTextView

        override fun bindView(itemView: View) {
            item = itemView
            doid = itemView.findViewById(R.id.doid)
            status_text = itemView.findViewById(R.id.status_text)
            img = itemView.findViewById(R.id.img)
            dp_name = itemView.findViewById(R.id.dp_name)
            price = itemView.findViewById(R.id.price)
            time = itemView.findViewById(R.id.time)
            name = itemView.findViewById(R.id.name)
            more_btn = itemView.findViewById(R.id.more_btn)
            reason_layout = itemView.findViewById(R.id.reason_layout)
            reason = itemView.findViewById(R.id.reason)
            masterServiceName = itemView.findViewById(R.id.masterServiceName)
            confirmStr = itemView.findViewById(R.id.confirmStr)

            // The popup is built inside the `getSystemInfoData` callback, but the handler returns
            // true straight away, so the long press is consumed whatever the callback does.
            doid.setOnLongClickListener { view ->
                getSystemInfoData { bean ->
                    PopupMenu(view.context, view).let {
                        // `PopupMenu.setGravity` exists only from API 23, so older devices keep
                        // the default placement.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            it.gravity = Gravity.CENTER
                        }
                        it.menu.add(0, 0, 0, "复制")
                        // The second item is offered only when the system info carries a non-empty
                        // `allServiceGID`.
                        if (bean.allServiceGID.isNullOrEmpty().not()) {
                            it.menu.add(0, 1, 0, "复制前往内部消息")
                        }
                        it.setOnMenuItemClickListener { item ->
                            ClipboardUtils.copyText(doid.text.toString())
                            ToastUtils.showShort("已复制")
                            if (item.itemId == 1) {
                                ActivityUtils.startActivity(InsideAdminMessageListActivity::class.java)
                            }
                            true
                        }
                        it.show()
                    }
                }
                true
            }

            // A long press on the name copies it at once, with no menu.
            name.setOnLongClickListener {
                ClipboardUtils.copyText(name.text.toString())
                ToastUtils.showShort("已复制")
                true
            }

        }
    }


}
