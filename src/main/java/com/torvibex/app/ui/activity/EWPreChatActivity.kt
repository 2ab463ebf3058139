/*
 * Runs a two-mode pre-chat flow in which currentCheckIndex 0 is the left mode (kind "2") and 1 is
 * the right mode (kind "1"). fetchData reads the mode from the intent and asks HomeViewModel for
 * terms; once the term chips exist, getCurrentPageData loads the saved temp order and
 * showCenterLayout reveals sections step by step according to which info fields are filled. Every
 * user step (term, question, sex, three numbers, birthday, master) posts createOrderTemp, whose
 * reply in initObserver triggers a reload, so the screen is always redrawn from server state
 * rather than from local edits. Payment runs through PayDialog: the left mode goes
 * QAViewModel.createTopic → dialog, the right mode goes confirmMasterOrder → createMasterOrder →
 * dialog, then either balance pay or getPayMsg → payDialog.pay. Success arrives either from the
 * balance reply or as an EventBus PaySuccess, and both end in paySuccess, which only acts while
 * payPageSign is "PAY_ASK".
 */
package com.torvibex.app.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.torvibex.app.MyConstants
import com.torvibex.app.R
import com.torvibex.app.base.BaseVmActivity
import com.torvibex.app.dialog.PayDialog
import com.torvibex.app.entity.ConfirmMasterOrderBean
import com.torvibex.app.entity.CouponItemBean
import com.torvibex.app.entity.CreateTopicBean
import com.torvibex.app.entity.EWCreateOrderBean
import com.torvibex.app.entity.MasterItemBean
import com.torvibex.app.entity.PaySuccess
import com.torvibex.app.entity.TermItemBean
import com.torvibex.app.entity.TransBean
import com.torvibex.app.ext.g_AVATAR
import com.torvibex.app.ext.g_BALANCE
import com.torvibex.app.ext.getDp
import com.torvibex.app.ext.gone
import com.torvibex.app.ext.hideLoading2
import com.torvibex.app.ext.isFreeStyle
import com.torvibex.app.ext.loadNormal
import com.torvibex.app.ext.loadRound
import com.torvibex.app.ext.showShortMsg
import com.torvibex.app.ext.singleClickListener
import com.torvibex.app.ext.visible
import com.torvibex.app.mvvm.vm.HomeViewModel
import com.torvibex.app.mvvm.vm.MasterViewModel
import com.torvibex.app.mvvm.vm.MineViewModel
import com.torvibex.app.mvvm.vm.QAViewModel
import com.torvibex.app.view.MyEditText
import com.torvibex.app.view.MyImageView
import com.torvibex.app.view.MyLinearLayout
import com.torvibex.app.view.MyScrollView
import com.torvibex.app.view.MyTextView
import com.google.android.flexbox.FlexboxLayout

import de.hdodenhof.circleimageview.CircleImageView

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen state lives in the fields below, split per mode: left* fields serve currentCheckIndex 0
 * and right* fields serve 1.
 */
class EWPreChatActivity : BaseVmActivity<MineViewModel>() {
    /**
     * Shared term order: chip i in both mFlLeftTypeList and mFlRightTypeList stands for
     * mTermList[i], and showCenterLayout relies on this to mark the selected chip by index.
     */
    private val mTermList by lazy { ArrayList<TermItemBean>() }
    /**
     * Launch argument: aValue "1" opens the right mode, and bValue is sent as muid on left-mode
     * loads.
     */
    private var mTransBean: TransBean? = null
    /**
     * 0 = left mode, 1 = right mode; it picks the request kind, the title, the pay channel and
     * which bean a loaded order is stored in.
     */
    private var currentCheckIndex = 0
    private val mHomeViewModel by lazy { HomeViewModel() }
    private val mQaViewModel by lazy { QAViewModel() }
    private val masterViewModel by lazy { MasterViewModel() }
    /**
     * Latest temp order per mode, replaced whenever getOrderTempInfo answers; every click handler
     * reads its id, termID and other fields from here.
     */
    private var leftEwCreateOrderBean: EWCreateOrderBean? = null
    private var rightEwCreateOrderBean: EWCreateOrderBean? = null
    /**
     * -1 = not chosen yet, 0 = the "unknown birthday" option, 1 = a picked date; the mTvNoBirth
     * handler uses 0 to skip repeat requests.
     */
    internal var checkBirth = -1
    /**
     * Set to 2 by mTvRightMasterPay so that the next createOrderTemp reply goes on to
     * confirmMasterOrder instead of reloading; the observer resets it to 0 after every such reply
     * and tests only for 2.
     */
    private var needShowMasterLayout = 0
    private val payDialog by lazy {
        PayDialog.getInstance(this)
    }
    /**
     * Order number of the order being paid, taken from createTopicBean or submitBean; sent as doid
     * for balance pay and as order_no to getPayMsg.
     */
    private var orderId = ""
    /**
     * Coupon picked in CheckUserCouponActivity; both pay buttons clear it, and when set its sbmid
     * is added to both payment requests.
     */
    private var checkCoupon: CouponItemBean? = null
    /**
     * Re-applies the current order's price to the dialog after a coupon is picked; it is replaced
     * each time a new order opens the dialog.
     */
    private var applyPayPrice: (() -> Unit)? = null
    private var mCreateTopicBean: CreateTopicBean? = null
    private var mConfirmOrderBean: ConfirmMasterOrderBean? = null
    /**
     * Master picked in EWCheckMasterActivity: aValue is sent as muid, bValue is shown as the name
     * and cValue as the price.
     */
    private var leftCheckMaster: TransBean? = null
    /**
     * Index into rightEwCreateOrderBean.list of the master on the right card; -1 until a list is
     * shown, then reset to 0 on each redraw and cycled by mTvFqZx1.
     */
    private var checkRightMasterIndex = -1
    private var currentStepIndex = 0
    /**
     * Birthday picker, built on the first mTvHasBirth click and reused afterwards.
     */
    internal var qpTime: TimePickerView? = null
    override fun createVm(): MineViewModel? {
        return MineViewModel()
    }

