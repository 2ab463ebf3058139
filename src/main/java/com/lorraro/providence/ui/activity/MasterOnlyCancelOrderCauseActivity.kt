/*
 * Fetches cancel or after-sale reasons through OrderViewModel, shows them as a single-choice list,
 * and sends the chosen reason on. onCreateV requests the list with act "master". initObserver
 * inflates one row per reason, and a row click records selectId and selectContent. In admin mode
 * (isAdmin) the user must also pick a refund type and confirm it in a CommonDialog, which posts
 * the refund through the view model. Otherwise the chosen title goes out over EventBus and the
 * screen closes. The same observer reacts to postOrderAftersaleStatus, so success handling lives
 * beside list rendering.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityCancelOrderCauseBinding
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.entity.MasterOnlyUpdateReason
import com.lorraro.providence.ext.IS_ADMIN
import com.lorraro.providence.ext.code200Pure
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.inVisible
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startUpdateMasterActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.OrderViewModel
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView
import org.greenrobot.eventbus.EventBus

class MasterOnlyCancelOrderCauseActivity : BaseVmActivity<OrderViewModel>() {
    private lateinit var binding: ActivityCancelOrderCauseBinding
    var selectId: String? = null
    var selectContent: String? = null

    /**
     * Child index in viewGroup of the currently checked row. It is -1 until the first selection
     * and is used to uncheck that row when another is picked.
     */
    var oldIndex = -1
    /**
     * The lazy value is computed once, so messageId must be read in initViews before anything
     * touches isAdmin. With an empty messageId the result depends on IS_ADMIN() alone.
     */
    val isAdmin by lazy { IS_ADMIN() && messageId != "UPDATE_MASTER" }

    private var from: String? = null
    var doid = ""
    var messageId = ""
    var adminType = "" // 退款方式：1退余额；3原路退回

    override fun createVm(): OrderViewModel = OrderViewModel()

    override fun getLayoutId(): Int = R.layout.activity_cancel_order_cause

    /**
     * Inflates the view binding instead of the layout id from the base class, so binding is
     * initialised here and any earlier binding access throws.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityCancelOrderCauseBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        // Missing extras become empty strings for doid and messageId, while from stays null.
        doid = intent.getStringExtra("DOID") ?: ""
        messageId = intent.getStringExtra("MSG_ID") ?: ""
        from = intent.getStringExtra("FROM")
    }

    /**
     * The submit text turns primary-coloured only when both a reason and a refund type are set.
     * For example, with a reason picked but adminType "" it stays black333. Outside admin mode
     * this does nothing.
     */
    fun styleChangeForAdmin() {
        if (isAdmin) {
            if (!TextUtils.isEmpty(selectId) && !TextUtils.isEmpty(adminType)) {
                binding.toolbarLayout.commonRightTv?.setTextColor(ActivityCompat.getColor(this, R.color.colorPrimary))
            } else {
                binding.toolbarLayout.commonRightTv?.setTextColor(ActivityCompat.getColor(this, R.color.black333))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the soft-input listener registration, which initToolbar does only in admin mode.
        // Any exception from unregistering is swallowed.
        try {
            if (isAdmin) {
                KeyboardUtils.unregisterSoftInputChangedListener(window)
            }
        } catch (e: Exception) {
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        if (isAdmin) {
            sTitle("退款方式")
            binding.adminOnly?.visible()
            // The two refund buttons act as a toggle: each marks its own icon selected and the
            // other unselected, then stores its type code.
            binding.returnBalanceBtn?.setOnClickListener {
                binding.returnBalanceImg.setImageResource(R.mipmap.ds_xq_xz)
                binding.returnFromImg.setImageResource(R.mipmap.ds_xq_wx)
                adminType = "1"
                styleChangeForAdmin()
            }
            binding.returnFromBtn?.setOnClickListener {
                binding.returnFromImg.setImageResource(R.mipmap.ds_xq_xz)
                binding.returnBalanceImg.setImageResource(R.mipmap.ds_xq_wx)
                adminType = "3"
                styleChangeForAdmin()
            }
            // The remark cursor shows only while the soft keyboard reports a positive height.
            KeyboardUtils.registerSoftInputChangedListener(window) { height: Int ->
                if (height > 0) {
                    binding.tvRemark.isCursorVisible = true
                } else {
                    binding.tvRemark.isCursorVisible = false
                }
            }
        } else {
            sTitle("退换原因")
            binding.adminOnly?.gone()
        }
        binding.toolbarLayout.toolbar?.setBackgroundResource(R.color.f0f0f0)
        binding.toolbarLayout.commonRightTv?.visible()
        binding.toolbarLayout.commonRightTv?.text = "提交"
        // Starts black, and row clicks or styleChangeForAdmin recolour it later.
        binding.toolbarLayout.commonRightTv?.setTextColor(ActivityCompat.getColor(this, R.color.black333))
        binding.toolbarLayout.commonRightTv?.singleClickListener {
            if (isAdmin) {
                // In admin mode, taps are ignored until both a reason and a refund type exist.
                if (selectId == null) return@singleClickListener
                if (TextUtils.isEmpty(adminType)) return@singleClickListener
                CommonDialog.getInstance()
                    .apply {
                        showInActivity(this@MasterOnlyCancelOrderCauseActivity)
                        val type = if (adminType == "1") {
                            "退回余额"
                        } else {
                            "原路返回"
                        }
                        // For adminType "1" the type text has four characters, so the span below
                        // covers indices 5 to 9.
                        val src = "确定将金额" + type + "吗？"
                        val ssb = SpannableStringBuilder(src)
                        // 高亮退款方式文字，前缀“确定将金额”长度为 5
                        ssb.setSpan(
                            ForegroundColorSpan(ActivityCompat.getColor(this@MasterOnlyCancelOrderCauseActivity, R.color.colorPrimary)),
                            5,
                            5 + type.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        title(ssb)
                        enterText("确定")
                        cancelText("取消")
                        // Only which == 0 counts as confirm; any other value leaves the order
                        // untouched.
                        setOnClick { which ->
                            if (which == 0) {
                                val paramMap = HashMap<String, String>()
                                paramMap["doid"] = doid
                                paramMap["act"] = "0"
                                paramMap["type"] = adminType
                                // The guard above keeps selectId non-null here, so the id itself
                                // is sent.
                                paramMap["reason"] = selectId.toString()
                                val remark = binding.tvRemark?.text?.toString() ?: ""
                                // The remark is added only when it is non-blank after trimming,
                                // but the untrimmed text is what gets sent.
                                if (remark.trim().toString() != "") {
                                    paramMap["remark"] = remark
                                }
                                vm?.postOrderAftersale(paramMap)
                            }
                        }
                    }
            } else {
                // Outside admin mode, subscribers receive the reason title (selectContent) rather
                // than its id, and the screen closes without a request.
                if (selectId == null) return@singleClickListener
                EventBus.getDefault().post(MasterOnlyUpdateReason().apply {
                    reason = selectContent
                })
                ActivityUtils.finishActivity(this@MasterOnlyCancelOrderCauseActivity)
            }
        }
    }

    /**
     * Soft-input handling is requested only in admin mode, where the remark field is visible.
     */
    override fun needUseSoftInput(): Boolean = isAdmin

    override fun initObserver() {
        super.initObserver()
        // One emission may carry both the reason list and a submit status, and each is handled
        // independently.
        vm?.liveData?.observe(this) {
            it?.cancelCauseList?.apply {
                hideViewLoadSir()
                // Null items add no row, but their index still counts. So [A, null, C] shows "1、A"
                // and "3、C", and the divider check uses list positions.
                forEachIndexed { index, item ->
                    item ?: return@forEachIndexed
                    val v = inf.inflate(R.layout.item_cancel_cause, null)
                    binding.viewGroup.addView(v)
                    val tvCause = v.findViewById<MyTextView>(R.id.tv_cause)
                    val line = v.findViewById<View>(R.id.line)
                    if (index == lastIndex) line.inVisible()
                    tvCause.text = (index + 1).toString() + "、" + item.title
                    v?.setOnClickListener {
                        // Unchecks the previous row by its stored child index, then records and
                        // checks this row's index.
                        if (oldIndex != -1) {
                            binding.viewGroup.getChildAt(oldIndex)
                                .findViewById<MyImageView>(R.id.product_icon)
                                .setImageResource(R.mipmap.ds_xq_wx)
                        }
                        oldIndex = binding.viewGroup.indexOfChild(v)
                        // Set unconditionally. In admin mode, styleChangeForAdmin below turns it
                        // back to black if no refund type is chosen yet.
                        binding.toolbarLayout.commonRightTv?.setTextColor(ActivityCompat.getColor(this@MasterOnlyCancelOrderCauseActivity, R.color.colorPrimary))
                        binding.viewGroup.getChildAt(oldIndex)
                            .findViewById<MyImageView>(R.id.product_icon)
                            .setImageResource(R.mipmap.ds_xq_xz)
                        selectId = item.id
                        selectContent = item.title
                        styleChangeForAdmin()
                    }
                }
            }
            // On success, admin mode toasts and finishes back to ChatActivity. Otherwise it opens
            // the update-master screen with doid, messageId and from.
            if (it?.postOrderAftersaleStatus?.code200Pure() == true) {
                if (isAdmin) {
                    showShortMsg("退款操作成功！")
                    ActivityUtils.finishToActivity(ChatActivity::class.java, false, true)
                } else {
                    startUpdateMasterActivity(this, doid, messageId, from)
                    ActivityUtils.finishActivity(this@MasterOnlyCancelOrderCauseActivity, false)
                }
            }
        }
    }

    /**
     * Loading starts in onCreateV instead.
     */
    override fun fetchData() {
    }

    val inf: LayoutInflater by lazy { LayoutInflater.from(this) }

    override fun onCreateV(savedInstanceState: Bundle?) {
        // Shows the loading state over smartRefreshLayout until the observer calls hideViewLoadSir
        // when a reason list arrives.
        showViewLoadSir(binding.smartRefreshLayout)
        val paramMap = HashMap<String, String>()
        paramMap["act"] = "master"
        vm?.getOrderAftersale(paramMap)
    }
}
