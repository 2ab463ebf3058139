/*
 * Lists the stored system notifications newest first in an Epoxy list and opens a destination
 * screen when one is tapped. On start it loads all stored entities asynchronously, sorts them and,
 * from 30 upward, rewrites storage to hold only the newest 30. A tap marks that entry read, saves
 * it, then picks a screen from the page-type code in its JSON extra. The toolbar's right text
 * marks every shown entry read. EventBus pushes prepend new entries, and all three paths share the
 * controller's current list.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivitySysNotificationBinding
import com.lorraro.providence.db.db.deleteAll
import com.lorraro.providence.db.db.queryAllAsync
import com.lorraro.providence.db.db.saveAll
import com.lorraro.providence.db.db.save
import com.lorraro.providence.db.dbentity.SysNotificationEntity
import com.lorraro.providence.entity.NotificationBean
import com.lorraro.providence.epoxy.controller.SysNotificationController
import com.lorraro.providence.ext.fullArticleUrl
import com.lorraro.providence.ext.getNotReadAllMsg
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.MessageViewModel
import com.lorraro.providence.util.BadgeUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lorraro.providence.ext.startArticleDetailActivity
import com.lorraro.providence.ext.startChatActivity
import com.lorraro.providence.ext.startChatHistoryActivity
import com.lorraro.providence.ext.startMainActivity
import com.lorraro.providence.ext.startMasterActivity
import com.lorraro.providence.ext.startMasterListActivity
import com.lorraro.providence.ext.startOrderDetailActivity
import com.lorraro.providence.ext.startOrderListActivity
import com.lorraro.providence.ext.startQaActivity
import com.lorraro.providence.ext.startQaDetailActivity
import com.lorraro.providence.ext.startQaProblemList
import com.lorraro.providence.ext.startRobOrderActivity
import com.lorraro.providence.ext.startSpecialOfferActivity

class SysNotificationActivity : BaseVmActivity<MessageViewModel>() {

    private lateinit var binding: ActivitySysNotificationBinding

    /**
     * The controller's list is the one copy of the shown entries that the tap handler, the
     * mark-all click and the push handler all read.
     */
    val controller: SysNotificationController by lazy {
        SysNotificationController()
    }

    override fun createVm(): MessageViewModel = MessageViewModel()

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun openEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sys_notification
    }

    /**
     * Inflates through view binding rather than the layout id; binding is lateinit, so reading it
     * before this runs throws.
     */
    override fun setContentView(layoutResId: Int) {
        binding = ActivitySysNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun fetchData() {

    }

    override fun initViews() {
        binding.recyclerView.setControllerAndBuildModels(controller)
        // Example: 45 stored entries leave the newest 30 shown and stored; 12 leave all 12 and
        // storage untouched; exactly 30 still rewrites storage because the test is >= 30.
        queryAllAsync({
            val sortList = it.sortedByDescending { notification ->
                notification.createTime
            }
            val list = ArrayList<SysNotificationEntity>()
            if (sortList.isNotEmpty()) {
                binding.toolbarLayout.commonRightTv?.visible()
                if (sortList.size >= 30) {
                    // Keep only the newest 30 notifications stored
                    list.addAll(sortList.subList(0, 30))
                    // The clear must come before saveAll, or the rows just saved would be deleted
                    // too.
                    deleteAll<SysNotificationEntity>()
                    list.saveAll()
                } else {
                    list.addAll(sortList)
                }
            } else {
                // Hides the mark-all text that initToolbar shows regardless of content; an empty
                // list is still passed to setData below.
                binding.toolbarLayout.commonRightTv?.gone()
            }
            controller.setData(list)
        }, SysNotificationEntity::class.java)

        controller.setBlock {
            try {
                // The entry is marked read, saved and redrawn before any parsing, so it stays read
                // even when the extra is missing or navigation fails.
                it.read = "1"
                it.save()
                controller.requestModelBuild()
                val extra = it.extraStr ?: ""
                if (extra == "") return@setBlock
                // Only the pagetype and idSTR fields are read; a null bean yields empty strings
                // and returns at the next check.
                val bean = GsonUtils.fromJson(extra, NotificationBean::class.java)
                val pageNo = bean?.pagetype ?: ""
                val contentId = bean?.idSTR ?: ""

                // An empty code returns before the badge refresh; a code not matched below opens
                // nothing but still refreshes the badge.
                if (pageNo == "") return@setBlock
                when (pageNo) {
                    "1" -> startQaDetailActivity(this, contentId)
                    "2" -> startOrderDetailActivity(this, contentId)
                    "3" -> startOrderListActivity(this, 3)
                    "4" -> startChatActivity(this, contentId)
                    "5" -> startArticleDetailActivity(this, contentId.fullArticleUrl())
                    "6" -> startChatHistoryActivity(this, contentId)
                    "7" -> {
                        // The shared constant is set before the screen starts so that screen can
                        // read it.
                        MyConstants.PAY_CHANNEL = "app-jpush"
                        startMasterActivity(this, contentId)
                    }
                    "8" -> startQaDetailActivity(this, contentId)
                    "9" -> startQaProblemList(this, "-999", "我的问答", "1")
                    "10" -> startQaActivity(this)
                    "14" -> startMasterListActivity(this, contentId)
                    "999", "16" -> startMainActivity(this, bean)
                    "17" -> startSpecialOfferActivity(this)
                    "18" -> startRobOrderActivity(this)
                }

                // Passes the value delivered by getNotReadAllMsg to BadgeUtils after the tapped
                // entry was saved as read.
                getNotReadAllMsg {
                    BadgeUtils.showNotificationBadge(it, this@SysNotificationActivity)
                }
            } catch (ex: Exception) {
            }
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        sTitle("系统消息")
        binding.toolbarLayout.commonRightTv?.visible()
        binding.toolbarLayout.commonRightTv?.text = "全部已读"
        binding.toolbarLayout.commonRightTv?.singleClickListener {
            try {
                // The copy holds the same entity objects as the controller's list, so setting read
                // here also changes the entries it already holds.
                val list = controller.list ?: ArrayList()
                if (list.isEmpty()) return@singleClickListener
                var newList = ArrayList<SysNotificationEntity>()
                newList.addAll(list)
                for (i in newList) {
                    i.read = "1"
                }
                // Shows the change first and then saves every entry.
                controller.setData(newList)

                newList.saveAll()
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Runs on the main thread for each posted SysNotificationEntity. Index 0 keeps the
     * newest-first order; the entry is not saved here and the 30-entry limit is not applied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getPushData(
        sysNotificationEntity: SysNotificationEntity? = null
    ) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        if (controller == null) {
            return
        }
        if (sysNotificationEntity == null) {
            return
        }
        val list = controller.list ?: ArrayList()
        val newList = ArrayList<SysNotificationEntity>()
        newList.addAll(list)
        newList.add(0, sysNotificationEntity)
        controller.setData(newList)
        binding.toolbarLayout.commonRightTv?.visible()
    }

}
