/*
 * Runs a keyword search for users, pages through the results, and opens a chat with whichever user
 * is tapped. Typing only records the keyword. A search action or the 搜索-labelled button calls
 * refresh, which resets the page so that load requests page 1, while pull-up load-more requests
 * the next page. Every request goes to the view model's adminSearchUser, and the shared
 * currentPage decides in initObserver whether the reply replaces the list or extends it.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityAdminSearchUserBinding
import com.lorraro.providence.epoxy.controller.AdminSearchUserController
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.startChatActivity
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.textChange
import com.lorraro.providence.mvvm.vm.MessageViewModel

import java.util.Locale

class AdminSearchUserActivity : BaseVmActivity<MessageViewModel>() {
    override fun createVm(): MessageViewModel = MessageViewModel()
    override fun getLayoutId(): Int = R.layout.activity_admin_search_user
    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    private lateinit var binding: ActivityAdminSearchUserBinding
    override fun setContentView(layoutResID: Int) {
        binding = ActivityAdminSearchUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private val controller: AdminSearchUserController by lazy { AdminSearchUserController() }
    /**
     * Holds the last page requested. refresh sets it to 0 so that the increment in load sends page
     * 1, and the observer reads it to choose between replacing and appending.
     */
    private var currentPage = 1
    /**
     * Kept in step with the field by textChange, so an emptied field blocks any request in load.
     */
    private var currentInputContent = ""
    override fun initViews() {
        binding.searchEt.textChange {
            currentInputContent = it
        }
        binding.searchEt.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // An empty keyword still consumes the search action, so the keyboard action is
                    // handled without a request or the loading indicator.
                    if (currentInputContent != "") {
                        showLoading2()
                        currentInputContent = binding.searchEt.text?.toString() ?: ""
                        refresh()
                    }
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        binding.cancel.singleClickListener {
            // The same button searches or closes the screen depending on its current label. Any
            // label other than 搜索 finishes the activity.
            if (binding.cancel.text == "搜索") {
                showLoading2()
                currentInputContent = binding.searchEt.text?.toString() ?: ""
                refresh()
            } else {
                ActivityUtils.finishActivity(this, true)
            }
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            load()
        }
        controller.setRefreshLayout(binding.smartRefreshLayout)
        binding.recyclerView.setControllerAndBuildModels(controller)
        controller.setEmptyData(true)
        // Tapping a result opens a chat keyed by that user's UID in lower case. A null item does
        // nothing.
        controller.setBlock {
            it?.apply {
                startChatActivity(this@AdminSearchUserActivity, UID.toString().lowercase(Locale.ROOT))
            }
        }
    }

    override fun fetchData() {
    }

    fun refresh() {
        currentPage = 0
        load()
    }

    fun load() {
        // With no keyword nothing is requested, but a running load-more must still be finished, or
        // the footer would keep loading.
        if (currentInputContent == "") {
            if (binding.smartRefreshLayout.isLoading) {
                binding.smartRefreshLayout.finishLoadMore()
            }
            return
        }
        ++currentPage
        val map = mutableMapOf<String, String>()
        map["p"] = currentPage.toString()
        map["keyword"] = currentInputContent
        vm?.adminSearchUser(map)

    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, Observer {
            it.adminSearchUserListBean?.apply {
                hideLoading2()
                // The controller receives the current page and the reply's pages count, and uses
                // them to decide whether more pages remain.
                controller.showNoMore(currentPage, pages)
                if (currentPage > 1) {
                    controller.addData(list)
                } else {
                    controller.setData(list)
                    // Posting the scroll waits until the new list has been applied, so a fresh
                    // search starts at the top.
                    binding.recyclerView?.post {
                        binding.recyclerView?.scrollToPosition(0)
                    }
                }
            }
        })
    }

    override fun needUseSoftInput(): Boolean {
        return true
    }
}
