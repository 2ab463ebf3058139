/*
 * Walks a user or an admin through replacing the master assigned to an order. initViews reads
 * DOID, MSG_ID and FROM from the intent, wires the two tabs and the list controller, then requests
 * the candidate list with doid. initObserver takes every reply from one liveData model and
 * branches on whichever fields are set. Picking a candidate opens a confirmation dialog, and its
 * confirm posts the change with doid, the candidate UID and, when present, msgid. A successful
 * change, the 40644 reply and the after-sale result each lead away from this screen.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityUpdateMasterBinding
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.entity.EventMessageStatusUpdateBean
import com.lorraro.providence.entity.UpdateListBean
import com.lorraro.providence.entity.UpdateMasterBean
import com.lorraro.providence.epoxy.controller.UpdateMasterListController
import com.lorraro.providence.ext.*
import com.lorraro.providence.mvvm.vm.MessageViewModel

/**
 * 更换大师
 */
class UpdateMasterActivity : BaseVmActivity<MessageViewModel>() {

    lateinit var binding: ActivityUpdateMasterBinding
    /**
     * Order id, sent as doid on both the list request and the change request; it is empty when the
     * intent has no DOID.
     */
    var doid: String = ""
    var from: String? = null
    /**
     * An empty value means there is no message: msgid is then left out of the change request and
     * sendEventBusCancelOrder builds nothing.
     */
    var messageId: String = ""
    /**
     * Holds the last list reply so tab clicks can refill the controller without a new request;
     * until the first reply arrives, tab clicks pass nulls.
     */
    var myListBean: UpdateListBean<UpdateMasterBean>? = null

    val controller: UpdateMasterListController by lazy { UpdateMasterListController() }
    /**
     * Read once on first use; the confirm dialog calls IS_ADMIN again instead of using this value.
     */
    val isAdmin by lazy { IS_ADMIN(this) }

    override fun createVm(): MessageViewModel = MessageViewModel()

    override fun getLayoutId(): Int = R.layout.activity_update_master

