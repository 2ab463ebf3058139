/*
 * Shows one master-say post with its paged replies and lets the user reply, like the post or a
 * reply, follow the author and share. fetchData requests the detail by tid. The detail result is
 * stored in masterB and handed to the epoxy controller, and then refresh() requests reply page 1,
 * so replies load only after the detail arrives. Reply, like and follow requests go through the
 * view models, and their success flags come back through the same observers, which update local
 * state and rebuild the controller. Following uses a separate MasterViewModel with its own
 * observer.
 */
package com.lorraro.providence.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.clearNTID
import com.lorraro.providence.databinding.ActivityMasterSayDetailBinding
import com.lorraro.providence.dialog.ShareDialog
import com.lorraro.providence.entity.LikeBean
import com.lorraro.providence.entity.MasterSayBean
import com.lorraro.providence.entity.MasterSayReplyBean
import com.lorraro.providence.epoxy.controller.MasterSayDetailController
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.needLoginIISuccessCallback
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startMasterActivity
import com.lorraro.providence.ext.textChange
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.EClassViewModel
import com.lorraro.providence.mvvm.vm.MasterViewModel
import org.greenrobot.eventbus.EventBus

class MasterSayDetailActivity : BaseVmActivity<EClassViewModel>() {
    private lateinit var binding: ActivityMasterSayDetailBinding

    override fun createVm(): EClassViewModel {
        return EClassViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_master_say_detail
    }

    /**
     * Ignores layoutResID and inflates the view binding instead, so binding must be assigned here
     * before initViews touches any view.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityMasterSayDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Showing the input clears it every time, so a draft is discarded whenever the keyboard
     * reopens.
     */
    private fun showInputView(height: Int, show: Boolean) {
        if (show) {
            clear()
            binding.inputLayout.visible()
            binding.shadow.visible()
        } else {
            binding.inputLayout.gone()
            binding.shadow.gone()
        }
    }


    /**
     * Created on first use in showShareDialog and reused afterwards.
     */
    lateinit var shareDialog: ShareDialog
    private val MAX_EDIT_NUM = 300
    /**
     * tid identifies the post; pid is the reply being answered, and null means the reply goes to
     * the post itself.
     */
    private var tid: String? = null
    private var pid: String? = null

    val controller by lazy { MasterSayDetailController() }

