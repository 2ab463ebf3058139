/*
 * Shows the shopping cart: it loads the cart through the view model, renders the items with an
 * Epoxy controller, totals the ticked items, and sends them to the order screen. A load goes from
 * fetchData to getCartList, then through the live data observer and setCartData into
 * controller.setData. Item clicks change the item bean in place, keep selectCartList in step,
 * recompute the totals and write the bean back into the controller's list. A left swipe asks for
 * confirmation and calls delGoodsCart; the item leaves both lists only when the live data reports
 * that the delete succeeded.
 */
package com.lorraro.providence.ui.activity

import android.graphics.Canvas
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper

import com.airbnb.epoxy.EpoxyTouchHelper
import com.blankj.utilcode.util.GsonUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityStoreCartBinding
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.entity.CartAllBean
import com.lorraro.providence.epoxy.controller.CartController
import com.lorraro.providence.epoxy.view.store.ItemViewCart
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startStoreEnterOrderActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.GoodsViewModel

import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.abs

class StoreCartActivity : BaseVmActivity<GoodsViewModel>() {
    override fun createVm(): GoodsViewModel {
        return GoodsViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_store_cart
    }

    /**
     * Its cartList is the list on screen; the handlers below change it in place and pass it back
     * through setCartData to rebuild.
     */
    val controller: CartController by lazy {
        CartController()
    }

    /**
     * Kept so onSwipeCompleted can detach and reattach the same helper.
     */
    private var builder: ItemTouchHelper? = null
    private lateinit var binding: ActivityStoreCartBinding
    var cartAllBean: CartAllBean? = null // 购物车列表
    /**
     * The ticked items, kept apart from the controller list. Lookups match by id, while
     * remove(item) depends on the bean's equality.
     */
    private val selectCartList = ArrayList<CartAllBean.CartItemBean>() // 勾选的购物车商品列表
    /**
     * Inflates the view binding and ignores layoutResID; every method that touches binding needs
     * this to have run first.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityStoreCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    /**
     * Linear search by id. A null id is compared as "-999", so it matches only a selected entry
     * whose id is that text.
     */
    private fun isIncludeArray(item: CartAllBean.CartItemBean): Boolean {
        if (selectCartList.size == 0) {
            return false
        }
        val productId = item.id ?: "-999"
        for (index in selectCartList.indices) {
            if (selectCartList[index].id == productId) {
                return true
            }
        }
        return false
    }

    /**
     * Puts the latest bean, such as one with a new number, in place of the first selected entry
     * with the same id, so totals use current values; an unselected item is left alone.
     */
    private fun refreshSelectData(item: CartAllBean.CartItemBean) {
        var index = -1
        for (find in selectCartList.indices) {
            if (selectCartList[find].id == item.id) {
                index = find
                break
            }
        }
        if (index != -1) {
            // 替换数据
            selectCartList.set(index, item)
        }
    }

    /**
     * Runs after the server confirms a delete. It removes the item from the shown list and
     * re-renders, which hides the order button when the list is empty, and recomputes the totals
     * only if the item was ticked.
     */
    private fun deleteCartData(item: CartAllBean.CartItemBean?) {
        if (item == null) {
            return
        }
        // 移除ui
        val cartList = controller.cartList
        if (cartList != null) {
            cartList.remove(item)
        }
        setCartData(cartList)
        // 如果删除的数据存在，则重新计算
        if (selectCartList.size > 0) {
            if (selectCartList.remove(item)) {
                calculateCartPrice()
            }
        }
    }

    /**
     * Each ticked item becomes a map of non-empty attr ids, number (default "1"), gid taken from
     * sid, and type "1". The whole list is serialized as JSON under "goods". For example, sid "7",
     * number "2" and attr ids "a" and "" give one entry with attrs ["a"], number "2", gid "7" and
     * type "1"; key order follows HashMap.
     */
    private fun createParamsMap(): HashMap<String, String> {
        val createParamsMap = HashMap<String, String>()
        val list = ArrayList<Any>()
        for (data in selectCartList) {
            val attrList: ArrayList<String> = ArrayList<String>()
            val attr = data.attr
            if (attr != null) {
                for (i in attr.indices) {
                    if (!TextUtils.isEmpty(attr[i].id)) {
                        attrList.add(attr[i].id ?: "")
                    }
                }
            }
            val hashMap = HashMap<String, Any>()
            hashMap["attrs"] = attrList
            hashMap["number"] = data.number ?: "1"
            hashMap["gid"] = data.sid ?: ""
            hashMap["type"] = "1"
            list.add(hashMap)
        }
        val goods = GsonUtils.toJson(list)
        createParamsMap["goods"] = goods
        return createParamsMap
    }


