/*
 * Click handler that asks the user, in a CommonDialog, to confirm the question typed into
 * mTvLeftQuestion. On confirm it sends the question through the activity's
 * QAViewModel.createTopicDetails with the term id, an optional content string built from the order
 * info and an optional master id.
 */
package com.torvibex.app.ui.activity

import android.text.TextUtils
import android.view.View
import com.torvibex.app.R
import com.torvibex.app.dialog.CommonDialog
import com.torvibex.app.view.MyTextView

/**
 * 点击询问按钮,弹出确认提问的对话框
 */
internal class EWPreChatQuestionClickListener(private val activity: EWPreChatActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        val dialog = CommonDialog.instance
        dialog.showInActivity(activity)
        dialog.showContent(true)
        dialog.title("您确认要咨询此问题")
        dialog.content(activity.findViewById<MyTextView>(R.id.mTvLeftQuestion).text.toString().trim())
        dialog.enterText("确认提问")
        dialog.cancelText("修改一下")
        dialog.setOnClick { which ->
                    if (which == 0) {
                        val map = mutableMapOf<String, String>()
                        map["termid"] = "${activity.leftEwCreateOrderBean?.info?.termID}"
                        //已选择出生时间或随机报数
                        if (activity.checkBirth != -1) {
                            // sex "1" maps to male; any other value, including null, maps to
                            // female.
                            val sex = if (TextUtils.equals("1", activity.leftEwCreateOrderBean?.info?.sex)) {
                                "男"
                            } else {
                                "女"
                            }
                            val content = StringBuilder()
                            // checkBirth 0 means a random number was used, so only the sex and
                            // randCode go in the brackets. Otherwise the birthday comes before the
                            // sex, giving "【<birthday> (男) 随机报数: <randCode>】".
                            if(activity.checkBirth == 0){
                                content.append(activity.leftEwCreateOrderBean?.info?.content)
                                content.append("【性别: (")
                                content.append(sex)
                                content.append(") 随机报数: ")
                                content.append(activity.leftEwCreateOrderBean?.info?.randCode)
                                content.append("】")
                            }else{
                                content.append(activity.leftEwCreateOrderBean?.info?.content)
                                content.append("【")
                                content.append(activity.leftEwCreateOrderBean?.info?.birthday)
                                content.append(" (")
                                content.append(sex)
                                content.append(") 随机报数: ")
                                content.append(activity.leftEwCreateOrderBean?.info?.randCode)
                                content.append("】")
                            }
                            map["content"] = "$content"
                        }


                        // muidSTR is sent only when a master has been picked on the activity.
                        if(activity.leftCheckMaster != null){
                            map["muidSTR"] = "${activity.leftCheckMaster?.aValue}"
                        }
                        activity.mQaViewModel.createTopicDetails(map)
                    }
                }
    }
}
