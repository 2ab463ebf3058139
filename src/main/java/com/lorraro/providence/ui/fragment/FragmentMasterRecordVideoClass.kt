/*
 * Shows one tab of a master's recorded video courses, selected by an act string, in an Epoxy list.
 * initViews reads act from the "KEY" argument, fetchData requests courses for that act, and the
 * observer hands results to the controller and also, when the host is MasterRecordVideoClass, to
 * that activity. Tapping an item with status "0" or "1" opens image info. Status "-1" offers a
 * dialog to continue recording or to finish and submit, where submitting posts act "1" for the
 * item's KID. A successful update deletes the local chat conversation when the act is "1" and
 * posts an EventMasterRecordVideoClassBean on EventBus.
 */
package com.lorraro.providence.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.hyphenate.chat.EMClient
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmFragment
import com.lorraro.providence.databinding.FragmentMasterRecordVideoClassBinding
import com.lorraro.providence.dialog.ItemSelectDialog
import com.lorraro.providence.entity.EventMasterRecordVideoClassBean
import com.lorraro.providence.entity.ItemBean
import com.lorraro.providence.epoxy.controller.RecordVideoClassController
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.startImageInfoActivity
import com.lorraro.providence.ext.startRecordVideoClassChatActivity
import com.lorraro.providence.mvvm.vm.EClassViewModel
import com.lorraro.providence.ui.activity.MasterRecordVideoClass
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class FragmentMasterRecordVideoClass : BaseVmFragment<EClassViewModel>() {
    companion object {
        /**
         * Stores act under "KEY" so that initViews can read it back.
         */
        fun instance(act: String): FragmentMasterRecordVideoClass {
            val fmrvc = FragmentMasterRecordVideoClass()
            val bundle = Bundle()
            bundle.putString("KEY", act)
            fmrvc.arguments = bundle
            return fmrvc
        }
    }

    private lateinit var binding: FragmentMasterRecordVideoClassBinding
    private val controller by lazy { RecordVideoClassController() }
    /**
     * Holds "-1" until initViews replaces it; a missing argument turns it into an empty string,
     * and fetchData then skips the request.
     */
    var act: String = "-1"

    override fun createVm(): EClassViewModel = EClassViewModel()

    override fun fetchData() {
        if (TextUtils.isEmpty(act)) return
        val map = HashMap<String, String>()
        map["act"] = act
        vm?.getMasterRecordCourse(map)
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, Observer { model ->
            model?.let {
                model.recordClassBean?.let { bean ->
                    if (mActivity is MasterRecordVideoClass) {
                        (mActivity as MasterRecordVideoClass).getRecordData(bean)
                    }
                    // act is passed along with the bean, so the controller builds models for this
                    // tab.
                    controller.setData(bean, act)
                }
            }
            // Handles the result of postMasterRecordCourse; the loading indicator shown on submit
            // is hidden on both true and false.
            model.updateRecordTimeStatus?.let {
                hideLoading2()
                if (it) {
                    // Any exception from the chat SDK is caught, so the event is still posted.
                    try {
                        if (model.recordAct == "1") {
                            EMClient.getInstance()?.chatManager()?.deleteConversation(MyConstants.RECORD_CLASS_USERNAME, true)
                        }
                    } catch (e: Exception) {
                    }
                    val bean = EventMasterRecordVideoClassBean()
                    // The act is copied from the model, which lets subscribers tell which action
                    // finished.
                    bean.act = model.recordAct
                    EventBus.getDefault().post(bean)
                }
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_master_record_video_class

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit, and any access before this assignment throws.
        binding = FragmentMasterRecordVideoClassBinding.bind(view)
    }

    override fun initViews() {
        act = arguments?.getString("KEY") ?: ""
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        // Status and bean must both be non-null, and statuses other than "0", "1" and "-1" do
        // nothing.
        controller.setBlock { status, bean ->
            if (status != null && bean != null) {
                when (status) {
                    "0" -> {
                        startImageInfoActivity(mActivity, bean.KID)
                    }
                    "1" -> {
                        startImageInfoActivity(mActivity, bean.KID)
                    }
                    "-1" -> {
                        val arrayList = arrayListOf(ItemBean("去录制", 0), ItemBean(
                            "结束录制并提交审核", 1))
                        ItemSelectDialog.getInstance(mActivity)?.run {
                            show()
                            // Position 0 continues recording in the chat activity, and position 1
                            // submits act "1" with the item's KID, or with an empty string if KID
                            // is null.
                            setItems(arrayList) { position, _ ->
                                when (position) {
                                    0 -> {
                                        startRecordVideoClassChatActivity(mActivity, MyConstants.RECORD_CLASS_USERNAME, bean.KID,
                                            bean)
                                    }
                                    1 -> {
                                        showLoading2()
                                        val map: HashMap<String, String> = HashMap()
                                        map["act"] = "1"
                                        map["kid"] = bean.KID ?: ""
                                        vm?.postMasterRecordCourse(map)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The controller is bound here with no data; rows appear once the observer calls setData.
        binding.recyclerView.setControllerAndBuildModels(controller)
    }

    override fun onShow(show: Boolean) {}
}
