/*
 * Shows one share-order post and lets its master pay to hide the evaluation. fetchData reads the
 * order id and asks ShareViewModel for the post; the ShareViewModel observer fills the author,
 * text, image grid, master card with tags and product banners, and hides several parts when
 * MyConstants.NEED_AUDIT is set. The hide-evaluation button creates an order through
 * OrderViewModel, whose observer opens PayDialog and routes balance, channel, fast-pay and
 * quick-pay results. A payment result reaches paySuccess, either directly or through EventBus.
 * paySuccess acts only while payPageSign, set in onResume, names this page, and then reloads the
 * post.
 */
package com.lorraro.providence.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityShareOrderBinding
import com.lorraro.providence.dialog.*
import com.lorraro.providence.dialog.PayDialog
import com.lorraro.providence.dialog.ShareDialog
import com.lorraro.providence.entity.HideCommentOrderBean
import com.lorraro.providence.entity.PaySuccess
import com.lorraro.providence.entity.PaypalPayBean
import com.lorraro.providence.entity.ShareDetailBean
import com.lorraro.providence.entity.SystemInfoBean
import com.lorraro.providence.ext.*
import com.lorraro.providence.mvvm.vm.OrderViewModel
import com.lorraro.providence.mvvm.vm.ShareViewModel
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

