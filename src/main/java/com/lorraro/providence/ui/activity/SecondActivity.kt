/*
 * Screen whose only action is on the `kkk` image. Each tap calls `MainViewModel.loadData` and then
 * observes `liveData` with a handler that does nothing with the values. Every other override is
 * empty or just calls its super method.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.mvvm.vm.MainViewModel

class SecondActivity : BaseVmActivity<MainViewModel>() {

  override fun onCreateV(savedInstanceState: Bundle?) {
  }

  override fun createVm(): MainViewModel = MainViewModel()

  override fun getLayoutId(): Int = R.layout.activity_second

  override fun initViews() {
    findViewById<ImageView>(R.id.kkk).setOnClickListener {
      getData()
    }
  }

  override fun initObserver() {

  }

  override fun fetchData() {

  }

  override fun onBackPressed() {
    super.onBackPressed()
  }

  override fun onNetworkConnect() {
    super.onNetworkConnect()
  }

  override fun onNetworkDisConnect() {
    super.onNetworkDisConnect()
  }

  private fun getData() {
    // The load starts before the observer is attached. A `LiveData` observer still receives the
    // latest value once this activity is active.
    vm?.loadData()
    vm?.liveData?.observe(this, Observer {

    })
  }
}