    override fun onRestart() {
        super.onRestart()
        this.clearNTID()
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        sTitle("大师说详情")

        binding.toolbarLayout.commonRightImageLayout?.visible()
        binding.toolbarLayout.commonRightImageLayout?.setOnClickListener { v: View? ->
            showShareDialog()
        }

        // ID falls back to an empty string, INDEX to -1 and FROM to an empty string; index and
        // from only matter for the like broadcast.
        tid = intent.getStringExtra("ID") ?: ""
        index = intent.getIntExtra("INDEX", -1)
        from = intent.getStringExtra("FROM") ?: ""

        // Tapping the bottom bar resets pid, so the next reply targets the post rather than a
        // reply.
        binding.bottomLayout.singleClickListener {
            pid = null
            KeyboardUtils.showSoftInput(binding.editText)
        }

        // A positive keyboard height counts as shown; zero hides the input layout and the shadow.
        KeyboardUtils.registerSoftInputChangedListener(this) { height: Int ->
            if (height > 0) {
                showInputView(height, true)
            } else {
                showInputView(height, false)
            }
        }

        binding.editText.textChange {
            // Typing "abc" displays "3/300".
            binding.editNum.text = "${it.length}/$MAX_EDIT_NUM"
        }
        binding.send.singleClickListener {
            // Sending requires login, and input that is empty after trimming is rejected before
            // any request.
            this.needLoginIISuccessCallback {
                val trim = binding.editText.text?.toString()?.trim() ?: ""
                if (TextUtils.isEmpty(trim)) {
                    showShortMsg("请输入回复内容")
                    return@needLoginIISuccessCallback
                }
                reply()
            }
        }

        binding.recyclerView.setControllerAndBuildModels(controller)
        // When i is null, s becomes the reply target pid; when i is 2, s is the reply id to like
        // with type "2". Other values are ignored.
        controller.onReplyItemClickListener { t: MasterSayReplyBean?, r: MasterSayReplyBean.DataBean?, s: String?, i: Int? ->
            if (i == null) {
                pid = s
                KeyboardUtils.showSoftInput(binding.editText)
            } else if (i == 2) {
                val like: Boolean = t?.isLike ?: false
                commonLike(like, "2", s ?: "")
            }
        }

        // On a result with fans true, isFollow is flipped: "0" becomes "1", and anything else,
        // including null, becomes "0". The loading indicator is hidden in every case.
        val mModel = MasterViewModel()
        mModel.liveData?.observe(this) {
            if (it != null && it.fans == true) {
                val isFollow: String? = masterB?.isFollow
                if (isFollow.equals("0")) {
                    masterB?.isFollow = "1"
                } else {
                    masterB?.isFollow = "0"
                }
                masterB?.let {
                    controller.setDetailBean(it)
                }
            }
            hideLoading2()
        }

        controller.requestDelayedModelBuild(10)
        binding.smartRefreshLayout.setOnLoadMoreListener {
            load()
        }
        controller.setRefreshLayout(binding.smartRefreshLayout)
        // Codes: 0 toggles follow, 1 opens sharing, 10 opens the author's master page; other codes
        // do nothing.
        controller.setOnItemClick(onItemClick@{ t, any ->
            when (t) {
                0 -> {
                    if (any != null && any is MasterSayBean) {
                        val isFollowMaster = any.isFollowMaster()
                        // Sends "1" when already following and "0" otherwise.
                        val action = (if (isFollowMaster) "1" else "0")
                        needLoginIISuccessCallback {
                            showLoading2()
                            val map = HashMap<String, String>().apply {
                                this["act"] = action
                                this["type"] = "99"
                                this["did"] = any.muid ?: ""
                            }
                            mModel.postFans(map)
                        }
                    }
                }
                1 -> {
                    showShareDialog()
                }
                10 -> {
                    if (any == null || any !is MasterSayBean) {
                        return@onItemClick
                    }
                    // When ActivityUtils lists a MasterActivity at position 1, this returns
                    // without starting another one.
                    if (ActivityUtils.isActivityExistsInStack(MasterActivity::class.java)) {
                        val list = ActivityUtils.getActivityList()
                        if (list.size > 1 && (list[1] is MasterActivity)) {
                            return@onItemClick
                        }
                    }
                    // Sets the global pay channel before the master page starts.
                    MyConstants.PAY_CHANNEL = "app-mastertalk-details"
                    startMasterActivity(this, any.muid ?: "")
                }
            }
        })


        binding.zanLayout.singleClickListener {
            // Liking the post uses type "1" and sends nothing if masterB has no tid yet.
            val like: Boolean = masterB?.isLike ?: false
            commonLike(like, "1", masterB?.tid ?: "")
        }
        binding.share.singleClickListener {
            showShareDialog()
        }
    }

    /**
     * Sends the trimmed text for the current tid, and adds pid only when it is non-empty.
     */
    private fun reply() {

        val map = HashMap<String, String>().apply {
            this["tid"] = tid ?: ""
            this["content"] = binding.editText.text?.toString()?.trim() ?: ""
            pid?.let {
                if (!TextUtils.isEmpty(it)) {
                    this["pid"] = it
                }
            }
        }
        vm?.postTalkReply(map)
    }

    private var masterB: MasterSayBean? = null

    fun showShareDialog() {
        // The dialog is built once; later calls reuse it. Share data comes from masterB and may be
        // null if the detail has not loaded.
        if (!this::shareDialog.isInitialized) {
            shareDialog = ShareDialog.getInstance(this)
            shareDialog.shareListener { p1 ->
                if (!ActivityUtils.isActivityAlive(this)) return@shareListener
                this.runOnUiThread {
                    if (p1 != null && p1 == 0) {
                    }
                    p1?.run {
                    }
                }
            }
        }

        shareDialog.show()
        shareDialog.setShareData(
            masterB?.shareTitle,
            masterB?.shareDesc,
            null,
            masterB?.shareURL, masterB?.shareImage
        )
    }

    /**
     * Returns without a request on an empty id. act is "2" when the item is currently liked and
     * "1" otherwise, so a liked post sends act=2.
     */
    private fun commonLike(isLike: Boolean, type: String, id: String) {
        if (TextUtils.isEmpty(id)) return
        vm?.postMasterSayLike(HashMap<String, String>().apply {
            this["type"] = type
            if (isLike) {
                this["act"] = "2"
            } else {
                this["act"] = "1"
            }
            this["id"] = id
        })
    }

