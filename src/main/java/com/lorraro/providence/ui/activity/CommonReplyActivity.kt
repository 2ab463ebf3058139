/*
 * Shows one order review and, when the review allows it, lets the user post a reply. fetchData
 * reads the "DOID" extra, shows a loading state and asks OrderViewModel for the review detail.
 * ReplyObserver gets each Model emitted on liveData and fills the views from commonReplyBean. It
 * then either shows an existing reply, hides the reply area, or sets up the reply editor. A reply
 * is posted back through the view model, and a later Model with postMasterReplyUserStatus true
 * shows a success message and then finishes the activity.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityCommonReplyBinding
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.rFocus
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.textChange
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.OrderViewModel

class CommonReplyActivity : BaseVmActivity<OrderViewModel>() {

    private lateinit var binding: ActivityCommonReplyBinding
    private var doid: String? = null
    override fun getLayoutId(): Int = R.layout.activity_common_reply

    override fun initViews() {
    }

    /**
     * Ignores layoutResID, inflates the view binding and passes its root to the View overload;
     * because binding is lateinit, this must run before any code reads it.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityCommonReplyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun fetchData() {
        sTitle("订单评价回复")
        showViewLoadSir(binding.smartRefreshLayout)
        (intent.getStringExtra("DOID") ?: "").also { doid = it }
        vm?.getCommonOrderReviewReplyDetail(hashMapOf("doid" to (doid ?: "")))
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, ReplyObserver())
    }

    override fun createVm(): OrderViewModel = OrderViewModel()

    private inner class ReplyObserver : Observer<OrderViewModel.Model?> {
        override fun onChanged(model: OrderViewModel.Model?) {
            // The view is filled only when the model carries a bean; a model that only carries the
            // post status skips to the status check below.
            model?.commonReplyBean?.let { bean ->
                hideViewLoadSir {
                    binding.name.text = bean.nickName ?: ""
                    binding.dpName.text = bean.DPName ?: ""
                    binding.sex.text = bean.getSexName()
                    binding.address.text = bean.birth_Address ?: ""
                    binding.birthday.text = bean.birthday ?: ""
                    // A null or non-numeric rating string falls back to five stars, so "4" gives
                    // 4f and "abc" gives 5f.
                    binding.serviceAttitudeStar.rating =
                        bean.manner?.toFloatOrNull() ?: 5f
                    binding.replySpeedStar.rating =
                        bean.respond?.toFloatOrNull() ?: 5f
                    binding.qualityStar.rating = bean.accuracy?.toFloatOrNull() ?: 5f
                    binding.content.setText(bean.content)
                    // An existing reply is shown read-only. With no reply, IsReply "0" hides the
                    // editor and button, and any other value, including null, shows them.
                    if (TextUtils.isEmpty(bean.reply)) {
                        binding.masterReply.gone()
                        if (bean.IsReply == "0") {
                            binding.replyUserLayout.gone()
                            binding.enter.gone()
                        } else {
                            binding.enter.visible()
                            binding.replyUserLayout.visible()
                            // Stops the parent from intercepting touches so the edit box can
                            // scroll its own text; returning false keeps the normal touch
                            // handling.
                            binding.replyEdit.setOnTouchListener { v, _ ->
                                v.parent.requestDisallowInterceptTouchEvent(true)
                                false
                            }
                            binding.replyEdit.textChange {
                                // Shows the current length against 140, for example "12/140"; this
                                // line only updates the counter and does not limit the input.
                                binding.contentNum.text = "${it.length}/140"
                            }
                            binding.enter.singleClickListener {
                                val content =
                                    binding.replyEdit.text?.toString() ?: ""
                                // Empty input shows a prompt and opens the keyboard instead of
                                // sending a request.
                                if (TextUtils.isEmpty(content)) {
                                    this@CommonReplyActivity.showShortMsg(
                                        "请输入内容"
                                    )
                                    KeyboardUtils.showSoftInput(binding.replyEdit)
                                    return@singleClickListener
                                }
                                vm?.postMasterReplyUser(
                                    hashMapOf<String, String>()
                                        .apply {
                                            this["doid"] = doid ?: ""
                                            this["content"] = content
                                        })
                            }
                            // A positive height means the keyboard is showing, and zero or less
                            // means it is hidden.
                            KeyboardUtils.registerSoftInputChangedListener(this@CommonReplyActivity) { height ->
                                if (height > 0) {
                                    if (firstKeyboardHeight <= 0) {
                                        firstKeyboardHeight = height
                                    }
                                    // Waits 70 ms and then checks that the activity is still
                                    // alive, because the callback can run after it has finished.
                                    // It then shrinks the button margin and scrolls to the bottom
                                    // so the editor stays in view.
                                    binding.enter.postDelayed({
                                        if (!ActivityUtils.isActivityAlive(this@CommonReplyActivity)) {
                                            return@postDelayed
                                        }
                                        binding.enter.layoutParams =
                                            (binding.enter.layoutParams as ConstraintLayout.LayoutParams)
                                                .apply { bottomMargin = 10.dp }
                                        binding.scrollView.post {
                                            binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                                            binding.replyEdit.rFocus(true)
                                        }
                                    }, 70)
                                } else {
                                    // When the keyboard is hidden, the button's 18dp bottom margin
                                    // is restored.
                                    binding.enter.layoutParams =
                                        (binding.enter.layoutParams as ConstraintLayout.LayoutParams)
                                            .apply { bottomMargin = 18.dp }
                                }
                            }
                        }
                    } else {
                        binding.masterReply.visible()
                        binding.masterReplyTv.text =
                            "老师回复：${bean.reply}"
                    }
                }
            }

            // This check runs on every emission, whether or not a bean is present; the success
            // message's callback finishes the activity.
            if (model?.postMasterReplyUserStatus == true) {
                this@CommonReplyActivity.showShortMsg(
                    "回复成功",
                    this@CommonReplyActivity
                ) {
                    ActivityUtils.finishActivity(this@CommonReplyActivity, true)
                }
            }
        }
    }

    override fun needUseSoftInput(): Boolean = true
    /**
     * Holds the first positive keyboard height reported by the listener; after that it is never
     * overwritten.
     */
    private var firstKeyboardHeight = 0
}
