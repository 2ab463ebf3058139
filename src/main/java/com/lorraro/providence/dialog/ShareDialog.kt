/*
 * Bottom-anchored share sheet: setShareData stores the content, and a platform button then builds
 * ShareSDK parameters and hands them to WeChat friends, Moments, Favorites or QQ. The layout is
 * inflated in onCreate, so the view fields stay null until the dialog is first shown. initView
 * wires every button and sizes the preview image once the bottom panel has been measured. An
 * optional status listener receives START when a share begins and END when the platform reports
 * completion, error or cancel.
 */
package com.lorraro.providence.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.favorite.WechatFavorite
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.lorraro.providence.R
import com.lorraro.providence.ext.getScreenHeight
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.getBarHeight
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadNormalWithoutPlaceholder
import com.lorraro.providence.ext.loadBitmapForResult
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.startTaijiKeActivity
import com.lorraro.providence.util.ClipboardUtils
import com.lorraro.providence.view.MyImageView

/**
 * Instances are created only through getInstance, which applies the custom_dialog3 theme.
 */
open class ShareDialog private constructor(
        context: Context,
        themeResId: Int
) : AlertDialog(context, themeResId) {

    /**
     * Both views are found in initView and stay null until onCreate runs; idImage shows idImg and
     * is sized from the measured bottom panel.
     */
    var bottomLayout: View? = null
    var idImage: MyImageView? = null
    private var shareTitle: String? = null
    private var shareUrl: String? = null
    private var shareDesc: String? = null
    private var shareImage: String? = null
    /**
     * Chooses the share mode: null or empty means a webpage share, and any other value means an
     * image share of this image.
     */
    private var idImg: String? = null
    /**
     * Receives START before a share and END when the platform answers; while null, nobody is
     * notified.
     */
    private var shareStatusListener: ((Int) -> Unit)? = null

    companion object {
        /**
         * Status codes passed to shareStatusListener.
         */
        const val START = 0
        const val END = 1
        fun getInstance(context: Context) = ShareDialog(context, R.style.custom_dialog3)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share)
        // The window is transparent, unpadded and anchored to the bottom, so the layout's own
        // background reaches the screen edges.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.decorView?.apply {
            setPadding(0, 0, 0, 0)
        }
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.itemAnim)
        setCanceledOnTouchOutside(true)

        // The width only takes effect once the attributes are read, changed and assigned back.
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = attributes

        initView()
    }

    private fun initView() {
        bottomLayout = findViewById(R.id.bottom_bg)
        idImage = findViewById(R.id.id_img)
        // Runs after the bottom panel has a measured size. The image takes the height left after
        // the screen height minus the panel, a 23 dp gap and the bar height. Example: screen 2000,
        // panel 600, gap 69 and bar 100 give height 1231 and width 1231 / 1.78088 ≈ 691.
        SizeUtils.forceGetViewSize(bottomLayout, object : SizeUtils.OnGetSizeListener {
            override fun onGetSize(view: View?) {
                val height1 =
                    this@ShareDialog.getScreenHeight() - (bottomLayout?.height ?: 0) - 23.dp - this@ShareDialog.getBarHeight()
                // 按固定宽高比由高度算出宽度
                val width1 = height1 / 1.78088f

                val layoutParams = idImage?.layoutParams
                layoutParams?.width = width1.toInt()
                layoutParams?.height = height1
                idImage?.layoutParams = layoutParams
            }
        })

        // Tapping the backdrop closes the sheet, in addition to touching outside it.
        findViewById<View>(R.id.root_view)?.setOnClickListener {
            dismiss()
        }

        // The friend share relies on the default Wechat.NAME type.
        findViewById<View>(R.id.share_wx_friend)?.singleClickListener {
            shareWx()
        }

        findViewById<View>(R.id.share_wx_moment)?.singleClickListener {
            shareWx(WechatMoments.NAME)
        }

        findViewById<View>(R.id.share_wx_collect)?.singleClickListener {
            shareWx(WechatFavorite.NAME)
        }

        findViewById<View>(R.id.share_qq)?.singleClickListener {
            shareWx(QQ.NAME)
        }

        findViewById<View>(R.id.share_copy)?.singleClickListener {
            // With no link there is nothing to copy, so the tap is ignored and the dialog stays
            // open.
            if (TextUtils.isEmpty(shareUrl)) {
                return@singleClickListener
            }
            ClipboardUtils.copyText(shareUrl)
            showShortMsg("复制成功")
            dismiss()
        }

        findViewById<View>(R.id.cancel_share)?.singleClickListener {
            dismiss()
        }

        findViewById<View>(R.id.look)?.singleClickListener {
            startTaijiKeActivity(context)
            dismiss()
        }
    }


    override fun show() {
        try {
            super.show()
        } catch (e: Exception) {
        }
    }


    override fun onStart() {
        super.onStart()
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
        }
    }

    override fun hide() {
        try {
            super.hide()
        } catch (e: Exception) {
        }
    }

    /**
     * This may be called before show. The fields are stored either way, but the image is only
     * shown or hidden if initView has already found idImage.
     */
    fun setShareData(
        title: String?,
        des: String?,
        idImg: String?,
        url: String?,
        shareImgUrl: String?
    ) {

        if (!TextUtils.isEmpty(idImg)) {
            idImage?.visible()
            idImage?.loadNormalWithoutPlaceholder(idImg?.fullImageUrl())
        } else {
            idImage?.gone()
        }

        shareTitle = title
        shareDesc = des
        shareImage = shareImgUrl
        shareUrl = url
        this.idImg = idImg
    }

    /**
     * Replaces any earlier listener; calling it with no argument removes the listener.
     */
    fun shareListener(block: ((Int) -> Unit)? = null) {
        shareStatusListener = block
    }

    /**
     * START is sent before the branch is chosen. In both branches the dialog dismisses right after
     * share is called, without waiting for the platform listener, which sends END on complete,
     * error or cancel.
     */
    private fun shareWx(shareType: String = Wechat.NAME) {
        shareStatusListener?.invoke(START)
        // 设置分享内容
        val params = Platform.ShareParams()
        params.title = "${shareTitle}"
        params.text = "${shareDesc}"

        // A null or empty idImg means a webpage share with the thumbnail URL and link; any other
        // value shares the image itself.
        if (TextUtils.isEmpty(idImg)) {
            params.imageUrl = "${shareImage?.fullImageUrl()}"
            params.url = "$shareUrl"
            params.shareType = Platform.SHARE_WEBPAGE

            // 获取平台对象
            val wechat = ShareSDK.getPlatform(shareType)
            wechat.platformActionListener = object : PlatformActionListener {
                override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                    shareStatusListener?.invoke(END)
                }

                override fun onError(platform: Platform?, i: Int, throwable: Throwable) {
                    shareStatusListener?.invoke(END)
                }

                override fun onCancel(platform: Platform?, i: Int) {
                    shareStatusListener?.invoke(END)
                }
            }
            wechat.share(params)

            this.dismiss()
        } else {
            //有 idImg 图片时以图片方式分享
            idImg?.fullImageUrl()?.let { img ->
                img.loadBitmapForResult(context) {
                    // Everything from here runs inside the bitmap callback, so the share waits
                    // until the image has loaded; the bitmap is passed as raw image data.
                    params.setImageData(ImageUtils.drawable2Bitmap(it))
                    params.url = "$shareUrl"
                    params.shareType = Platform.SHARE_IMAGE

                    // 获取平台对象
                    val wechat = ShareSDK.getPlatform(shareType)

                    wechat.platformActionListener = object : PlatformActionListener {
                        override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                            shareStatusListener?.invoke(END)
                        }

                        override fun onError(platform: Platform?, i: Int, throwable: Throwable) {
                            shareStatusListener?.invoke(END)
                        }

                        override fun onCancel(platform: Platform?, i: Int) {
                            shareStatusListener?.invoke(END)
                        }

                    }

                    // For QQ, the title, text, title URL and image path are cleared, and imageUrl
                    // is set to idImg as given, without fullImageUrl, alongside the bitmap data.
                    if (shareType == QQ.NAME) {
                        params.setImagePath(null);
                        params.setTitle(null);
                        params.setText(null);
                        params.setTitleUrl(null);
                        params.imageUrl = "$idImg"
                        wechat.share(params);
                    } else {
                        wechat.share(params)
                    }

                    this.dismiss()
                }
            }
        }

    }

}
