/*
 * Reacts to MainUiModel updates on the publish screen. When a publish succeeds, it posts a
 * QaPublishEventBean on EventBus and finishes the activity after a short message. When a
 * publishQaBean arrives, it sets the credit balance, replaces the project list and builds the
 * reward cards in creditFlex. A card click checks the balance against the card's amount: if the
 * balance is short it offers a top-up dialog, otherwise it makes that card the single selected one
 * and stores its CreditItemBean on the activity.
 */
package com.lorraro.providence.ui.activity

import androidx.core.view.children
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.R
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.entity.CreditItemBean
import com.lorraro.providence.entity.QaPublishEventBean
import com.lorraro.providence.entity.SelectProjectBean
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.startTopUpActivity
import com.lorraro.providence.mvvm.vm.MainViewModel
import com.lorraro.providence.view.MyFrameLayout
import com.lorraro.providence.view.MyTextView
import org.greenrobot.eventbus.EventBus

/**
 * 任务卡片数据监听
 */
class PublishObserver(private val activity: QaPublishActivity) :
    Observer<MainViewModel.MainUiModel?> {
    override fun onChanged(uiModel: MainViewModel.MainUiModel?) {

        // Both blocks run on every update, so one model can carry both the success flag and data.
        uiModel?.let {
            if (it.publishSuccess == true) {
                //发布问答成功
                EventBus.getDefault().post(
                    QaPublishEventBean()
                )
                // The activity is finished only from the message's callback, so the message is
                // shown first.
                activity.showShortMsg("帖子发布成功", activity) {
                    ActivityUtils.finishActivity(activity, true)
                }
            }
        }

        uiModel?.let {
            val publishQaBean = it.publishQaBean
            if (publishQaBean != null) {
                //赋值
                activity.myCredit = publishQaBean.credit?.toIntOrNull() ?: 0
                activity.binding.mySurplusCredit.text = "剩余太极钢：${activity.myCredit}"
                //项目
                val category = publishQaBean.category
                // A null or empty category leaves the previous project list as it was.
                if (category != null && category.isNotEmpty()) {
                    activity.arrayListSelectProjects.clear()
                    for (item in category) {
                        activity.arrayListSelectProjects.add(
                            SelectProjectBean(
                                item?.name.toString(),
                                item?.ID.toString()
                            )
                        )
                    }
                    activity.refreshInitProjectStatus()
                }
                //任务卡片
                if (activity.binding.creditFlex.childCount == 0) {
                    val rewardList = publishQaBean.rewardList

                    // Two cards fit per row: the screen width minus 41.dp, halved with integer
                    // division. For example, on a 1080 px screen where 41.dp is 123 px, each card
                    // is (1080 - 123) / 2 = 478 px wide.
                    val width = (activity.getScreenWidth() - 41.dp) / 2

                    activity.creditData.clear()
                    // A null rewardList leaves creditData empty, so no cards are added.
                    if (rewardList != null) {
                        for (item in rewardList) {
                            activity.creditData.add(
                                CreditItemBean(
                                    "${item.credit}太极钢",
                                    item.explain.toString(),
                                    item.credit.toString()
                                )
                            )
                        }
                    }

                    for (item in activity.creditData) {
                        val creditItemV =
                            activity.inf.inflate(R.layout.publish_credit_item, null)
                        activity.binding.creditFlex.addView(creditItemV)
                        // The view is inflated without a parent, so it receives
                        // FlexboxLayout.LayoutParams from addView. That makes this cast valid only
                        // after the view has been added.
                        val params = creditItemV.layoutParams as FlexboxLayout.LayoutParams
                        params.width = width
                        params.height = 50.5.dp
                        creditItemV.layoutParams = params
                        val root = creditItemV.findViewById<MyFrameLayout>(R.id.root)
                        val left = creditItemV.findViewById<MyTextView>(R.id.left)
                        val right = creditItemV.findViewById<MyTextView>(R.id.right)

                        left.text = item.credit
                        right.text = item.replyCount
                        root.tag = item.sendParams
                        root.setOnClickListener { it ->
                            val myCredit = activity.myCredit
                            // A sendParams value that cannot be parsed counts as a cost of 0. With
                            // a balance of 30, a card costing 50 opens the dialog and a card
                            // costing 20 goes on to selection.
                            val creditInt = item.sendParams?.toIntOrNull() ?: 0
                            if(myCredit < creditInt){
                                //太极钢不足显示对话框
                                val dialog = CommonDialog.getInstance()
                                dialog.showInActivity(activity)
                                dialog.title("当前太极钢不足，是否前往充值？")
                                dialog.enterText("充值")
                                dialog.cancelText("取消")
                                dialog.setOnClick {
                                    if (it == 0) {
                                        activity.startTopUpActivity(activity,1,true)
                                    }
                                }
                                // The click returns whether or not the user picks top-up, so the
                                // current selection stays unchanged.
                                return@setOnClickListener
                            }
                            //已选中则不处理
                            if(it.isSelected)return@setOnClickListener
                            //取消所有
                            activity.binding.creditFlex?.let { p ->
                                for(itemP in p.children){
                                    itemP.findViewById<MyFrameLayout>(R.id.root).isSelected = false
                                    val leftP = itemP.findViewById<MyTextView>(R.id.left)
                                    val rightP = itemP.findViewById<MyTextView>(R.id.right)
                                    leftP.setTextColor(0xff333333.toInt())
                                    rightP.setTextColor(0xffaeaeae.toInt())
                                }
                            }
                            //点击当前的
                            activity.creditItemBean = item
                            // creditItemBean is set before checkGoneAndVisible runs, so that call
                            // sees the new choice.
                            activity.checkGoneAndVisible()
                            root.isSelected = true
                            val leftTemp = root.findViewById<MyTextView>(R.id.left)
                            val rightTemp = root.findViewById<MyTextView>(R.id.right)
                            leftTemp.setTextColor(0xffffffff.toInt())
                            rightTemp.setTextColor(0xffffffff.toInt())
                        }
                    }
                }
            }
        }

    }
}
