/*
 * Lists the stored AdminRemarkRealm records newest first through an Epoxy controller and reloads
 * them asynchronously on every resume. A short tap opens a chat for the record's toid. A long
 * press offers two choices: view the full content, or confirm and delete the record by its uid,
 * which then reloads the list. The binding field is lateinit and is assigned only in the
 * setContentView override, so initViews must run after that call.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseActivity
import com.lorraro.providence.databinding.ActivityAdminRemarkBinding
import com.lorraro.providence.db.db.RealmConfigStore
import com.lorraro.providence.db.db.delete
import com.lorraro.providence.db.db.queryAllAsync
import com.lorraro.providence.db.db.realm
import com.lorraro.providence.db.db.saveAll
import com.lorraro.providence.db.db.transaction
import com.lorraro.providence.db.dbentity.SysNotificationEntity
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.dialog.ItemSelectDialog
import com.lorraro.providence.entity.ItemBean
import com.lorraro.providence.epoxy.controller.AdminRemarkController
import com.lorraro.providence.ext.startChatActivity
import com.lorraro.providence.util.AdminRemarkRealm
import io.realm.Realm

/**
 * 查看待办事项
 * **/
class AdminRemarkListActivity : BaseActivity() {
    /**
     * Created on first use in initViews; refresh later hands it each sorted list through setData.
     */
    private val controller by lazy {
        AdminRemarkController()
    }
    private lateinit var binding: ActivityAdminRemarkBinding
    override fun getLayoutId(): Int = R.layout.activity_admin_remark

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    /**
     * layoutResID is ignored and the generated binding is inflated instead, so reading binding
     * before this runs throws.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityAdminRemarkBinding.inflate(layoutInflater)
        // This resolves to the View overload, not this override, so there is no recursion.
        setContentView(binding.root)
    }

    override fun initViews() {
        binding.recyclerView.setControllerAndBuildModels(controller)
        // The block gets the click kind and the record that was clicked.
        controller.setBlock { state, it ->
            if (state == MyConstants.CLICK_SHORT_EVENT) {
                startChatActivity(this, it.toid)
            } else if (state == MyConstants.CLICK_LONG_EVENT) {
                val list = arrayListOf<ItemBean>(
                    ItemBean("详细内容", 0), ItemBean("删除", 1)
                )
                // getInstance may return null, in which case both ?. calls do nothing and no menu
                // appears.
                val dialog = ItemSelectDialog.getInstance(this)
                dialog?.show()
                // Item type 0 means details and type 1 means delete; a null type ends the handler.
                dialog?.setItems(list) { _, data ->
                    if (data.type == null) {
                        return@setItems
                    }
                    when (data.type) {
                        0 -> {
                            // Shows the record's content, or an empty message when it is null; the
                            // button only closes the dialog.
                            val d = AlertDialog.Builder(this)
                                .setMessage(it.content ?: "")
                                .setPositiveButton("确定") { _, _ ->
                                }
                            d.create().show()
                        }
                        1 -> {
                            val commonDialog = CommonDialog.getInstance()
                            commonDialog.showInActivity(this@AdminRemarkListActivity)
                            commonDialog.title("是否删除该记录？")
                            commonDialog.enterText("删除")
                            commonDialog.cancelText("取消")
                            // Only index 0 deletes; any other index leaves the record in place.
                            commonDialog.setOnClick { index ->
                                if (index == 0) {
                                    //删除
                                    try {
                                        // Removes every row whose uid matches the clicked record,
                                        // then reloads so the list drops it.
                                        AdminRemarkRealm().delete {
                                            equalTo("uid", it.uid)
                                        }
                                        refresh()
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        sTitle("待办事项")
    }

    override fun fetchData() {

    }

    /**
     * Reloading here also picks up changes made while another screen was in front.
     */
    override fun onResume() {
        super.onResume()

        refresh()
    }

    fun refresh() {
        // The callback receives all AdminRemarkRealm rows, sorts and trims them, then feeds the
        // controller.
        queryAllAsync({ list: List<AdminRemarkRealm> ->
            val sort = list.sortedWith(
                Comparator { o1, o2 ->
                    val sort = compareValues(
                        o2.time?.toLongOrNull() ?: 0L,
                        o1.time?.toLongOrNull() ?: 0L
                    )
                    sort
                })
            // An empty query leaves this list empty, which clears the displayed items.
            val toTypedArray = arrayListOf<AdminRemarkRealm>()
            if (sort.isNotEmpty()) {
                // At 100 or more records only the newest 100 are shown (150 in, 100 shown), all
                // AdminRemarkRealm rows are cleared, and the kept 100 are passed to saveAll.
                if (sort.size >= 100) {
                    toTypedArray.addAll(sort.subList(0, 100))
                    // Uses the Realm configured for this class if the store has one, otherwise the
                    // default instance.
                    val notificationRealm =
                        RealmConfigStore.fetchConfiguration(AdminRemarkRealm::class.java)?.realm()
                            ?: Realm.getDefaultInstance()
                    // All rows are wiped before saving, so afterward the store holds only the kept
                    // records.
                    notificationRealm.transaction {
                        it.where(AdminRemarkRealm::class.java).findAll().deleteAllFromRealm()
                    }
                    // After the subList copy this always holds 100 items, so the check always
                    // passes.
                    if (toTypedArray.size > 0) {
                        toTypedArray.saveAll()
                    }
                } else {
                    toTypedArray.addAll(sort)
                }
            }
            // setData passes the list to the controller, which builds the displayed items from it.
            controller.setData(toTypedArray)
        }, AdminRemarkRealm::class.java)
    }
}