import java.math.BigDecimal

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShareOrderDetail : BaseVmActivity<ShareViewModel>() {

    /**
     * Order created by createOrderOfDeletePosts. Its ID and payType are interpolated into
     * payBalance, getPayMsg and PaypalPayBean, so a null bean becomes the text "null" there.
     */
    private var hideCommentOrderBean: HideCommentOrderBean? = null
    /**
     * Read in initViews; only its shareImage is used, for the share dialog.
     */
    private var system: SystemInfoBean? = null

    override fun createVm() = ShareViewModel()

    override fun getLayoutId() = R.layout.activity_share_order

    lateinit var binding: ActivityShareOrderBinding

    /**
     * Ignores layoutResID and inflates the view binding instead, so the lateinit binding exists
     * only after this call.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityShareOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    var shareDetailBean: ShareDetailBean? = null

    override fun initViews() {
        sTitle("晒单详情")
        system = getSystemInfoData()

        // The share dialog gets the post title, the description or an empty string, no third
        // argument, the post link, and the system share image or an empty string.
        binding.toolbarLayout.commonShare?.singleClickListener {
            val imgUrl = system?.shareImage
            ShareDialog.getInstance(this).apply {
                show()
                setShareData(
                    shareDetailBean?.shareTitle,
                    shareDetailBean?.shareDesc ?: "",
                    null,
                    shareDetailBean?.shareURL,
                    system?.shareImage ?: ""
                )
            }
        }

        // The callback flag chooses the route: true pays from the balance for the hidden-comment
        // order, and false asks for a channel payment through getPayMsg.
        payDialog?.apply {
            setCallback {
                if (it) {
                    orderViewModel.payBalance(
                        mapOf(
                            "doid" to "${hideCommentOrderBean?.ID}",
                            "type" to "${hideCommentOrderBean?.payType}"
                        )
                    )
                } else {
                    getPayMsg()
                }
            }
        }
        // Loading shown here is hidden by the quickPayResult or fastPayResultDataVo branches of
        // the OrderViewModel observer.
        payDialog?.setQuickPayCheckListener { tokenNo: String ->
            showLoading2()
            orderViewModel.getQuickPayResult(tokenNo)
        }
    }


    override fun onCreateV(savedInstanceState: Bundle?) {
        // Does nothing until the post has loaded. It sets PAY_CHANNEL before navigating. In audit
        // mode it opens order confirmation with DPID and the master UID; otherwise it opens the
        // master page.
        binding.masterLayout.singleClickListener {
            shareDetailBean?.apply {
                MyConstants.PAY_CHANNEL = "app-ordershare-details"
                if (MyConstants.NEED_AUDIT) {
                    startConfirmOrderActivity(this@ShareOrderDetail, DPID ?: "", masterInfo?.UID ?: "")
                } else {
                    startMasterActivity(this@ShareOrderDetail, masterInfo?.UID ?: "")
                }
            }
        }
        // After the dialog confirms, this creates a type 22, subject 2 order for the current
        // orderId; the OrderViewModel observer then opens the pay dialog with its amount.
        binding.hideEvaluation.singleClickListener {
            showHideCommentDialogFormMaster {
                orderViewModel.createOrderOfDeletePosts(
                    mapOf(
                        "type" to "22",
                        "subject" to "2",
                        "extra" to orderId,
                    )
                )
            }
        }

    }

    /**
     * Set from the ORDER_ID extra, or empty when absent; used both by request and by the
     * hide-comment order.
     */
    var orderId = ""
    override fun fetchData() {
        showViewLoadSir(binding.smartRefreshLayout)
        orderId = intent.getStringExtra("ORDER_ID") ?: ""
        LogUtils.eTag("ShareOrder", orderId)
        request()
    }

    /**
     * Also called by paySuccess to reload the post after payment.
     */
    private fun request() {
        vm?.getShareOrderData(
            mutableMapOf(
                "doid" to orderId
            )
        )

    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this) {
            shareDetailBean = it.shareDetailBean
            shareDetailBean?.let { bean ->
                if (bean.masterInfo!!.UID.equals(G_UID, true)) {
                    binding.hideEvaluation.visible()
                } else {
                    binding.hideEvaluation.gone()
                }
                hideViewLoadSir()
                binding.avatar.loadAvatar(bean.photoURL?.fullImageUrl())
                binding.name.text = bean.nickName
                binding.time.text = bean.createTime?.shareTimeFormat()
                binding.type.text = bean.DPName
                if (MyConstants.NEED_AUDIT) {
                    binding.type.gone()
                }
                binding.content.text = bean.shareContent
                if (bean.bigImg.isNullOrEmpty()) {
                    binding.imgLayout.gone()
                }

                // Clearing first keeps a reload after payment from duplicating the images.
                binding.imgLayout.removeAllViews()
                bean.bigImg?.forEach { str ->
                    val childImg = MyImageView(this)
                    childImg.setBackgroundResource(R.drawable.share_detail_img_bg)
                    childImg.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    binding.imgLayout.addView(childImg)
                    childImg.loadNormal(str.fullImageUrl())
                    val params = childImg.layoutParams as FlexboxLayout.LayoutParams
                    val padding = dp1
                    // Three square tiles per row: a 1080 px screen at density 3 gives (1080 - 162)
                    // / 3 = 306 px for both width and height.
                    val width = ((getScreenWidth(this) - getDp(54)) / 3f).toInt()
                    params.width = width
                    params.topMargin = getDp(1)
                    params.bottomMargin = getDp(1)
                    params.height = width
                    childImg.layoutParams = params
                    childImg.setPadding(padding, padding, padding, padding)
                    childImg.setOnClickListener {
                        // In audit mode tapping an image does nothing; otherwise the viewer gets
                        // the whole list plus the tapped URL.
                        if (MyConstants.NEED_AUDIT) return@setOnClickListener
                        startImageLookActivity(this, bean.bigImg as ArrayList<String>, str)
                    }
                }

                bean.masterInfo?.apply {
                    binding.masterImg.loadRound(masterPhoto?.fullImageUrl())
                    binding.masterName.text = byName
                    // A null or unparsable score rates 5.00, so "4.8" gives 4.8f and "abc" gives
                    // 5.0f, while the text shows the raw string or "5.00".
                    binding.rating.setRating(
                        mScore?.let {
                            it.toFloatOrNull() ?: 5.00f
                        } ?: 5.00f
                    )
                    binding.masterScore.text = mScore ?: "5.00"

                    // Clearing title in audit mode skips the tag block below and moves the name
                    // and score down.
                    if (MyConstants.NEED_AUDIT) {
                        title = ""
                        binding.masterName.resetMarginTop(getDp(12))
                        binding.masterScore.resetMarginTop(getDp(20))
                    }

                    // Tags are separated by "|", so "Tarot|Love" makes two chips; the layout is
                    // cleared only when there are tags to add.
                    if (!title.isNullOrEmpty()) {
                        binding.tagLayout.removeAllViews()
                        title?.split("|")?.onEach { tag ->
                            createTv(binding.tagLayout, tag)
                        }
                    }
                }

                // The product header and divider are hidden when there are no products or audit
                // mode is on.
                if (bean.productsList.isNullOrEmpty() || MyConstants.NEED_AUDIT) {
                    binding.temp1.gone()
                    binding.temp2.gone()
                    binding.line.gone()
                }

                if (!MyConstants.NEED_AUDIT) {
                    binding.bannerLayout.removeAllViews()
                    if (bean.productsList != null) {
                        bean.productsList?.forEach { product ->
                            if (product != null) {
                                // Inflated with the parent but not attached, so the LinearLayout
                                // params exist after addView. Null products are skipped, and each
                                // image is rescaled to its loaded size.
                                val img = inf.inflate(R.layout.img, binding.bannerLayout, false) as MyImageView
                                img.singleClickListener {
                                    startStoreGoodsDetailActivity(this@ShareOrderDetail, product?.gid)
                                }
                                binding.bannerLayout.addView(img)
                                val layoutParams = img.layoutParams as LinearLayout.LayoutParams
                                layoutParams.bottomMargin = getDp(15)
                                img.layoutParams = layoutParams
                                img.loadNormal(product.big_thumb?.fullImageUrl()) { size, view ->
                                    view.resetScale(size)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each field is checked independently, so one emission can open the dialog, report success
        // and start a payment.
        orderViewModel.liveData.observe(this) { model ->
            model.hideCommentOrderBean?.let {
                hideCommentOrderBean = it
                // The balance is stored globally as "0" when missing, before the dialog shows the
                // price.
                G_BALANCE = it.balance ?: "0"
                payDialog?.show()
                payDialog?.setPrice(it.amount)
            }
            // "YE" marks the balance payment route.
            if (model.payBalanceSuccess == true) {
                paySuccess(PaySuccess().apply {
                    platform = "YE"
                })
            }
            model.payResultDataVo?.let { data ->
                try {
                    // Any exception from the channel payment is shown as a failure toast.
                    payDialog?.pay(data)
                } catch (e: Exception) {
                    showShortMsg("支付失败")
                }
            }
            model.fastPayResultDataVo?.let { data ->
                hideLoading2()
                payDialog?.fastPay(data)
            }
            // The dialog closes whatever the result; only a true result goes through paySuccess.
            model.quickPayResult?.let { success ->
                hideLoading2()
                payDialog?.dismiss()
                if (success) {
                    paySuccess(null)
                }
            }
        }
    }

    /**
     * Runs on the main thread and ignores events when the activity is no longer alive or another
     * page owns payPageSign. After the toast it reloads the post and closes the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(event: PaySuccess?) {
        if (!ActivityUtils.isActivityAlive(this)) return
        if (appInstance()?.payPageSign != "PAY_HIDE_COMMENT_OF_MASTER_DETAIL") {
            return
        }
        showShortMsg("支付成功", this) {
            request()
            payDialog?.dismiss()
        }
    }

    /**
     * Created directly rather than through createVm.
     */
    val orderViewModel = OrderViewModel()

    private fun getPayMsg() {
        try {
            val params = mutableMapOf<String, String>()
            params["order_no"] = "${hideCommentOrderBean?.ID}"
            // Converts the price to cents, so "12.50" times 100 gives "1250.00". A price that
            // cannot be parsed falls to the catch and shows a failure toast.
            val bigDecimal = BigDecimal(payDialog?.getFormerPayPrice().toString())
            params["amount"] = bigDecimal.multiply(BigDecimal.valueOf(100)).toString()
            params["channel"] = payDialog?.getChannel() ?: ""
            params["type"] = "${hideCommentOrderBean?.payType}"
            // Only the fast_pay channel adds token_no.
            if (params["channel"] == "fast_pay") {
                params["token_no"] = payDialog?.quickPayTokenNo() ?: ""
            }
            // Set before the WeChat check, so the dialog holds the order data on every route.
            payDialog?.setPaypalPayBean(
                PaypalPayBean(
                    "${hideCommentOrderBean?.ID}",
                    "${hideCommentOrderBean?.payType}",
                    params["amount"] ?: ""
                )
            )
            // A server payment message is requested only when isWeChatMiniAvailable returns false;
            // any other result returns here.
            if (payDialog?.isWeChatMiniAvailable() != false) return
            orderViewModel.getPayMsg(params)
        } catch (_: Exception) {
            showShortMsg("支付失败")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    val inf by lazy { LayoutInflater.from(this) }
    /**
     * Created on first use, bound to this activity.
     */
    private val payDialog by lazy { PayDialog.getInstance(this) }


    private val color = Color.parseColor("#535353")
    /**
     * Adds one chip to tags: 4/3 dp padding, 9 sp text in #535353.
     */
    internal fun createTv(tags: FlexboxLayout, tag: String) {
        val tv = MyTextView(tags.context)
        tv.setBackgroundResource(R.drawable.item_share_order_tag_bg)
        tags.addView(tv)
        tv.setPadding(dp4, dp3, dp4, dp3)
        tv.text = tag
        tv.setTextColor(color)
        tv.textSize = 9f
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, so payment results arriving after an external payment screen
        // are claimed by this page in paySuccess.
        appInstance()?.payPageSign = "PAY_HIDE_COMMENT_OF_MASTER_DETAIL"
    }

    override fun openLoadSir() = false
}
