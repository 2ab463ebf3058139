/*
 * Shows one question-and-answer post with its replies and lets the user answer it in text or by
 * recorded voice. fetchData and onRestart both call refresh, which asks MainViewModel for the post
 * by the bid taken from the intent; results go to MainUiObserver, which is given this activity. A
 * text reply is sent through replyTie with bid, content and, when a reply target is set, pid. A
 * voice reply is first uploaded through ImageUploadViewModel, and its result then calls replyTie.
 * Reply target (replayBean, dataBean) and recording state (voicePath, voiceLength,
 * currentPlaySecond, voiceHandler) are fields shared between the listeners.
 */
package com.lorraro.providence.ui.activity

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityQaProblemDetailBinding
import com.lorraro.providence.easeui.widget.VoiceCallBack
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRowVoicePlayer
import com.lorraro.providence.entity.TieDetailBean
import com.lorraro.providence.epoxy.controller.QaProblemDetailController
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.getBarHeight
import com.lorraro.providence.ext.getIS_MASTER
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.expandClickArea
import com.lorraro.providence.ext.requestHeight
import com.lorraro.providence.ext.rFocus
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startAddQAReplyNumberActivity
import com.lorraro.providence.ext.textChange
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.ImageUploadViewModel
import com.lorraro.providence.mvvm.vm.MainViewModel
import java.io.File

/**
 * 问答详情
 */
class QaProblemDetailActivity : BaseVmActivity<MainViewModel>() {

    override fun createVm(): MainViewModel {
        return MainViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_qa_problem_detail
    }

    lateinit var binding: ActivityQaProblemDetailBinding
    /**
     * Ignores layoutResID and inflates the view binding instead, so binding is assigned here;
     * every later use of binding depends on this call having run.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityQaProblemDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Scroll offset in pixels past which the floating back bar replaces the toolbar title.
     */
    val markeValue = 50.dp
    /**
     * Used only in the counter text under the edit box, for example "12/300".
     */
    private val MAX_EDIT_NUM = 300 //编辑框最大可输入的数量
    /**
     * Default hint, restored each time the keyboard closes.
     */
    private val hint = "老师请认真回复，回复详细更有机会被采纳哦!"


    /**
     * While false, the scroll listener returns at once and the header is not switched.
     */
    var loadSuccess = false
    /**
     * Post id, sent as "bid" in every request map; empty string when the intent carries no "KEY"
     * extra.
     */
    private var bid = ""
    var tieBean: TieDetailBean? = null
    /**
     * dataBean and replayBean name the reply target; when both are set, dataBean wins for both
     * hint and pid because it is checked second.
     */
    var dataBean: TieDetailBean.ReplyListBean.DataBean? = null
    var replayBean: TieDetailBean.ReplyListBean? = null


