/*
 * Displays one question entry from a QaDetailBean.TieListBean as an Epoxy list row. Epoxy calls
 * Holder.bindView once per inflated view to look up the child views and attach a single click
 * listener. Each later bind call fills those views from tieBean and stores the bean in the row
 * view's tag and onClick in the holder. The click listener reads both of those values at click
 * time. tieBean is lateinit, so it must be set before bind runs.
 */
package com.lorraro.providence.epoxy.view.qa

import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorraro.providence.R
import com.lorraro.providence.entity.QaDetailBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.inVisible
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

//问答问题Item
@EpoxyModelClass
abstract class QaProblemItem : EpoxyModelWithHolder<QaProblemItem.Holder>() {
  @EpoxyAttribute
  var fromMine: Boolean = false
  /**
   * DoNotHash leaves the lambda out of Epoxy's model comparison, so passing a new lambda instance
   * alone does not make Epoxy treat the model as changed.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var onClick: ((QaDetailBean.TieListBean) -> Unit)? = null
  @EpoxyAttribute
  lateinit var tieBean: QaDetailBean.TieListBean
  /**
   * Each color is parsed once per model instance, on its first use in bind.
   */
  private val statusColor1 by lazy { Color.parseColor("#3BB475") }
  private val statusColor2 by lazy { Color.parseColor("#4A8EFC") }
  private val statusColor3 by lazy { Color.parseColor("#5B5B5B") }
  override fun bind(holder: Holder) {
    super.bind(holder)
    holder.avatar.loadAvatar(tieBean.photoURL?.fullImageUrl())
    holder.name.text = tieBean.nickName
    holder.time.text = tieBean.createTime
    holder.status.text = tieBean.statusText
    // A status other than "1", "2" or "3" leaves the text color as it already is on the view.
    when (tieBean.status) {
      "1" -> holder.status.setTextColor(statusColor1)
      "2" -> holder.status.setTextColor(statusColor2)
      "3" -> holder.status.setTextColor(statusColor3)
    }
    holder.content.text = tieBean.content
    holder.type.text = tieBean.dpName
    // The counts are appended to fixed Chinese suffixes, so a readCount of 12 becomes "12人围观".
    holder.watchNum.text = "${tieBean.readCount}人围观"
    holder.replyNum.text = "${tieBean.replyNum}条回复"
    holder.use_credit.text = "${tieBean.credit}太极铢"
    holder.item.tag = tieBean
    holder.clickHandler = onClick
    if (fromMine) {
      holder.avatar.inVisible()
      holder.name.inVisible()
      holder.time.inVisible()
      holder.use_credit.inVisible()
      // This copies the text set from createTime above, so that assignment must come first.
      holder.time_for_my.text = holder.time.text
      holder.time_for_my.visible()
      holder.status.gravity = Gravity.LEFT
      // The cast assumes the avatar's parent is a ConstraintLayout and throws ClassCastException
      // otherwise.
      val layoutParams = holder.avatar.layoutParams as ConstraintLayout.LayoutParams
      layoutParams.topMargin = 0
      holder.avatar.layoutParams = layoutParams
    }
  }

  override fun getDefaultLayout(): Int = R.layout.item_qa_problem

  inner class Holder : EpoxyHolder() {
    lateinit var avatar: MyImageView
    lateinit var name: MyTextView
    lateinit var time: MyTextView
    lateinit var time_for_my: MyTextView
    lateinit var status: MyTextView
    lateinit var content: MyTextView
    lateinit var type: MyTextView
    lateinit var watchNum: MyTextView
    lateinit var replyNum: MyTextView
    lateinit var use_credit: MyTextView
    lateinit var item :View
    var clickHandler: ((QaDetailBean.TieListBean) -> Unit)? = null
    override fun bindView(itemView: View) {
      avatar = itemView.findViewById(R.id.avatar)
      name = itemView.findViewById(R.id.name)
      time = itemView.findViewById(R.id.time)
      time_for_my = itemView.findViewById(R.id.time_for_my)
      status = itemView.findViewById(R.id.status)
      content = itemView.findViewById(R.id.content)
      type = itemView.findViewById(R.id.type)
      watchNum = itemView.findViewById(R.id.watch_num)
      replyNum = itemView.findViewById(R.id.reply_num)
      use_credit = itemView.findViewById(R.id.use_credit)
      item = itemView
      // The listener reads the bean from the view's tag on each click, so it reaches whichever
      // bean was bound last. The handler is read from clickHandler, which bind sets from the
      // model currently bound.
      itemView.singleClickListener {
        (it.tag as? QaDetailBean.TieListBean)?.let {
          // A null clickHandler, or a tag that is not a TieListBean, makes the click do nothing.
          clickHandler?.invoke(it)
        }
      }
    }
  }
}
