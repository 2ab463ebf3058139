/*
 * Shows a pull-to-refresh, load-more list of orders and lets the user grab one. `refresh` and
 * `load` send the page number to `MineViewModel.getRobOrderList`. A tap on an order calls
 * `controller.myblock`, which posts that order's UID through `postRobOrder`. One `liveData`
 * observer handles both kinds of result. It fills the list and prompt from `robOrderListBean`, and
 * for `robOrderSuccessBean` it shows a dialog that can open a chat.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityRobOrderBinding
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.epoxy.controller.RobOrderController
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.startChatActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.MineViewModel

class RobOrderActivity : BaseVmActivity<MineViewModel>() {

  val controller: RobOrderController by lazy { RobOrderController() }
  /**
   * Holds the page most recently requested, not the last one received. `load` increments it before
   * sending, and the observer compares it with `listBean.pages` and with 1.
   */
  var page = 1
  override fun onCreateV(savedInstanceState: Bundle?) {

  }

  override fun createVm(): MineViewModel = MineViewModel()

  override fun getLayoutId(): Int = R.layout.activity_rob_order

  private lateinit var binding: ActivityRobOrderBinding

  override fun setContentView(@LayoutRes layoutResID: Int) {
    binding = ActivityRobOrderBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }

  override fun initViews() {
    binding.recyclerView.setControllerAndBuildModels(controller)
    controller.setRefreshLayout(binding.smartRefreshLayout)

    // The bean is passed to `myblock`, and its UID is posted under "uid". A null bean or UID sends
    // an empty string. The outcome comes back as `robOrderSuccessBean` in `initObserver`.
    controller.myblock = {

      val robOrderBean = it
      val postMap: HashMap<String, String> = HashMap()
      postMap["uid"] = robOrderBean?.UID ?: ""
      this.vm?.postRobOrder(postMap)
    }

    binding.smartRefreshLayout.setOnRefreshListener {
      refresh()
    }
    binding.smartRefreshLayout.setOnLoadMoreListener {
      load()
    }
    refresh()

    showViewLoadSir(binding.smartRefreshLayout)
  }

  override fun fetchData() {
  }

  private fun refresh() {
    // Zero is set so that `load`'s increment requests page 1. For example, after pages 1 to 3 have
    // loaded, a pull-to-refresh sends p=1.
    page = 0
    load()
  }

  private fun load() {
    page++
    val postMap = HashMap<String, String>()
    postMap["p"] = page.toString()
    vm?.getRobOrderList(postMap)
  }

  override fun initObserver() {
    super.initObserver()

    vm?.liveData?.observe(this, Observer {
      it.robOrderListBean?.let { listBean ->
        hideViewLoadSir()
        // Passes the requested page and the total page count so the controller can decide whether
        // more pages remain.
        controller.showNoMore(page, listBean.pages)

        if (TextUtils.isEmpty(listBean.prompt)) {
          binding.alertTv?.gone()
        } else {
          binding.alertTv?.visible()
          binding.alertTv?.text = listBean.prompt.toString()
        }

        //数据
        if (page > 1) {
          // A page above 1 means this response is from load-more, so its rows are appended.
          controller.addData(listBean.list)
        } else {
          // Page 1 replaces the list. The scroll to the top is posted so it runs after the
          // recycler view has handled the new data.
          controller.setData(listBean.list)
          binding.recyclerView?.post {
            binding.recyclerView?.scrollToPosition(0)
          }
        }
      }

      //抢单结果
      it.robOrderSuccessBean?.let { resultBean ->

        var title = resultBean.prompt
        // An empty prompt falls back to the built-in success text.
        if (TextUtils.isEmpty(title)) {
          title = "抢单成功！"
        }
        CommonDialog.getInstance().apply {
          showInActivity(this@RobOrderActivity)
          cancleGone()
          cancelable(false)
          enterText("确定")
          title(title.toString())
          // Only a click value of 0 opens the chat with `resultBean.uid`, or with an empty string
          // when that is null.
          setOnClick { which ->
            if (which == 0) {
              this@RobOrderActivity.startChatActivity(this@RobOrderActivity, resultBean.uid ?: "")
            }
          }
        }
      }
    })
  }

  override fun initToolbar() {
    super.initToolbar()
    sTitle("新用户抢单")
  }
}
