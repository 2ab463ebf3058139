/*
 * Shows one order's chat history as a paged list and can turn voice messages into text. initViews
 * binds the list controller and requests page 1; the history observer fills or extends the list
 * and stores a speech-recognition token that the voice-to-text path later sends. Voice-to-text
 * converts the audio with FFmpeg, sends it to a speech API through a second view model, and that
 * view model's observer writes the returned text into the matching row. The shared voice player is
 * stopped on finish and on play-button clicks.
 */
package com.lorraro.providence.ui.activity

import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import com.arthenica.mobileffmpeg.FFmpeg
import com.blankj.utilcode.util.FileUtils
import com.google.gson.JsonObject
import com.hyphenate.util.PathUtil
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityChatHistoryBinding
import com.lorraro.providence.easeui.utils.Base64Util
import com.lorraro.providence.easeui.utils.ConnUtil
import com.lorraro.providence.easeui.utils.DemoException
import com.lorraro.providence.easeui.widget.chatrow.EaseChatRowVoicePlayer
import com.lorraro.providence.entity.ChatHistoryBean
import com.lorraro.providence.epoxy.controller.ChatHistoryController
import com.lorraro.providence.epoxy.controller.GOODS_CLICK
import com.lorraro.providence.epoxy.controller.IMG_CLICK
import com.lorraro.providence.epoxy.controller.USER_INFO_CLICK
import com.lorraro.providence.epoxy.controller.VOICE2TEXT
import com.lorraro.providence.epoxy.controller.VOICE_CLICK
import com.lorraro.providence.ext.G_UID
import com.lorraro.providence.ext.IS_MASTER
import com.lorraro.providence.ext.pauseOtherMp3
import com.lorraro.providence.ext.startEaseMasterLookUserInfoActivity
import com.lorraro.providence.ext.startImageLookActivity
import com.lorraro.providence.ext.startStoreGoodsDetailActivity
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.mvvm.vm.EClassViewModel
import com.lorraro.providence.mvvm.vm.MessageViewModel
import com.lorraro.providence.view.RefreshHeaderView
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class ChatHistoryActivity : BaseVmActivity<MessageViewModel>() {
    /**
     * Read from IS_MASTER once, on first use; only then does tapping an avatar open the user-info
     * screen.
     */
    private val isMaster by lazy { IS_MASTER }
    private lateinit var binding: ActivityChatHistoryBinding
    /**
     * Starts at 0 so the first load() requests page 1; the observer treats page 1 as a full
     * replace and any other page as an append.
     */
    private var currentPage = 0
    private var doid: String = ""
    /**
     * Empty until the first history response arrives, so a voice-to-text request sent before then
     * carries an empty token.
     */
    var baiduaiToken: String = ""
    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    private var voicePlayer: EaseChatRowVoicePlayer? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_chat_history
    }

    override fun createVm(): MessageViewModel {
        return MessageViewModel()
    }

    private val voice2textViewModel by lazy { EClassViewModel() }
    /**
     * The passed resource id is ignored; the view comes from the inflated binding, which must
     * exist before initViews touches binding.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityChatHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    val controller by lazy { ChatHistoryController() }

    override fun initViews() {
        // The order id sent with every page request; it stays empty when the extra is absent.
        doid = intent.getStringExtra("DOID") ?: ""
        // The header is cast to RefreshHeaderView, so any other header type throws here.
        binding.smartRefreshLayout.refreshHeader.apply {
            (this as RefreshHeaderView).setBgColor(R.color.e9)
        }
        binding.recyclerView.setControllerAndBuildModels(controller)
        showViewLoadSir(binding.smartRefreshLayout)
        load()
        // Calls load(), not refresh(), so each pull advances currentPage and the next page is
        // appended rather than the list being reloaded.
        binding.smartRefreshLayout.setOnRefreshListener {
            this.load()
        }
        voicePlayer = EaseChatRowVoicePlayer.getInstance(this)
        controller.setBlock { disPosition, data ->
            when (disPosition) {
                GOODS_CLICK -> {
                    if (data is String) {
                        // Example: "shop/gid/123/detail" splits into ["shop", "123/detail"], then
                        // "123/detail" gives goods id "123"; links without "/gid/" open in the web
                        // view.
                        val goodsIdList = data.split("/gid/")
                        if (goodsIdList.size > 1) {
                            val goodsIdList2 = goodsIdList[1].split("/")
                            if (goodsIdList2.size > 0) {
                                this.startStoreGoodsDetailActivity(this, goodsIdList2[0])
                            } else {
                                this.startWebViewActivity(this, data)
                            }
                        } else {
                            this.startWebViewActivity(this, data)
                        }
                    }

                }
                IMG_CLICK -> {  //点击图片
                    if (data is ChatHistoryBean) {
                        // Opens the viewer with a one-item list; a null URL becomes an empty
                        // string.
                        this.startImageLookActivity(this, arrayListOf(data.imagesURL ?: ""), data.imagesURL
                                ?: "")
                    }
                }
                VOICE_CLICK -> {      //点击语音
                    pauseOtherMp3()
                    pauseMyMp3()
                }
                USER_INFO_CLICK -> {      //点击用户头像
                    if (isMaster) this.startEaseMasterLookUserInfoActivity(this, doid)
                }
                VOICE2TEXT -> {    //语音转文字
                    if (data is ChatHistoryBean) {
                        //语音文字一键转换
                        val voicePath = data.localPath
                        val fid = data.DOFID
                        //第一步：转成 16k 单声道 pcm
                        val tmpFile = PathUtil.getInstance().voicePath.absolutePath + "/" + System.currentTimeMillis() + ".pcm"
                        // Re-encodes the local voice file as raw 16 kHz mono 16-bit little-endian
                        // PCM, matching the "pcm" format and 16000 rate declared in the request.
                        // The callback runs whatever the return code, so a failed conversion shows
                        // up only as an unreadable file.
                        FFmpeg.executeAsync("-i $voicePath -ar 16000 -ac 1 -f s16le $tmpFile") { executionId, returnCode ->
                            //第二步：读文件为 Base64
                            //第三步：放到JsonObject里面
                            //第四步：发请求
                            try {
                                val contents = getFileContent(tmpFile)
                                // A null result means the converted file could not be read, and no
                                // request is sent.
                                if (contents != null) {
                                    val base64Str = base64Encode(contents)
                                    val f_json: JsonObject = JsonObject()
                                    f_json.addProperty("dev_pid", 80001)
                                    f_json.addProperty("format", "pcm")
                                    f_json.addProperty("rate", 16000)
                                    f_json.addProperty("token", baiduaiToken)
                                    f_json.addProperty("cuid", G_UID)
                                    f_json.addProperty("channel", 1)
                                    // The byte length of the raw PCM, taken before Base64
                                    // encoding.
                                    f_json.addProperty("len", contents.size)
                                    f_json.addProperty("speech", base64Str)

                                    // The message's DOFID goes along with the request so the reply
                                    // can be matched back to its row in the observer below.
                                    voice2textViewModel.voice2text("https://vop.baidu.com/pro_api", f_json, fid ?: "")
                                    // The temp file is deleted only after a successful send; an
                                    // exception before this line leaves it on disk, and the empty
                                    // catch hides the error.
                                    FileUtils.delete(tmpFile)

                                }

                            } catch (e: Exception) {
                            }


                        }
                    }
                }
            }
        }
        voice2textViewModel.liveData.observe(this, {
            val baiduVoice2TextBean = it.baiduVoice2TextBean
            if (baiduVoice2TextBean != null) {
                val res = baiduVoice2TextBean.result
                // Only the first recognition result is used; an empty or missing list yields ""
                // and leaves the rows unchanged.
                val result = if (res != null && res.size > 0) res[0] else ""
                if (result != "") {
                    val controllerData = controller.getData()
                    controllerData?.let {
                        for ((index, value) in it.withIndex()) {
                            value?.apply {
                                // Every row whose DOFID equals the reply's msgId gets the text,
                                // and the controller is given the list again so it rebuilds its
                                // models.
                                if (DOFID == baiduVoice2TextBean.msgId) {
                                    voice2textStr = result
                                    controllerData[index] = value  //把语音转成的文字赋值到这里去，这里发生改变时，给数据重新设置，这样才能起到作用
                                    controller.setData(controllerData)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    fun base64Encode(content: ByteArray): String {
        // Wraps the encoded bytes in a String using the platform's default charset.
        return String(Base64Util.encode(content))
    }

    @Throws(DemoException::class, IOException::class)
    internal fun getFileContent(filename: String): ByteArray? {
        val file = File(filename)
        if (!file.canRead()) {
            Log.e("TAGERROR", "文件不存在或者不可读: " + file.absolutePath)
            return null
        }
        val inputStream = FileInputStream(file)
        try {
            return ConnUtil.getInputStreamContent(inputStream)
        } finally {
            try {
                // Always closes the stream, even if reading fails; an error while closing is only
                // printed, so it never replaces the read's own exception.
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }


    /**
     * Stops the shared voice player if it is playing; any error from the player is swallowed.
     */
    override fun onPlayBtnClick() {
        super.onPlayBtnClick()
        try {
            if (voicePlayer?.isPlaying == true) voicePlayer?.stop()
        } catch (e: Exception) {
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        sTitle("历史聊天记录")
    }

    override fun fetchData() {
    }

    override fun initObserver() {
        super.initObserver()
        // Each history response updates the token and the goods pay source, fades the list in over
        // 300 ms once the loading view hides, and ends the refresh spinner.
        vm?.liveData?.observe(this, Observer {
            with(it) {
                this.chatListHistoryBean?.let { d ->
                    baiduaiToken = d.baiduaiToken ?: ""  //拿线上TOKEN
                    MyConstants.GOODS_PAY_SOURCE = d.oinfo?.MUID ?: ""
                    hideViewLoadSir {
                        val animator = ObjectAnimator.ofFloat(binding.recyclerView, "alpha", 0F, 1F)
                        animator.duration = 300
                        animator.start()
                    }
                    binding.smartRefreshLayout.finishRefresh()
                    if (currentPage == 1) {
                        controller.setData(d.list)
                        // The 50 ms delay gives the adapter time to receive the rebuilt models, so
                        // the scroll to the newest, last item lands on the real item count.
                        binding.recyclerView.postDelayed({
                            binding.recyclerView.scrollToPosition(controller.adapter.itemCount - 1)
                        }, 50)
                    } else
                        controller.addData(d.list)
                }
            }
        })
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" into epoch milliseconds; on a parse error it returns the
     * current time, because date starts as now.
     */
    fun getStringToDate(time: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var date = Date()
        try {
            date = sdf.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date.time
    }

    /**
     * Also stops the voice player when the screen closes, so audio does not keep playing after it.
     */
    override fun finish() {
        super.finish()
        try {
            if (voicePlayer?.isPlaying == true) voicePlayer?.stop()
        } catch (e: Exception) {
        }
    }

    /**
     * Resets to page 0 so the following load() fetches page 1 and the observer replaces the list.
     */
    private fun refresh() {
        currentPage = 0
        load()
    }

    private fun load() {
        // Increments before building the request, so the map always carries the page being asked
        // for, starting at 1.
        currentPage++
        val map = hashMapOf<String, String>()
        map["doid"] = doid
        map["p"] = currentPage.toString()
        vm?.orderChatHistory(map)
    }
}
