/*
 * Redeems a coupon code that the user types in. The enter button turns primary only when the input
 * is exactly 10 characters, and tapping it then sends the code to the view model's exchangeCoupon,
 * along with the optional MUID and AMOUNT intent extras. The observer waits for a non-null
 * exchangeCoupon result, triggers the coupon refreshes, shows a success message and closes the
 * screen once the message is done.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.text.TextUtils

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityExchangeCouponBinding
import com.lorraro.providence.ext.grayButtonBackground
import com.lorraro.providence.ext.priButtonBackground
import com.lorraro.providence.ext.refreshCoupon
import com.lorraro.providence.ext.refreshOrderCoupon
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.textChange
import com.lorraro.providence.mvvm.vm.MineViewModel

class ExchangeCouponActivity : BaseVmActivity<MineViewModel>() {
    private lateinit var binding: ActivityExchangeCouponBinding
    override fun createVm(): MineViewModel  = MineViewModel()
    override fun getLayoutId(): Int = R.layout.activity_exchange_coupon
    override fun needUseSoftInput(): Boolean = true
    /**
     * Both fields hold intent extras read in initViews; an empty string means the extra was absent
     * and keeps that key out of the request map.
     */
    var muid:String="";
    var amount:String="";

    /**
     * The resource id is ignored and the view-binding root is set instead; binding is lateinit, so
     * reading it before this runs would throw.
     */
    override fun setContentView(layoutResID: Int) {
        binding =
            ActivityExchangeCouponBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        sTitle("兑换优惠券")
        val enter=binding.enter
        enter.grayButtonBackground()

        binding.content.textChange {
            if (it.length==10){
                enter.priButtonBackground()
            }else{
                enter.grayButtonBackground()
            }
        }

        muid = intent?.getStringExtra("MUID")?:"";
        amount = intent?.getStringExtra("AMOUNT")?:"";

        enter.singleClickListener {
            // A null text gives a null length and falls to the else branch, as does any length
            // other than 10; for example, 9 characters only raise the keyboard.
            when(binding.content.text?.toString()?.length){
                10->{
                    var code=binding.content.text?.toString()?:""
                    var map=HashMap<String,String>()
                    map["code"]=code
                    if (!TextUtils.isEmpty(muid)){
                        map["muid"]=muid;
                    }
                    if (!TextUtils.isEmpty(amount)){
                        map["amount"]=amount;
                    }
                    getVm()?.exchangeCoupon(map)
                }
                else->{
                    KeyboardUtils.showSoftInput(binding.content)
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        getVm()?.liveData?.observe(this) {
            it.exchangeCoupon?.apply {
                this@ExchangeCouponActivity.refreshCoupon()
                // Order coupons are refreshed only when the screen was opened with a MUID, and the
                // exchange result is passed on to that refresh.
                if (!TextUtils.isEmpty(muid)) {
                    this@ExchangeCouponActivity.refreshOrderCoupon(this)
                }

                this@ExchangeCouponActivity.showShortMsg("兑换成功",this@ExchangeCouponActivity){
                    ActivityUtils.finishActivity(this@ExchangeCouponActivity,true)
                }
            }
        }

    }

    override fun fetchData() {

    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

}
