/*
 * Shows the home screen as an Epoxy list. fetchData puts a loading placeholder over the refresh
 * layout and asks HomeViewModel for home data. The observer set up in initObserver then hides the
 * placeholder, ends pull-to-refresh, flags the first and last master entries, groups menu items
 * into rows of four and passes it all to EWHomeController. Clicks come back from the controller
 * through one listener. Every handler except the banner one stops when needLoginIISuccessCallback
 * returns true; the others open screens, delegate to EWMainActivity or write the global
 * MyConstants.PAY_CHANNEL first.
 */
package com.torvibex.app.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.torvibex.app.MyConstants
import com.torvibex.app.R
import com.torvibex.app.base.BaseVmFragment
import com.torvibex.app.entity.EWBannerBean
import com.torvibex.app.entity.EWHomeMenuBean
import com.torvibex.app.entity.EWHomeMenuListBean
import com.torvibex.app.entity.EWMasterItemBean
import com.torvibex.app.entity.EWReviewItemBean
import com.torvibex.app.epoxy.controller.EWHomeController
import com.torvibex.app.ext.gone
import com.torvibex.app.ext.inVisible
import com.torvibex.app.ext.needLoginIISuccessCallback
import com.torvibex.app.ext.startMasterActivity
import com.torvibex.app.ext.startMasterComeInActivity
import com.torvibex.app.ext.startPreChatActivity
import com.torvibex.app.mvvm.vm.HomeViewModel
import com.torvibex.app.ui.activity.EWMainActivity
import com.torvibex.app.view.MyEpoxyRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 主页
 */
class EWHomeFragment : BaseVmFragment<HomeViewModel>(){
    /**
     * Shows the placeholder before requesting, because only the liveData observer hides it, and
     * only once a non-null ewHomeDataBean arrives.
     */
    override fun fetchData() {
        val layout = requireView().findViewById<SmartRefreshLayout>(R.id.mLlMainLayout)
        showViewLoadSir(layout)
        getHomeData()
    }

    private fun getHomeData() {
        val map = HashMap<String, String>()
        // The request map is always empty here; results come back asynchronously through
        // vm.liveData, not as a return value.
        vm?.getEWHomeData(map)
    }

    /**
     * Created once, on first use, so the model building and the data setters in initObserver all
     * act on the same controller the RecyclerView is bound to.
     */
    val controller: EWHomeController by lazy { EWHomeController() }

    override fun onCreateV(savedInstanceState: Bundle?) {
        initView()
        val epoxyRv = requireView().findViewById<MyEpoxyRecyclerView>(R.id.recycleView)
        // Binds the controller before any data arrives, so the list starts empty and rebuilds when
        // the observer pushes data.
        epoxyRv.setControllerAndBuildModels(controller)
        controller.setOnEWHomeViewClickListener(object :EWHomeController.OnEWHomeViewClickListener{
            override fun topViewIndexItemClick(index: Int) {
                // A true result means the user is sent to log in, so the click is dropped.
                if (needLoginIISuccessCallback()){
                    return
                }
                // Positions 0 and 1 open the pre-chat screen with mode "0" or "1"; position 2
                // opens the master sign-up screen; any other index does nothing.
                when(index){
                    0 ->{//我要提问
                        startPreChatActivity(mActivity,"0")
                    }
                    1 ->{//接受提问
                        startPreChatActivity(mActivity,"1")
                    }
                    2 ->{//大师入驻
                        startMasterComeInActivity()
                    }
                }
            }

            override fun bannerItemClick(bean: EWBannerBean) {
                // The return value is ignored, so a banner click only runs the login check and
                // opens nothing itself.
                needLoginIISuccessCallback()
            }

            override fun menuItemClick(bean: EWHomeMenuBean) {
                if (needLoginIISuccessCallback()){
                    return
                }
                // Writes the global channel before navigating, so code read later during the flow
                // sees "app-recocategory" and not a stale value.
                MyConstants.PAY_CHANNEL = "app-recocategory"
                (mActivity as EWMainActivity).goMasterList(bean)
            }

            override fun goMasterList() {
                if (needLoginIISuccessCallback()){
                    return
                }
                (mActivity as EWMainActivity).goMasterListWithNothing()
            }

            override fun goMasterDetails(bean: EWMasterItemBean) {
                if (needLoginIISuccessCallback()){
                    return
                }
                // Unlike the other handlers, this one leaves MyConstants.PAY_CHANNEL at whatever
                // value an earlier click set.
                startMasterActivity(mActivity,bean.UID.toString())
            }

            override fun goMasterEvaluate(bean: EWReviewItemBean) {
                if (needLoginIISuccessCallback()){
                    return
                }
                MyConstants.PAY_CHANNEL = "app-home-reviews"
                startMasterActivity(mActivity,bean.UID.toString())
            }
        })
        // 设置下来刷新事件
        val layout = requireView().findViewById<SmartRefreshLayout>(R.id.mLlMainLayout)
        // Refresh only re-sends the request; the spinner is stopped by finishRefresh in the
        // observer when new data lands.
        layout?.setOnRefreshListener {
            getHomeData()
        }
        // 设置上拉加载事件
        val loadLayout = requireView().findViewById<SmartRefreshLayout>(R.id.mLlMainLayout)
        // Ends the load-more gesture at once without requesting anything, so the home list never
        // grows past the first response.
        loadLayout?.setOnLoadMoreListener {
            requireView().findViewById<SmartRefreshLayout>(R.id.mLlMainLayout).finishLoadMore()
        }
    }

