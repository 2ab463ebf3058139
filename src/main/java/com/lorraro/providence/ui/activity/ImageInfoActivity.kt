/*
 * Shows one course lesson as a paged, chat-style message list keyed by kid, with a slide-in lesson
 * directory, a review input and chained voice playback. load() advances currentPage and asks
 * MessageViewModel for that page. The liveData observer then sets the title, paging state and, on
 * the first response only, the directory list. It also replaces or appends the controller's items
 * and mirrors them into chatList. Controller callbacks open viewers, pause audio and feed
 * continuousPlay, which reads chatList to find the next audio. Moving to another lesson is allowed
 * when payStatus was "200" or the target's isFree is "1".
 */
package com.lorraro.providence.ui.activity

import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.hyphenate.util.PathUtil
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityImageInfoBinding
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRowVoicePlayer
import com.lorraro.providence.entity.ChatHistoryBean
import com.lorraro.providence.entity.OnLineVideoBean
import com.lorraro.providence.epoxy.controller.CONTINUOUS_PLAY
import com.lorraro.providence.epoxy.controller.ChatHistoryController
import com.lorraro.providence.epoxy.controller.GOODS_CLICK
import com.lorraro.providence.epoxy.controller.IMG_CLICK
import com.lorraro.providence.epoxy.controller.USER_INFO_CLICK
import com.lorraro.providence.epoxy.controller.VOICE_CLICK
import com.lorraro.providence.ext.code200
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.getG_UID
import com.lorraro.providence.ext.getIS_MASTER
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.pauseOtherMp3
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startClassImageTextFinishThis
import com.lorraro.providence.ext.startImageLookActivity
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.ext.textChange
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.MessageViewModel
import com.lorraro.providence.util.HttpManagerKotlin
import com.lorraro.providence.util.setClassVoiceStatusRead
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView
import com.lorraro.providence.view.RefreshFooterView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class ImageInfoActivity : BaseVmActivity<MessageViewModel>() {
    override fun createVm() = MessageViewModel()

    lateinit var binding: ActivityImageInfoBinding
    /**
     * Null means the directory menu has not been built yet; it is filled from the first response
     * that carries data, so later refreshes or pages never rebuild the menu.
     */
    var directory: ArrayList<OnLineVideoBean.DirectoryBean>? = null
    /**
     * Stays false unless the first response has a non-empty directory and payStatus "200"; it
     * gates both directory clicks and the "next lesson" callback.
     */
    var paySuccess = false

    override fun getLayoutId(): Int = R.layout.activity_image_info

    /**
     * Whatever layout id is passed in, the content view comes from view-binding inflation, which
     * is also where binding gets assigned, so binding is not usable before this call.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityImageInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreateV(savedInstanceState: Bundle?) {}
    override fun initToolbar() {
        super.initToolbar()
        sTitle("")
    }

    /**
     * Stops the shared voice player so a message does not keep playing after the page closes; any
     * exception from the player is swallowed.
     */
    override fun finish() {
        super.finish()
        try {
            if (voicePlayer?.isPlaying == true) {
                voicePlayer?.stop()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Back first closes the lesson directory overlay when it is open, and only leaves the screen
     * when it is already hidden.
     */
    override fun onBackPressed() {
        if (binding.hideMenu.visibility == View.VISIBLE) {
            binding.hideMenu.gone()
        } else {
            super.onBackPressed()
        }
    }

    override fun initViews() {

        // kid has to be set before load(), because every page request sends it; a missing extra
        // results in an empty kid.
        kid = intent.getStringExtra("KID") ?: ""
        (binding.smartRefreshLayout.refreshFooter as RefreshFooterView).setBgColor(R.color.e9)
        binding.recyclerView.setControllerAndBuildModels(controller)
        showViewLoadSir(binding.smartRefreshLayout)
        // currentPage starts at 0, so this first call requests page 1.
        load()
        binding.smartRefreshLayout.setOnRefreshListener { refresh() }
        binding.smartRefreshLayout.setOnLoadMoreListener { load() }

        // Stored so that finish() and onPlayBtnClick() can stop playback.
        voicePlayer = EaseChatRowVoicePlayer.getInstance(this@ImageInfoActivity)
        controller.setNeedMosaic(false)
        controller.isImageInfoFrom = true
        controller.setBlock { type, data ->
            when (type) {
                // link clicked
                GOODS_CLICK -> {
                    if (data is String) {
                        this.startWebViewActivity(this, data)
                    }
                }
                // image clicked
                IMG_CLICK -> {
                    if (data is ChatHistoryBean) {
                        this.startImageLookActivity(
                            this,
                            arrayListOf(data.imagesURL ?: ""), (data.imagesURL ?: "")
                        )
                    }
                }
                // stop other voice playback
                VOICE_CLICK -> {
                    pauseOtherMp3(this)
                    pauseMyMp3()
                }
                // This branch only reads the lazy isMaster, which evaluates it on first access;
                // nothing else happens on this click.
                USER_INFO_CLICK -> {
                    isMaster
                }
                // voice finished, play the next one
                CONTINUOUS_PLAY -> {
                    continuousPlay(data)
                }
            }
        }

        binding.editText.textChange {
            // Shows the current length against MAX_EDIT_NUM, for example "12/300".
            binding.editNum.text = "${it.length}/${MAX_EDIT_NUM}"
        }

        binding.send.singleClickListener {
            // Input is trimmed first, so whitespace-only text counts as empty and shows a prompt
            // instead of posting.
            val content = binding.editText.text?.toString()?.trim() ?: ""
            if (content.isEmpty()) {
                showShortMsg("请填写评价内容")
                return@singleClickListener
            }
            val params = hashMapOf<String, String>()
            params["kid"] = kid
            // cid comes from info.cID in the observer, so it is still empty if the user sends
            // before the first page has arrived.
            params["cid"] = cid
            params["content"] = content
            vm?.postCollegeReview(params)
        }

        binding.closeList.setOnClickListener {
            binding.hideMenu.gone()
        }
        binding.hideMenu.setOnClickListener {
            binding.hideMenu.gone()
        }
        binding.classListBtn.setOnClickListener {
            binding.hideMenu.visible()
        }

        binding.askBtn.setOnClickListener {
            KeyboardUtils.showSoftInput(binding.editText)
        }

        // Keyboard height drives the input bar: any height above 0 shows the input layout and the
        // dimming shadow, and 0 hides both.
        KeyboardUtils.registerSoftInputChangedListener(
            this
        ) { height ->
            if (height > 0) {
                binding.inputLayout.visible()
                binding.shadow.visible()
            } else {
                binding.inputLayout.gone()
                binding.shadow.gone()
            }
        }

        // Tapping the shadow hides the keyboard, and the listener above then hides the input bar
        // and shadow.
        binding.shadow.singleClickListener {
            KeyboardUtils.hideSoftInput(binding.editText)
        }

        // The controller passes the entry stored in onlyImageInfoNextDireData; unpaid users may
        // open it only when its isFree is "1", otherwise they get a purchase prompt.
        controller.onlyImageInfoNextBlock = {
            if(paySuccess){
                this.startClassImageTextFinishThis(this, it)
            }else{
                if(it?.isFree == "1"){
                    this.startClassImageTextFinishThis(this, it)
                }else{
                    showShortMsg("请购买课程")
                }
            }
        }
    }

    /**
     * Filled from info.cID on every response and sent with review posts.
     */
    var cid = ""

    // Plays the next audio message from another user after the given one.
    fun continuousPlay(d: Any?) {
        // chatList mirrors the controller's items, so this cannot find a next message until at
        // least one page has loaded.
        if (chatList.isNullOrEmpty()) return
        if (d is ChatHistoryBean) {
            // isMe compares the finished message's UID with the current user, ignoring case; when
            // it matches, the scan below plays nothing.
            val isMe = userId?.lowercase() == d.UID?.lowercase()
            val curPlayUrl = d.DOFID
            curPlayUrl?.let {
                chatList?.forEachIndexed { index, chatHistoryBean ->
                    if (chatHistoryBean?.DOFID == curPlayUrl) {
                        if (index != chatList?.lastIndex) {
                            // Walks forward from the finished message and looks at i + 1. For
                            // example, with [text, audio B, text, audio D] and B finished at index
                            // 1, i=1 skips the text at 2 and i=2 picks audio D at 3. A message at
                            // lastIndex never starts the scan.
                            for (i in index until (chatList?.size ?: 0)) {
                                if (i == chatList?.lastIndex) break
                                if (i + 1 == chatList?.size) break
                                val bean = chatList?.get(i + 1) ?: break
                                if (bean.Msg_type != "audio") {
                                    continue
                                } else if (isMe) {

                                } else {
                                    //语音文件
                                    var voiceUrl = bean.imagesURL?.fullImageUrl() ?: ""
                                    // The local file name is the part of imagesURL after the last
                                    // "/", so "x/y/b.mp3" is saved as "b.mp3" in the voice
                                    // directory.
                                    var voiceName = (bean?.imagesURL ?: "")
                                    voiceName =
                                        voiceName.substring(voiceName.lastIndexOf("/") + 1)
                                    val localPath =
                                        PathUtil.getInstance().voicePath.toString() + "/" + voiceName
                                    HttpManagerKotlin.getInstance(this)
                                        ?.downLoadFile(voiceName, voiceUrl, localPath) {
                                            // Runs only after the download callback fires. The
                                            // found message is highlighted through
                                            // selectPlayVoiceIndex and marked read under the key
                                            // userId + DOFID.
                                            val position = i + 1
                                            controller.selectPlayVoiceIndex = position
                                            controller.requestModelBuild()
                                            this@ImageInfoActivity.setClassVoiceStatusRead(
                                                userId + bean?.DOFID
                                            )
                                            EaseChatRowVoicePlayer.getInstance(this@ImageInfoActivity)
                                                .play(localPath, MediaPlayer.OnCompletionListener {
                                                    controller.selectPlayVoiceIndex = -1
                                                    controller.requestModelBuild()

                                                    continuousPlay(bean)
                                                })
                                        }
                                    // Stops after the first audio found, so only one download and
                                    // playback starts per finished message.
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    override fun fetchData() {

    }


    override fun onDestroy() {
        super.onDestroy()
        try {
            // Removes the keyboard listener registered in initViews; failures are ignored.
            KeyboardUtils.unregisterSoftInputChangedListener(window)
        } catch (e: Exception) {

        }
    }

    /**
     * Used only for the counter text; this code does not trim input to this length.
     */
    private val MAX_EDIT_NUM = 300
    /**
     * The observer replaces this on page 1 and appends on later pages, keeping it in the same
     * order as the controller's items for continuousPlay.
     */
    var chatList: ArrayList<ChatHistoryBean>? = null
    /**
     * Starting other playback stops the voice player here if it is running; exceptions are
     * swallowed.
     */
    override fun onPlayBtnClick() {
        super.onPlayBtnClick()
        try {
            if (voicePlayer?.isPlaying == true) {
                voicePlayer?.stop()
            }
        } catch (e: Exception) {

        }
    }

    override fun initObserver() {
        super.initObserver()
        // One liveData carries both page results and review-post results, so each field is checked
        // separately.
        vm?.liveData?.observe(this) {
            val collegeImageInfoBean = it.collegeImageInfoBean
            if (collegeImageInfoBean != null) {

                hideViewLoadSir {
                    // Once loading is hidden, the list fades in over 300 ms and the bottom input
                    // bar becomes visible.
                    val animator = ObjectAnimator.ofFloat(binding.recyclerView, "alpha", 0f, 1f)
                    animator.duration = 300
                    animator.start()
                    binding.bottomLayout.visible()
                }

                val info = collegeImageInfoBean.info
                if(info != null){
                    if(!TextUtils.isEmpty(info.subject)){
                        sTitle(info.subject.toString())
                    }
                    if(!TextUtils.isEmpty(info.title)){
                        binding.topAlert.visible()
                        binding.topAlert.text = info.title.toString()
                    }else{
                        binding.topAlert.gone()
                    }
                    cid = info.cID ?: ""
                }

                // pages is the total page count. For example, with pages = 3, page 3 turns off
                // load-more and sets isLastPageShow, while pages 1 and 2 leave load-more enabled.
                if (currentPage >= collegeImageInfoBean.pages) {
                    binding.smartRefreshLayout?.setNoMoreData(true)
                    binding.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                    controller.isLastPageShow = true
                } else {
                    binding.smartRefreshLayout?.setNoMoreData(false)
                    binding.smartRefreshLayout?.finishLoadMore()
                    controller.isLastPageShow = false
                }
                if (binding.smartRefreshLayout != null && binding.smartRefreshLayout.isRefreshing) {
                    binding.smartRefreshLayout?.finishRefresh()
                }

                // Built once. Any leftover rows are removed before new ones are inflated, one row
                // per directory entry.
                if (directory == null) {
                    directory =
                        collegeImageInfoBean.info?.directory
                    if (binding.classList.childCount > 0) {
                        binding.classList.removeAllViews()
                    }
                    directory?.let { dirs ->
                        if (dirs.size > 0) {
                            // Evaluated only when the directory is non-empty, so an empty
                            // directory leaves paySuccess false.
                            paySuccess = collegeImageInfoBean.info?.payStatus == "200"
                            dirs.forEachIndexed { index, dir ->
                                val itemView =
                                    inf.inflate(R.layout.epoxy_online_video_item_view, null)
                                binding.classList.addView(itemView)
                                val tip = itemView?.findViewById<View>(R.id.free_tag)

                                val title = itemView?.findViewById<MyTextView>(R.id.title)
                                val time = itemView?.findViewById<MyTextView>(R.id.time)
                                val timeIcon = itemView?.findViewById<MyImageView>(R.id.time_icon)
                                val classLine = itemView?.findViewById<View>(R.id.class_line)
                                // 获取 ConstraintLayout.LayoutParams
                                val layoutParams =
                                    classLine?.layoutParams as ConstraintLayout.LayoutParams?
                                // 设置 View 的边距
                                layoutParams?.leftMargin = 0
                                layoutParams?.rightMargin = 0
                                classLine?.layoutParams = layoutParams
                                // The free tag is shown only to unpaid users on entries whose
                                // isFree is "1".
                                if (paySuccess) {
                                    tip?.gone()
                                } else {
                                    if (dir.isFree == "1") {
                                        tip?.visible()
                                    } else {
                                        tip?.gone()
                                    }
                                }
                                title?.text = dir.title ?: ""
                                time?.text = "${dir.aVTime}条记录"
                                timeIcon?.setImageResource(R.mipmap.yxt_jd_bj)
                                // The row matching the current kid is highlighted. The entry after
                                // it becomes the controller's "next" target, and there is none
                                // when the current lesson is the last.
                                if (kid == dir.kID) {
                                    title?.setTextColor(0xffff8935L.toInt())
                                    if (index < dirs.lastIndex) {
                                        controller.onlyImageInfoNextDireData = dirs[index + 1]
                                    }else{
                                        controller.onlyImageInfoNextDireData = null
                                    }
                                } else {
                                    title?.setTextColor(0xff333333L.toInt())
                                }
                                // Tapping the current lesson does nothing; other rows follow the
                                // same pay/free rule as the next-lesson callback.
                                itemView?.singleClickListener {
                                    if(kid == dir.kID){
                                        return@singleClickListener
                                    }
                                    if (paySuccess) {
                                        this.startClassImageTextFinishThis(this, dir)
                                    } else {
                                        if (dir.isFree == "1") {
                                            this.startClassImageTextFinishThis(this, dir)
                                        } else {
                                            showShortMsg("请购买课程")
                                        }
                                    }

                                }

                            }
                        }
                    }
                }

                // Page 1 (first load or refresh) replaces the list; higher pages append.
                if (currentPage == 1) {
                    controller.setData(collegeImageInfoBean.list)
                } else {
                    controller.addData(collegeImageInfoBean.list, false)
                }

                // Mirrors the page into chatList; a null list leaves chatList unchanged.
                collegeImageInfoBean.list?.let { list ->
                    if (currentPage == 1 || chatList == null) {
                        chatList = ArrayList(list)
                    } else {
                        chatList?.addAll(list)
                    }
                }
            }
            val status200 = it.postCollegeReview
            // Success is shown only for a review response with code 200; the comments reload from page 1.
            if (status200 != null && status200.code200()) {
                showShortMsg("操作成功！")
                refresh()
            }
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" into epoch milliseconds; if a ParseException occurs, it returns
     * the current time instead.
     */
    fun getStringToDate(dateString: String?): Long {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var date = Date()
        try {
            date = dateFormat.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date.time
    }

    private var currentPage = 0
    /**
     * Resetting to 0 makes load() request page 1, which the observer treats as a full replacement.
     */
    private fun refresh() {
        currentPage = 0
        load()
    }


    private var voicePlayer: EaseChatRowVoicePlayer? = null
    val inf by lazy { LayoutInflater.from(this) }
    val userId by lazy { getG_UID(this) }
    val controller by lazy { ChatHistoryController() }
    var kid = ""
    /**
     * Increments before building the request, so page numbers start at 1 and each call asks for
     * the next page.
     */
    private fun load() {
        currentPage++
        val params = hashMapOf<String, String>()
        params["kid"] = kid
        params["p"] = currentPage.toString()
        vm?.getCollegeImageInfo(params)
    }

    private val isMaster by lazy {getIS_MASTER(this)}

    /**
     * Tells the base activity that this screen uses the soft keyboard for its review input.
     */
    override fun needUseSoftInput(): Boolean {
        return true
    }
}
