/*
 * Shows a list of cancellation reasons fetched from the server and submits the chosen one as an
 * after-sale request through OrderViewModel. In admin mode, the user must also pick a refund
 * method, may add a remark, and confirms in a dialog before the request is sent. The flow is as
 * follows: initViews reads the intent extras, onCreateV shows loading and requests the reasons,
 * and the observer builds one row per reason. The toolbar submit button builds the parameter map
 * from selectId, adminType and doid, and the observer then navigates away when the post result
 * comes back with code 200.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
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

class CancelOrderCauseActivity : BaseVmActivity<OrderViewModel>() {

    private lateinit var mBinding: ActivityCancelOrderCauseBinding
    /**
     * Id of the tapped reason. It stays null until a row is clicked, and both submit paths return
     * early while it is null.
     */
    var selectId: String? = null
    /**
     * Child index in viewGroup of the row that shows the selected icon, or -1 when no row is
     * selected yet.
     */
    var oldIndex: Int = -1
    /**
     * Lazy and reads messageId, so the first read must come after initViews fills messageId, or
     * the value computed for an empty id is cached.
     */
    val isAdmin by lazy { IS_ADMIN() && messageId != "UPDATE_MASTER" }
    private var doid = ""
    private var messageId = ""
    private var from: String? = null
    /**
     * Empty until the admin taps a refund method, then "1" (balance) or "3" (original route).
     */
    private var adminType = ""
    override fun createVm(): OrderViewModel = OrderViewModel()

    val inf by lazy {
        LayoutInflater.from(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_cancel_order_cause

    /**
     * Ignores layoutResId and inflates the view binding instead, so mBinding is only usable after
     * this runs.
     */
    override fun setContentView(layoutResId: Int) {
        mBinding = ActivityCancelOrderCauseBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initViews() {
        // Missing extras become empty strings, except from, which may stay null and is passed on
        // as is.
        doid = intent.getStringExtra("DOID") ?: ""
        messageId = intent.getStringExtra("MSG_ID") ?: ""
        from = intent.getStringExtra("FROM")
    }


    /**
     * Colours submit as active only when both a reason and a refund method are set. It does
     * nothing outside admin mode.
     */
    fun styleChangeForAdmin() {
        if (isAdmin) {
            if (!selectId.isNullOrEmpty() && !adminType.isNullOrEmpty()) {
                mBinding.toolbarLayout.commonRightTv?.setTextColor(ActivityCompat.getColor(this, R.color.colorPrimary))
            } else {
                mBinding.toolbarLayout.commonRightTv?.setTextColor(ActivityCompat.getColor(this, R.color.black333))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is registered only in admin mode, so it is unregistered only then; any
        // exception here is swallowed.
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
            mBinding.adminOnly?.let { it.visible() }
            mBinding.returnBalanceBtn?.setOnClickListener {
                mBinding.returnBalanceImg.setImageResource(R.mipmap.ds_xq_xz)
                mBinding.returnFromImg.setImageResource(R.mipmap.ds_xq_wx)
                //管理员：退款到余额（1） 原路返回（3）
                adminType = "1"
                styleChangeForAdmin()
            }
            mBinding.returnFromBtn?.setOnClickListener {
                mBinding.returnFromImg.setImageResource(R.mipmap.ds_xq_xz)
                mBinding.returnBalanceImg.setImageResource(R.mipmap.ds_xq_wx)
                //管理员：退款到余额（1） 原路返回（3）
                adminType = "3"
                styleChangeForAdmin()
            }
            // Shows the remark cursor only while the reported keyboard height is above zero.
            KeyboardUtils.registerSoftInputChangedListener(window) {
                if (it > 0) {
                    mBinding.tvRemark.isCursorVisible = true
                } else {
                    mBinding.tvRemark.isCursorVisible = false
                }
            }
        } else {
            sTitle("退换原因")
            mBinding.adminOnly?.let { it.gone() }
        }
        mBinding.toolbarLayout.toolbar?.setBackgroundResource(R.color.f0f0f0)
        mBinding.toolbarLayout.commonRightTv?.let { it.visible() }
        mBinding.toolbarLayout.commonRightTv?.text = "提交"
        mBinding.toolbarLayout.commonRightTv?.setTextColor(ActivityCompat.getColor(this, R.color.black333))
        mBinding.toolbarLayout.commonRightTv?.singleClickListener {
            if (isAdmin) {
                // Admin submit needs both a reason and a refund method; otherwise the tap is
                // ignored without a message.
                if (selectId == null) {
                    return@singleClickListener
                }
                if (adminType.isNullOrEmpty()) {
                    return@singleClickListener
                }
                CommonDialog.getInstance().run {
                    showInActivity(this@CancelOrderCauseActivity)
                    val adminStr = if (adminType == "1") "退回余额" else "原路返回"
                    // The prefix "确定将金额" is 5 characters, so the span covers the method text. For
                    // example, "退回余额" (length 4) colours characters 5 to 9.
                    title(SpannableStringBuilder("确定将金额${adminStr}吗？").apply {
                        setSpan(ForegroundColorSpan(ActivityCompat.getColor(this@CancelOrderCauseActivity,
                            R.color.colorPrimary)), 5, 5 + adminStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    })
                    enterText("确定")
                    cancelText("取消")
                    setOnClick {
                        // The request is sent only when the dialog reports 0; any other value
                        // sends nothing.
                        if (it == 0) {
                            val param = HashMap<String, String>()
                            param["doid"] = doid  //订单id
                            param["act"] = "0" //提交退款填写0
                            param["type"] = adminType
                            param["reason"] = selectId.toString() //退款原因 取消订单原因id
                            val remark = mBinding.tvRemark?.text?.toString() ?: ""
                            // A blank or whitespace-only remark is left out of the map, but a
                            // non-blank remark is sent untrimmed.
                            if (remark.trim() != "") {
                                param["remark"] = remark
                            }
                            vm?.postOrderAftersale(param)
                        }
                    }
                }
            } else {
                // Non-admin submit sends a fixed type "2", and adds msgid only when a message id
                // was passed in.
                if (selectId == null) {
                    return@singleClickListener
                }
                val param = HashMap<String, String>()
                param["doid"] = doid  //订单id
                param["act"] = "0" //提交退款填写0
                param["type"] = "2"
                param["reason"] = selectId.toString() //退款原因 取消订单原因id
                if (messageId != "") {
                    param["msgid"] = messageId
                }
                vm?.postOrderAftersale(param)
            }
        }
    }

    /**
     * Soft input handling is needed only for the admin remark field.
     */
    override fun needUseSoftInput(): Boolean = isAdmin
    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this) {
            it?.cancelCauseList?.let {
                hideViewLoadSir()
                // Index comes from the full list, so the numbering and the last-row check count
                // null entries even though no row is added for them.
                it.forEachIndexed { index, itm ->
                    itm?.let { bean ->
                        val view = inf.inflate(R.layout.item_cancel_cause, null)
                        mBinding.viewGroup.addView(view)
                        val tvCause = view.findViewById<MyTextView>(R.id.tv_cause)
                        val line = view.findViewById<View>(R.id.line)
                        // Hides the divider under the final row.
                        if (index == it.lastIndex) {
                            line.inVisible()
                        }
                        tvCause.text = "${index + 1}、${bean.title}"
                        view?.setOnClickListener {
                            // Clears the previously selected row's icon before marking the new
                            // one.
                            if (oldIndex != -1) {
                                mBinding.viewGroup.getChildAt(oldIndex).findViewById<MyImageView>(R.id.product_icon).setImageResource(R.mipmap.ds_xq_wx)
                            }
                            oldIndex = index
                            // Always highlights submit here. In admin mode, styleChangeForAdmin
                            // below turns it back to black if no refund method has been chosen
                            // yet.
                            mBinding.toolbarLayout.commonRightTv?.setTextColor(ActivityCompat.getColor(this@CancelOrderCauseActivity, R.color.colorPrimary))
                            mBinding.viewGroup.getChildAt(oldIndex).findViewById<MyImageView>(R.id.product_icon).setImageResource(R.mipmap.ds_xq_xz)
                            selectId = bean.id
                            styleChangeForAdmin()
                        }
                    }
                }
            }
            it?.postOrderAftersaleStatus?.let {
                // On success, admins return to an existing ChatActivity. Others open the update
                // master screen with the same ids and close this screen.
                if (it.code200Pure()) {
                    //退款
                    if (isAdmin) {
                        showShortMsg("退款操作成功！")
                        ActivityUtils.finishToActivity(ChatActivity::class.java, false, true)
                    } else {
                        this.startUpdateMasterActivity(this, doid, messageId, from)
                        ActivityUtils.finishActivity(this, false)
                    }
                }
            }
        }
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        // Loading stays over smartRefreshLayout until hideViewLoadSir runs when the reason list
        // arrives; the list request sends an empty map.
        showViewLoadSir(this@CancelOrderCauseActivity.mBinding.smartRefreshLayout)
        vm?.getOrderAftersale(mapOf())
    }

    override fun fetchData() {

    }
}