    /**
     * The caller must put a TransBean under "data"; a missing extra makes the non-null cast throw.
     * The order itself is not loaded here but only after the term list arrives, so that the chips
     * exist before showCenterLayout marks one as selected.
     */
    override fun fetchData() {
        super.fetchData()
        mTransBean = intent.getSerializableExtra("data") as TransBean
        currentCheckIndex = if (TextUtils.equals("1", mTransBean?.aValue)) 1 else 0
        switchTopTab()
        getHomeTermList()
    }

    /**
     * The reply comes back through mHomeViewModel.liveData, which is observed in onCreateV.
     */
    private fun getHomeTermList() {
        val map = HashMap<String, String>()
        map["fun"] = "9"
        map["type"] = "2"
        mHomeViewModel.getHomeTermList(map)
    }

    /**
     * Loads the temp order for the current mode. muid is added only in the left mode, only while
     * bol is true and only when bValue is non-empty. Example: left mode with bValue "m1" sends
     * kind=2, muid=m1; after a payment bol is false, so only kind=2 is sent; the right mode always
     * sends just kind=1.
     */
    private fun getCurrentPageData(bol: Boolean? = true) {
        val map = HashMap<String, String>()
        map["kind"] = if (currentCheckIndex == 0) "2" else "1"
        if (bol == true && currentCheckIndex == 0) {
            if (!TextUtils.isEmpty(mTransBean?.bValue)) {
                map["muid"] = mTransBean?.bValue.toString()
            }
        }
        getVm()?.getOrderTempInfo(map)
    }

    /**
     * Two request/reply loops meet here: a createOrderTemp reply (ewCreateOrderBean) leads to a
     * reload through getCurrentPageData, and the reload reply (getEwCreateOrderBean) is stored and
     * drawn. paySuccessBean is the reply to payBalance.
     */
    override fun initObserver() {
        super.initObserver()
        getVm()?.liveData?.observe(this) {
            if (it?.ewCreateOrderBean != null) {
                // Right-mode pay step: the temp order now holds the chosen master, so the master
                // order is confirmed for list[checkRightMasterIndex] and no reload is made.
                if (needShowMasterLayout == 2) {
                    val map = HashMap<String, String>()
                    map["muid"] = rightEwCreateOrderBean?.list?.get(checkRightMasterIndex)?.uid.toString()
                    map["dpid"] = "2"
                    masterViewModel.confirmMasterOrder(map)
                } else {
                    getCurrentPageData()
                }
                needShowMasterLayout = 0
            }
            // Balance payment ends on the same path as an EventBus success, with platform "YE".
            it?.paySuccessBean?.let {
                hideLoading2()
                if (it) paySuccess(PaySuccess().apply {
                    platform = "YE"
                })
            }
            it?.getEwCreateOrderBean?.let {
                // The slot is chosen by the mode at the moment the reply arrives, so a reply that
                // lands after a tab switch is stored under the new mode.
                if (currentCheckIndex == 0) {
                    leftEwCreateOrderBean = it
                } else {
                    rightEwCreateOrderBean = it
                }
                showCenterLayout()
            }
        }
    }

    /**
     * Fills the right-mode master card. The label chips are removed before new ones are added, so
     * cycling masters with mTvFqZx1 does not pile up labels from earlier masters.
     */
    private fun showRightMasterLayout(masterItemBean: MasterItemBean?) {
        findViewById<CircleImageView>(R.id.mCivRightMasterHead).loadNormal(masterItemBean?.photoURL)
        findViewById<MyTextView>(R.id.mTvRightMasterRank).text = masterItemBean?.rank
        findViewById<MyTextView>(R.id.mTvRightMasterName).text = masterItemBean?.byName
        findViewById<MyTextView>(R.id.mTvRightMasterPrice).text = masterItemBean?.price
        findViewById<MyTextView>(R.id.mTvRightMasterTopText).text = masterItemBean?.featured
        findViewById<MyTextView>(R.id.mTvRightMasterBottomText).text = "1"
        findViewById<MyTextView>(R.id.mTvRightMasterContent).text =
            "${masterItemBean?.fansNum}人关注  从业${masterItemBean?.jobYears}年  服务${masterItemBean?.torder}人次"
        if (findViewById<FlexboxLayout>(R.id.mFbRightMasterLabel).childCount > 0) {
            findViewById<FlexboxLayout>(R.id.mFbRightMasterLabel).removeAllViews()
        }
        masterItemBean?.label?.forEach {
            createFlowLayout(findViewById(R.id.mFbRightMasterLabel), it)
        }
    }


    @SuppressLint("SetTextI18n")
    private fun createFlowLayout(tabLayout: FlexboxLayout, content: String) {
        val inflate = View.inflate(tabLayout.context, R.layout.layout_ew_right_master_tip_item, null)
        inflate.findViewById<MyTextView>(R.id.mTvTip).text = content
        tabLayout.addView(inflate)
    }

    @SuppressLint("SetTextI18n")
    private fun switchTopTab() {
        sTitle(if (currentCheckIndex == 0) "留言问答" else "在线咨询")
        MyConstants.PAY_CHANNEL = if (currentCheckIndex == 0) "app-jianyiwenda" else "app-jishizixun"
        val leftColor = "#02C392"
        val rightColor = "#5382EE"
        var option1Color: String
        option1Color = if (currentStepIndex == 0) {
            if (currentCheckIndex == 0) "#02C392" else rightColor
        } else {
            "#000000"
        }
        var option2Color: String
        option2Color = if (currentStepIndex == 1) {
            if (currentCheckIndex == 0) "#02C392" else rightColor
        } else {
            "#000000"
        }
        var option3Color: String
        option3Color = if (currentStepIndex == 2) {
            if (currentCheckIndex == 0) "#02C392" else rightColor
        } else {
            "#000000"
        }
        findViewById<MyTextView>(R.id.mTvStep1).setTextColor(Color.parseColor(option1Color))
        findViewById<MyTextView>(R.id.mTvStep2).setTextColor(Color.parseColor(option2Color))
        findViewById<MyTextView>(R.id.mTvStep3).setTextColor(Color.parseColor(option3Color))
        // Each mode icon has an active and a normal image, and only the icon of the current mode
        // uses the active one.
        val left =
            if (currentCheckIndex == 0) R.mipmap.ew_icon_chat_lywd else R.mipmap.ew_icon_chat_lywd_normal
        val right =
            if (currentCheckIndex == 1) R.mipmap.ew_icon_chat_zxzx else R.mipmap.ew_icon_chat_zxzx_normal
        findViewById<MyImageView>(R.id.mIvLeftCheck).setImageResource(left)
        findViewById<MyImageView>(R.id.mIvRightCheck).setImageResource(right)
        val leftTextColor = if (currentCheckIndex == 0) leftColor else "#6E6E6E"
        val rightTextColor = if (currentCheckIndex == 1) rightColor else "#6E6E6E"
        findViewById<MyTextView>(R.id.mTvLeftCheck).setTextColor(Color.parseColor(leftTextColor))
        findViewById<MyTextView>(R.id.mTvRightCheck).setTextColor(Color.parseColor(rightTextColor))
    }

