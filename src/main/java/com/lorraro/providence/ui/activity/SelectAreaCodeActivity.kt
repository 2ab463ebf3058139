/*
 * Lets the user pick an area code and returns it to the calling screen. `fetchData` asks
 * `LoginViewModel` for area data. The observer appends each received `areaListBean` list to the
 * adapter and ends load-more. A tap on an item with a non-null code sets the result to
 * `MyConstants.RESULT_CODE`, with the code under "AREA_CODE", and finishes.
 */
package com.lorraro.providence.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.adapter.SelectAreaCodeAdapter
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.entity.AreaListBean
import com.lorraro.providence.ext.isLinearLayoutManager
import com.lorraro.providence.mvvm.vm.LoginViewModel

class SelectAreaCodeActivity : BaseVmActivity<LoginViewModel>() {

  private var adapter: SelectAreaCodeAdapter? = null

  override fun onCreateV(savedInstanceState: Bundle?) {
    adapter = SelectAreaCodeAdapter()
    findViewById<RecyclerView>(R.id.recycleView).apply {
      isLinearLayoutManager(this@SelectAreaCodeActivity)
      // Inside `apply`, a plain `adapter` means the `RecyclerView`'s own property. The activity
      // field therefore has to be qualified with `this@SelectAreaCodeActivity`.
      adapter = this@SelectAreaCodeActivity.adapter
    }

    // The lambda's `adapter` parameter shadows the field. A non-`AreaListBean` item or a null code
    // leaves the screen open with no result.
    adapter?.setOnItemClickListener { adapter, view, position ->
      val item = adapter.data[position]
      if (item is AreaListBean) {
        val code = item.code
        code?.let {
          val intent = Intent()
          intent.putExtra("AREA_CODE", it)
          //finish
          setResult(MyConstants.RESULT_CODE, intent)
          ActivityUtils.finishActivity(this, true)
        }
      }
    }
  }

  override fun createVm(): LoginViewModel = LoginViewModel()

  override fun getLayoutId(): Int = R.layout.activity_select_area_code

  override fun initToolbar() {
    super.initToolbar()
    findViewById<TextView>(R.id.commonTitle).setText(R.string.title_area)
  }

  override fun initViews() {

  }

  override fun fetchData() {
    vm?.getAreaData()
  }

  override fun initObserver() {
    super.initObserver()
    vm?.liveData?.observe(this, Observer { model ->
      model?.areaListBean?.let { list ->
        LogUtils.eTag("地理位置：", GsonUtils.toJson(model))
        // `addData` appends rather than replaces, so each emission adds its rows after any already
        // shown.
        adapter?.addData(list as ArrayList<AreaListBean>)
        // Marks load-more as finished, so the list asks for no further pages after this data.
        adapter?.loadMoreModule?.loadMoreEnd()
      }
    })
  }
}
