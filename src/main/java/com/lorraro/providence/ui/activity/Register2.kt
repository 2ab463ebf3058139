/*
 * Register2 collects a user's profile in one of two modes, chosen by whether a MineBean arrives in
 * the intent under "KEY". Without it, the screen completes registration: the user picks sex,
 * birthday and an optional channel chip, and submit sends them through
 * LoginViewModel.completeRegister. With it, the screen edits existing info: fields are pre-filled
 * from mineBean, and the toolbar button runs updateUserInfo. That call uploads a newly picked
 * avatar first, and the upload observer then calls up(). up() sends only the changed fields as
 * JSON. Picker callbacks write to shared fields (sex, nsBean, addressStr, the isChange flags and
 * imagePath), which submit and up read later, and initObserver reacts to the results.
 */
package com.lorraro.providence.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.Register2Binding
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.dialog.ItemSelectDialog
import com.lorraro.providence.entity.CitysBean
import com.lorraro.providence.entity.ItemBean
import com.lorraro.providence.entity.MineBean
import com.lorraro.providence.ext.*
import com.lorraro.providence.mvvm.vm.ImageUploadViewModel
import com.lorraro.providence.mvvm.vm.LoginViewModel
import com.lorraro.providence.util.GlideEngine
import com.lorraro.providence.util.JavaAreaUtil
import com.lorraro.providence.util.MyTimeUtils
import com.lorraro.providence.util.RegularUtils
import com.lorraro.providence.view.MyTextView
import java.io.File
import java.util.Date
import org.greenrobot.eventbus.EventBus

/**
 * Activity backed by LoginViewModel; isUpdateInfo() switches the whole screen between registration
 * and edit behaviour.
 */
class Register2 : BaseVmActivity<LoginViewModel>() {
    /**
     * 图片地址
     */
    private var imagePath: String? = null

    /**
     * 上传成功之后的网络路径
     */
    private var netWorkImagePath: String? = null

    /**
     * Server sex code: "1" for male and "2" for female, set by the sex dialog or copied from
     * mineBean, where "0" is displayed as unknown.
     */
    private var sex: String? = null
    /**
     * Birthplace levels joined with "、", for example "A、B、C"; up() turns the separators into "|".
     */
    private var addressStr: String? = null

    /**
     * 渠道值
     */
    var channelValue: String? = null

    /**
     * Non-null only when the intent carried a MineBean; that alone puts the screen in edit mode.
     */
    private var mineBean: MineBean? = null //个人信息 用于信息修改

    /**
     * Created on first access; its liveData is observed only in edit mode, where the avatar upload
     * result triggers up().
     */
    val imageUploadViewModel by lazy { ImageUploadViewModel() }
    override fun createVm(): LoginViewModel = LoginViewModel()
    override fun needUseSoftInput() = true
    override fun getLayoutId() = R.layout.register_2
    override fun initViews() {}
    private lateinit var binding: Register2Binding