    @SuppressLint("SetTextI18n")
    private fun showCenterLayout() {
        if (currentCheckIndex == 0) {
            // An order that has no createTime yet shows the current minute instead.
            val tempTime = if (!TextUtils.isEmpty(leftEwCreateOrderBean?.info?.createTime)) {
                leftEwCreateOrderBean?.info?.createTime
            } else {
                getCurrentTime()
            }
            findViewById<ConstraintLayout>(R.id.mConLeftCheckTypeLayout).visible()
            findViewById<MyTextView>(R.id.mTvLeftTime1).text = tempTime
            findViewById<MyTextView>(R.id.mTvLeftTime2).text = tempTime
            findViewById<MyTextView>(R.id.mTvLeftTime25).text = tempTime
            findViewById<MyTextView>(R.id.mTvLeftTime3).text = tempTime
            findViewById<MyTextView>(R.id.mTvLeftTime4).text = tempTime
            findViewById<MyTextView>(R.id.mTvLeftTime5).text = tempTime
            findViewById<MyTextView>(R.id.mTvLeftTime6).text = tempTime
            var checkIndex = 0
            // When termID matches no term, checkIndex stays 0 and the first chip is marked.
            if (!TextUtils.isEmpty(leftEwCreateOrderBean?.info?.termID)) {
                mTermList.forEachIndexed { index, termItemBean ->
                    if (TextUtils.equals(termItemBean.id ?: "", leftEwCreateOrderBean?.info?.termID ?: "")) {
                        checkIndex = index
                    }
                }
                val flLeftTypeList = findViewById<FlexboxLayout>(R.id.mFlLeftTypeList)
                for (i in 0 until flLeftTypeList.childCount) {
                    val view = flLeftTypeList.getChildAt(i)
                    view.isSelected = i == checkIndex
                }
                findViewById<ConstraintLayout>(R.id.mConLeftShowQuestion).visible()
                // The input box stays editable only until a question has been sent; mTvLeftEdit
                // can enable it again.
                findViewById<MyEditText>(R.id.mEtInput).isEnabled = TextUtils.isEmpty(leftEwCreateOrderBean?.info?.content)
                if (!TextUtils.isEmpty(leftEwCreateOrderBean?.info?.content)) {
                    findViewById<ConstraintLayout>(R.id.mConLeftQuestion).visible()
                    findViewById<MyImageView>(R.id.mIvLeftMyHead).loadRound(g_AVATAR, getDp(5))
                    findViewById<MyTextView>(R.id.mTvLeftQuestion).text = leftEwCreateOrderBean?.info?.content
                    findViewById<ConstraintLayout>(R.id.mConLeftCheckSex).visible()
                    findViewById<MyTextView>(R.id.mTvBoy).isSelected = TextUtils.equals("1", leftEwCreateOrderBean?.info?.sex)
                    findViewById<MyTextView>(R.id.mTvGirl).isSelected = TextUtils.equals("2", leftEwCreateOrderBean?.info?.sex)
                    if (!TextUtils.isEmpty(leftEwCreateOrderBean?.info?.sex)) {
                        findViewById<ConstraintLayout>(R.id.mConLeftInputNumber).visible()
                        if (!TextUtils.isEmpty(leftEwCreateOrderBean?.info?.randCode)) {
                            try {
                                val randCode = leftEwCreateOrderBean?.info?.randCode
                                // randCode is stored as "a,b,c"; for example "3,15,42" fills the
                                // three fields in order. A string with fewer than three parts
                                // throws on indexing, and the catch clears all three fields.
                                if (!TextUtils.isEmpty(randCode) && randCode != null && randCode.contains(",")) {
                                    val split: List<String> = randCode.split(",")
                                    findViewById<MyEditText>(R.id.mTvNumber1).setText(split[0])
                                    findViewById<MyEditText>(R.id.mTvNumber2).setText(split[1])
                                    findViewById<MyEditText>(R.id.mTvNumber3).setText(split[2])
                                }
                            } catch (e: Exception) {
                                findViewById<MyEditText>(R.id.mTvNumber1).setText("")
                                findViewById<MyEditText>(R.id.mTvNumber2).setText("")
                                findViewById<MyEditText>(R.id.mTvNumber3).setText("")
                            }
                            findViewById<ConstraintLayout>(R.id.mConLeftBirthday).visible()
                            // With no birthday yet, both birthday options are unselected and
                            // nothing after them is shown.
                            if (TextUtils.isEmpty(leftEwCreateOrderBean?.info?.birthday)) {
                                findViewById<MyLinearLayout>(R.id.mLlLeftPay).gone()
                                findViewById<ConstraintLayout>(R.id.mConLeftShowEnd).gone()
                                findViewById<MyTextView>(R.id.mTvNoBirth).isSelected = false
                                findViewById<MyTextView>(R.id.mTvHasBirth).isSelected = false
                                findViewById<MyTextView>(R.id.mTvHasBirth).text = "选择生日"
                            } else {
                                // A birthday that holds the same literal that mTvNoBirth sends
                                // counts as "unknown" (checkBirth 0); any other value is a picked
                                // date and is shown on mTvHasBirth.
                                if (leftEwCreateOrderBean?.info?.birthday?.contains("不知道") == true) {
                                    checkBirth = 0
                                    findViewById<MyTextView>(R.id.mTvNoBirth).isSelected = true
                                    findViewById<MyTextView>(R.id.mTvHasBirth).isSelected = false
                                    findViewById<MyTextView>(R.id.mTvHasBirth).text = "选择生日"
                                } else {
                                    checkBirth = 1
                                    findViewById<MyTextView>(R.id.mTvNoBirth).isSelected = false
                                    findViewById<MyTextView>(R.id.mTvHasBirth).isSelected = true
                                    findViewById<MyTextView>(R.id.mTvHasBirth).text = leftEwCreateOrderBean?.info?.birthday
                                }
                                // Once the birthday step is done, free-style mode goes straight to
                                // the end panel; otherwise the pay bar is shown with either the
                                // picked master or the default offer.
                                if (isFreeStyle()) {
                                    findViewById<MyLinearLayout>(R.id.mLlLeftPay).gone()
                                    findViewById<ConstraintLayout>(R.id.mConLeftShowEnd).visible()
                                } else {
                                    findViewById<MyLinearLayout>(R.id.mLlLeftPay).visible()
                                    findViewById<ConstraintLayout>(R.id.mConLeftShowEnd).gone()
                                    showLeftMaster()

                                }
                            }
                        } else {
                            findViewById<MyEditText>(R.id.mTvNumber1).setText("")
                            findViewById<MyEditText>(R.id.mTvNumber2).setText("")
                            findViewById<MyEditText>(R.id.mTvNumber3).setText("")
                            findViewById<ConstraintLayout>(R.id.mConLeftBirthday).gone()
                            findViewById<MyLinearLayout>(R.id.mLlLeftPay).gone()
                            findViewById<ConstraintLayout>(R.id.mConLeftShowEnd).gone()
                        }
                    } else {
                        findViewById<ConstraintLayout>(R.id.mConLeftInputNumber).gone()
                        findViewById<ConstraintLayout>(R.id.mConLeftBirthday).gone()
                        findViewById<MyLinearLayout>(R.id.mLlLeftPay).gone()
                        findViewById<ConstraintLayout>(R.id.mConLeftShowEnd).gone()
                    }
                } else {
                    findViewById<ConstraintLayout>(R.id.mConLeftQuestion).gone()
                    findViewById<ConstraintLayout>(R.id.mConLeftCheckSex).gone()
                    findViewById<ConstraintLayout>(R.id.mConLeftInputNumber).gone()
                    findViewById<ConstraintLayout>(R.id.mConLeftBirthday).gone()
                    findViewById<MyLinearLayout>(R.id.mLlLeftPay).gone()
                    findViewById<ConstraintLayout>(R.id.mConLeftShowEnd).gone()
                }
            } else {
                findViewById<ConstraintLayout>(R.id.mConLeftShowQuestion).gone()
                findViewById<ConstraintLayout>(R.id.mConLeftQuestion).gone()
                findViewById<ConstraintLayout>(R.id.mConLeftCheckSex).gone()
                findViewById<ConstraintLayout>(R.id.mConLeftInputNumber).gone()
                findViewById<ConstraintLayout>(R.id.mConLeftBirthday).gone()
                findViewById<MyLinearLayout>(R.id.mLlLeftPay).gone()
                findViewById<ConstraintLayout>(R.id.mConLeftShowEnd).gone()
                findViewById<MyEditText>(R.id.mEtInput).isEnabled = false
            }
            // The left mode hides every right-mode section, so views left over from the other tab
            // never show.
            findViewById<MyLinearLayout>(R.id.mLlRightTop).gone()
            findViewById<ConstraintLayout>(R.id.mConRightShowQuestion).gone()
            findViewById<ConstraintLayout>(R.id.mConRightQuestion).gone()
            findViewById<ConstraintLayout>(R.id.mConRightCheckTypeLayout).gone()
            findViewById<ConstraintLayout>(R.id.mLlRightMasterLayout).gone()
            findViewById<MyLinearLayout>(R.id.mLlNoMaster).gone()
        } else {
            val tempTime = if (!TextUtils.isEmpty(rightEwCreateOrderBean?.info?.createTime)) {
                rightEwCreateOrderBean?.info?.createTime
            } else {
                getCurrentTime()
            }
            // The mirror case: the right mode hides every left-mode section.
            findViewById<ConstraintLayout>(R.id.mConLeftCheckTypeLayout).gone()
            findViewById<ConstraintLayout>(R.id.mConLeftShowQuestion).gone()
            findViewById<ConstraintLayout>(R.id.mConLeftQuestion).gone()
            findViewById<ConstraintLayout>(R.id.mConLeftCheckSex).gone()
            findViewById<ConstraintLayout>(R.id.mConLeftInputNumber).gone()
            findViewById<ConstraintLayout>(R.id.mConLeftBirthday).gone()
            findViewById<MyLinearLayout>(R.id.mLlLeftPay).gone()
            findViewById<ConstraintLayout>(R.id.mConLeftShowEnd).gone()
            findViewById<MyLinearLayout>(R.id.mLlRightTop).visible()
            findViewById<ConstraintLayout>(R.id.mConRightShowQuestion).visible()
            findViewById<MyTextView>(R.id.mTvRightTime1).text = tempTime
            findViewById<MyTextView>(R.id.mTvRightTime2).text = tempTime
            findViewById<MyTextView>(R.id.mTvRightTime3).text = tempTime
            findViewById<MyEditText>(R.id.mEtInput).isEnabled = TextUtils.isEmpty(rightEwCreateOrderBean?.info?.content)
            if (!TextUtils.isEmpty(rightEwCreateOrderBean?.info?.content)) {
                findViewById<ConstraintLayout>(R.id.mConRightQuestion).visible()
                findViewById<MyImageView>(R.id.mIvRightMyHead).loadRound(g_AVATAR, getDp(5))
                findViewById<MyTextView>(R.id.mTvRightQuestion).text = rightEwCreateOrderBean?.info?.content
                findViewById<ConstraintLayout>(R.id.mConRightCheckTypeLayout).visible()
                var checkIndex = 0
                if (!TextUtils.isEmpty(rightEwCreateOrderBean?.info?.termID)) {
                    mTermList.forEachIndexed { index, termItemBean ->
                        if (TextUtils.equals(termItemBean.id ?: "", rightEwCreateOrderBean?.info?.termID ?: ""
                            )) {
                            checkIndex = index
                        }
                    }
                    val layout = findViewById<FlexboxLayout>(R.id.mFlRightTypeList)
                    for (i in 0 until layout.childCount) {
                        val view = layout.getChildAt(i)
                        view.isSelected = i == checkIndex
                    }

                    // An empty or missing master list shows the no-master panel instead of the
                    // card.
                    if (rightEwCreateOrderBean?.list == null || rightEwCreateOrderBean?.list?.isEmpty()!!) {
                        findViewById<MyLinearLayout>(R.id.mLlNoMaster).visible()
                        findViewById<ConstraintLayout>(R.id.mLlRightMasterLayout).gone()
                    } else {
                        findViewById<MyLinearLayout>(R.id.mLlNoMaster).gone()
                        findViewById<ConstraintLayout>(R.id.mLlRightMasterLayout).visible()
                        // Every redraw starts again at the first master, so an index from an
                        // earlier list is never used on a new one.
                        checkRightMasterIndex = 0
                        showRightMasterLayout(rightEwCreateOrderBean?.list?.get(checkRightMasterIndex))
                    }
                } else {
                    findViewById<ConstraintLayout>(R.id.mLlRightMasterLayout).gone()
                    findViewById<MyLinearLayout>(R.id.mLlNoMaster).gone()
                }

            } else {
                findViewById<ConstraintLayout>(R.id.mConRightQuestion).gone()
                findViewById<ConstraintLayout>(R.id.mConRightCheckTypeLayout).gone()
                findViewById<ConstraintLayout>(R.id.mLlRightMasterLayout).gone()
                findViewById<MyLinearLayout>(R.id.mLlNoMaster).gone()
            }
        }
        // Delayed by 200 ms so the scroll happens after the visibility changes above have been
        // laid out; otherwise fullScroll would use the old content height.
        Handler().postDelayed({
            findViewById<MyScrollView>(R.id.mScrollView).fullScroll(View.FOCUS_DOWN)
        }, 200)
    }

