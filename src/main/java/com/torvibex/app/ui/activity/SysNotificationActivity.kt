/*
 * Shows stored system notifications and opens the screen each one points to. initViews loads every
 * SysNotificationEntity asynchronously, sorts it newest first, and trims storage to 30 rows when
 * there are at least 30. It then hands the list to the Epoxy controller. Tapping an item marks it
 * read, saves it, refreshes the app badge, and parses the item's JSON extra to pick a destination
 * from its pagetype. The toolbar's right text marks every listed item read, and EventBus pushes
 * prepend new entries; each path copies controller.list, changes the copy and passes it back
 * through setData.
 */
package com.torvibex.app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.torvibex.app.MyConstants
import com.torvibex.app.R
import com.torvibex.app.base.BaseVmActivity
import com.torvibex.app.db.db.RealmConfigStore
import com.torvibex.app.db.db.queryAllAsync
import com.torvibex.app.db.db.realm
import com.torvibex.app.db.db.save
import com.torvibex.app.db.db.saveAll
import com.torvibex.app.db.db.transaction
import com.torvibex.app.db.dbentity.SysNotificationEntity
import com.torvibex.app.entity.EventMessageBean
import com.torvibex.app.entity.NotificationBean
import com.torvibex.app.entity.PlatePostBean
import com.torvibex.app.entity.TransBean
import com.torvibex.app.epoxy.controller.SysNotificationController
import com.torvibex.app.ext.IS_MASTER
import com.torvibex.app.ext.gone
import com.torvibex.app.ext.goChat
import com.torvibex.app.ext.getNotReadAllMsg
import com.torvibex.app.ext.singleClickListener
import com.torvibex.app.ext.startEditUserInfoActivity
import com.torvibex.app.ext.startMainActivity
import com.torvibex.app.ext.startMasterActivity
import com.torvibex.app.ext.startMasterComeInActivity
import com.torvibex.app.ext.startMasterListActivity
import com.torvibex.app.ext.startOrderDetailActivity
import com.torvibex.app.ext.startOrderListActivity
import com.torvibex.app.ext.startSpecialOfferActivity
import com.torvibex.app.ext.startWebViewActivity
import com.torvibex.app.ext.visible
import com.torvibex.app.mvvm.vm.MineViewModel
import com.torvibex.app.util.BadgeUtils
import com.torvibex.app.view.MyEpoxyRecyclerView
import com.torvibex.app.view.MyTextView
import io.realm.Realm
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//系统消息
class SysNotificationActivity : BaseVmActivity<MineViewModel>() {
    override fun createVm(): MineViewModel {
        return MineViewModel()
    }

    //目前最多显示30条,其他的自动清除
    private val controller: SysNotificationController by lazy {
        // Built lazily on first access, so whichever runs first of initViews, initToolbar or a
        // push event creates the single instance they all share.
        SysNotificationController()
    }

