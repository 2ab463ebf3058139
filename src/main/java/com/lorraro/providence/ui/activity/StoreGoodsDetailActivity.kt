/*
 * Shows a store product's detail page and lets the user pick one value per specification group and
 * a quantity before adding the product to the cart or buying it directly. initViews wires the
 * buttons and requests the detail by gid through GoodsViewModel. The observer then feeds the
 * result to the epoxy controller, builds the specification dialog, fills the notice flipper and
 * updates the cart badge. Every selection or quantity change runs checkCanSubmit, which rebuilds
 * specificationArrayList, the summed price, goodsAmount and canSubmit. The cart and buy-now
 * handlers read that shared state, and all action buttons do nothing until storeGoodsDetailBean
 * has been received.
 */
package com.lorraro.providence.ui.activity

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityStoreGoodsDetailBinding
import com.lorraro.providence.dialog.ShareDialog
import com.lorraro.providence.entity.StoreGoodsDetailBean
import com.lorraro.providence.epoxy.controller.StoreGoodsController
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.startGoodsAllEvaluateActivity
import com.lorraro.providence.ext.startStoreCartActivity
import com.lorraro.providence.ext.startStoreEnterOrderActivity
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.GoodsViewModel
import com.lorraro.providence.util.UMEngBurialPoint
import com.lorraro.providence.view.MyEditText
import com.lorraro.providence.view.MyTextView

/**
 * 商品详情页
 */
class StoreGoodsDetailActivity : BaseVmActivity<GoodsViewModel>() {
    private lateinit var binding: ActivityStoreGoodsDetailBinding

    override fun createVm(): GoodsViewModel = GoodsViewModel()
    override fun getLayoutId(): Int =
        R.layout.activity_store_goods_detail

    /**
     * The resource id argument is not used; the view-binding root is set through the View overload
     * instead, and binding is only assigned here, so binding must not be touched before this runs.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityStoreGoodsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Product id from the "ID" intent extra; the observer replaces it with goods.sid when that is
     * non-null, so later cart and order requests send the returned id.
     */
    var gid: String? = null

    val shareDialog by lazy { ShareDialog.getInstance(this) }

    var storeGoodsDetailBean: StoreGoodsDetailBean? = null

    lateinit var inf: LayoutInflater

    /**
     * Quantity sent with cart and order requests; checkCanSubmit only copies the label into it
     * when the selection is complete, so it stays "1" until then.
     */
    var goodsAmount: String = "1"


    override fun initViews() {
        gid = intent.getStringExtra("ID")

        // Starts from an empty selection list; checkCanSubmit refills it from the selected option
        // views.
        if (specificationArrayList.size > 0) {
            specificationArrayList.clear()
        }

        binding.toolbarLayout.commonRightImage?.visible()

        binding.toolbarLayout.commonRightImage?.singleClickListener {
            // Share title, description, link and image come from the loaded bean, so the share
            // sheet is never shown before the detail arrives.
            if (notData()) return@singleClickListener

            shareDialog.show()
            shareDialog.setShareData(storeGoodsDetailBean?.shareTitle,
                storeGoodsDetailBean?.shareDesc,
                null,
                storeGoodsDetailBean?.shareURL,
                storeGoodsDetailBean?.shareIMG)
        }
        binding.recyclerView.setControllerAndBuildModels(controller)
        showViewLoadSir(binding.smartRefreshLayout)

        //多重规格dialog
        inf = LayoutInflater.from(this)

        getData()

        // Callback from the controller: 0 opens the specification dialog, 1 opens all evaluations
        // for gid, and any other value is ignored.
        controller.setBlockTop { value ->
            when (value) {
                0 -> {
                    showGoodsDetailDialog()
                }

                1 -> {
                    this.startGoodsAllEvaluateActivity(this, gid)
                }
            }
        }

        binding.shoppingCartLayout?.singleClickListener {
            if (notData()) return@singleClickListener

            this.startStoreCartActivity(this)
        }

        binding.shoppingCartNowPay?.singleClickListener {
            if (notData()) return@singleClickListener

            // Buying goes ahead only with a complete selection; otherwise the dialog opens so the
            // user can finish choosing.
            if (canSubmit) {
                hideGoodsDetailDialog()
                val map = createParamsEnterOrderMap()
                this.startStoreEnterOrderActivity(this, map)
            } else {
                showGoodsDetailDialog()
            }
        }

        binding.shoppingAddCart?.singleClickListener {
            if (notData()) return@singleClickListener

            // The add-to-cart result comes back through liveData as goodsCartNumBean, handled in
            // initObserver.
            if (canSubmit) {
                hideGoodsDetailDialog()

                val map = createParamsAddCartMap()
                vm?.addGoods2Cart(map)
            } else {
                showGoodsDetailDialog()
            }
        }

        //关闭弹窗
        binding.dialogRoot?.singleClickListener {
            hideGoodsDetailDialog()
        }
        binding.dialogClose?.singleClickListener {
            hideGoodsDetailDialog()
        }

        // Adds one with no upper limit; a non-numeric label counts as 0, so it becomes 1.
        binding.btnAdd?.singleClickListener(time = 100) {
            val btnNum = binding.btnNum?.text?.toString()?.toIntOrNull() ?: 0
            val sNum = btnNum.plus(1)
            binding.btnNum?.text = sNum.toString()
            checkCanSubmit()
        }

        binding.btnNum?.singleClickListener {
            val editText = MyEditText(this)
            editText.hint = "请输入购买数量"
            editText.textSize = 13f
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            editText.setTextColor(Color.parseColor("#333333"))
            editText.setPadding(20.getDp(), 20.getDp(), 20.getDp(), 0)
            val dialog:AlertDialog = AlertDialog.Builder(this)
                .setView(editText)
                .setPositiveButton("确定") { dialog, which ->
                    val number: Int = editText.text?.toString()?.toIntOrNull()?:0
                    // Empty or non-numeric input parses to 0 and is rejected with a toast, so the
                    // quantity label keeps its previous value.
                    if (number==0){
                        showShortMsg("请输入正确的数量")
                        return@setPositiveButton
                    }
                    binding.btnNum?.text = number.toString()
                    checkCanSubmit()
                    KeyboardUtils.hideSoftInput(editText)
                }
                .setNegativeButton("取消"){ dialog, which->
                    dialog.dismiss()
                }.create()
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnShowListener {
                // Clearing these flags lets the EditText inside the dialog take focus and receive
                // the soft keyboard.
                dialog.window?.clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                )
                dialog.window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                            or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                )
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(Color.parseColor("#999999"))

            }
            dialog.show()

