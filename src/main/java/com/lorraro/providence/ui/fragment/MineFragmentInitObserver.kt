/*
 * Applies each MineUiModel emission to the fragment's views, global values and dialogs, and sends
 * the other optional results (live-apply detail, master application status, auth result) to
 * navigation, a message or a data reload. Each branch runs only when its field in the model is
 * non-null, so one emission can trigger any mix of them. The profile branch first stores the bean
 * on the fragment, where MineFragmentShareAdClick reads it. It also writes back fragment state
 * (tjkSuccess, currentMemberRemindUrl, cantWriteBirthdayDialog) that stops the same work or dialog
 * from repeating on later emissions.
 */
package com.lorraro.providence.ui.fragment

import android.text.TextUtils

import androidx.lifecycle.Observer

import com.lorraro.providence.R
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.addDoubleZero
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.loadNormal
import com.lorraro.providence.ext.needAudit
import com.lorraro.providence.ext.resetScale
import com.lorraro.providence.ext.refreshExclusiveService
import com.lorraro.providence.ext.setG_BALANCE
import com.lorraro.providence.ext.setG_COUNTRY
import com.lorraro.providence.ext.setG_OPEN_ID
import com.lorraro.providence.ext.setG_USER_RANK
import com.lorraro.providence.ext.setG_UTYPE
import com.lorraro.providence.ext.setHxUserInfo
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startLiveApplyForActivity
import com.lorraro.providence.ext.startLiveApplyForDetailActivity
import com.lorraro.providence.ext.startUpdateInfoActivity
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.MineViewModel
import com.lorraro.providence.ui.activity.MainActivity