    override fun onResume() {
        super.onResume()
        // paySuccess ignores events unless this sign is set, so it is set again each time the
        // screen comes to the front.
        appInstance()?.payPageSign = "PAY_ASK"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ew_pre_chat
    }

    /**
     * Returns true so that this screen takes part in EventBus delivery for paySuccess.
     */
    override fun openEventBus(): Boolean {
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateV(savedInstanceState: Bundle?) {
        findViewById<View?>(R.id.toolbarLine)?.gone()
        initListener()
        // Replaces the list instead of appending, so a repeated delivery does not duplicate chips.
        // The chips are built before the order is loaded, which keeps the index marking in
        // showCenterLayout working.
        mHomeViewModel.liveData.observe(this) {
            it?.termList?.let { termList ->
                mTermList.clear()
                mTermList.addAll(termList)
                showTermListLayout()
                getCurrentPageData()
            }
        }
        // Left-mode order created: its number and balance are stored, and the dialog opens with
        // its coupons and amount. The price closure reads mCreateTopicBean when it runs, so it
        // always uses the latest topic.
        mQaViewModel?.liveData?.observe(this) {
            if (it?.createTopicBean != null) {
                mCreateTopicBean = it.createTopicBean
                orderId = mCreateTopicBean?.orderID.toString()
                g_BALANCE = mCreateTopicBean?.balance.toString()
                payDialog?.show()
                payDialog?.showCouponLayout(mCreateTopicBean?.couponList ?: ArrayList())
                payDialog?.setPrice(mCreateTopicBean?.amount)
                applyPayPrice = { payDialog?.setPrice(mCreateTopicBean?.amount) }
            }
        }

        // Right-mode payment chain: confirmOrderBean leads to createMasterOrder, submitBean opens
        // the dialog, and payResultDataVo (the getPayMsg reply) starts the channel payment.
        masterViewModel.liveData.observe(this) {
            if (it?.payResultDataVo != null) {
                hideLoading2()
                try {
                    payDialog?.pay(it.payResultDataVo!!)

                } catch (e: Exception) {
                    showShortMsg("支付失败")
                }
            }
            if (it?.confirmOrderBean != null) {
                mConfirmOrderBean = it.confirmOrderBean
                // The coupons of the confirmed order go to the dialog before the master order is
                // created from its muid and doid.
                payDialog?.showCouponLayout(it.confirmOrderBean?.couponList ?: ArrayList())
                val map = HashMap<String, String>()
                map["muid"] = it.confirmOrderBean?.muid.toString()
                map["dpid"] = "2"
                map["doid"] = it.confirmOrderBean?.doid.toString()
                masterViewModel.createMasterOrder(map)
            }
            if (it?.submitBean != null) {
                g_BALANCE = it.submitBean?.balance.toString()
                orderId = it.submitBean?.orderID.toString()
                payDialog?.show()
                payDialog?.setPrice(it.submitBean?.amount)
                // The amount is copied into a local, so the price closure keeps this order's
                // amount even after later replies arrive.
                val amount = it.submitBean?.amount
                applyPayPrice = { payDialog?.setPrice(amount) }
            }
        }
        // Coupons come from the confirmed master order in the right mode and from the created
        // topic in the left mode. The picker answers request 1098 with result 1099 in
        // onActivityResult.
        payDialog?.setCheckCouponCallback {
            val intent = Intent(this, CheckUserCouponActivity::class.java)
            val trans = TransBean()
            trans.coupListValue = if (currentCheckIndex == 1) mConfirmOrderBean?.couponList else mCreateTopicBean?.couponList
            intent.putExtra("data", trans)
            ActivityUtils.startActivityForResult(this, intent, 1098)
        }

        // Pay button: balance pay posts payBalance with doid and an optional sbmid, and its reply
        // comes back as paySuccessBean; any other channel goes through getPayMsg.
        payDialog?.setCallback {
            if (payDialog?.payByBalance() == true) {
                val map = HashMap<String, String>()
                map["doid"] = orderId
                if (checkCoupon != null) map["sbmid"] = checkCoupon?.sbmid.toString()
                getVm()?.payBalance(map)
            } else {
                getPayMsg()
            }
        }
        initView()
    }

    private fun initView() {
        // OR-ing the flag adds an underline while keeping the paint flags already set.
        val mTvFqZx1 = findViewById<TextView>(R.id.mTvFqZx1) as TextView
        mTvFqZx1.paint.flags = mTvFqZx1.paint.flags or Paint.UNDERLINE_TEXT_FLAG

        val mTvCheckMaster = findViewById<TextView>(R.id.mTvCheckMaster) as TextView
        mTvCheckMaster.paint.flags = mTvCheckMaster.paint.flags or Paint.UNDERLINE_TEXT_FLAG
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(paySuccess: PaySuccess?) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        if (appInstance()?.payPageSign != "PAY_ASK") return
        showShortMsg("支付成功", this) {
            payDialog?.dismiss()
            getCurrentPageData(false)
        }
    }

    /**
     * Converts the dialog price to the smallest currency unit with exact decimal math: "19.90" ×
     * 100 gives "1990.00", and a null price gives "0". A non-numeric price makes BigDecimal throw;
     * the exception is caught, and then no request is sent.
     */
    private fun getPayMsg() {
        try {
            val map = HashMap<String, String>()
            map["order_no"] = orderId
            val price = payDialog?.getFormerPayPrice()?.toString() ?: "0"
            val fenPrice = BigDecimal(price)
            map["amount"] = fenPrice.multiply(BigDecimal.valueOf(100)).toString()
            map["channel"] = payDialog?.getChannel() ?: ""
            if (checkCoupon != null) {
                map["sbmid"] = checkCoupon?.sbmid.toString()
            }
            masterViewModel.getPayMsg(map)
        } catch (e: Exception) {

        }
    }

    /**
     * Each data-changing handler posts createOrderTemp with the current order id and the mode's
     * kind, and the reply reloads the screen; local views are not updated directly.
     */
    private fun initListener() {
        // Clicking the tab that is already active does nothing; a switch redraws the header and
        // loads that mode's order.
        findViewById<MyLinearLayout>(R.id.mLlTopCheckLeft).setOnClickListener {
            if (currentCheckIndex == 0) {
                return@setOnClickListener
            }
            currentCheckIndex = 0
            switchTopTab()
            getCurrentPageData()
        }
        findViewById<MyLinearLayout>(R.id.mLlTopCheckRight).setOnClickListener {
            if (currentCheckIndex == 1) {
                return@setOnClickListener
            }
            currentCheckIndex = 1
            switchTopTab()
            getCurrentPageData()
        }
        // Sex buttons send a request only when the choice changes.
        findViewById<MyTextView>(R.id.mTvBoy).setOnClickListener {
            if (TextUtils.equals("1", leftEwCreateOrderBean?.info?.sex)) return@setOnClickListener
            val map = HashMap<String, String>()
            map["id"] = leftEwCreateOrderBean?.info?.id.toString()
            map["kind"] = "2"
            map["sex"] = "1"
            getVm()?.createOrderTemp(map)
        }
        findViewById<MyTextView>(R.id.mTvGirl).setOnClickListener {
            if (TextUtils.equals("2", leftEwCreateOrderBean?.info?.sex)) return@setOnClickListener
            val map = HashMap<String, String>()
            map["id"] = leftEwCreateOrderBean?.info?.id.toString()
            map["kind"] = "2"
            map["sex"] = "2"
            getVm()?.createOrderTemp(map)
        }
        // Puts the sent question back into the input box and enables it, so the next send replaces
        // the text.
        findViewById<MyTextView>(R.id.mTvLeftEdit).singleClickListener { //编辑
            findViewById<MyEditText>(R.id.mEtInput).setText(leftEwCreateOrderBean?.info?.content.toString())
            KeyboardUtils.showSoftInput(this)
            findViewById<MyEditText>(R.id.mEtInput).isEnabled = true
        }
        findViewById<MyTextView>(R.id.mTvSend).singleClickListener {//发送
            // Sending only works while the input box is enabled, which showCenterLayout allows
            // only before a question exists or after mTvLeftEdit.
            if (findViewById<MyEditText>(R.id.mEtInput).isEnabled) {
                val input = findViewById<MyEditText>(R.id.mEtInput).text.toString().trim()
                if (TextUtils.isEmpty(input)) {
                    showShortMsg("请输入内容")
                    return@singleClickListener
                }
                val map = HashMap<String, String>()
                // The left mode updates its existing order by id; the right mode sends only kind
                // and content, and resetting the flag makes the reply lead to a plain reload.
                if (currentCheckIndex == 0) {
                    map["id"] = leftEwCreateOrderBean?.info?.id.toString()
                    map["kind"] = "2"
                } else {
                    needShowMasterLayout = 0
                    map["kind"] = "1"
                }
                map["content"] = input
                getVm()?.createOrderTemp(map)
                findViewById<MyEditText>(R.id.mEtInput).setText("")
                KeyboardUtils.hideSoftInput(this)
            }
        }
        findViewById<MyTextView>(R.id.mTvNumberSure).singleClickListener {
            var mNumber1 = ""
            var mNumber2 = ""
            var mNumber3 = ""
            // The saved numbers are kept so that a bad entry can be put back to its last accepted
            // value instead of being cleared.
            if (!TextUtils.isEmpty(leftEwCreateOrderBean?.info?.randCode)) {
                val split: List<String> = leftEwCreateOrderBean?.info?.randCode?.split(",")!!
                if (split.isNotEmpty() && split.size == 3) {
                    mNumber1 = split[0]
                    mNumber2 = split[1]
                    mNumber3 = split[2]
                }
            }
            val number1 = findViewById<MyEditText>(R.id.mTvNumber1).text.toString().trim()
            val number2 = findViewById<MyEditText>(R.id.mTvNumber2).text.toString().trim()
            val number3 = findViewById<MyEditText>(R.id.mTvNumber3).text.toString().trim()
            // Fields are checked in order and the first bad one stops the send; for example, "7",
            // "120", "5" fails on the second field and restores its saved value.
            if (!isInteger(number1)) {
                showShortMsg("第一个数格式错误，请重新输入")
                findViewById<MyEditText>(R.id.mTvNumber1).setText(mNumber1)
                return@singleClickListener
            }
            if (!isInteger(number2)) {
                showShortMsg("第二个数格式错误，请重新输入")
                findViewById<MyEditText>(R.id.mTvNumber2).setText(mNumber2)
                return@singleClickListener
            }
            if (!isInteger(number3)) {
                showShortMsg("第三个数格式错误，请重新输入")
                findViewById<MyEditText>(R.id.mTvNumber3).setText(mNumber3)
                return@singleClickListener
            }
            KeyboardUtils.hideSoftInput(this)
            val map = HashMap<String, String>()
            map["kind"] = "2"
            map["id"] = leftEwCreateOrderBean?.info?.id.toString()
            // Stored in the same "a,b,c" form that showCenterLayout splits.
            map["code"] = "$number1,$number2,$number3"
            getVm()?.createOrderTemp(map)
        }
        findViewById<MyTextView>(R.id.mTvNoBirth).setOnClickListener {
            // Repeat taps on the option that is already chosen are skipped.
            if (checkBirth == 0) return@setOnClickListener
            checkBirth = 0
            val map = HashMap<String, String>()
            map["kind"] = "2"
            map["id"] = leftEwCreateOrderBean?.info?.id.toString()
            map["birthday"] = "不知道"
            getVm()?.createOrderTemp(map)
        }
        findViewById<MyTextView>(R.id.mTvHasBirth).setOnClickListener {
            if (qpTime == null) {
                // The select listener runs when the custom finish button calls returnData; it
                // sends the date as yyyy-MM-dd.
                qpTime = TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
                    checkBirth = 1

                    val map = HashMap<String, String>()
                    map["kind"] = "2"
                    map["id"] = leftEwCreateOrderBean?.info?.id.toString()
                    map["birthday"] = SimpleDateFormat("yyyy-MM-dd").format(date)
                    getVm()?.createOrderTemp(map)
                }).setLayoutRes(R.layout.pickerview_custom_time) {
                    val tvSubmit = it.findViewById<TextView>(R.id.tv_finish)
                    tvSubmit.setOnClickListener {
                        qpTime?.returnData()
                        qpTime?.dismiss()
                    }
                    val ivCancel = it.findViewById<View>(R.id.iv_cancel)
                    ivCancel.setOnClickListener { qpTime?.dismiss() }
                }
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setLineSpacingMultiplier(3.5f)
                    .setTitleSize(16)
                    .setTextColorCenter(Color.parseColor("#42B589"))
                    .setTextColorOut(Color.parseColor("#CCCCCC"))
                    .setDividerColor(Color.parseColor("#CCCCCC"))
                    .setContentTextSize(18)
                    .setDate(Calendar.getInstance())
                    .setLabel("", "", "", "", "", "")
                    .isCenterLabel(false)
                    .build()
                qpTime?.setTitleText("")
            }
            qpTime?.show()
        }
        val mConMainLayout = findViewById<ConstraintLayout>(R.id.mConMainLayout)
        val mLlBottomLayout = findViewById<MyLinearLayout>(R.id.mLlBottomLayout)
        addLayoutListener(mConMainLayout, mLlBottomLayout)
        // Opens the master picker for the left order's term; request 2001 is answered with result
        // 2002.
        findViewById<TextView>(R.id.mTvCheckMaster).singleClickListener {
            val intent = Intent(this@EWPreChatActivity, EWCheckMasterActivity::class.java)
            val trans = TransBean()
            trans.aValue = leftEwCreateOrderBean?.info?.termID.toString()
            intent.putExtra("data", trans)
            ActivityUtils.startActivityForResult(this@EWPreChatActivity, intent, 2001)
        }
        // Starts the right-mode payment. The temp order is first updated with the chosen master,
        // and the flag makes its reply continue with confirmMasterOrder.
        findViewById<MyTextView>(R.id.mTvRightMasterPay).singleClickListener {
            needShowMasterLayout = 2
            checkCoupon = null
            val map = HashMap<String, String>()
            map["kind"] = "1"
            map["id"] = rightEwCreateOrderBean?.info?.id.toString()
            if (checkRightMasterIndex > -1) {
                map["muid"] = rightEwCreateOrderBean?.list?.get(checkRightMasterIndex)?.uid.toString()
            }
            getVm()?.createOrderTemp(map)
        }
        // Starts the left-mode payment; the createTopic reply opens the dialog.
        findViewById<MyTextView>(R.id.mTvLeftPay).singleClickListener {
            checkCoupon = null
            val map = HashMap<String, String>()
            map["id"] = leftEwCreateOrderBean?.info?.id.toString()
            mQaViewModel.createTopic(map)
        }
        // Moves to the next master and wraps to 0 after the last one. When there is no list, the
        // forced size check throws, the catch ignores it and the card stays unchanged.
        findViewById<TextView>(R.id.mTvFqZx1).setOnClickListener {//切换下一位问诊师
            try {
                checkRightMasterIndex += 1
                if (checkRightMasterIndex >= rightEwCreateOrderBean?.list?.size!!) {
                    checkRightMasterIndex = 0
                }
                showRightMasterLayout(rightEwCreateOrderBean?.list?.get(checkRightMasterIndex))
            } catch (e: Exception) {

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A bad or missing result extra fails the cast and shows an error message without sending
        // anything.
        if (requestCode == 2001 && resultCode == 2002) {
            try {
                // The picked master is shown on the pay bar at once and saved to the temp order as
                // muid.
                leftCheckMaster = data?.getSerializableExtra("data") as TransBean
                showLeftMaster()
                val map = HashMap<String, String>()
                map["kind"] = "2"
                map["id"] = leftEwCreateOrderBean?.info?.id.toString()
                map["muid"] = leftCheckMaster?.aValue.toString()
                getVm()?.createOrderTemp(map)
            } catch (e: Exception) {
                showShortMsg("数据异常")
            }
        }
        if (requestCode == 1098 && resultCode == 1099) {
            // Coupon picked. The dialog shows it and its price is set again from the amount of the
            // order being paid.
            val coupon = data?.getSerializableExtra("data") as CouponItemBean
            checkCoupon = coupon
            payDialog?.setCouponShow(coupon)
            applyPayPrice?.invoke()
        }
    }

    /**
     * Switches the pay bar between the picked master (name, price, confirm label) and the default
     * left-mode offer with the order's own price.
     */
    private fun showLeftMaster() {
        if (leftCheckMaster != null) {
            findViewById<MyTextView>(R.id.mTvLeftMasterName).text = "咨询" + leftCheckMaster?.bValue.toString()
            findViewById<MyTextView>(R.id.mTvLeftMasterName1).gone()
            findViewById<MyTextView>(R.id.mTvLeftPrice).text = leftCheckMaster?.cValue.toString()
            findViewById<MyTextView>(R.id.mTvLeftPay).text = "确认咨询"
        } else {
            findViewById<MyTextView>(R.id.mTvLeftMasterName).text = "简易问答"
            findViewById<MyTextView>(R.id.mTvLeftMasterName1).visible()
            findViewById<MyTextView>(R.id.mTvLeftPrice).text = leftEwCreateOrderBean?.info?.price.toString()
            findViewById<MyTextView>(R.id.mTvLeftPay).text = "立即支付"

        }
    }

    /**
     * Accepts only text that parses as an Int of at most 99: "7" and "99" pass, while "100", ""
     * and "abc" fail.
     */
    private fun isInteger(str: String?): Boolean {
        if (TextUtils.isEmpty(str)) return false
        return try {
            str?.toInt()!! <= 99
        } catch (ex: Exception) {
            false
        }
    }

    /**
     * On every layout pass, compares the root height with the visible frame. If more than 100 px
     * are covered and the keyboard test passes, the main layout is scrolled up by how far the
     * bottom bar reaches past the visible area. Example: root 2000 px, visible bottom 1200 px, bar
     * bottom at 1900 px scrolls the layout 700 px; otherwise the scroll is reset to 0.
     */
    private fun addLayoutListener(main: View, scroll: View) {
        main.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            main.getWindowVisibleDisplayFrame(rect)
            val mainInvisibleHeight = main.rootView.height - rect.bottom
            if (mainInvisibleHeight > 100) {
                val location = IntArray(2)
                scroll.getLocationInWindow(location)
                val srollHeight = location[1] + scroll.height
                val rootInvisibleHeight = srollHeight - rect.bottom
                if (isKeyboardShown(main)) {
                    main.scrollTo(0, rootInvisibleHeight)
                } else {
                    main.scrollTo(0, 0)
                }
            } else {
                main.scrollTo(0, 0)
            }
        }
    }