    private fun initViews() {
        // The controller is attached before the async query, so the setData call in the query
        // callback builds models into this recycler view.
        findViewById<MyEpoxyRecyclerView>(R.id.recycler_view).setControllerAndBuildModels(controller)
        queryAllAsync({ it ->
            val list1 = it.sortedByDescending { it.createTime }
            val newList = ArrayList<SysNotificationEntity>()
            if (list1.isNotEmpty()) {
                findViewById<MyTextView>(R.id.commonRightTv)?.visible()
                // Exactly 30 rows also takes this branch, so they are deleted and written back
                // unchanged. With 45 rows, subList(0, 30) keeps the 30 newest, and the 15 oldest
                // are dropped from storage.
                if (list1.size >= 30) {
                    // 只保留最新的30条
                    val list2 = list1.subList(0, 30)
                    // The transaction below runs on the realm that RealmConfigStore returns for
                    // this entity class, or on the default Realm when that lookup gives null.
                    newList.addAll(list2)

                    (RealmConfigStore.fetchConfiguration(SysNotificationEntity::class.java)?.realm()
                        ?: Realm.getDefaultInstance()).transaction {
                        // 找到所有需要删除的对象
                        val list = it.where(SysNotificationEntity::class.java)
                            .findAll()
                        // Every stored row of this type is removed first, and only afterwards are
                        // the kept 30 saved. If the order were reversed, the delete would wipe the
                        // rows just written.
                        list.deleteAllFromRealm()
                    }
                    if (newList.size > 0) {
                        newList.saveAll()
                    }

                } else {
                    // Below 30 rows the whole sorted list is shown and storage is left untouched.
                    newList.addAll(list1)
                }
            } else {
                // With no rows, the mark-all-read text set up in initToolbar is hidden again.
                findViewById<MyTextView>(R.id.commonRightTv)?.gone()
            }
            // Runs on every branch, including an empty result, so the controller always receives a
            // fresh list.
            controller.setData(newList)
        }, SysNotificationEntity::class.java)
        // Handler given to the controller, receiving one entity. It returns early through the
        // block label when there is nothing to open.
        controller.block = block@{
            try {
                // The read flag "1" is saved before the unread count is requested, and the count
                // that getNotReadAllMsg returns sets the launcher badge.
                it.read = "1"
                it.save()
                controller.requestModelBuild()
                getNotReadAllMsg { QuantityNum ->
                    BadgeUtils.showNotificationBadge(QuantityNum, this)
                }
                // A null or empty extraStr leaves the item marked read without opening anything.
                val model = it?.extraStr ?: ""
                if (model == "") {
                    return@block
                }
                // The JSON extra holds pagetype, which picks the screen, and idSTR, which is
                // passed to it. Malformed JSON throws and lands in the catch below.
                val data = GsonUtils.fromJson(model, NotificationBean::class.java)
                val type = data?.pagetype ?: ""
                val id = data?.idSTR ?: ""
                if (type == "") {
                    return@block
                }
                // A pagetype not listed here, such as "1", falls through with no navigation. For
                // example, "2" with idSTR "A100" opens the order detail for order number A100.
                when (type) {
                    "2" -> {
                        startOrderDetailActivity(context = this, orderNo = id)
                    }
                    "3" -> {
                        startOrderListActivity(this)
                    }
                    "4" -> {
                        this.goChat(id)
                    }
                    "5" -> {
                        // Any id containing "http" is used as a full URL. Otherwise it is appended
                        // to the news path, so id "123" becomes ".../newsShow/nid/123".
                        val link = if ((id.contains("http")) || (id.contains("https"))) {
                            id
                        } else {
                            "https://www.portal.example/YBK/Index/newsShow/nid/$id"
                        }
                        startWebViewActivity(context = this, linkUrl = link)
                    }
                    "7" -> {
                        // The global PAY_CHANNEL is changed before the master page opens, so it
                        // stays set for later code that reads MyConstants.
                        MyConstants.PAY_CHANNEL = "app-jpush"
                        startMasterActivity(context = this, masterId = id)
                    }
                    "8" -> {
                        // The detail screen receives the id in TransBean.aValue, with bValue left
                        // empty.
                        val intent = Intent(this, QaDetailActivity::class.java)
                        val bean = TransBean()
                        bean.aValue = id
                        bean.bValue = ""
                        intent.putExtra("data", bean)
                        ActivityUtils.startActivity(intent)
                    }
                    "9" -> {
                        // The same pagetype opens a different order list depending on the global
                        // IS_MASTER flag.
                        if (IS_MASTER) {
                            ActivityUtils.startActivity(MasterTopicOrderActivity::class.java)
                        } else {
                            ActivityUtils.startActivity(TopicOrderActivity::class.java)
                        }
                    }
                    "13" -> {
                        // Types "13" and "33" open the same course list and differ only in aValue,
                        // "0" here and "1" there.
                        val intent = Intent(this, CourseListActivity::class.java)
                        val bean = TransBean()
                        bean.aValue = "0"
                        intent.putExtra("data", bean)
                        ActivityUtils.startActivity(intent)
                    }
                    "14" -> {
                        startMasterListActivity(context = this, categoryId = id)
                    }
                    "17" -> {
                        startSpecialOfferActivity(context = this)
                    }
                    "18" -> {
                        ActivityUtils.startActivity(BookListActivity::class.java)
                    }
                    "25" -> {
                        ActivityUtils.startActivity(ErrorListActivity::class.java)
                    }
                    "27" -> {
                        val intent = Intent(this, AskQuestionActivity::class.java)
                        val tag = PlatePostBean()
                        tag.fromHome = 0
                        intent.putExtra("data", tag)
                        ActivityUtils.startActivity(intent)
                    }
                    "28" -> {
                        ActivityUtils.startActivity(TermListActivity::class.java)
                    }
                    "31" -> {
                        // Type "31" starts a new instance of this same activity on top of the
                        // current one.
                        ActivityUtils.startActivity(SysNotificationActivity::class.java)
                    }
                    "33" -> {
                        val intent = Intent(this, CourseListActivity::class.java)
                        val bean = TransBean()
                        bean.aValue = "1"
                        intent.putExtra("data", bean)
                        ActivityUtils.startActivity(intent)
                    }
                    "34" -> {
                        ActivityUtils.startActivity(UserCouponActivity::class.java)
                    }
                    "35" -> {
                        startMasterComeInActivity(this)
                    }
                    "36" -> {
                        ActivityUtils.startActivity(SettingActivity::class.java)
                    }
                    "37" -> {
                        val intent = Intent(this, FeedbackActivity::class.java)
                        val tag = TransBean()
                        tag.oValue = false
                        tag.aValue = ""
                        intent.putExtra("data", tag)
                        ActivityUtils.startActivity(intent)
                    }
                    "38" -> {
                        ActivityUtils.startActivity(ShareEarnActivity::class.java)
                    }
                    "39" -> {
                        ActivityUtils.startActivity(BalanceListActivity::class.java)
                    }
                    "40" -> {
                        ActivityUtils.startActivity(ResellerBalanceListActivity::class.java)
                    }
                    "41" -> {
                        ActivityUtils.startActivity(AttentionListActivity::class.java)
                    }
                    "43" -> {
                        ActivityUtils.startActivity(ShareUserListActivity::class.java)
                    }
                    "48" -> {
                        startEditUserInfoActivity(this)
                    }
                    "999" -> {
                        // Only type "999" passes the whole parsed NotificationBean on, not just
                        // the id.
                        startMainActivity(this, data)
                    }
                }
            } catch (e: Exception) {
                // Any failure while saving, parsing or navigating is logged. Steps that already
                // ran, such as the read flag, stay done.
                Log.e("SysNotification", "open notification failed", e)
            }

        }
    }