    /**
     * Both must be set (index not -1, from non-empty) for a LikeBean to be posted on EventBus.
     */
    private var index: Int = -1
    private var from: String = ""
    override fun initObserver() {
        super.initObserver()
        // One emission can carry several results; each branch below is checked independently.
        vm?.liveData?.observe(this) {
            if (it == null) return@observe
            it.masterSayDetailBean?.let { masterSayDetailBean ->
                masterB = masterSayDetailBean as? MasterSayBean
                controller.setDetailBean(masterSayDetailBean)
                binding.apply {
                    hfCount.text = masterSayDetailBean.collectNum.toString()
                }
                // Removes the loading view shown in fetchData and reveals the bottom input bar.
                hideViewLoadSir {
                    binding.bottomLayout.visible()
                }
                refresh()
            }
            it.masterSayReplyList?.let { masterSayReplyList ->
                controller.showNoMore(currentPage, masterSayReplyList.pages)
                // Later pages are appended; page 1 replaces the list and scrolls back to the top.
                if (currentPage > 1) {
                    controller.addData(masterSayReplyList.list)
                } else {
                    controller.setData(masterSayReplyList.list)
                    binding.recyclerView?.post {
                        binding.recyclerView?.scrollToPosition(0)
                    }
                }
            }
            // After a successful reply, the input and target are reset and replies reload from
            // page 1.
            if (it.masterSayReplySuccess == true) {
                clear()
                pid = null
                refresh()
            }
            if (it.postMasterSayLikeSuccess == true) {
                // Toggles using masterB's like state from before the request. A count of "5"
                // becomes 4 if liked or 6 if not; non-numeric text counts as 0 and never drops
                // below 0.
                val isLike: Boolean = masterB?.isLike ?: false
                var substring = binding.hfCount.text.toString()
                var num: Int = substring?.toIntOrNull() ?: 0
                if (isLike) {
                    binding.hf1.setImageResource(R.mipmap.dss_xqd_dz)
                    if (num > 0) num -= 1
                    masterB?.setIsLike("0")
                } else {
                    binding.hf1.setImageResource(R.mipmap.dss_xq_dz_red)
                    num++
                    masterB?.setIsLike("1")
                }
                substring = num.toString()
                binding.hfCount.text = substring
                masterB?.collectNum = substring
                controller.setDetailBean(masterB)
                if (index != -1 && !TextUtils.isEmpty(from)) {
                    val like = LikeBean()
                    like.num = substring
                    like.tid = masterB?.tid
                    like.from = from
                    like.index = index
                    // Carries the new count, tid, from and index to any EventBus subscriber.
                    EventBus.getDefault().post(like)
                }
            }
            if (it.postMasterSayLikeSuccessFloor == true) {
                // likeRid selects which reply to toggle; an empty rid or empty list skips it.
                val msg: String? = it.likeRid
                if (!TextUtils.isEmpty(msg)) {
                    controller.getListData().apply {
                        if (isEmpty()) return@apply
                        forEachIndexed { index, mMasterSayReplyBean ->
                            if (mMasterSayReplyBean != null && mMasterSayReplyBean.rid == msg) {
                                val masterSayReplyBean = mMasterSayReplyBean
                                val zanStatus: Boolean = masterSayReplyBean.isLike
                                val substring = masterSayReplyBean.praiseNum
                                // Same toggle as the post: a praiseNum of "3" becomes 2 when liked
                                // or 4 when not.
                                var num: Int = substring?.toIntOrNull() ?: 0
                                if (zanStatus) {
                                    if (num > 0) num -= 1
                                    masterSayReplyBean.setIsLike("0")
                                } else {
                                    num++
                                    masterSayReplyBean.setIsLike("1")
                                }
                                masterSayReplyBean.praiseNum = num.toString()
                                // The entry is replaced with a Gson-serialized copy, so the list
                                // holds a new instance before the rebuild.
                                val clone = GsonUtils.fromJson(GsonUtils.toJson(masterSayReplyBean), MasterSayReplyBean::class.java)
                                set(index, clone)
                                controller.requestModelBuild()
                            }
                        }
                    }
                }
            }
        }

    }


    override fun needUseSoftInput(): Boolean {
        return true
    }


    /**
     * Resets the text and the counter to "0/300".
     */
    private fun clear() {
        binding.editText.setText("")
        binding.editNum.text = "0/$MAX_EDIT_NUM"
    }

    /**
     * refresh sets this to 0 so that load's increment requests p=1; each load-more adds one.
     */
    var currentPage = 1

    override fun onCreateV(savedInstanceState: Bundle?) {
    }


    /**
     * Shows the loading view over the refresh layout, which is cleared once the detail result
     * arrives.
     */
    override fun fetchData() {

        showViewLoadSir(binding.smartRefreshLayout)

        val map = HashMap<String, String>().apply {
            this["tid"] = tid ?: ""
        }
        vm?.getMasterSayDetail(map)
    }

    fun refresh() {
        currentPage = 0
        load()
    }

    fun load() {
        currentPage++
        val map = HashMap<String, String>().apply {
            this["p"] = currentPage.toString()
            this["tid"] = tid ?: ""
        }
        vm?.getMasterSayReplyList(map)
    }

}
