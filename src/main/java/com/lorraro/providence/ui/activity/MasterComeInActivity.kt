package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.bigkoo.pickerview.view.OptionsPickerView
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.entity.CitysBean
import com.lorraro.providence.entity.MasterComeInBean
import com.lorraro.providence.mvvm.vm.MineViewModel

class MasterComeInActivity : BaseVmActivity<MineViewModel>() {

    override fun createVm(): MineViewModel {
        return MineViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_master_come_in
    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    override fun needUseSoftInput() = true

    var addressStr: String? = null
    private var pvOptions: OptionsPickerView<String>? = null
    var onlypartner: String? = null
    private var pvOnlypartnerOptions: OptionsPickerView<String>? = null
    var sxStr: String? = null
    private var pvSxOptions: OptionsPickerView<String>? = null
    var fulltime: String? = null
    private var pvFulltimeOptions: OptionsPickerView<String>? = null
    private var masterComeInBean: MasterComeInBean? = null
    private var protocolSelect: Boolean = false
    lateinit var inf: LayoutInflater

    override fun initViews() {
        sTitle("老师招募")
    }

    var areaListData = ArrayList<CitysBean>()
    var options1Items: MutableList<String> = java.util.ArrayList()
    var options2Items: MutableList<MutableList<String>> = java.util.ArrayList()
    var options3Items: MutableList<MutableList<MutableList<String>>> =
        java.util.ArrayList()
    var symbol = "、"
    var selectQaIndex = -1

    //处理地区数据
    private fun initAreaBean() {
        for (citysBean in areaListData) {
            // A null name becomes "" instead of being skipped, so each position still lines up
            // with its index in areaListData.
            options1Items.add(citysBean.name ?: "")
        }
        for (i in areaListData.indices) {
            val options2Item = ArrayList<String>()
            val options3Item = ArrayList<MutableList<String>>()
            val city = areaListData[i].city
            // A null city list still adds an empty row at index i, keeping the second and third
            // levels aligned with the first.
            for (j in 0 until (city?.size ?: 0)) {
                options2Item.add(areaListData[i].city?.get(j)?.name ?: "")
                val options3Item2 = ArrayList<String>()
                // A null area list adds an empty third-level list for this city instead of
                // skipping it.
                val area = areaListData[i].city?.get(j)?.area ?: java.util.ArrayList()
                options3Item2.addAll(area)
                options3Item.add(options3Item2)
            }
            options2Items.add(options2Item)
            options3Items.add(options3Item)
        }

    }


    override fun initObserver() {
        super.initObserver()
    }

    override fun fetchData() {
    }

}