    override fun initViews() {
        binding.recyclerView.setControllerAndBuildModels(controller);
        // Receives the click type, the item bean and the adapter position; null beans are ignored.
        controller.myBlock = setMyBlock@{ type, data, position ->
            if (data == null) return@setMyBlock

            when (type) {
                CartController.CART_SELECT_IMG_CLICK->{
                    // Flips the tick, then adds the item to or removes it from the selection so
                    // the list matches the bean's flag.
                    data?.setSelect(!(data?.isSelect() ?: true))
                    if (data?.isSelect() ?: false) {
                        if (!isIncludeArray(data!!)) {
                            selectCartList.add(data)
                        }
                    } else {
                        if (isIncludeArray(data!!)) {
                            selectCartList.remove(data)
                        }
                    }
                    calculateCartPrice()
                    // Writes the changed bean back at its position so the row redraws with its new
                    // state.
                    clickRefreshData(position, data!!)
                }
                CartController.CART_GOODS_DETAIL_GO->{
                }
                CartController.CART_ADD_CLICK->{
                    // Text that does not parse counts as 1, so "abc" becomes "2". Totals are
                    // recomputed only for ticked items.
                    var number = data?.number?.toIntOrNull() ?: 1
                    data?.setNumber("" + (number + 1))
                    if (data?.isSelect() ?: false) {
                        refreshSelectData(data!!)
                        calculateCartPrice()
                    }
                    clickRefreshData(position, data!!)
                }
                CartController.CART_SUB_CLICK->{
                    val number = data?.number?.toIntOrNull() ?: 1
                    // The quantity never goes below 1: "3" becomes "2", and "1" stays "1".
                    data?.setNumber("" + (if (number - 1 > 0) (number - 1) else 1))
                    if (data?.isSelect() ?: false) {
                        refreshSelectData(data!!)
                        calculateCartPrice()
                    }
                    clickRefreshData(position, data!!)
                }

            }

        }
        // Only ItemViewCart rows can be swiped, and only to the left.
        builder = EpoxyTouchHelper.initSwiping(binding.recyclerView)
            .left()
            .withTarget(ItemViewCart::class.java)
            .andCallbacks(object : EpoxyTouchHelper.SwipeCallbacks<ItemViewCart>() {
                // Undoes the fade and shrink applied during the swipe.
                override fun clearView(model: ItemViewCart?, itemView: View?) {
                    itemView?.translationX = 0f
                    itemView?.scrollX =0
                    itemView?.alpha = 1f
                    itemView?.scaleY = 1f
                    itemView?.scaleX = 1f
                }

                override fun isSwipeEnabledForModel(model: ItemViewCart?): Boolean {
                    return true
                }

                override fun onSwipeCompleted(
                    model: ItemViewCart?,
                    itemView: View?,
                    position: Int,
                    direction: Int
                ) {

                    // Detaching and reattaching resets the helper's swipe state, so the row comes
                    // back while the dialog waits; the item stays in the list until the server
                    // confirms.
                    builder?.attachToRecyclerView(null) // 先移除
                    builder?.attachToRecyclerView(binding.recyclerView) // 再添加

                    itemView?.translationX = 0f
                    itemView?.scrollX =0
                    itemView?.alpha = 1f
                    itemView?.scaleY = 1f
                    itemView?.scaleX = 1f

                    // Choice 0 sends the delete with the item id (empty if missing) and passes the
                    // bean so the live data can return it. Choice 1 only requests a rebuild after
                    // 22 ms to redraw the row.
                    val dialog = CommonDialog.instance
                    dialog.showInActivity(this@StoreCartActivity)
                    dialog.title("确定删除该商品吗？").setOnClick {
                            when (it) {
                                0 -> {
                                    val params = HashMap<String, String>()
                                    val id = model?.itemBean?.id ?: ""
                                    params["id"] = id
                                    vm?.delGoodsCart(params, model?.itemBean)
                                }
                                1 -> {
                                    controller.requestDelayedModelBuild(22)
                                }
                            }
                        }
                }

                override fun onSwipeReleased(model: ItemViewCart?, itemView: View?) {
                    super.onSwipeReleased(model, itemView)
                }

                override fun onSwipeStarted(
                    model: ItemViewCart?,
                    itemView: View?,
                    adapterPosition: Int
                ) {
                    super.onSwipeStarted(model, itemView, adapterPosition)
                }

                override fun onSwipeProgressChanged(
                    model: ItemViewCart?,
                    itemView: View?,
                    swipeProgress: Float,
                    canvas: Canvas?
                ) {
                    // Fades and shrinks the row with swipe distance; a progress of -0.4 gives
                    // alpha and scale 0.6. Values outside 0..1 leave the row unchanged.
                    val swipeProgressAbs = abs(swipeProgress)
                    if (swipeProgressAbs in 0.0..1.0) {
                        itemView?.alpha = 1f - swipeProgressAbs
                        itemView?.scaleY = 1f - swipeProgressAbs
                        itemView?.scaleX = 1f - swipeProgressAbs
                    }
                }
            });
        // 立即下单
        binding.enterOrder?.singleClickListener {
            // Ordering needs at least one ticked item.
            if (selectCartList.size == 0) {
                showShortMsg("请勾选商品进行下单")
            } else {
                this.startStoreEnterOrderActivity(this, createParamsMap())
            }
        }



        showViewLoadSir(binding.smartRefreshLayout)
    }