    override fun initViews() {
        sTitle("详情")
        binding.toolbarLayout.toolbar.setBackgroundColor(Color.TRANSPARENT)
        bid = intent.getStringExtra("KEY") ?: ""
        binding.recyclerView.setControllerAndBuildModels(controller)

        val smartRefreshLayout = binding.smartRefreshLayout
        showViewLoadSir(smartRefreshLayout)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!loadSuccess) return
                // Total distance scrolled from the top; for example, 60dp is more than markeValue
                // (50dp), so the back bar shows and the title hides, and scrolling back under 50dp
                // reverses this.
                val toInt = recyclerView.computeVerticalScrollOffset()
                if (toInt > markeValue) {
                    binding.qaCommonBackLayout.visible()
                    binding.toolbarLayout.commonTitle.gone()
                } else {
                    binding.qaCommonBackLayout.gone()
                    binding.toolbarLayout.commonTitle.visible()
                }
            }
        })

        // Row actions by type: accept, reply, reply in a floor, master page, voice.
        controller.setOnClick(ReplyActionHandler(this))
        // Waits until the toolbar has been measured, then gives the floating back bar the same
        // height and a top padding equal to the status bar height.
        SizeUtils.forceGetViewSize(binding.toolbarLayout.toolbar, object : SizeUtils.OnGetSizeListener {
            override fun onGetSize(view: View) {
                binding.qaCommonBackLayout.requestHeight(view.height)
                binding.qaCommonBackLayout.setPadding(0, getBarHeight(), 0, 0)
            }
        })

        KeyboardUtils.registerSoftInputChangedListener(
            this,
            object : KeyboardUtils.OnSoftInputChangedListener {
                override fun onSoftInputChanged(i: Int) {
                    // A positive value means the keyboard is shown: the input panel and shadow
                    // appear and the hint names the reply target's nickname; otherwise both are
                    // hidden and the default hint comes back.
                    if (i > 0) {
                        binding.inputLayout.visible()
                        binding.shadow.visible()
                        if (replayBean != null) {
                            binding.editText.hint = "回复@" + replayBean?.nickName + ":"
                        }
                        if (dataBean != null) {
                            binding.editText.hint = "回复@" + dataBean?.nickName + ":"
                        }
                        binding.editText.rFocus(true)
                    } else {
                        binding.editText.rFocus(false)
                        binding.inputLayout.gone()
                        binding.shadow.gone()

                        binding.editText.hint = hint
                    }
                }
            })

        binding.editText.textChange {
            binding.editNum.text = "${it.length}/${MAX_EDIT_NUM}"
        }
        binding.editText.hint = hint

        binding.send.singleClickListener {
            // An empty or blank entry only shows a toast. With no reply target the map holds just
            // bid and content; otherwise pid comes from replayBean.fbid or, overriding it,
            // dataBean.pid.
            val trim = binding.editText.text?.toString()?.trim() ?: ""
            if (TextUtils.isEmpty(trim)) {
                showShortMsg("请输入回复内容")
                return@singleClickListener
            }
            val map = mutableMapOf<String, String>()
            map["bid"] = bid
            if (replayBean != null) {
                map["pid"] = replayBean?.fbid ?: ""
            }
            if (dataBean != null) {
                map["pid"] = dataBean?.pid ?: ""
            }
            map["content"] = trim.trim()
            vm?.replyTie(map)
        }

        // Hiding the keyboard makes the soft-input listener above hide the input panel and shadow.
        binding.closeReply?.singleClickListener {
            KeyboardUtils.hideSoftInput(this)
        }

        // Widens the touch area by 30dp; a tap opens the screen for adding reply count, passing
        // the post's bid.
        binding.SurplusReplyNumber0.expandClickArea(30.dp)
        binding.SurplusReplyNumber0?.singleClickListener { this.startAddQAReplyNumberActivity(this, tieBean?.bid) }

        // Does nothing while the post is not loaded, or when masterNotReply says no replies are
        // left.
        binding.voiceBtn?.singleClickListener(block = {
            if (masterNotReply()) return@singleClickListener
            if (tieBean == null) return@singleClickListener
            showVoiceLayout()
        })

        binding.voiceShadow?.singleClickListener(block = {
            closeVoiceLayout()
        })

        binding.voiceRecorder?.setVoiceCallBack(object : VoiceCallBack {
            override fun downEvent() {
                Glide.with(this@QaProblemDetailActivity).asGif().load(R.mipmap.voice_gif).into(binding.voicePng)
            }

            // Each tick stores the elapsed seconds in voiceLength, which later becomes the reply
            // content.
            override fun timeDown(time: Long) {
                voiceLength = time
                binding.pressSpeak.text = "${voiceLength}s"
            }

            override fun upEvent() {
                binding.voicePng.setImageResource(R.mipmap.voice_gif)
                binding.pressSpeak.text = "按住说话"
            }

            override fun totalTime(time: Int) {

            }

            override fun cancelEvent() {
                clearVoiceStyle()
            }
        })

        val voiceTouch = VoiceTouchListener(this) // press records, release hands the file to VoiceRecordCallback
        // Event coordinates are relative to voicePng. Beyond x < -100, x > 400 or y < -500 both
        // buttons reset; otherwise x < 0 lights the left button and x >= 0 the right one. The
        // playback panel shows only for -100 < y < 400 and 0 < x < 200; for example x = -50, y = 0
        // lights the left button and keeps the record image.
        binding.voicePng.setOnTouchListener { v, event ->
            voiceTouch.onTouch(v, event)
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    if (event.x < -100 || event.x > 400
                        || event.y < -500
                    ) {
                        changeLeftBtnStyle(false)
                        changeRightBtnStyle(false)
                        return@setOnTouchListener true
                    }
                    if (event.x < 0) {
                        changeLeftBtnStyle(true)
                        changeRightBtnStyle(false)
                    } else {
                        changeRightBtnStyle(true)
                        changeLeftBtnStyle(false)
                    }
                    if (event.y > -100 && event.y < 400 && event.x > 0 && event.x < 200) {
                        binding.speedLayout?.visible()
                        binding.voicePng?.gone()
                        binding.voiceBf?.visible()
                    } else {
                        binding.speedLayout.gone()
                        binding.voicePng?.visible()
                        binding.voiceBf?.gone()
                    }
                }
                // Releasing far outside or left of the image (x < 0) discards the take. If the
                // label still reads "按住说话", no time tick arrived and nothing more is done.
                // Releasing at, say, x = 100, y = 50 shows "Ns" on voice_ui; releasing elsewhere
                // on the right shows the playback panel.
                MotionEvent.ACTION_UP -> {
                    if (event.x < -100 || event.x > 400
                        || event.y < -500
                    ) {
                        binding.pressSpeak.text = "按住说话"
                        binding.voicePng.setImageResource(R.mipmap.voice)
                        clearVoiceStyle()
                        return@setOnTouchListener true
                    } else {
                        if (event.x < 0) {
                            binding.pressSpeak.text = "按住说话"
                            binding.voicePng.setImageResource(R.mipmap.voice)
                            clearVoiceStyle()
                            return@setOnTouchListener true
                        }
                        val duration = binding.pressSpeak.text.toString()
                        if (duration == "按住说话") {
                            return@setOnTouchListener true
                        }
                    }

                    if (event.y > -100 && event.y < 400 && event.x > 0 && event.x < 200) {
                        binding.pressSpeak.visible()
                        binding.speedLayout.gone()
                        binding.voicePng.visible()
                        binding.voicePng.setImageResource(R.mipmap.voice_ui)
                        binding.pressSpeak.text = "${voiceLength}s"
                        binding.voiceBf.gone()
                    } else {
                        binding.speedLayout.visible()

                        binding.pressSpeak.gone()
                        binding.voicePng.gone()

                        binding.voiceBf.visible()
                    }
                }
                // Same as ACTION_UP, except x > 200 also discards, and the box check uses the
                // inclusive range 0..200.
                MotionEvent.ACTION_CANCEL -> {
                    if (event.x < -100 || event.x > 400
                        || event.y < -500
                    ) {
                        binding.pressSpeak.text = "按住说话"
                        binding.voicePng.setImageResource(R.mipmap.voice)
                        clearVoiceStyle()
                        return@setOnTouchListener true
                    } else {
                        if (event.x < 0 || event.x > 200) {
                            binding.pressSpeak.text = "按住说话"
                            binding.voicePng.setImageResource(R.mipmap.voice)
                            clearVoiceStyle()
                            return@setOnTouchListener true
                        }
                        val duration = binding.pressSpeak.text.toString()
                        if (duration == "按住说话") {
                            return@setOnTouchListener true
                        }
                    }

                    if (event.y > -100 && event.y < 400 && event.x in 0F..200F) {
                        binding.pressSpeak.visible()
                        binding.speedLayout.gone()
                        binding.voicePng.visible()
                        binding.voicePng.setImageResource(R.mipmap.voice_ui)
                        binding.pressSpeak.text = "${voiceLength}s"
                        binding.voiceBf.gone()
                    } else {
                        binding.speedLayout.visible()
                        binding.pressSpeak.gone()
                        binding.voicePng.gone()
                        binding.voiceBf.visible()
                    }

                }
            }
            // Every event is consumed, so voicePng keeps receiving the rest of the gesture.
            return@setOnTouchListener true
        }

        // An empty voicePath, such as right after clearVoiceStyle, only shows a toast instead of
        // uploading.
        binding.voiceRightBtn?.singleClickListener(block = {
            if (TextUtils.isEmpty(voicePath)) {
                showShortMsg("请先录制音频")
                return@singleClickListener
            }
            voiceUploadViewModel.uploadVoice(
                File(voicePath)
            )
        })
        binding.voiceLeftBtn?.singleClickListener {
            clearVoiceStyle()
        }

        binding.voiceBf?.setOnClickListener(VoicePlayClickListener(this))


        // On a result with a non-null path, sends a reply whose content is the duration in seconds
        // as text and whose imagesurl is the uploaded path, then closes and resets the voice
        // panel; for example voiceLength 7 gives content "7".
        voiceUploadViewModel.liveData.observe(this, Observer {
            if (it.path != null) {
                val map = mutableMapOf<String, String>()
                map["bid"] = bid
                map["content"] = voiceLength.toString()
                map["imagesurl"] = it.path!!
                vm?.replyTie(map)
                closeVoiceLayout()
                clearVoiceStyle()
            }
        })
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    var voicePath = ""

    var voiceLength: Long = 0 //录制音频长度

    val voiceUploadViewModel by lazy {
        ImageUploadViewModel()
    }

    /**
     * Stops the shared voice player, cancels the countdown and stops voicePlayer if it is playing;
     * any exception thrown here is caught and ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            EaseChatRowVoicePlayer.getInstance(this)
                .stop()
            if (voiceHandler != null) {
                voiceHandler!!.removeCallbacks(voiceRun)
                voiceHandler = null
            }
            if (voicePlayer != null && voicePlayer!!.isPlaying()) {
                voicePlayer!!.stop()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Puts the voice panel back to its start state: record image shown, playback hidden, both
     * buttons plain, voicePath empty, countdown at "0s" with its callbacks removed, animation
     * cancelled and playback stopped.
     */
    private fun clearVoiceStyle() {
        binding.voicePng?.visible()
        binding.voicePng.setImageResource(R.mipmap.voice_gif)
        binding.voiceBf?.gone()
        binding.pressSpeak.text = "按住说话"
        binding.pressSpeak?.visible()
        binding.speedLayout?.gone()

        changeLeftBtnStyle(false)
        changeRightBtnStyle(false)

        voicePath = ""
        binding.sLayout?.translationX = 0F
        binding.sSecond.text = "0s"
        currentPlaySecond = 0
        if (voiceHandler != null) {
            voiceHandler!!.removeCallbacks(voiceRun)
            voiceHandler = null
        }

        objAnim?.cancel()
        binding.voiceBf.setImageResource(R.mipmap.yy_bf)
        EaseChatRowVoicePlayer.getInstance(this).stop()
        binding.sLayout?.translationX = 0F
    }

    /**
     * true gives the left (discard) button its selected background, false the neutral round one.
     */
    fun changeLeftBtnStyle(change: Boolean) {
        if (change) {
            binding.voiceLeftBtn.setBackgroundResource(R.drawable.round_voice_select)
        } else {
            binding.voiceLeftBtn.setBackgroundResource(R.drawable.round_bf)
        }
    }

    /**
     * true gives the right (send) button the red background, false the neutral round one.
     */
    fun changeRightBtnStyle(change: Boolean) {
        if (change) {
            binding.voiceRightBtn.setBackgroundResource(R.drawable.round_red)
        } else {
            binding.voiceRightBtn.setBackgroundResource(R.drawable.round_bf)
        }
    }

    /**
     * Seconds left in the playback countdown shown in sSecond.
     */
    var currentPlaySecond = 0 //当前播放语音时间
    var voiceHandler: Handler? = null

    fun showVoiceLayout() {
        binding.voiceLayout?.visible()
        binding.voiceShadow?.visible()
    }

    private fun closeVoiceLayout() {
        binding.voiceLayout?.gone()
        binding.voiceShadow?.gone()
    }

    /**
     * Empties the edit box and resets the counter to "0/300".
     */
    fun clear() {
        binding.editText.setText("")
        binding.editNum.text = "0/${MAX_EDIT_NUM}"
    }

    var objAnim: ObjectAnimator? = null

    var voicePlayer: EaseChatRowVoicePlayer? = null

    /**
     * Each run shows currentPlaySecond, schedules itself one second later, then decrements.
     * Starting at 3 it shows 3s, 2s and 1s; at 0 the run does nothing, so the chain stops. With
     * voiceHandler null, no further run is scheduled.
     */
    inner class HandlerRun() : Runnable {
        override fun run() {
            if (currentPlaySecond > 0) {
                binding.sSecond.text = "${currentPlaySecond}s"
                voiceHandler?.postDelayed(voiceRun, 1000)
                currentPlaySecond--
            }
        }
    }

    val voiceRun = HandlerRun()

    //region初始化
    val controller by lazy { QaProblemDetailController() }

    //endregion

    override fun fetchData() {
        refresh()
    }

    /**
     * Asks for the post detail by bid; the result arrives through the observer set in
     * initObserver.
     */
    fun refresh() {
        val map = mutableMapOf<String, String>()
        map["bid"] = bid
        vm?.getTieDetailData(map)
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads when coming back to this screen, so the post and its replies are fetched again.
        refresh()
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, MainUiObserver(this))
    }

    /**
     * true only when getIS_MASTER is true and the post's remaining reply count is the string "0";
     * with tieBean null the count is null, so the result is false.
     */
    fun masterNotReply() = getIS_MASTER(this) && tieBean?.surplusReplyNumber == "0"

    override fun isShouldHideKeyboard(v: View?, event: MotionEvent) = false

    override fun needUseSoftInput() = true

}
