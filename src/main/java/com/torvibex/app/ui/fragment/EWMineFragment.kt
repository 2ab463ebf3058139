/*
 * Shows the logged-in member's profile header (avatar, nickname, rank name, balance) and sends
 * taps on its rows to other screens. Click listeners are set up once in onCreateV. Each onResume
 * calls refreshMemberInfo, which asks MineViewModel for user info only when the user is logged in.
 * The observer set up in initObserver stores each non-null MemberInfoBean in mMemberInfoBean and
 * redraws the header from it. The bind-phone row reads the stored bean for the current phone
 * number.
 */
package com.torvibex.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.torvibex.app.R
import com.torvibex.app.base.BaseVmFragment
import com.torvibex.app.entity.MemberInfoBean
import com.torvibex.app.ext.IS_MASTER
import com.torvibex.app.ext.isLogin
import com.torvibex.app.ext.loadAvatar
import com.torvibex.app.ext.singleClickListener
import com.torvibex.app.ext.startEditUserInfoActivity
import com.torvibex.app.ext.startMasterComeInActivity
import com.torvibex.app.mvvm.vm.MineViewModel
import com.torvibex.app.ui.activity.AttentionListActivity
import com.torvibex.app.ui.activity.BalanceListActivity
import com.torvibex.app.ui.activity.EWShareUserListActivity
import com.torvibex.app.ui.activity.EditNameActivity
import com.torvibex.app.ui.activity.MasterTopicOrderActivity
import com.torvibex.app.ui.activity.OrderListActivity
import com.torvibex.app.ui.activity.SettingActivity
import com.torvibex.app.ui.activity.TopicOrderActivity
import com.torvibex.app.ui.activity.UserCouponActivity
import com.torvibex.app.view.MyLinearLayout
import com.torvibex.app.view.MyTextView
import de.hdodenhof.circleimageview.CircleImageView

class EWMineFragment : BaseVmFragment<MineViewModel>() {

    /**
     * Holds the last member record received. It stays null until the first result with a bean
     * arrives, so the phone extra sent by the bind-phone row can be null before then.
     */
    private var mMemberInfoBean: MemberInfoBean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_ew_mine
    }

    override fun createVm(): MineViewModel {
        return MineViewModel()
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        initListener()
    }

    override fun onShow(show: Boolean) {
    }

    override fun fetchData() {
    }

    private fun initListener() {
        requireView().findViewById<CircleImageView>(R.id.mCivHeadView).singleClickListener {
            startEditUserInfoActivity(this@EWMineFragment)
        }

        //预约记录
        requireView().findViewById<MyLinearLayout>(R.id.mLlButton1).singleClickListener {
            // IS_MASTER decides which booking list opens: the master list when true, otherwise the
            // ordinary topic order list.
            if(IS_MASTER){
                ActivityUtils.startActivity(MasterTopicOrderActivity::class.java)
            }else{
                ActivityUtils.startActivity(TopicOrderActivity::class.java)
            }
        }

        //下单记录
        requireView().findViewById<MyLinearLayout>(R.id.mLlButton2).singleClickListener {
            ActivityUtils.startActivity(OrderListActivity::class.java)
        }

        //报名成为达人
        requireView().findViewById<MyLinearLayout>(R.id.mLlButton3).singleClickListener {
            startMasterComeInActivity(this@EWMineFragment)
        }

        //设置
        requireView().findViewById<MyLinearLayout>(R.id.mLlSetting).singleClickListener {
            ActivityUtils.startActivity(SettingActivity::class.java)
        }

        //优惠券
        requireView().findViewById<MyLinearLayout>(R.id.mLlYhq).singleClickListener {
            ActivityUtils.startActivity(UserCouponActivity::class.java)
        }

        //我的余额
        requireView().findViewById<MyTextView>(R.id.mTvBalance)?.singleClickListener {
            ActivityUtils.startActivity(BalanceListActivity::class.java)
        }

        //我的关注
        requireView().findViewById<MyLinearLayout>(R.id.mLlAttention)?.singleClickListener {
            ActivityUtils.startActivity(AttentionListActivity::class.java)
        }

        //我的分享
        requireView().findViewById<MyLinearLayout>(R.id.mLlMyShare)?.singleClickListener {
            ActivityUtils.startActivity(mActivity, EWShareUserListActivity::class.java)
        }

        //绑定手机号
        requireView().findViewById<MyLinearLayout>(R.id.mLlBindPhone)?.singleClickListener {
            val intent = Intent(mActivity, EditNameActivity::class.java)
            // Tells EditNameActivity to edit the "phone" field and passes the current number as
            // "value" to start from.
            intent.putExtra("key", "phone")
            intent.putExtra("value", mMemberInfoBean?.cellPhone)
            // Request code 1001 marks this launch so its result can be told apart when it returns.
            startActivityForResult(intent, 1001)
        }

    }

    override fun onResume() {
        super.onResume()
        // The info is fetched again on every resume, so changes made in screens opened from here,
        // such as a new avatar or phone, show up on return.
        refreshMemberInfo()
    }

    /**
     * 刷新会员信息
     */
    fun refreshMemberInfo() {
        // When logged out, no request is sent and the header keeps whatever it showed before.
        if (!isLogin()) {
            return
        }
        vm?.getUserInfo()
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this) {
            // A null result, or one without a member bean, is ignored. The previously stored bean
            // and the header it drew stay as they are.
            if (it == null) {
                return@observe
            }
            val memberInfoBean = it.memberInfoBean
            if (memberInfoBean != null) {
                mMemberInfoBean = memberInfoBean
                showMemberInfo()
            }
        }
    }

    private fun showMemberInfo() {
        // Only the observer calls this, and only after storing a non-null bean, so these safe
        // calls always find a bean.
        requireView().findViewById<CircleImageView>(R.id.mCivHeadView).loadAvatar(mMemberInfoBean?.photoURL)
        requireView().findViewById<MyTextView>(R.id.mTvName).text = mMemberInfoBean?.nickName
        requireView().findViewById<MyTextView>(R.id.mTvVip).text = mMemberInfoBean?.rankName
        // The balance is shown behind a fixed prefix. For example, a balance of 12.5 is displayed
        // as "余额¥12.5".
        requireView().findViewById<MyTextView>(R.id.mTvBalance).text = "余额¥${mMemberInfoBean?.balance}"
    }
}