    /**
     * Dims the order button to 0.8 when nothing is ticked and restores it to 1 otherwise, writing
     * alpha only when it changes.
     */
    private fun refreshEnterBtnStatus() {
        if (selectCartList.size == 0) {
            if (binding.enterOrder?.alpha != 0.8f) {
                binding.enterOrder?.alpha = 0.8f
            }
        } else {
            if (binding.enterOrder?.alpha != 1f) {
                binding.enterOrder?.alpha = 1f
            }
        }
    }

    /**
     * 根据已选商品，计算总价，已选商品数量
     */
    private fun calculateCartPrice() {
        // With nothing ticked, shows a zero total and count and the unticked image.
        if (selectCartList.size == 0) {
            binding.totalPrice?.text = "￥" + "0.00"
            binding.selectTv?.text = "已选（" + 0 + "）"
            binding.selectImg?.setImageResource(R.mipmap.cart_sc_gw_wx)
        } else {
            binding.selectImg?.setImageResource(R.mipmap.cart_sc_gw_xz)
            var total = 0.0
            var count = 0
            // The total sums price times number, with an unparsable price counted as 0.0; the
            // count sums quantities, not rows.
            for ((index,data) in selectCartList.withIndex()) {
                val price = data.price?.toDoubleOrNull() ?: 0.0
                val number = data.number?.toInt() ?: 1
                total += (price * number)
                count += number
            }
            // Keeps at most two decimals, cutting off the rest instead of rounding: 12.999 shows
            // "12.99", 10.0 shows "10", 10.5 shows "10.5".
            val decimalFormat = DecimalFormat("0.##")
            decimalFormat.roundingMode = RoundingMode.FLOOR
            val formatTotal = decimalFormat.format(total)
            binding.totalPrice?.text = "￥" + formatTotal
            binding.selectTv?.text = "已选（" + count + "）"
        }
        refreshEnterBtnStatus()
    }

    /**
     * 点击事件刷新数据
     */
    private fun clickRefreshData(position: Int, itemBean: CartAllBean.CartItemBean) {
        // Replaces the bean only when the position is inside the list, but re-renders either way.
        val cartList = controller.cartList
        if (cartList != null) {
            if (cartList.size > position) {
                cartList.set(position, itemBean)
            }
        }
        setCartData(cartList)
    }

    override fun fetchData() {
        // Asks for the whole cart with no parameters.
        vm?.getCartList(emptyMap())
    }

    override fun initToolbar() {
        super.initToolbar()
        sTitle("购物车")
    }

    override fun initObserver() {
        super.initObserver()
        // One model carries both results: a loaded cart hides the loading view and renders the
        // list; a successful delete that returns its bean shows a message and removes the item
        // locally.
        vm?.liveData?.observe(this, object : Observer<GoodsViewModel.Model> {
            override fun onChanged(t: GoodsViewModel.Model) {
                t.cartAllBean?.let {
                    hideViewLoadSir()
                    cartAllBean = it
                    setCartData(it.getList())
                }
                if (t != null && t.delGoodsCartSuccess == true) {
                    if (t?.cartItemBean != null) {
                        showShortMsg("删除成功！")
                        deleteCartData(t.cartItemBean)
                    }
                }
            }

        });
    }

    /**
     * Hides the order button for a null or empty list and shows it otherwise, then gives the list
     * to the controller.
     */
    private fun setCartData(cartList: ArrayList<CartAllBean.CartItemBean>? = null) {
        if (cartList == null || cartList.size == 0) { // 购物车商品不存在
            binding.enterOrder?.gone()
        } else { // 购物车存在商品
            binding.enterOrder?.visible()
        }
        controller.setData(cartList)
    }


}