    /**
     * The threshold is 120 dp turned into pixels, so at density 3.0 the covered height must be
     * over 360 px; any exception counts as no keyboard.
     */
    private fun isKeyboardShown(rootView: View): Boolean {
        return try {
            val softKeyboardHeight = 120
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val dm = rootView.resources.displayMetrics
            val heightDiff = rootView.bottom - r.bottom
            heightDiff > softKeyboardHeight * dm.density
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Rebuilds both chip rows in mTermList order, so child index and term index stay the same for
     * the selection marking.
     */
    private fun showTermListLayout() {
        if (findViewById<FlexboxLayout>(R.id.mFlLeftTypeList).childCount > 0) {
            findViewById<FlexboxLayout>(R.id.mFlLeftTypeList).removeAllViews()
        }
        mTermList.forEach { item ->
            createLeftFlowLayout(findViewById(R.id.mFlLeftTypeList), item)
        }
        if (findViewById<FlexboxLayout>(R.id.mFlRightTypeList).childCount > 0) {
            findViewById<FlexboxLayout>(R.id.mFlRightTypeList).removeAllViews()
        }
        mTermList.forEach { item ->
            createRightFlowLayout(findViewById(R.id.mFlRightTypeList), item)
        }
    }


    @SuppressLint("SetTextI18n")
    private fun createLeftFlowLayout(tabLayout: FlexboxLayout, term: TermItemBean) {
        val inflate = View.inflate(tabLayout.context, R.layout.layout_ew_pre_chat_type_item, null)
        inflate.findViewById<MyTextView>(R.id.mTvContent).text = term.name.toString()
        tabLayout.addView(inflate)
        inflate.setOnClickListener {
            val id = term.id
            if (!TextUtils.equals(id, leftEwCreateOrderBean?.info?.termID)) {
                val map = HashMap<String, String>()
                if (!TextUtils.isEmpty(leftEwCreateOrderBean?.info?.id)) map["id"] = leftEwCreateOrderBean?.info?.id.toString()
                map["termid"] = term.id.toString()
                map["kind"] = "2"
                getVm()?.createOrderTemp(map)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun createRightFlowLayout(tabLayout: FlexboxLayout, term: TermItemBean) {
        val inflate = View.inflate(tabLayout.context, R.layout.layout_ew_pre_chat_type_item_1, null)
        inflate.findViewById<MyTextView>(R.id.mTvContent).text = term.name.toString()
        tabLayout.addView(inflate)
        inflate.setOnClickListener {
            val id = term.id
            if (!TextUtils.equals(id, rightEwCreateOrderBean?.info?.termID)) {
                needShowMasterLayout = 1
                val map = HashMap<String, String>()
                map["id"] = rightEwCreateOrderBean?.info?.id.toString()
                map["termid"] = term.id.toString()
                map["kind"] = "1"
                getVm()?.createOrderTemp(map)
            }
        }
    }

    /**
     * Fallback timestamp with minute precision, used while an order has no createTime.
     */
    private fun getCurrentTime(): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm").format(System.currentTimeMillis())
    }
}