    /**
     * The layoutResID argument is ignored and the view comes from Register2Binding; binding is
     * assigned only here, so every later binding access relies on this override having run.
     */
    override  fun setContentView(layoutResID: Int) {
        binding = Register2Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun fetchData() {
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateV(savedInstanceState: Bundle?) {
        binding.registerName.rFocus()
        binding.enter.singleClickListener {
            submit()
        }

        binding.registerSex.setOnClickListener {
            val items = arrayListOf(
                ItemBean("男", 0),
                ItemBean("女", 1),
            )

            // getInstance may return null, and the safe calls then make the click do nothing.
            val dialog = ItemSelectDialog.getInstance(this)
            dialog?.show()
            dialog?.setItems(items) { index, bean ->
                binding.registerSex.text = "${bean.text ?: ""}"
                // Dialog index maps to the server code: 0 gives "1", 1 gives "2", and any other
                // index leaves sex unchanged.
                when (index) {
                    0 -> {
                        //男
                        sex = "1"
                    }
                    1 -> {
                        //女
                        sex = "2"
                    }
                }

                binding.registerSex.setTextColor(Color.parseColor("#333333"))
                // Marks sex as edited so up() includes it; pre-filled values alone are not resent.
                isChangeSex = true
            }
        }

        binding.selectBirthday.setOnClickListener {
            // The picker is built once and reused, so reopening it keeps the last scroll position.
            if (pvTime != null) {
                pvTime?.show()
            } else {
                pvTime = TimePickerBuilder(this, OnTimeSelectListener { date, _, _ ->
                    nsBean = MyTimeUtils.getTimeByDate(date, pvTime?.forgetHour())
                    binding.selectBirthday.text =
                        "${nsBean?.solarCalendarString}\n${nsBean?.lunarCalendarString2}"
                    binding.selectBirthday.setTextColor(Color.parseColor("#333333"))
                    isChangeBirthday = true
                })
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setTimeSelectChangeListener { date, _ ->
                        val nsBean2 = MyTimeUtils.getTimeByDate(date, pvTime?.forgetHour())
                        if (pvTime != null && pvTime?.isLunarCalendar == true) {
                            pvTime?.setTitleText("农历：${nsBean2.normalLunarCalendarString}")
                        } else {
                            pvTime?.setTitleText("阳历：${nsBean2.solarCalendarString}")
                        }
                    }
                    .setTitleText("阳历：" + TimeUtils.date2String(Date(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")))
                    .build()
                pvTime?.show()
            }
        }

        binding.address.singleClickListener {
            // Area data is parsed from area.json only while the list is empty, and initAreaBean
            // appends to the option lists, so this guard stops them from being filled twice.
            if(areaListData.size == 0) {
                val JsonData:String = JavaAreaUtil.getJson("area.json", this)
                val type = object : TypeToken<ArrayList<CitysBean>>() {}.type
                areaListData = GsonUtils.fromJson(JsonData, type)

                initAreaBean()
            }

            // The options picker is built on the first click only; later clicks show the same
            // instance.
            if (!this::pvOptions.isInitialized) {
                pvOptions = OptionsPickerBuilder(this,
                    OnOptionsSelectListener { options1, options2, options3, v ->
                        //返回的分别是三个级别的选中位置
                        val str = (if(options1Items.size > 0) options1Items[options1] else "") +
                            "、" + (if(options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][options2] else "") +
                            "、" + (if(options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][options2].size > 0) options3Items[options1][options2][options3] else "")
                        // The three levels are joined with "、", and an empty level leaves an empty
                        // segment: with a province "P" and no cities, the text becomes "P、、".
                        addressStr = str
                        binding.address.text = addressStr
                        isChangeAddress = true
                        binding.address.setTextColor(Color.parseColor("#333333"))
                    })
                    .setSubmitText("确定")
                    .setCancelText("取消").setTitleText("出生地").setBgColor(0x1000000)
                    .setContentTextSize(14).setLabels("", "", "")
                    .setCyclic(false, false, false).setSelectOptions(0, 0, 0)
                    .setOutSideCancelable(true)
                    .isDialog(false)
                    .build()
                // The lists must line up by index: options2Items[i] holds the cities of
                // options1Items[i], and options3Items[i][j] holds the areas of that city.
                pvOptions.setPicker(options1Items, options2Items, options3Items) //三级选择器
            }
            pvOptions.show()
        }
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, Observer {
            // Posted sticky, so a subscriber that registers after MainActivity starts still
            // receives register2Bean; navigation waits for the toast callback.
            if (it?.completeRegister == true) {
                EventBus.getDefault().postSticky(it.register2Bean)
                showShortMsg("注册成功", this) {
                    ActivityUtils.startActivity(Intent(this, MainActivity::class.java))
                }
            }
            // A non-null flag means the update response arrived, so loading is hidden on success
            // and failure alike, but the screen finishes only on true.
            if (it?.updateUserInfoSuccess != null) {
                if (it.updateUserInfoSuccess == true) {
                    showShortMsg("修改成功", this) {
                        ActivityUtils.finishActivity(this,true)
                    }

                }
                hideLoading2()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun initToolbar() {
        super.initToolbar()
        val mineBean1 = intent.getParcelableExtra<MineBean>("KEY")
        if (mineBean1 != null) {
            mineBean = mineBean1
        }

        // Registration mode: no back arrow, and channel chips are shown when the system info lists
        // any.
        if (!isUpdateInfo()) {
            binding.toolbarLayout.commonBack?.inVisible()
            binding.toolbarLayout.commonTitle.text = "完善信息"
            val nowSelectSystemInfoBean = getSystemInfoData()

            val userSelectQudao = nowSelectSystemInfoBean?.userSelectQudao
            if (userSelectQudao != null && userSelectQudao.size > 0) {
                binding.channelLayout?.visible()
                // Chip width is a third of the screen minus 63dp; at 3x density on a 1080px screen
                // that is (1080 - 189) / 3 = 297px.
                val mainWidth = getScreenWidth(this) - getDp(63)
                val width = mainWidth / 3
                val heightF = getDp(35)

                // Clears earlier chips so running this again does not duplicate them.
                if (binding.channelFlexbox.childCount > 0) {
                    binding.channelFlexbox.removeAllViews()
                }

                userSelectQudao.forEachIndexed { index, bean ->
                    val textview = MyTextView(this)
                    binding.channelFlexbox.addView(textview)
                    // The view is added before its params are read, so the params are the
                    // FlexboxLayout.LayoutParams the cast needs.
                    val layoutParams = textview.layoutParams as FlexboxLayout.LayoutParams
                    layoutParams.width = width
                    layoutParams.height = heightF
                    textview.gravity = Gravity.CENTER
                    textview.setTextSize(13F)
                    textview.text = "${bean?.name}"
                    textview.setTextColor(ContextCompat.getColor(this, R.color.aeaeae))
                    textview.layoutParams = layoutParams
                    textview.setBackgroundResource(R.drawable.channel_select_bg)
                    // Acts as a single choice: every MyTextView child is deselected and greyed,
                    // then this chip is selected and its value stored.
                    textview.singleClickListener(300) { v: View ->
                        (binding.channelFlexbox as ViewGroup).forEach { child ->
                            if (child is MyTextView) {
                                child.isSelected = false
                                child.setTextColor(ContextCompat.getColor(this, R.color.aeaeae))
                            }
                        }
                        v.isSelected = true
                        textview.setTextColor(
                            ContextCompat.getColor(
                            this,
                            R.color.colorPrimary
                        ))
                        // A null bean value still yields "", which is non-null, so submit sends
                        // qudao whenever any chip was tapped.
                        channelValue = "${bean?.value ?: ""}"
                    }

                }
            }
        } else {
            binding.channelLayout?.gone()

            // Results are ignored unless a local image was picked. A null path hides loading, but
            // up() still runs, and photourl is then left out because netWorkImagePath is empty.
            imageUploadViewModel.liveData.observe(this) {
                if (imagePath == null) return@observe

                if (it.path == null) {
                    hideLoading2()

                }
                netWorkImagePath = it.path
                up();
            }
            binding.imageHead.singleClickListener {
                // For master accounts, tapping the avatar shows a notice instead of the picker.
                if (getIS_MASTER()) {
                    val dialog = CommonDialog.getInstance()
                    dialog.showInActivity(this)
                    dialog.title("该身份不可修改")
                    dialog.cancleGone()
                    dialog.enterText("确定")
                } else {
                    val permissions = arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    showRequestPermissionTipDialog(
                        this,
                        "",
                        cancel = {

                        },
                        ok = {
                            PermissionX.init(this)
                                .permissions(*permissions)
                                .onExplainRequestReason {
                                    _, _ ->
                                }
                                .request { allGranted, _, _ ->
                                    if (allGranted) {
                                        // Opens the gallery for a single image with the camera
                                        // enabled, a 1:1 crop and compression.
                                        PictureSelector.create(this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .selectionMode(PictureConfig.SINGLE)
                                            .isWeChatStyle(true)// 是否开启微信图片选择风格
                                            .isPreviewImage(true)
                                            .isCamera(true)
                                            .isEnableCrop(true)// 是否裁剪
                                            .isCompress(true)
                                            .withAspectRatio(1, 1)
                                            .minimumCompressSize(1)
                                            .queryMaxFileSize(5f)
                                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                                override fun onResult(result: MutableList<LocalMedia?>) {
                                                    // Only a result of exactly one item is used. The
                                                    // cropped path is preferred, then the compressed
                                                    // one, and the chosen imagePath later makes
                                                    // updateUserInfo upload before saving.
                                                    if (result.size == 1) {
                                                        val localMedia = result[0]
                                                        if (localMedia != null) {
                                                            imagePath = if (!TextUtils.isEmpty(localMedia.cutPath)) {
                                                                //裁剪过
                                                                localMedia.cutPath
                                                            } else {
                                                                //未裁剪过
                                                                localMedia.compressPath
                                                            }
                                                            binding.imageHead.loadAvatar(imagePath ?: "")
                                                        }
                                                    }
                                                }
                                                override fun onCancel() {}
                                            })
                                    } else {
                                        val dialog = CommonDialog.getInstance()
                                        dialog.showInActivity(this)
                                        dialog.title("您拒绝了相机/相册权限，如需完整体验请重新赋予权限")
                                        dialog.enterText("去设置")
                                        dialog.cancelText("取消")
                                        dialog.setOnClick { code ->
                                            when(code){
                                                // Code 0 opens the app's system settings page; any
                                                // exception from that launch is swallowed.
                                                0 -> {
                                                    try {
                                                        PermissionUtils.launchAppDetailsSettings()
                                                    } catch (_: Exception) { }
                                                }
                                                else -> {}
                                            }
                                        }
                                    }
                                }

                        },
                        *permissions
                    )
                }
            }

            binding.addressLayout.visible()//显示出生地输入框
            binding.addressLayoutLine.visible()//显示出生地输入框横线
            binding.toolbarLayout.commonBack?.visible()
            binding.toolbarLayout.commonTitle?.text = "个人信息"
            binding.toolbarLayout.commonRightTv?.visible()
            binding.toolbarLayout.commonRightTv?.text = "提交"
            // If sex still reads as unknown, the sex dialog is reopened instead of submitting.
            binding.toolbarLayout.commonRightTv?.singleClickListener {
                val sexText = binding.registerSex?.text?.toString()
                if (sexText == "未知") {
                    showShortMsg("请选择性别")
                    binding.registerSex.performClick()
                } else {
                    updateUserInfo()
                }
            }
            binding.imgLayout?.visible()//显示头像框
            binding.registerCodeLayout?.gone()//隐藏推荐码框
            binding.enter.gone()//隐藏提交按钮

            binding.imageHead?.loadAvatar(mineBean?.photoURL?.fullImageUrl())
            // Display rule: "0" shows unknown, "1" shows male, and any other non-empty code shows
            // female.
            if (!TextUtils.isEmpty(mineBean?.sex)) {
                // 性别，1=男；2=女
                sex = mineBean?.sex
                binding.registerSex.setTextColor(Color.parseColor("#333333"))
                if (sex == "0") {
                    binding.registerSex.text = "未知"
                } else if (sex == "1") {
                    binding.registerSex.text = "男"
                } else {
                    binding.registerSex.text = "女"
                }
            }

            // An empty or unknown sex hides the back arrow, which matches the check in
            // onBackPressed.
            if (TextUtils.isEmpty(binding.registerSex.text?.toString())
                || binding.registerSex.text?.toString() == "未知") {
                binding.toolbarLayout.commonBack?.inVisible()//隐藏返回按钮
            }

            if (!TextUtils.isEmpty(mineBean?.nickName)) {
                binding.registerName.setText(mineBean?.nickName ?: "")
                if (!getIS_MASTER()) {
                    // Places the cursor at the end of the pre-filled nickname, but only when the
                    // field stays editable.
                    binding.registerName.setSelection(mineBean?.nickName?.length ?: 0)
                }
            }

            // Rebuilds nsBean from stored strings so submit-time code sees a birthday. The lunar
            // line is displayed only when lunarBirthday is non-empty.
            if (!TextUtils.isEmpty(mineBean?.birthday)) {
                val solarCalendarString = mineBean?.birthday ?: ""
                val lunarCalendarString2 = mineBean?.lunarBirthday.toString()
                nsBean = MyTimeUtils.NSStringBean("", solarCalendarString, "", lunarCalendarString2)
                if (TextUtils.isEmpty(mineBean?.lunarBirthday)) {
                    binding.selectBirthday.text = nsBean?.solarCalendarString
                } else {
                    binding.selectBirthday.text = "${nsBean?.solarCalendarString}\n${nsBean?.lunarCalendarString2}"
                }

                binding.selectBirthday.setTextColor(Color.parseColor("#333333"))
            }

            // Each level is appended only if the previous one exists, giving area, then area、city,
            // then area、city、county. isChangeAddress stays false, so this value is not resent.
            if (!TextUtils.isEmpty(mineBean?.area)) {
                addressStr = "${mineBean?.area}"
                if (!TextUtils.isEmpty(mineBean?.city)) {

                    addressStr = "${mineBean?.area}、${mineBean?.city}"
                    if (!TextUtils.isEmpty(mineBean?.county)) {
                        addressStr = "${mineBean?.area}、${mineBean?.city}、${mineBean?.county}"
                    }
                }
                binding.address.text = addressStr
                binding.address.setTextColor(Color.parseColor("#333333"))
            }

            // Master accounts get a read-only nickname and payee name. imgTempLayout hides while
            // the soft keyboard has a positive height, and aliRootView is hidden, which also stops
            // up() from sending payaccount.
            if (getIS_MASTER()) {
                binding.registerName.isEnabled = false
                binding.registerName.isClickable = false
                binding.registerName.rFocus(false)
                binding.imgLayout.rFocus(true)
                binding.aliNameTv?.text = "${mineBean?.payName}" //支付宝账号姓名
                binding.aliNameLayout?.singleClickListener {
                    showShortMsg("修改提现姓名，请联系您的专属客服")
                }
                binding.aliIdTv?.setText("${mineBean?.payAccount}") //支付宝账号
                //监听输入法弹框事件
                KeyboardUtils.registerSoftInputChangedListener(this, object : KeyboardUtils.OnSoftInputChangedListener {
                    override fun onSoftInputChanged(height: Int) {
                        if (height > 0) {
                            binding.imgTempLayout?.gone()
                        } else {
                            binding.imgTempLayout?.visible()
                        }
                    }
                })
                binding.aliRootView?.gone()
            }
        }
    }

    /**
     * Flattens areaListData into three parallel lists. For a province P with cities C1 (areas a,
     * b) and C2 (no areas), the lists become [P], [[C1, C2]] and [[[a, b], []]], and null names
     * become "".
     */
    fun initAreaBean() {
        for (gradeIndex in areaListData.indices) { //循环遍历第一层下标
            val st: String = (if(areaListData[gradeIndex].name != null) areaListData[gradeIndex].name else "")?: ""
            options1Items.add(st)
        }

        for (gradeIndex in areaListData.indices) { //循环遍历第一层下标

            val firstItems: MutableList<String?> = ArrayList()
            val secondOptionsItems: MutableList<MutableList<String?>> = ArrayList()
            // A missing city list counts as zero cities, but an empty inner list is still added so
            // indices stay aligned with options1Items.
            val s = (areaListData[gradeIndex].city)?.size ?: 0
            for (cityIndex in 0 until s) { //循环遍历二层对应个数
                val stCity: String = (if (areaListData[gradeIndex].city?.get(cityIndex)?.name != null) areaListData[gradeIndex].city?.get(cityIndex)?.name else "") ?: ""

                firstItems.add(stCity)
                val thirdOptionsItemsTwo: MutableList<String?> = ArrayList()
                thirdOptionsItemsTwo.addAll(areaListData[gradeIndex].city?.get(cityIndex)?.area ?: arrayListOf())
                secondOptionsItems.add(thirdOptionsItemsTwo)
            }
            options2Items.add(firstItems)
            options3Items.add(secondOptionsItems)
        }
    }

    /**
     *  生日选择
     */
    private var nsBean: MyTimeUtils.NSStringBean? = null
    private var pvTime: TimePickerView? = null
    /**
     * Builds the act=9 request. For example, changing only sex to female with nickname "Tom" sends
     * val={"sex":"2","nickname":"Tom"}. The nickname is sent whenever it is non-empty, even if
     * unchanged.
     */
    private fun up() {
        // act=9 为修改用户信息，val 为修改项的 JSON 字符串
        val upGoodMap = mutableMapOf<String, String>()

        val nicknameStr: String =
            (if(binding.registerName?.text?.toString()?.trim() != null) binding.registerName.text.toString().trim() else "")

        upGoodMap["act"] = "9"
        val map = mutableMapOf<String, String>()


        if (isChangeSex) {
            map["sex"] = sex ?: ""
        }
        if (isChangeBirthday) {
            map["birthday"] = nsBean?.solarCalendarString ?: ""
        }
        if (isChangeAddress) {
            //修改出生地，用|号分割
            map["area"] = (addressStr ?: "").replace("、", "|")
        }
        if (!nicknameStr.isNullOrEmpty()) {
            map["nickname"] = nicknameStr
        }
        if (!netWorkImagePath.isNullOrEmpty()) {
            map["photourl"] = "$netWorkImagePath"
        }
        val aliRootToCheckView = binding.aliRootView
        // The account is checked and sent only while aliRootView is visible. An empty value is
        // skipped, and Chinese text hides loading, shows a toast and returns without sending a
        // request.
        if (aliRootToCheckView != null && aliRootToCheckView.visibility == View.VISIBLE) {
            //支付宝账号不为空，且不为中文
            val aliIdText =
                if (binding.aliIdTv?.text?.toString()?.trim() != null) binding.aliIdTv?.text?.toString()?.trim() else ""

            if (aliIdText != "") {
                if (aliIdText != "" && !RegularUtils.isChinese(aliIdText!!)) {
                    map["payaccount"] = aliIdText!!
                } else {
                    hideLoading2()
                    showShortMsg("支付宝账号不支持中文")
                    return
                }
            }
        }

        upGoodMap["val"] = GsonUtils.toJson(map)
        vm?.updateUserInfo(upGoodMap)
    }

    /**
     * 提交完善信息
     */
    private fun submit() {
        // Sex and birthday are required and checked in that order; nickname, referer and qudao are
        // added only when present.
        val nickname = binding.registerName?.text?.toString()?.trim()//昵称
        val regLabel = binding.registerCode?.text?.toString() ?: ""//推荐码

        if (sex == null) {
            showShortMsg("性别不可为空")
            return
        }
        if (nsBean == null) {
            showShortMsg("生日不可为空")
            return
        }

        // 性别，1=男；2=女
        val submitMap = hashMapOf(
            "birthday" to "${nsBean?.solarCalendarString ?: ""}",
            "sex" to (sex ?: "0")
        )

        if (!nickname.isNullOrEmpty()) {
            submitMap["nickname"] = nickname
        }
        if (regLabel.isNotEmpty()) {
            submitMap["referer"] = regLabel
        }
        // Non-null once any channel chip was tapped; that is the only place channelValue is set.
        if (channelValue != null) {
            submitMap["qudao"] = channelValue.toString()
        }
        vm?.completeRegister(submitMap)
    }

    /**
     * Filled once from area.json on the first address click; the isChange flags below decide which
     * fields up() sends.
     */
    var areaListData = arrayListOf<CitysBean>()
    var isChangeSex = false
    var isChangeBirthday = false
    var isChangeAddress = false

    /**
     * lateinit, guarded by isInitialized in the address click handler.
     */
    private lateinit var pvOptions: OptionsPickerView<String?>
    var options1Items: MutableList<String?> = arrayListOf() //一级列表数据
    var options2Items: MutableList<MutableList<String?>> = arrayListOf() //二级列表数据
    var options3Items: MutableList<MutableList<MutableList<String?>>> = arrayListOf() //三级列表数据

    //注销输入法弹框监听
    override fun onDestroy() {
        super.onDestroy()
        try {
            // Runs in every mode, although the listener is registered only for master accounts in
            // edit mode; any exception is swallowed.
            KeyboardUtils.unregisterSoftInputChangedListener(window)
        } catch (e: java.lang.Exception) {}
    }

    /**
     * 修改信息
     */
    private fun updateUserInfo() {
        // With a picked image, the upload runs first with argument "2" and its observer calls
        // up(). Otherwise up() runs directly. Loading is shown on both paths and hidden by
        // initObserver or by up()'s early return.
        if (imagePath != null) {
            showLoading2()
            imageUploadViewModel.uploadImage(File(imagePath ?: ""), "2")
        } else {
            //更新用户信息
            showLoading2()
            up()
        }

    }

    /**
     * 是否是修改用户信息
     */
    private fun isUpdateInfo(): Boolean {
        // Edit mode is defined solely by a MineBean having arrived in the intent.
        return mineBean != null
    }

    override fun onBackPressed() {
        // In edit mode, an unknown sex blocks leaving and reopens the sex dialog.
        if (isUpdateInfo()) {
            if (binding.registerSex?.text?.toString() == "未知") {
                showShortMsg("请选择性别并提交")
                binding.registerSex.performClick()
                return
            }
        }
        // Back always starts MainActivity instead of calling super, so this handler does not
        // finish the activity itself.
        ActivityUtils.startActivity(Intent(this, MainActivity::class.java))
    }
}
