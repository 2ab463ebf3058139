/*
 * Provides a screen for adding a new delivery address or editing an existing one. An empty "KEY"
 * extra means add mode; a non-empty one means edit mode, where the view model's detail response
 * fills both the fields and the form. Text watchers and the default switch copy user input into
 * plain fields as it changes. A three-level region picker is built lazily from a bundled JSON file
 * and turned into parallel lists, and its selection is joined into the address label. The toolbar
 * save button checks the fields in order and sends them through createParams to addAddress. A
 * successful result closes the screen.
 */
package com.lorraro.providence.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.reflect.TypeToken
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityAdd2editAddressBinding
import com.lorraro.providence.entity.CitysBean
import com.lorraro.providence.ext.rFocus
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.textChange
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.GoodsViewModel
import com.lorraro.providence.util.JavaAreaUtil

class Add2EditAddressActivity : BaseVmActivity<GoodsViewModel>() {

    private lateinit var binding: ActivityAdd2editAddressBinding

    override fun createVm() = GoodsViewModel()

    override fun getLayoutId() = R.layout.activity_add2edit_address

    override fun onCreateV(savedInstanceState: Bundle?) {}

    override fun fetchData() {}

    override fun needUseSoftInput() = true

    /**
     * Replaces the layout-id path so the view binding is inflated first; every later `binding`
     * access depends on this having run.
     */
    override fun setContentView(layoutResID: Int) {
        binding =
            ActivityAdd2editAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * 省市区数据
     */
    var areaListData = arrayListOf<CitysBean>()
    /**
     * The three option lists are parallel: options2Items[i] holds the cities of province
     * options1Items[i], and options3Items[i][j] holds the areas of city j in that province.
     */
    var options1Items = mutableListOf<String>()
    var options2Items = mutableListOf<MutableList<String>>()
    var options3Items = mutableListOf<MutableList<MutableList<String>>>()

    /**
     * 地址选择器
     */
    lateinit var pvOptions: OptionsPickerView<String>

    /**
     * 构建三级联动的选项数据
     */
    fun initAreaBean() {
        //选项1
        for (i in areaListData.indices) {//遍历省份
            // A null province name becomes an empty string, so province indices still line up with
            // areaListData.
            options1Items.add(areaListData[i].name ?: "")
        }
        //选项2
        for (i in areaListData.indices) {//遍历省份
            val province = mutableListOf<String>()//该省的城市列表（第二级）
            // Collects one area list per city, keeping city index j aligned between options2Items
            // and options3Items.
            val outPriveList = mutableListOf<MutableList<String>>()
            // A province with a null city list gets empty second and third levels instead of being
            // skipped, which keeps the province index aligned.
            for (j in 0 until (areaListData[i].city?.size ?: 0)) {//遍历该省份的所有城市
                //获取该省的城市列表（第二级）
                province.add(areaListData[i].city?.get(j)?.name ?: "")
                //获取区域
                val city = mutableListOf<String>()
                // A null area list gives an empty third level for that city.
                city.addAll(areaListData[i].city?.get(j)?.area ?: mutableListOf())
                //获取省第二集的，市中的区域集
                outPriveList.add(city)
            }

            options2Items.add(province) //获取省城市
            //获取省市区
            options3Items.add(outPriveList)
        }
    }

    /**
     * 收货地址ID
     */
    var said = ""

    /**
     * "收货人姓名",
     */
    var name: String? = null

    /**
     * "手机号码",
     */
    var mobile: String? = null

    /**
     *  "省",
     */
    var province: String? = null

    /**
     * "市",
     */
    var city: String? = null

    /**
     * "县",
     */
    var county: String? = null

    /**
     * "详细地址",
     */
    var address: String? = null

    /**
     * 是否默认地址
     */
    var is_default: String? = "0"

    override fun initViews() {
        // Edit mode is chosen by a non-empty id; isAdd() and createParams() both read `said`
        // later.
        said = intent.getStringExtra("KEY") ?: ""
        if (isAdd()) {//新增
            binding.add2editName.rFocus(true)
            // Shows the keyboard after a 300 ms delay, once the focused field is ready to take
            // input.
            ThreadUtils.runOnUiThreadDelayed({
                KeyboardUtils.showSoftInput(binding.add2editName)
            }, 300)
        } else {//编辑
            val map = hashMapOf<String, String>()
            map["aid"] = said
            // In edit mode the current values arrive asynchronously through initObserver.
            vm?.getAddressDetail(map)
        }

        // 收货人姓名,手机号码
        binding.add2editName?.run {
            // Each watcher mirrors its field into the matching property, and the save check and
            // createParams read these properties, not the views.
            textChange {
                name = it
            }
        }
        binding.add2editPhone?.run {
            textChange {
                mobile = it
            }
        }
        binding.add2editAddressDetail?.run {
            textChange {
                address = it
            }
        }

        binding.add2editAddress?.run {
            singleClickListener {
                // The JSON is parsed and the option lists are built only on the first tap; later
                // taps reuse areaListData.
                if (areaListData.size == 0) {
                    val json = JavaAreaUtil.getJson(
                        "area.json",
                        this@Add2EditAddressActivity
                    ) //读取json文件数据
                    val jsonBean: ArrayList<CitysBean> =
                        GsonUtils.fromJson(
                            json,
                            object : TypeToken<ArrayList<CitysBean>>() {}.type
                        )
                    //获取需要解析的数据
                    areaListData = jsonBean
                    initAreaBean()
                }

                // The picker is created and given its data only once, so later taps show the same
                // instance with its last selection.
                if (!::pvOptions.isInitialized) {
                    pvOptions = OptionsPickerBuilder(
                        this@Add2EditAddressActivity,
                        object : OnOptionsSelectListener {
                            override fun onOptionsSelect(
                                options1: Int,
                                options2: Int,
                                options3: Int,
                                v: View?
                            ) {
                                //返回的分别是三个级别的选中位置
                                val tx = if (options1Items.size > 0) options1Items[options1] else ""
                                // Each level is indexed only when its list is non-empty, and an
                                // empty level gives "" instead of an index error.
                                val tx2 =
                                    if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][options2] else ""
                                val tx3 =
                                    if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][options2].size > 0) options3Items[options1][options2][options3] else ""
                                //省和市同名时（吉林除外）不重复显示省份
                                if (tx == tx2 && tx != "吉林") {
                                    province = ""
                                } else {
                                    province = tx
                                }
                                city = tx2
                                county = tx3
                                // Refreshes the label and sets its tag, which the save check
                                // treats as proof that a region was chosen.
                                jointAddress()
                            }
                        })
                        .setSubmitText("确定")
                        .setCancelText("取消")
                        .setTitleText("选择区域")
                        .setBgColor(16777216)
                        .setContentTextSize(14) //设置滚轮文字大小
                        .setLabels("", "", "")
                        .setCyclic(false, false, false)
                        .setSelectOptions(0, 0, 0) //设置默认选中项
                        .setOutSideCancelable(true)
                        .isDialog(false)
                        .build()

                    pvOptions.setPicker(options1Items, options2Items, options3Items)
                }


                pvOptions.show()

            }
        }

        // > 设置默认地址
        binding.switchAddressDefault?.run {
            // Stores the default flag as the string "1" or "0", which is the form createParams
            // sends.
            setOnCheckedChangeListener { view, isChecked ->
                is_default = if (isChecked) "1" else "0"
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // One observer handles both the detail response (edit mode) and the add or save result.
        vm?.liveData?.observe(this, {
            // > 地址详情
            it.storeAddressDetail?.run {
                // Qualified names are needed because inside `run` the bare names resolve to the
                // detail object's own properties.
                this@Add2EditAddressActivity.name = name
                this@Add2EditAddressActivity.mobile = mobile
                this@Add2EditAddressActivity.province = province
                this@Add2EditAddressActivity.city = city
                this@Add2EditAddressActivity.county = county
                this@Add2EditAddressActivity.address = address
                this@Add2EditAddressActivity.is_default = is_default

                binding.add2editName?.run {
                    // Setting the text also fires the textChange watchers, which write the same
                    // values back into the properties.
                    setText(name.toString())
                }
                binding.add2editPhone?.run {
                    setText(mobile.toString())
                }
                // Builds the region label from the loaded province, city and county and sets the
                // tag, so an edited address passes the region check without opening the picker.
                jointAddress()
                binding.add2editAddressDetail?.run {
                    setText(address.toString())
                }
                if (is_default == "1") {
                    binding.switchAddressDefault?.run {
                        setCheckedImmediatelyNoEvent(true)
                    }
                } else {
                    binding.switchAddressDefault?.run {
                        setCheckedImmediatelyNoEvent(false)
                    }
                }
                binding.add2editName?.run {
                    this.rFocus(true)
                }
                if (!TextUtils.isEmpty(name)) {
                    binding.add2editName?.run {
                        // Puts the cursor after the loaded name. The safe-call fallback handles a
                        // null name.
                        setSelection(name?.length ?: 0)
                    }
                }
                KeyboardUtils.showSoftInput(binding.add2editName)
            }
            // > 添加地址结果
            if (it.addAddressStatus == true) {
                showShortMsg("添加收货地址成功！")
                ActivityUtils.finishActivity(this, true)
            }
        })
    }

    /**
     * 动态拼接地址
     */
    fun jointAddress() {
        // Joins the non-empty parts with "、" and drops the trailing separator. For example,
        // province "A", city "", county "C" gives "A、C". All three empty gives "".
        val sb = StringBuilder()
        if (!TextUtils.isEmpty(province)) {
            sb.append("$province、")
        }
        if (!TextUtils.isEmpty(city)) {
            sb.append("$city、")
        }
        if (!TextUtils.isEmpty(county)) {
            sb.append("$county、")
        }

        if (sb.isNotEmpty() && sb.last() == '、') {
            sb.deleteCharAt(sb.length - 1)
        }

        binding.add2editAddress?.run {
            text = sb.toString()
        }
        // The tag and darker text colour are set only for a non-empty label. An empty result
        // leaves any earlier tag and colour in place.
        if (!TextUtils.isEmpty(sb)) {

            binding.add2editAddress?.run {
                tag = "1"
            }
            binding.add2editAddress?.run {
                setTextColor(Color.parseColor("#333333"))
            }
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        // The title depends on the same empty-id rule used in initViews.
        if (isAdd()) {
            sTitle("添加收货地址")
        } else {
            sTitle("编辑收货地址")
        }
        binding.toolbarLayout.run {
            commonRightTv?.visible()
            commonRightTv?.text = "保存"

            commonRightTv?.singleClickListener {
                // The checks run in a fixed order: name, phone, region, then detail. Each failure
                // shows a message, moves to the field and stops, so only the first missing item is
                // reported.
                if (TextUtils.isEmpty(name)) {
                    showShortMsg("请填写姓名")
                    KeyboardUtils.showSoftInput(binding.add2editName)
                    return@singleClickListener
                }
                if (TextUtils.isEmpty(mobile)) {
                    showShortMsg("请填写手机号")
                    KeyboardUtils.showSoftInput(binding.add2editPhone)
                    return@singleClickListener
                }
                // The region is checked through the label's tag, not the province or city
                // properties, because jointAddress sets the tag only when a non-empty label was
                // produced.
                if (binding.add2editAddress?.tag == null) {
                    showShortMsg("请选择收货地址")
                    // Opens the region picker directly through the label's click handler.
                    binding.add2editAddress?.performClick()
                    return@singleClickListener
                }
                if (TextUtils.isEmpty(address)) {
                    showShortMsg("请填写详细收货地址")
                    KeyboardUtils.showSoftInput(binding.add2editAddressDetail)
                    return@singleClickListener
                }
                var map: HashMap<String, String>? = createParams()
                vm?.addAddress(map as HashMap<String, String>)
            }
        }
    }

    /**
     * 动态创建参数。
     */
    private fun createParams(): HashMap<String, String> {

        // Every key is always present. Null properties are sent as "", and a null default flag is
        // sent as "0".
        val map: HashMap<String, String> = hashMapOf()
        map["name"] = name ?: "" // 收货人姓名
        map["mobile"] = mobile ?: "" // 手机号码
        map["province"] = province ?: ""// 省
        map["city"] = city ?: "" // 市
        map["county"] = county ?: "" // 县
        map["address"] = address ?: "" // 详细地址
        map["default"] = is_default ?: "0"
        // In add mode "aid" is sent as an empty string.
        map["aid"] = said

        return map
    }

    private fun isAdd(): Boolean {
        // Treats both a missing "KEY" extra and an empty one as add mode, because initViews turns
        // null into "".
        return TextUtils.isEmpty(said)
    }
}