internal class MineFragmentInitObserver(private val fragment: MineFragment) : Observer<MineViewModel.MineUiModel?> {
    override fun onChanged(model: MineViewModel.MineUiModel?) {
        // This runs before the null check below, so the fragment keeps the latest non-null bean;
        // an emission with a null bean leaves the previous one in place.
        model?.mineBean?.let {
            fragment.mineBean = it
        }
        if (model?.mineBean != null) {
            model.mineBean?.apply {
                // The entry is bound only when menu1 has both a non-empty name and a non-empty
                // URL; otherwise the view keeps whatever title and click handler an earlier
                // emission gave it.
                if (this?.menuList?.menu1 != null && !TextUtils.isEmpty(this?.menuList?.menu1?.name) && !TextUtils.isEmpty(this?.menuList?.menu1?.url)) {
                    fragment.binding.masterBroker.setTitle("" + this?.menuList?.menu1?.name)
                    fragment.binding.masterBroker.singleClickListener {
                        // While needAudit() is true, the click shows a message instead of opening
                        // the web page.
                        if (this?.needAudit() == true) {
                            this.showShortMsg("添加客服微信service_demo01")
                            return@singleClickListener
                        }
                        this.startWebViewActivity(fragment.mActivity, this?.menuList?.menu1?.url)
                    }
                }

                this.refreshExclusiveService(this?.service)

                fragment.binding.mineHead.loadAvatar(this?.photoURL?.fullImageUrl(), R.drawable.round_white)
                fragment.binding.mineNickName.text = if (this?.nickName != null) this.nickName else ""
                // Missing values are stored as empty strings, so the global setters always receive
                // a string and never null.
                setG_UTYPE(this?.utype ?: "")
                setG_COUNTRY(this?.country ?: "")
                setG_OPEN_ID(this?.openid ?: "")
                setG_USER_RANK(this?.userRank ?: "")
                fragment.binding.mineType.text = if (this?.rankName != null) this.rankName else ""
                // The label shows the balance formatted by addDoubleZero, or "0.00" when it is
                // missing, while the stored global keeps the raw string, or "0".
                fragment.binding.balance.text = this?.balance?.addDoubleZero() ?: "0.00"
                setG_BALANCE(this?.balance ?: "0")
                fragment.binding.zaCoin.text = if (this?.credit != null) this.credit else "0"
                fragment.binding.collectNum.text = if (this?.collectNum != null) this.collectNum else "0"
                fragment.binding.resellerBalance.text = if (this?.resellerBalance != null) this.resellerBalance else ""
                // Once setIsTjkStyle returns true, later emissions skip it; a false result means
                // it is tried again on the next emission.
                if (!fragment.tjkSuccess) {
                    fragment.tjkSuccess = fragment.binding.tjkItemView.setIsTjkStyle(this?.resellerCaseList)
                }
                fragment.binding.yhqItemView.setRightText("${this?.bonusNum}张")

                fragment.setOrderNum(this?.orderNum)
                fragment.checkUserId()
                // Under audit the share banner is always hidden; otherwise it is shown only when
                // shareData has a non-empty banner, and the loaded image size is used to rescale
                // the view.
                if (this?.needAudit() == true) {
                    fragment.binding.shareAd.gone()
                } else {
                    if (this?.shareData != null && !TextUtils.isEmpty(this?.shareData?.banner)) {
                        fragment.binding.shareAd.visible()
                        fragment.binding.shareAd.loadNormal(this?.shareData?.banner?.fullImageUrl()) { size, view ->
                            view.resetScale(size)
                        }
                    } else {
                        fragment.binding.shareAd.gone()
                    }
                }

                this?.setHxUserInfo(
                    fragment.mActivity,
                    this.nickName ?: "",
                    this.photoURL ?: "",
                    this.uid ?: ""
                )
                val title = this?.memberRemind?.title
                val url = this?.memberRemind?.url
                // When the remind URL equals the one stored on the fragment, the dialog is skipped
                // even if the title changed; a different URL shows it again and replaces the
                // stored one.
                val isFirst = fragment.currentMemberRemindUrl != url   //防止一直弹title
                if (!TextUtils.isEmpty(title) && isFirst) {
                    fragment.currentMemberRemindUrl = url
                    CommonDialog.getInstance().run {
                        showInActivity(fragment.mActivity)
                        title(if (title != null) title else "")
                        enterText("前往")
                        cancelText("取消")
                        // Without a URL the dialog becomes a single-button notice: the confirm
                        // text is replaced, cancel is hidden and pressing button 0 does nothing.
                        if (TextUtils.isEmpty(url)) {
                            enterText("确定")
                            cancleGone()
                        }
                        setOnClick {
                            when (it) {
                                // Button 0 is the confirm action; every other index is ignored.
                                0 -> {
                                    if (!TextUtils.isEmpty(url)) {
                                        this@apply?.startWebViewActivity(fragment.mActivity, url)
                                    }
                                }
                            }
                        }
                    }
                }
                // When sex is "0", a dialog that cannot be dismissed by back or by touching
                // outside asks the user to complete the profile. The instance is kept on the
                // fragment and set up again only while it is not showing, so repeated emissions do
                // not stack dialogs.
                if (this?.sex == "0") {
                    if (fragment.cantWriteBirthdayDialog == null) {
                        fragment.cantWriteBirthdayDialog = CommonDialog.getInstance()
                    }

                    if (fragment.cantWriteBirthdayDialog?.isShowing == false) {
                        fragment.cantWriteBirthdayDialog?.showInActivity(fragment.mActivity)
                        fragment.cantWriteBirthdayDialog?.title("请点击确定前去完善个人信息")
                        fragment.cantWriteBirthdayDialog?.enterText("确定")
                        fragment.cantWriteBirthdayDialog?.cancelText("取消")
                        fragment.cantWriteBirthdayDialog?.cancelable(false)
                        fragment.cantWriteBirthdayDialog?.cancelableOnTouchOutside(false)
                        fragment.cantWriteBirthdayDialog?.setOnClick {
                            when (it) {
                                0 -> {
                                    this@apply?.startUpdateInfoActivity(fragment.mActivity, this@apply)
                                }
                                // Cancel switches the host back to its main fragment, but only
                                // when the host is a MainActivity.
                                1 -> {
                                    if (fragment.mActivity is MainActivity) {
                                        (fragment.mActivity as MainActivity).showMainFragment()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Loading is hidden first. An empty theme opens the application screen, and a non-empty
        // theme opens the detail screen with this bean.
        model?.liveApplyDetailBean?.apply {
            fragment.hideLoading2()
            if (TextUtils.isEmpty(theme)) {
                fragment.startLiveApplyForActivity(fragment.mActivity)
            } else {
                fragment.startLiveApplyForDetailActivity(fragment.mActivity, this)
            }
        }

        // Any non-null status shows the submitted message, whatever its value.
        model?.applyMasterStatus?.apply {
            fragment.showShortMsg("申请已提交")
        }

        // Only a true result reloads the mine data; false does nothing.
        model?.aliAuthSuccess?.apply {
            if (this) {
                fragment.vm?.getMineData()
            }
        }
    }
}
