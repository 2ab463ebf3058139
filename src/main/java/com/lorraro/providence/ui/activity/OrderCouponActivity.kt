/*
 * Lets the user pick one coupon from a list passed in the intent and returns it to the caller.
 * initViews reads the list and the preselected id, and rewrites each expiry timestamp for display.
 * It then hands the list to the controller, which reports taps back into couponBean. The confirm
 * button returns couponBean under "KEY" with MyConstants.RESULT_CODE. Coupons gained through the
 * exchange screen arrive as EventCouponBean events; they are appended to the same list that the
 * controller shares, and the view is rebuilt.
 */
package com.lorraro.providence.ui.activity

import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityOrderCouponActivityBinding
import com.lorraro.providence.entity.ConfirmOrderBean.CouponBean
import com.lorraro.providence.entity.EventCouponBean
import com.lorraro.providence.epoxy.controller.OrderCouponController
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startExchangeCouponActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.OrderViewModel

import java.io.Serializable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderCouponActivity : BaseVmActivity<OrderViewModel>() {

    private lateinit var binding: ActivityOrderCouponActivityBinding

    /**
     * This is the same list instance that the controller renders, and couponGet appends to it.
     */
    var list: ArrayList<CouponBean>? = null

    val controller by lazy { OrderCouponController() }

    /**
     * Holds the currently chosen coupon. It stays null until it is preselected by id or tapped,
     * and confirm refuses to finish while it is null.
     */
    private var couponBean: CouponBean? = null

    override fun bottomSpace(): Int {
        return 90.dp
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_coupon_activity
    }

    /**
     * Ignores the passed resource id and uses the view binding's root as content, so binding is
     * set before anything reads it.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityOrderCouponActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        sTitle("优惠券")
        list = intent.getSerializableExtra("KEY") as ArrayList<CouponBean>?
        var id = intent.getStringExtra("ID")
        if(id == null) id = ""
        check()
        binding.recyclerView.setControllerAndBuildModels(controller)
        list?.forEachIndexed { index, bean ->
            if(bean != null) {
                // 到期时间为秒级时间戳，转为 yyyy.MM.dd 显示
                val date = (bean.use_end_date + "000").toLongOrNull()?.let { TimeUtils.millis2Date(it) }
                if(date != null) {
                    bean.use_end_date = TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy.MM.dd"))
                }
                // Writes the same, now mutated, bean back into its slot.
                list?.set(index, bean)
            }
            // A null bean never matches because id is never null. When several coupons share the
            // id, the last one wins.
            if(id == bean?.sbmid) {
                couponBean = bean
                setD()
            }
        }
        controller.setData(list, id)
        controller.onItemClick { _couponBean ->
            couponBean = _couponBean
            setD()
        }
        binding.toolbarLayout.commonRightTv?.apply {
            visible()
            text = "兑换"
            singleClickListener {
                // Missing extras become empty strings before they are passed to the exchange
                // screen.
                val muID = intent.getStringExtra("MUID") ?: ""
                val amount = intent.getStringExtra("AMOUNT") ?: ""
                this@OrderCouponActivity.startExchangeCouponActivity(
                    this@OrderCouponActivity,
                    muID,
                    amount
                )
            }
        }
        binding.enter.singleClickListener {
            // A toast is shown instead of finishing when nothing is selected.
            if(couponBean == null) {
                showShortMsg("请选择优惠券")
            } else {
                couponBean?.let { bean ->
                    val intent = Intent()
                    intent.putExtra("KEY", bean as Serializable)
                    setResult(MyConstants.RESULT_CODE, intent)
                    ActivityUtils.finishActivity(this@OrderCouponActivity, true)
                }
            }
        }
    }

    private fun check() {
        // The empty view shows when the intent carried no list or an empty one.
        if(list == null || list?.size == 0) {
            binding.empty.rootView.visible()
        } else {
            binding.empty.rootView.gone()
        }
    }

    private fun setD() {
        binding.tvLeft.text = "优惠￥" + couponBean?.type_money
    }

    /**
     * 领取优惠券事件：加入列表并刷新
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun couponGet(
        event: EventCouponBean?
    ) {
        // Events are ignored once the activity is finishing or destroyed.
        if(!ActivityUtils.isActivityAlive(this)) return
        try {
            val bean = event?.bean
            // A coupon is dropped when the intent carried no list, because there is nothing to
            // append to.
            if(list != null && bean != null) {
                list?.add(bean)
                // Reassigns the shared list and rebuilds the models so the new coupon appears.
                // check then hides the empty view.
                controller.list = list
                controller.requestModelBuild()
                check()
            }
        } catch (e: Exception) {
        }
    }


    override fun createVm(): OrderViewModel {
        return OrderViewModel()
    }

    override fun fetchData() {

    }

    /**
     * Opts this activity into the base class's event bus handling, which couponGet relies on to
     * receive coupon events.
     */
    override fun openEventBus(): Boolean {
        return true
    }


    override fun onCreateV(savedInstanceState: Bundle?) {

    }
}
