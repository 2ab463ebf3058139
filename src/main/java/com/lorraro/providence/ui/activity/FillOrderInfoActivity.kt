/*
 * Collects sex, birthday and birthplace for an order and posts them through OrderViewModel. On
 * start it reads the order id from the intent, restores any earlier answers from a cached HXUser
 * record holding FillOrderInfoBean JSON, and wires listeners that restyle the submit button.
 * Submitting checks the three selections, builds a string map and calls postFillOrderInfo. When
 * the view model's liveData emits, the current answers are cached again and the screen closes.
 * Back and the toolbar back button show a dialog instead of leaving.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityFillOrderInfoBinding
import com.lorraro.providence.db.db.save
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.entity.CitysBean
import com.lorraro.providence.entity.FillOrderInfoBean
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getG_NICKNAME
import com.lorraro.providence.ext.grayButtonBackground
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.priButtonBackground
import com.lorraro.providence.ext.rFocus
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.textChange
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.OrderViewModel
import com.lorraro.providence.util.HXUser
import com.lorraro.providence.util.MyTimeUtils
import com.lorraro.providence.util.findHxUserFirstData
import java.util.HashMap

//填写性别 生日 出生地
class FillOrderInfoActivity : BaseVmActivity<OrderViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_fill_order_info
    /**
     * Assigned only in the setContentView override below; reading it before that runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityFillOrderInfoBinding
    /**
     * Ignores the layout resource id and inflates the view binding instead; the binding root goes
     * to the View overload, so this override does not call itself again.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityFillOrderInfoBinding.inflate(layoutInflater);
        setContentView(binding.root)
    }

    override fun createVm(): OrderViewModel {
        return OrderViewModel()
    }

    private var doid = ""
    private var nickNameStr = ""
    /**
     * These three selections stay null until chosen or restored by fillOrderInfo; check() and the
     * submit handler treat null as "not chosen". For sex, "1" shows as 男 and "2" as 女.
     */
    var sexStr: String? = null
    var nsBean: MyTimeUtils.NSStringBean? = null
    var addressStr: String? = null
    override fun initToolbar() {
        super.initToolbar()
        binding.toolbarLayout.commonBack?.setOnClickListener {
            exitThis()
        }
    }

    override fun initViews() {


        // A missing "ID" extra becomes an empty string, which is still sent as "doid".
        doid = intent.getStringExtra("ID").orEmpty()

        sTitle("填写信息")
        fillOrderInfo()
        // Runs after fillOrderInfo, so restored selections already light the button on first
        // display.
        check();
        binding.content.textChange({ str->
            binding.inputNum.text = ("${str.length}/300")
            check()
        });
        binding.nickName.textChange({ str->
            nickNameStr = str
            check()
        });
        binding.nickName.rFocus(true)
        binding.nickName.gone()

        binding.sex.setOnClickListener(SexClickListener(this))//选择性别

        binding.birthday.setOnClickListener(BirthdayClickListener(this))

        binding.address.singleClickListener(block = AddressClickAction(this))


        // Checks sex, then birthday, then birthplace; the first missing one shows a message,
        // reopens its picker through performClick and stops without posting.
        binding.enter.singleClickListener {
            val nickName = binding.nickName.text?.toString()?.trim().orEmpty()
            if (sexStr == null) {
                showShortMsg("请选择性别")
                binding.sex.performClick()
                return@singleClickListener
            }
            if (nsBean == null) {
                showShortMsg("请选择生日")
                binding.birthday.performClick()
                return@singleClickListener
            }
            if (addressStr == null) {
                binding.address.performClick()
                showShortMsg("请选择出生地")
                return@singleClickListener
            }
            // Only the solar calendar text is sent; the lunar text is used just for display.
            val birthdayStr = nsBean?.solarCalendarString.orEmpty()
            val map =
                HashMap<String, String>().apply {
                    put("doid", doid)
                    // The name sent comes from getG_NICKNAME, not from the nickName field typed on
                    // this screen.
                    put("doname", getG_NICKNAME())
                    put("sex", sexStr ?: "0")
                    put("birthday", birthdayStr.orEmpty())
                    put("birth_address", addressStr.orEmpty())
                }

            vm?.postFillOrderInfo(map);
        }

        // 让内容输入框自己处理滑动，不被外层滚动容器拦截
        binding.content.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Handing interception back on ACTION_UP lets the outer container scroll again on the
            // next gesture; returning false keeps the EditText's own touch handling.
            if (event.action == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
        KeyboardUtils.registerSoftInputChangedListener(
            this
        ) { height: Int ->
            val layoutParams =
                binding.enter.layoutParams as ViewGroup.MarginLayoutParams
            // A positive height means the keyboard is showing, so the button moves close to it.
            // When the keyboard hides, the button returns to 38dp and takes focus, which takes
            // focus away from the text fields.
            if (height > 0) {
                layoutParams.bottomMargin = getDp(5)
            } else {
                layoutParams.bottomMargin = getDp(38)
                binding.enter.rFocus(true)
            }
            binding.enter.layoutParams = layoutParams
        }


    }

    var canNotScroll = false

    /**
     * True hides the divider views v2 to v4 and false shows them again.
     */
    private fun gone(canNotScroll: Boolean) {
        if (canNotScroll) {
            binding.v2.gone()
            binding.v3.gone()
            binding.v4.gone()
        } else {
            binding.v2.visible()
            binding.v3.visible()
            binding.v4.visible()
        }
    }


    /**
     * Only shows a dialog titled "请完善信息" with an empty click handler and the cancel button hidden.
     * Nothing here calls finish, so back presses keep the user on this screen.
     */
    private fun exitThis() {
        val dialog = CommonDialog.getInstance()
        dialog.showInActivity(this)
        dialog.title("请完善信息").setOnClick { }.cancleGone()
    }

    override fun initObserver() {
        super.initObserver()
        // Any emitted value, whatever it holds, caches the answers and then closes the activity.
        vm?.liveData?.observe(this, Observer {
            saveOrderUserInfo()
            finish()
        })
    }

    override fun onBackPressed() {
        exitThis()
    }

    fun check() {
        var nickName = binding.content.text?.toString()?.trim().orEmpty()
        // The trimmed text is replaced by a constant, so the button colour depends only on whether
        // the three selections are non-null.
        nickName = "123"
        if (!TextUtils.isEmpty(nickName) && sexStr != null && nsBean != null && addressStr != null)
            binding.enter.priButtonBackground()
        else binding.enter.grayButtonBackground()
    }

    /**
     * 缓存信息台来的 如果有
     */
    private fun fillOrderInfo() {
        val huser: HXUser? = findHxUserFirstData("FillOrderInfoBean")
        // Stops when there is no cached record or its name, which holds the JSON, is empty.
        if (!(huser != null && !TextUtils.isEmpty(huser?.name))) return;
        val json = huser?.name.orEmpty()
        if (json == "") return;
        // Each field is restored only when non-empty. A sex code other than "1" or "2" is kept,
        // but the label is left unchanged.
        val bean = GsonUtils.fromJson(json, FillOrderInfoBean::class.java)
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.nickNameStr)) {
                nickNameStr = bean.nickNameStr.orEmpty()
                binding.nickName.setText(nickNameStr)
            }
            if (!TextUtils.isEmpty(bean.sexStr)) {
                sexStr = bean.sexStr
                when (sexStr) {
                    "1" -> {
                        binding.sex.setText("男")
                    }
                    "2" -> {
                        binding.sex.setText("女")
                    }
                }
            }
            if (bean.nsBean != null) {
                nsBean = bean.nsBean;//农历 阳历 出生时间文本和出生时间
                if (nsBean != null) {
                    // The label is set only when both texts exist, with solar on the first line
                    // and lunar on the second.
                    if (!TextUtils.isEmpty(nsBean?.solarCalendarString) && !TextUtils.isEmpty(
                            nsBean?.lunarCalendarString2
                        )
                    ) {
                        binding.birthday.text =
                            nsBean?.solarCalendarString.toString() + "\n" + nsBean?.lunarCalendarString2
                    }
                }
            }
            if (!TextUtils.isEmpty(bean.addressStr)) {
                addressStr = bean.addressStr
                binding.address.text = addressStr
            }
        }

    }

    /**
     * Writes the current answers, nulls included, as JSON into an HXUser whose uid is the
     * lowercased key "fillorderinfobean".
     */
    fun saveOrderUserInfo() {
        val fillOrderInfoBean = FillOrderInfoBean()
        fillOrderInfoBean.nickNameStr = nickNameStr
        fillOrderInfoBean.sexStr = sexStr
        fillOrderInfoBean.nsBean = nsBean;//农历 阳历 出生时间文本和出生时间
        fillOrderInfoBean.addressStr = addressStr
        val hxUser = HXUser().apply {
            uid = "FillOrderInfoBean".lowercase()
            name = GsonUtils.toJson(fillOrderInfoBean)
        }
        hxUser.save();
    }

    var areaListData = ArrayList<CitysBean>()
    /**
     * Builds three parallel lists for a three-level picker: options1Items[i] holds a province
     * name, options2Items[i][j] a city name, and options3Items[i][j] that city's areas. For
     * example, a province with two cities, the first having three areas, adds a two-item city list
     * and an entry whose first element has size 3. The lists are appended to and never cleared, so
     * a second call duplicates every entry. Null names become "".
     */
    fun initAreaBean() {
        for (bean: CitysBean in areaListData) {
            options1Items.add(bean.name ?: "");
        }
        for (i: Int in 0 until areaListData.size) {
            val cityList = ArrayList<String>()//该省的城市列表（第二级）
            val province_AreaList =
                ArrayList<MutableList<String>>()//该省的所有地区列表（第三极）
            for (j: Int in 0 until (areaListData[i].city?.size ?: 0)) {
                val cityName = areaListData[i]?.city?.get(j)?.name ?: "";
                cityList.add(cityName);//添加城市
                val city_AreaList = ArrayList<String>();//该城市的所有地区列表
                val areaArray: MutableList<String> = areaListData[i]?.city?.get(j)?.area ?: mutableListOf();
                city_AreaList.addAll(areaArray);
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            options2Items.add(cityList)
            options3Items.add(province_AreaList)
        }
    }

    var options1Items: MutableList<String> = ArrayList();
    var options2Items: MutableList<MutableList<String>> = ArrayList();
    var options3Items: MutableList<MutableList<MutableList<String>>> = ArrayList();
    var pvOptions: OptionsPickerView<String>? = null
    override fun fetchData() {

    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    override fun needUseSoftInput(): Boolean = true

    /**
     * Decides whether the field has text to scroll. For example, a layout height of 500 with 300px
     * visible gives a difference of 200, and scrollY 0 returns true because 0 < 199. A difference
     * of 1 with scrollY 0 returns false, and so does any content shorter than the view, such as a
     * difference of -100.
     */
    private fun canVerticalScroll(editText: EditText): Boolean {
        //滚动的距离
        val scrollY = editText.scrollY
        //控件内容的总高度
        val scrollRange = editText.layout.height
        //控件实际显示的高度
        val scrollExtent =
            (editText.height - editText.compoundPaddingTop
                    - editText.compoundPaddingBottom)
        //控件内容总高度与实际显示高度的差值
        val scrollDifference = scrollRange - scrollExtent
        // Content that exactly fills the visible height has nothing to scroll.
        if (scrollDifference == 0) {
            return false
        }
        return scrollY > 0 || scrollY < scrollDifference - 1
    }

    var pvTime: TimePickerView? = null

    private var contentHasF = false
}
