/*
 * Shows a paged list of online classes for one category. The request parameters come from the
 * arguments that instance stores. fetchData resets to page 1 and shows a loading view, and each
 * load-more gesture asks for the next page. Results arrive through the view model's liveData: page
 * 1 replaces the Epoxy controller's data and scrolls to the top, while later pages are appended. A
 * fragment created for the user's own classes calls a separate endpoint with the user type added.
 */
package com.lorraro.providence.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmFragment
import com.lorraro.providence.databinding.FragmentOnlineListBinding
import com.lorraro.providence.epoxy.controller.OnLineListController
import com.lorraro.providence.ext.G_UTYPE
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.startOnLineVideoDetailActivity
import com.lorraro.providence.mvvm.vm.EClassViewModel
import java.util.HashMap

class OnLineListFragment : BaseVmFragment<EClassViewModel>() {

    private lateinit var binding: FragmentOnlineListBinding

    val controller: OnLineListController by lazy { OnLineListController() }
    /**
     * Null until initViews reads the arguments, and load treats null like false.
     */
    private var isMineClass: Boolean? = null

    /**
     * Last requested page. refresh sets it to 0 so that the next load asks for page 1.
     */
    var currentPage: Int = 0

    override fun createVm(): EClassViewModel {
        return EClassViewModel()
    }

    override fun getLayoutId() = R.layout.fragment_online_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOnlineListBinding.bind(view)
    }

    override fun onCreateV(savedInstanceState: Bundle?) {}

    override fun initViews() {
        binding.smartRefreshLayout.setOnLoadMoreListener {
            load()
        }
        isMineClass = arguments?.getBoolean("isMineClass", false)
        binding.recyclerView.setControllerAndBuildModels(controller)
        controller.setRefreshLayout(binding.smartRefreshLayout)
        controller.setFromMineClass(isMineClass)
        controller.setOnItemClickListener {
            it?.let { bean ->
                startOnLineVideoDetailActivity(mActivity, bean)
            }
        }
    }

    fun refresh() {
        currentPage = 0
        load()
    }

    fun load() {
        // The page is advanced before the request is built, so after refresh it goes from 0 to 1
        // and the request sends p=1.
        currentPage++
        val id = arguments?.getString("ID") ?: ""
        val keyword = arguments?.getString("KEYWORD") ?: ""
        val muid = arguments?.getString("MUID") ?: ""
        if (TextUtils.isEmpty(id)) {
            showShortMsg("分类id为空")
            return
        }
        val params = HashMap<String, String>()
        params["catid"] = id
        // The optional filters are sent only when non-empty, just as instance stores them only
        // when non-empty.
        if (!TextUtils.isEmpty(keyword)) {
            params["keyword"] = keyword
        }
        if (!TextUtils.isEmpty(muid)) {
            params["muid"] = muid
        }
        params["p"] = currentPage.toString()
        // Own classes are fetched with the user type attached
        if (isMineClass == null || isMineClass == false) {
            vm?.getOnLineList(params)
        } else {
            params["utype"] = G_UTYPE
            vm?.getOnLineListForMy(params)
        }
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this, Observer { model ->
            if (model != null && model.onLineListBean != null) {
                hideViewLoadSir()
                controller.showNoMore(currentPage, model.onLineListBean!!.pages)
                // currentPage is read when the response arrives. A value above 1 means a load-more
                // whose items are appended, and page 1 replaces the whole list.
                if (currentPage > 1) {
                    controller.addData(model.onLineListBean!!.list)
                } else {
                    controller.setData(model.onLineListBean!!.list)
                    // The scroll is posted so that it runs after the newly set data has reached
                    // the list.
                    binding.recyclerView?.post {
                        binding.recyclerView?.scrollToPosition(0)
                    }
                }
            }
        })
    }

    companion object {

        /**
         * keyword and muid are stored only when non-empty, and load reads them back with
         * empty-string defaults.
         */
        fun instance(
            id: String,
            keyword: String? = null,
            isMineClass: Boolean = false,
            muid: String? = null
        ): OnLineListFragment {
            val fragment = OnLineListFragment()
            val bundle = Bundle()
            bundle.putString("ID", id)
            if (!TextUtils.isEmpty(keyword)) {
                bundle.putString("KEYWORD", keyword)
            }
            if (!TextUtils.isEmpty(muid)) {
                bundle.putString("MUID", muid)
            }
            bundle.putBoolean("isMineClass", isMineClass)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onShow(show: Boolean) {

    }

    override fun fetchData() {
        refresh()
        // The observer hides this loading view once a response with a list arrives.
        showViewLoadSir(binding.smartRefreshLayout)
    }
}