    /**
     * Inflates through view binding and installs its root, so the layout id passed in is not used;
     * binding is assigned here, and every later use of it depends on this having run.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityUpdateMasterBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        showViewLoadSir(binding.smartRefreshLayout)

        binding.updateLeft?.singleClickListener {
            binding.updateLeft?.isSelected = true
            binding.updateRight?.isSelected = false
            // The left tab shows the list with birthdays plus otherList; the right tab swaps in
            // noBirthdayList with the same otherList.
            controller.setData(isAdmin, myListBean?.list, myListBean?.otherList)
        }
        binding.updateRight?.singleClickListener {
            binding.updateRight?.isSelected = true
            binding.updateLeft?.isSelected = false
            controller.setData(isAdmin, myListBean?.noBirthdayList, myListBean?.otherList)
        }

        // 默认选中左侧 tab
        binding.updateLeft?.isSelected = true

        // The extras are read before the list request below, which sends doid. The click handlers
        // read doid and messageId only when clicked, so they also see these values.
        doid = intent.getStringExtra("DOID") ?: ""
        messageId = intent.getStringExtra("MSG_ID") ?: ""
        from = intent.getStringExtra("FROM")

        binding.recyclerView.setControllerAndBuildModels(controller)
        controller.setBlock { itt: UpdateMasterBean ->
            CommonDialog.instance.apply {
                showInActivity(this@UpdateMasterActivity)
                val admin = IS_ADMIN(this@UpdateMasterActivity)
                val span = ForegroundColorSpan(
                    ActivityCompat.getColor(this@UpdateMasterActivity, R.color.colorPrimary)
                )
                var text = "即将为您更换${itt.byName}老师"
                // Counts the characters before the name: "即将为您更换" has 6 and the admin text
                // "即将为用户更换" has 7. With byName "张三", the span covers 6 to 8 for a user and 7 to 9
                // for an admin, so only the name is coloured.
                var position = 6 // 名字前的固定字符数
                if (admin) {
                    text = "即将为用户更换${itt.byName}老师"
                    position = 7
                }
                title(SpannableStringBuilder(text).apply {
                    setSpan(
                        span, position, position + (itt.byName?.length ?: 0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
                enterText("确定更换")
                cancelText("取消更换")
                setOnClick {
                    // Only a click reported as 0 sends the request; any other value does nothing.
                    if (it == 0) {
                        val map = hashMapOf<String, String>()
                        map["doid"] = doid
                        // A missing UID is sent as an empty string, and msgid is added only when
                        // messageId is non-empty.
                        map["muid"] = itt.UID ?: ""
                        if (messageId != "") {
                            map["msgid"] = messageId
                        }
                        vm?.postUpdateMaster(map, itt)
                    }
                }
            }
        }
        // This action opens a chat with the admin account instead of changing the master.
        controller.setReturnBalanceBlock {
            startChatActivity(this, MyConstants.ADMIN)
        }

        val map = hashMapOf<String, String>()
        map["doid"] = doid
        vm?.getUpdateMasterList(map)
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        // Sets the shared payment channel tag as soon as this screen is created; the value stays
        // in MyConstants after the screen is left.
        MyConstants.PAY_CHANNEL = "app-changemaster"
    }

    override fun initToolbar() {
        super.initToolbar()
        sTitle("更换大师")
    }

    override fun initObserver() {
        super.initObserver()

        // One model carries several optional results, and each block runs only when its field is
        // non-null, so a single emission can trigger more than one branch.
        vm?.liveData?.observe(this) { model: MessageViewModel.Model ->

            // 获取大师列表
            model.updateMasterListBean?.let {
                hideViewLoadSir()
                myListBean = it
                val list = it.list // 有生日
                val list2 = it.noBirthdayList // 无生日

                // 管理员且有生日列表为空
                if (isAdmin && (list == null || list.isEmpty())) {
                    // This branch is for an admin with no birthday candidates. If the no-birthday
                    // list is also empty, the list is cleared and a dialog with no cancel button,
                    // which cannot be dismissed, makes the user confirm, and confirming finishes
                    // this screen.
                    if (list2 == null || list2.isEmpty()) {
                        controller.setData(isAdmin, null, null)
                        // 弹窗提示, 请先退款
                        CommonDialog.instance.apply {
                            showInActivity(this@UpdateMasterActivity)
                            enterText("确定")
                            title("无同价位老师，前往列表退款")
                            cancleGone()
                            cancelable(false)
                            cancelableOnTouchOutside(false)
                            setOnClick {
                                if (it == 0) {
                                    ActivityUtils.finishActivity(this@UpdateMasterActivity, true)
                                }
                            }
                        }
                    } else {
                        // 切换成 无生日 tab
                        binding.updateRight.isSelected = true
                        // Switches to the right tab so the selected tab matches the no-birthday
                        // data shown.
                        binding.updateLeft.isSelected = false
                        controller.setData(isAdmin, list2, it.otherList)
                    }

                } else {
                    // Non-admins always get the birthday list on the left tab, even when it is
                    // empty.
                    controller.setData(isAdmin, list, it.otherList)
                }
            }

            // 更换大师结果
            model.updateMasterStatus?.let {
                if (it) {
                    // 管理员返回聊天页面，否则回到主页
                    try {
                        sendEventBusCancelOrder()
                        showShortMsg("更换大师成功！")
                        // Navigation waits 500 ms after the toast.
                        binding.recyclerView?.postDelayed({
                            if (isAdmin) {
                                // An admin returns to a ChatActivity still on the stack, or to the
                                // main screen if that fails. A user from order detail goes to main
                                // and then to the order list at index 3, and every other origin
                                // ends on main.
                                if (!ActivityUtils.finishToActivity(ChatActivity::class.java, false, true)) {
                                    finish2MainActivity()
                                }
                            } else if (TextUtils.isEmpty(from)) {
                                finish2MainActivity()
                            } else if (from == MyConstants.FROM_ORDER_DETAIL) {
                                finish2MainActivity()
                                startOrderListActivity(this, 3)
                            } else {
                                finish2MainActivity()
                            }
                        }, 500)
                    } catch (e: Exception) {
                    }
                }
            }

            // 40644 确认开单
            model.baseBean?.let {
                // Only this errcode is handled. It moves straight on to confirming the order with
                // the DPID and UID from model.updateBean, and nothing happens if that bean is
                // null.
                if (it.errcode == "40644") {
                    sendEventBusCancelOrder()
                    // 直接进入确认开单
                    model.updateBean?.let {
                        // These steps run only inside the login-success callback: the order list
                        // is refreshed when the screen came from order detail, and this activity
                        // finishes last.
                        needLoginIISuccessCallback {
                            startConfirmOrderActivity(this@UpdateMasterActivity, it.DPID ?: "", it.UID ?: "")
                            if (!TextUtils.isEmpty(from) &&
                                from == MyConstants.FROM_ORDER_DETAIL
                            ) {
                                refreshOrderList()
                            }
                            ActivityUtils.finishActivity(this@UpdateMasterActivity, false)
                        }
                    }
                }
            }


            // 售后操作结果
            model.postOrderAftersaleStatus?.let {
                // Uses the same exit routing as a successful change, but at once and with no admin
                // branch.
                if (it.code200Pure()) {
                    sendEventBusCancelOrder()
                    showShortMsg("操作成功！")
                    if (TextUtils.isEmpty(from)) {
                        finish2MainActivity()
                    } else {
                        // 订单详情界面
                        if (from == MyConstants.FROM_ORDER_DETAIL) {
                            finish2MainActivity()
                            startOrderListActivity(this, 3)
                        } else {
                            finish2MainActivity()
                        }
                    }
                }
            }
        }
    }

    /** 撤单状态消息（仅构建） */
    fun sendEventBusCancelOrder() {
        try {
            // Only a user with a non-empty messageId gets a status bean, set to status "2" and
            // type "5".
            if (!TextUtils.isEmpty(messageId) && IS_USER) {
                EventMessageStatusUpdateBean().apply {
                    this.messageId = this@UpdateMasterActivity.messageId
                    this.status = "2"
                    this.type = "5"
                }
            }
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * There is nothing to fetch here; the list request is made at the end of initViews.
     */
    override fun fetchData() {}

}