            // The keyboard is requested 500 ms later, after the dialog window has been shown and
            // can hold focus.
            ThreadUtils.runOnUiThreadDelayed({
                KeyboardUtils.showSoftInput(editText)
            },500)
        }

        // Subtracts one but never goes below 1; for example "1" gives 0, which is raised back to
        // 1.
        binding.btnSub?.singleClickListener(time = 100) {
            var btnNum = binding.btnNum?.text?.toString()?.toIntOrNull() ?: 0
            btnNum = btnNum.minus(1)

            if (btnNum <= 0) {
                btnNum = 1
            }
            binding.btnNum?.text = btnNum.toString()
            checkCanSubmit()
        }


        // Once hidden, the observer no longer fills notices, because it only does so while this
        // layout is visible.
        binding.closeAlert?.singleClickListener {
            binding.alertLayout?.gone()
        }
    }

    /**
     * 添加购物车参数
     */
    private fun createParamsAddCartMap(): HashMap<String, String> {
        // attrs is a JSON array of the selected options' paid values in group order, for example
        // ["12","30"].
        val map = hashMapOf<String, String>()
        map["attrs"] = GsonUtils.toJson(specificationArrayList)
        map["number"] = goodsAmount
        map["gid"] = gid ?: ""

        return map
    }

    /**
     * 立即购买参数
     */
    private fun createParamsEnterOrderMap(): HashMap<String, String> {

        // Unlike the cart map, attrs stays a list here, so it is serialised as a nested array
        // inside a single goods entry, e.g.
        // goods=[{"attrs":["12"],"number":"2","gid":"5","type":"1"}] with keys in HashMap order.
        val map = hashMapOf<String, Any>()
        map["attrs"] = specificationArrayList
        map["number"] = goodsAmount
        map["gid"] = gid ?: ""
        map["type"] = "1"
        val listOf = listOf(map)
        val enterOrderMap = hashMapOf<String, String>()
        enterOrderMap["goods"] = GsonUtils.toJson(listOf)
        return enterOrderMap
    }

    private fun showGoodsDetailDialog() {
        binding.dialogRoot?.visible()
    }

    private fun hideGoodsDetailDialog() {
        binding.dialogRoot?.gone()
    }

    private fun goodsDialogIsShowing(): Boolean = binding.dialogRoot?.visibility == View.VISIBLE

    override fun initObserver() {
        super.initObserver()

        // The same liveData carries both the detail and the cart count; each branch below runs
        // only when its part is non-null.
        vm?.liveData?.observe(this, Observer {
            it.storeGoodsDetailBean?.let { goodsBean ->
                storeGoodsDetailBean = goodsBean
                gid = if (goodsBean.goods?.sid != null) goodsBean.goods?.sid else gid
                hideViewLoadSir()
                controller.setData(goodsBean)

                setCartNum(goodsBean.cartnumber)

                //多重规格
                fillSpeContent(goodsBean)

                //alert数据填充
                if (binding.alertLayout.visibility == View.VISIBLE && goodsBean.notice != null) {
                    // Notice views are added only once; later emissions keep the views already in
                    // the flipper.
                    if (binding.alertViewFlipper.childCount > 0) return@Observer

                    if (goodsBean.notice?.size == 0) {
                        binding.alertLayout.gone()
                    } else {
                        goodsBean.notice?.forEach { goodAlert ->
                            goodAlert?.let { noticeBean ->
                                val tv = MyTextView(this)
                                tv.text = noticeBean.title
                                binding.alertViewFlipper.addView(tv)
                                tv.layoutParams = FrameLayout.LayoutParams(-1, -1)
                                tv.gravity = Gravity.CENTER_VERTICAL
                                tv.textSize = 12f
                                tv.setTextColor(Color.parseColor("#538EFD"))
                                tv.isSingleLine = true
                                tv.setLines(1)
                                tv.ellipsize = TextUtils.TruncateAt.END
                                tv.singleClickListener {
                                    this.startWebViewActivity(this, noticeBean.url ?: "")
                                }
                            }
                        }

                        val count = binding.alertViewFlipper?.childCount ?: 0
                        if (count == 0) {
                            binding.alertLayout.gone()
                        } else {
                            // Flips every 3000 ms only when there is more than one notice, so a
                            // single notice stays still.
                            if (count > 1 && !binding.alertViewFlipper.isFlipping) {
                                binding.alertViewFlipper.flipInterval = 3000
                                binding.alertViewFlipper.startFlipping()
                            }
                        }
                    }
                } else {
                    // The strip is hidden when the user closed it or the detail has no notice
                    // list.
                    binding.alertLayout.gone()
                }
            }

            it.goodsCartNumBean?.let { goodsCartNum ->
                showShortMsg("加入购物车成功！")
                setCartNum(goodsCartNum.cartnumber)
            }
        })
    }

    val specificationArrayList: ArrayList<String> by lazy { arrayListOf<String>() }

    var canSubmit = false

    /**
     * Fills the dialog's thumbnail, price and attribute label, then builds one row per
     * specification group with one selectable option view per value.
     */
    fun fillSpeContent(goodsBean: StoreGoodsDetailBean?) {
        if (goodsBean == null) return

        //规格
        binding.thumbImg?.loadNormal(goodsBean.goods?.thumb?.fullImageUrl())
        // The base price is written only while the label is empty, so a price already computed by
        // checkCanSubmit is not overwritten by a later emission.
        if (binding.goodsDialogPrice?.text?.toString() == "") {
            binding.goodsDialogPrice?.text = "价格：￥${goodsBean.goods?.price}"
        }

        binding.goodsDialogAttr?.text = "请选择商品属性"
        if (binding.dialogSpeRootView != null) {
            // Groups are built only while the container is empty, so later emissions keep the
            // existing views and the user's selections.
            if (binding.dialogSpeRootView?.childCount == 0) {
                goodsBean.multiple_attr?.forEach { goodSpeBean ->
                    val view =
                        inf.inflate(R.layout.item_goods_spe_root_cell, binding.dialogSpeRootView, false)
                    binding.dialogSpeRootView.addView(view)

                    val speName = view?.findViewById<MyTextView>(R.id.spe_name)
                    val speFlexBox = view?.findViewById<FlexboxLayout>(R.id.spe_flex_box)

                    speName?.text = goodSpeBean?.attr_name.toString()

                    goodSpeBean?.data?.forEach { goodSpeChildBean ->
                        val childView = inf.inflate(
                            R.layout.item_goods_spe_cell,
                            speFlexBox,
                            false) as? MyTextView
                        if (childView != null) {
                            speFlexBox?.addView(childView)
                        }
                        childView?.text = goodSpeChildBean?.attr_value.toString()
                        // The tag holds the option bean; checkCanSubmit reads paid and attr_price
                        // from it.
                        childView?.tag = goodSpeChildBean
                        childView?.singleClickListener {

                            // Deselecting the siblings keeps at most one selected option per
                            // group, which is what lets checkCanSubmit compare counts.
                            speFlexBox?.children?.forEach {
                                it.isSelected = false
                            }
                            childView?.isSelected = true
                            if (TextUtils.isEmpty(goodSpeChildBean?.attr_img)) {
                                binding.thumbImg?.loadNormal(goodsBean.goods?.thumb?.fullImageUrl())
                            } else {
                                binding.thumbImg?.loadNormal(goodSpeChildBean?.attr_img?.fullImageUrl())
                            }

                            checkCanSubmit()
                        }
                    }

                    // A group with one option is preselected through performClick, which runs the
                    // listener above, including checkCanSubmit.
                    if (speFlexBox != null && speFlexBox.childCount == 1) {
                        speFlexBox.getChildAt(0)?.performClick()
                    }
                }

                checkCanSubmit()
            }
        }
    }

    /**
     * 检测是否可以提交
     */
    fun checkCanSubmit() {
        // Rebuilt from scratch on every call, from whatever option views are currently selected.
        specificationArrayList.clear()
        val allSpeChildViewCount = binding.dialogSpeRootView?.childCount

        var maxValue = -100000000.0
        // Starts from the base price and adds each selected attr_price; base "100" with options
        // "10" and an unparseable value gives 100 + 10 + 0 = 110.0, shown as "价格：￥110.0".
        var price = storeGoodsDetailBean?.goods?.price?.toDoubleOrNull() ?: 0.0
        var str = ""

        binding.dialogSpeRootView?.children?.forEach { speGroup ->
            val speFlexBox = speGroup.findViewById<FlexboxLayout>(R.id.spe_flex_box)


            speFlexBox?.children?.forEach { child ->
                if (child.isSelected) {
                    val tag = child.tag

                    if (tag != null && tag is StoreGoodsDetailBean.GoodsDataBean) {
                        specificationArrayList.add(tag.paid ?: "")

                        var value = tag.attr_price?.toDoubleOrNull() ?: 0.0
                        Log.e("value:", value.toString())

                        if (value != 0.0) {
                            maxValue = Math.max(maxValue, value)
                        }

                        price += value
                    }

                    if (child is MyTextView) {
                        // Selected labels are joined with a trailing ";", for example "红;L;".
                        str += "${child.text?.toString()};"
                    }
                }
            }
        }

        // Complete when each group contributed one paid value; with no groups 0 equals 0 and the
        // goods can be submitted, while a null container gives a null count that never matches.
        if (specificationArrayList.size == allSpeChildViewCount) {
            canSubmit = true

            binding.shoppingAddCart?.alpha = 1f
            binding.shoppingCartNowPay?.alpha = 1f

            goodsAmount = binding.btnNum?.text?.toString() ?: "1"


            // For example "已选择：红;L;x2", shown in the dialog and passed to the controller.
            val goodsSpe = "已选择：${str}x${goodsAmount}"

            binding.goodsDialogAttr?.text = goodsSpe
            binding.goodsDialogPrice?.text = "价格：￥${price}"

            controller.setSpeStr(goodsSpe)
        } else {
            canSubmit = false

            // Dimmed buttons stay clickable; their handlers check canSubmit and open the dialog
            // instead.
            binding.shoppingAddCart?.alpha = 0.8f
            binding.shoppingCartNowPay?.alpha = 0.8f
        }
    }

    private fun getData() {
        val map = hashMapOf<String, String>()
        // Sends an empty gid when the intent had no "ID" extra.
        map["gid"] = gid ?: ""

        vm?.getStoreGoodsDetail(map)
    }

    val controller by lazy { StoreGoodsController() }


    override fun initToolbar() {
        super.initToolbar()

        sTitle("商品详情")
    }

    /**
     * The badge is hidden for a null, empty or "0" count; otherwise it shows the string unchanged.
     */
    fun setCartNum(cartNum: String? = null) {
        cartNum?.let {
            if (TextUtils.isEmpty(it) || it == "0") {
                binding.shoppingCartTv?.gone()
                return
            }
            binding.shoppingCartTv?.visible()
            binding.shoppingCartTv?.text = cartNum
        }?: binding.shoppingCartTv?.gone()

    }

    override fun onDestroy() {
        // Records a page-view event through UMEngBurialPoint before the activity is torn down.
        UMEngBurialPoint.track(this, "饰品详情页", "Um_Event_PageView")
        super.onDestroy()
    }

    private fun notData():Boolean{
        return storeGoodsDetailBean==null
    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    override fun needUseSoftInput(): Boolean = true

    override fun fetchData() {

    }
}