    /**
     * Hides the toolbar divider and the back button (inVisible, so it still keeps its space)
     * before setting the title.
     */
    private fun initView() {
        requireView().findViewById<View>(R.id.toolbarLine)?.gone()
        requireView().findViewById<FrameLayout>(R.id.commonBack)?.inVisible()
        sTitle("易问君")
    }

    override fun onShow(show: Boolean) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ew_home
    }

    override fun createVm(): HomeViewModel {
        return HomeViewModel()
    }

    override fun initObserver() {
        super.initObserver()
        // Observes with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        vm?.liveData?.observe(this,object : Observer<HomeViewModel.HomeUiModel>{
            override fun onChanged(t: HomeViewModel.HomeUiModel?) {
                t?.let { homeUiModel->
                    homeUiModel.ewHomeDataBean?.let {
                        // Responses without ewHomeDataBean are ignored entirely, which leaves the
                        // placeholder and the refresh spinner showing.
                        hideViewLoadSir()
                        val layout = requireView().findViewById<SmartRefreshLayout>(R.id.mLlMainLayout)
                        layout?.finishRefresh()
                        //计算 大师列表 返回的 数据还有几个已经创建（可以理解为  大师列表数据里面的第一个数据 和 最后一个数据）
                        if (it.master?.list?.isNotEmpty() == true){
                            // Sets flags on the list items in place; with a single master, that
                            // item gets both firstItem and lastItem set to 1.
                            it.master?.list?.forEachIndexed { index, any ->
                                val bean = any
                                if (index == 0){
                                    bean.firstItem = 1
                                }
                                if (index == it.master?.list?.size!! -1){
                                    bean.lastItem = 1
                                }
                            }
                        }
                        //计算 菜单列表 创建的列表中占位（可以理解为  有几行 ， 主要是用于计算 底边的圆角）
                        controller.setEWHomeDetails(it)
                        // Menu rows are rebuilt from scratch on every update; if items is empty or
                        // null, setMenuList is skipped and the controller keeps its previous rows.
                        val menuList = ArrayList<EWHomeMenuListBean>()
                        if (it.items?.isNotEmpty() == true){
                            // Example: 10 items gives 2 full rows and a remainder of 2; 8 items
                            // gives 2 rows and no remainder; 3 items gives 0 full rows.
                            val totalMenuLine = it.items?.size!! / 4
                            val remainderLine = it.items?.size!! % 4
                            //避免 没数据的时候   界面啥都不显示
                            if (totalMenuLine == 0){
                                //如果上面的行数 等于0 说明其下面的小于4个
                                val ewHomeMenuListBean = EWHomeMenuListBean()
                                // Fewer than four items: they all go in one row flagged both first
                                // and last, e.g. 3 items become one row of 3.
                                val listTmp = ArrayList<EWHomeMenuBean>()
                                it.items?.forEach { nnt ->
                                    listTmp.add(nnt)
                                }
                                ewHomeMenuListBean.list = listTmp
                                ewHomeMenuListBean.firstItem = 1
                                ewHomeMenuListBean.lastItem = 1
                                menuList.add(ewHomeMenuListBean)
                            }else{
                                for (line in 0 .. totalMenuLine - 1){
                                    val ewHomeMenuListBean = EWHomeMenuListBean()
                                    val listTmp = ArrayList<EWHomeMenuBean>()
                                    // Indices line*4 to line*4+3 stay below totalMenuLine*4, so
                                    // these get calls never go past the end of the list.
                                    it.items?.get(line * 4) ?.let { menuBean ->
                                        listTmp.add(menuBean)
                                    }
                                    it.items?.get(line * 4 + 1) ?.let { menuBean ->
                                        listTmp.add(menuBean)
                                    }
                                    it.items?.get(line * 4 + 2) ?.let { menuBean ->
                                        listTmp.add(menuBean)
                                    }
                                    it.items?.get(line * 4 + 3) ?.let { menuBean ->
                                        listTmp.add(menuBean)
                                    }
                                    ewHomeMenuListBean.list = listTmp
                                    ewHomeMenuListBean.firstItem = if (line == 0) 1 else 0
                                    // With 8 items the second row is last; with 10 it is not,
                                    // because a partial row follows.
                                    ewHomeMenuListBean.lastItem = if (remainderLine <= 0 && line == totalMenuLine - 1) 1 else 0
                                    menuList.add(ewHomeMenuListBean)
                                }
                                // 如果下面还有数据 说明最后一排 不足4个
                                if (remainderLine != 0){
                                    val ewHomeMenuListBean = EWHomeMenuListBean()
                                    val listTmp = ArrayList<EWHomeMenuBean>()
                                    // Collects the leftover items from index totalMenuLine*4
                                    // onward, e.g. items 8 and 9 out of 10, into a final row
                                    // flagged only as last.
                                    it.items?.forEachIndexed { index, menuBean ->
                                        if (index >= totalMenuLine * 4){
                                            listTmp.add(menuBean)
                                        }
                                    }
                                    ewHomeMenuListBean.list = listTmp
                                    ewHomeMenuListBean.firstItem = 0
                                    ewHomeMenuListBean.lastItem = 1
                                    menuList.add(ewHomeMenuListBean)
                                }
                            }
                            // Sent after setEWHomeDetails, so the controller already holds the
                            // rest of the home data when it gets the menu rows.
                            controller.setMenuList(menuList)
                        }
                    }
                }
            }

        })
    }

}