    override fun initToolbar() {
        super.initToolbar()
        sTitle("系统消息")
        // The text is shown here unconditionally; the query result in initViews may hide it when
        // nothing is stored.
        findViewById<MyTextView>(R.id.commonRightTv)?.visible()
        findViewById<MyTextView>(R.id.commonRightTv)?.text = "全部已读"
        findViewById<MyTextView>(R.id.commonRightTv)?.singleClickListener {
            try {
                // Works on whatever the controller currently holds, which can include pushed
                // entries that were never saved. A null or empty list does nothing.
                val list = controller.list
                if (list == null || list.isEmpty()) {
                    return@singleClickListener
                }
                // The items are copied into a new list, and every entity is marked read before the
                // copy goes back through setData.
                val newList = ArrayList<SysNotificationEntity>()
                newList.addAll(list)
                newList.iterator().forEach { it ->
                    it.read = "1"
                }
                controller.setData(newList)
                if (newList.size > 0) {
                    // Saving happens after the UI update. Any exception from the save is caught
                    // and ignored.
                    newList.saveAll()
                }
            } catch (e: Exception) {

            }


        }
    }

    /**
     * Nothing is fetched here; all data comes from the local query in initViews and from push
     * events.
     */
    override fun fetchData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.ew_activity_sys_notification
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        // Loading the list and installing the item handler both happen here, once per creation.
        initViews()

    }

    //添加通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getPushData(sysNotificationEntity: SysNotificationEntity? = null) {
        // Events are delivered on the main thread. Pushes that arrive after the activity is
        // finishing or destroyed are dropped.
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        if (this.controller == null) {
            return
        }
        if (sysNotificationEntity == null) {
            return
        }
        // The pushed entity goes to index 0 to keep the newest-first order. It is neither saved
        // nor trimmed here, so the shown list can grow past 30 until the next load.
        val list1 = controller.list
        val newList = ArrayList<SysNotificationEntity>()
        if (list1 != null && list1.isNotEmpty()) {
            newList.addAll(list1)
        }

        newList.add(0, sysNotificationEntity)
        controller.setData(newList)

        findViewById<MyTextView>(R.id.commonRightTv)?.visible()
    }

    override fun openEventBus(): Boolean {
        // Returning true marks this activity as an EventBus user for the base class; getPushData's
        // @Subscribe relies on that.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // On every destroy, a message with status "17" is broadcast on the default bus to any
        // subscriber.
        val bean = EventMessageBean()
        bean.status = "17"
        EventBus.getDefault().post(bean)
    }


}
