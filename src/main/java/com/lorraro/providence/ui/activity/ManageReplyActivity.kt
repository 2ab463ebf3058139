/*
 * Loads the replies from the intent into a draggable adapter, so the order of adapter.data is the
 * order the user sees after dragging. A tap records the row in editIndex and starts the editor for
 * a result, and the returned bean replaces that row in place. Saving reads the ids from the
 * adapter in their current order, sends them through the view model and closes the page without
 * waiting for an answer.
 */
package com.lorraro.providence.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.lorraro.providence.R
import com.lorraro.providence.adapter.ManageReplyAdapter
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityManageReplyBinding
import com.lorraro.providence.entity.CheckChatBean
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.mvvm.vm.MessageViewModel

/**
 * 管理常用语 (a master's quick replies, opened from the chat's quick-reply panel with KEY: the master's own
 * replies). Rows are dragged into a new order and tapped to edit (AddReplyActivity); "完成" saves the order
 * (dragSortReply, act "sort" with the ids in order) and closes.
 */
class ManageReplyActivity : BaseVmActivity<MessageViewModel>() {

    lateinit var binding: ActivityManageReplyBinding
    private val adapter by lazy { ManageReplyAdapter() }
    /**
     * The index of the row sent to the editor. It is -1 until a row is tapped, and it is checked
     * against the data bounds before it is used.
     */
    private var editIndex = -1

    override fun createVm(): MessageViewModel = MessageViewModel()

    override fun getLayoutId(): Int = R.layout.activity_manage_reply

    override fun setContentView(layoutResID: Int) {
        binding = ActivityManageReplyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        sTitle("管理常用语")
        @Suppress("UNCHECKED_CAST")
        val list = (intent.getSerializableExtra("KEY") as? ArrayList<CheckChatBean.ReplyBean>) ?: ArrayList()
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // saveOrder reads adapter.data, so the saved order is whatever the drag module leaves in
        // that list.
        adapter.draggableModule.isDragEnabled = true
        adapter.setList(list)
        adapter.setOnItemClickListener { _, _, position ->
            editIndex = position
            val intent = Intent(this, AddReplyActivity::class.java)
            intent.putExtra("KEY", adapter.data[position])
            startActivityForResult(intent, REQUEST_EDIT)
        }
        binding.enter.singleClickListener { saveOrder() }
    }

    private fun saveOrder() {
        // Rows without an ID are dropped. For example, ids 7, 3 and 9 in screen order become
        // "7,3,9".
        val ids = adapter.data.mapNotNull { it.ID }
        // With no ids there is nothing to sort, so the page only closes.
        if (ids.isEmpty()) {
            ActivityUtils.finishActivity(this)
            return
        }
        val map = HashMap<String, String>()
        map["act"] = "sort"
        map["ids"] = ids.joinToString(",")
        vm?.dragSortReply(map)
        // The message and the close happen as soon as the request is made, not after an answer
        // comes back.
        showShortMsg("排序已保存")
        ActivityUtils.finishActivity(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result of the edit request is used, so a cancelled edit leaves the row as it
        // was.
        if (requestCode != REQUEST_EDIT || resultCode != Activity.RESULT_OK) return
        val bean = data?.getSerializableExtra("KEY") as? CheckChatBean.ReplyBean ?: return
        // Replaces the row at editIndex in place, so the row keeps its spot in the dragged order.
        if (editIndex in adapter.data.indices) adapter.setData(editIndex, bean)
    }

    override fun fetchData() {
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    companion object {
        private const val REQUEST_EDIT = 801
    }
}
