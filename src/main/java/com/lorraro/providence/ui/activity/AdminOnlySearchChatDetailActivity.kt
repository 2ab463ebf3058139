/*
 * Shows every matching message of one contact, using the list the search screen passes under
 * "KEY". All entries describe the same contact, so the header's avatar, name and count come from
 * the first bean. Tapping the header opens the chat with that contact. Tapping a row opens the
 * chat positioned at that row's message id.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityAdminOnlySearchChatDetailBinding
import com.lorraro.providence.entity.AdminOnlySearchBean
import com.lorraro.providence.epoxy.controller.AdminOnlySearchChatDetailController
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startChatActivity
import com.lorraro.providence.ext.startChatAndPositionActivity
import com.lorraro.providence.mvvm.vm.MineViewModel

class AdminOnlySearchChatDetailActivity: BaseVmActivity<MineViewModel>() {
    override fun createVm(): MineViewModel = MineViewModel()

    private lateinit var binding: ActivityAdminOnlySearchChatDetailBinding
    override fun getLayoutId()=R.layout.activity_admin_only_search_chat_detail

    val controller by lazy { AdminOnlySearchChatDetailController() }
    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun setContentView(layoutResID: Int) {
        binding = ActivityAdminOnlySearchChatDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    override fun initViews() {
        sTitle("聊天记录")
        var models:ArrayList<AdminOnlySearchBean>?=null
        // If the extra is missing, no data is set and the list stays empty.
        intent.getSerializableExtra("KEY")?.let {
            models = it as ArrayList<AdminOnlySearchBean>

            models.let {
                // The header and click handlers are set only for a non-empty list, which guards
                // the index-0 access.
                if ((it?.size?:0)>0) {
                    var bean = it!![0]
                    binding.userHead.loadAvatar(bean.avatar)
                    binding.nickname.text = "${bean?.userName}"
                    binding.count.text = "${it?.size ?: 0}条相关聊天记录"
                    binding.temp1.singleClickListener {
                        startChatActivity(this,bean.userId)
                    }
                    controller.blockFun = {
                        startChatAndPositionActivity( this, bean.userId?:"",it.msgId?:"")
                    }
                }
                // Data is set even for an empty list, so the controller still builds an empty
                // model list.
                controller.setData(models!!)
            }

        }

        // The controller is attached after its data and click handler are set.
        binding.recyclerView.setControllerAndBuildModels(controller)
    }

    override fun fetchData() {
    }
}
