/*
 * Shows one teacher's details screen: the TransBean passed in the launching intent supplies the
 * teacher id, sent as "muid" in every request. MasterViewModel returns the profile and the
 * evaluation list through a single LiveData, and the results fill the header views and the Epoxy
 * controller. Tapping a service item marks only that item as checked and rebuilds the controller's
 * list. The share button fetches share data through a separate MineViewModel, keeps the first
 * UserShareBean, and then opens ShareDialog. Two buttons open the chat screen and the order
 * confirmation screen, passing the teacher id in a new TransBean.
 */
package com.torvibex.app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.torvibex.app.R
import com.torvibex.app.base.BaseVmActivity
import com.torvibex.app.dialog.ShareDialog
import com.torvibex.app.entity.EvaluateItemBean
import com.torvibex.app.entity.MasterInfoBean
import com.torvibex.app.entity.MasterServiceItemBean
import com.torvibex.app.entity.TransBean
import com.torvibex.app.entity.UserShareBean
import com.torvibex.app.epoxy.controller.EWMasterDetailsController
import com.torvibex.app.ext.hideLoading2
import com.torvibex.app.ext.loadAvatar
import com.torvibex.app.ext.showLoading2
import com.torvibex.app.ext.showShortMsg
import com.torvibex.app.ext.singleClickListener
import com.torvibex.app.mvvm.vm.MasterViewModel
import com.torvibex.app.mvvm.vm.MineViewModel
import com.torvibex.app.view.MyEpoxyRecyclerView
import com.torvibex.app.view.MyLinearLayout
import com.torvibex.app.view.MyTextView
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 老师详情
 */
class EWMasterDetailsActivity : BaseVmActivity<MasterViewModel>() {
    private var mTransBean: TransBean? = null
    private var mMasterInfoBean: MasterInfoBean? = null
    /**
     * Set by getMasterDetails; the observer reads it to choose between updating only the teacher
     * info (true) and filling info plus services (false).
     */
    private var currentPost: Boolean = false
    private var mMasterEvaluateList: MutableList<EvaluateItemBean>? = null
    /**
     * Holds the same service objects that are shown, so a selection rewrites their check flags in
     * place.
     */
    private var mMasterServiceList:ArrayList<MasterServiceItemBean> = arrayListOf()

    private val controller: EWMasterDetailsController by lazy {
        EWMasterDetailsController()
    }

    override fun createVm(): MasterViewModel {
        return MasterViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ew_master_details
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        sTitle("老师详情")
        findViewById<MyTextView>(R.id.commonRightTv).text = "分享"
        findViewById<MyTextView>(R.id.commonRightTv).singleClickListener {
            // Share data is requested only until one UserShareBean is cached; later taps open the
            // dialog straight away.
            if (shareUserBean == null) {
                showLoading2()
                var map: HashMap<String, String> = HashMap()
                map["muid"] = mTransBean?.aValue.toString()
                map["act"] = "1"
                mineViewModel.getUserShareData(map)
            } else {
                showShareDialog()
            }
        }
        findViewById<MyEpoxyRecyclerView>(R.id.recycleView).setControllerAndBuildModels(controller)
        controller.setOnEWMasterClickListener(object : EWMasterDetailsController.OnEWMasterClickListener{
            override fun updateServiceItem(bean: MasterServiceItemBean) {
                // A new list is built from the same item objects. Example: with services of DPID A
                // and B, tapping B leaves A.check=0 and B.check=1.
                var list:ArrayList<MasterServiceItemBean> = arrayListOf()
                mMasterServiceList.forEach {
                    it?.check = if(TextUtils.equals(it?.DPID,bean?.DPID)) 1 else 0
                    list.add(it)
                }
                checkServiceBean = bean
                controller.setServiceList(list)
            }

            override fun goMoreEvaluate() {
                var intent=Intent(this@EWMasterDetailsActivity,EWMasterMoreEvaluateActivity::class.java)
                var bean=TransBean()
                bean.aValue=mTransBean?.aValue.toString()
                intent.putExtra("data",bean)
                ActivityUtils.startActivity(intent)
            }

        })
        findViewById<MyLinearLayout>(R.id.mLlLywd)?.singleClickListener {
            var intent = Intent(this, EWPreChatActivity::class.java)
            var bean=TransBean()
            // The chat screen receives "0" in aValue and the teacher id in bValue.
            bean.aValue="0"
            bean.bValue=mTransBean?.aValue.toString()//老师ID
            intent.putExtra("data",bean)
            ActivityUtils.startActivity(intent)
        }
        findViewById<MyLinearLayout>(R.id.mLlZxzx)?.singleClickListener {
            var intent = Intent(this, ConfirmMasterOrderActivity::class.java)
            var bean=TransBean()
            // The order screen receives the teacher id in aValue, "2" in bValue and an empty
            // cValue.
            bean.aValue=mTransBean?.aValue.toString()
            bean.bValue="2"
            bean.cValue=""
            intent.putExtra("data",bean)
            ActivityUtils.startActivity(intent)


        }

        val liveData = mineViewModel.liveData
        // The loading indicator is hidden only when a share list arrives. An empty list shows an
        // error and leaves shareUserBean null, so the next tap requests the data again.
        liveData?.observe(this){
            var userBean=it?.userShareBean
            if(userBean!=null){
                hideLoading2()
                if(userBean!!.isNotEmpty()){
                    shareUserBean=userBean!![0]
                    showShareDialog()
                }else{
                    showShortMsg("分享数据异常")
                }

            }
        }
    }

    private var shareUserBean:UserShareBean?=null
    private var checkServiceBean:MasterServiceItemBean?=null

    private fun showShareDialog() {
        val shareDialog = ShareDialog.getInstance(this)
        // Callbacks are dropped once the activity is no longer alive; otherwise they switch to the
        // UI thread. No state currently triggers an action.
        shareDialog.shareListener { state ->
            if (!ActivityUtils.isActivityAlive(this)) {
                return@shareListener
            }
            runOnUiThread {
                when (state) {
                    0 -> {

                    }
                    1 -> {

                    }
                    else -> {

                    }
                }
            }
        }

        // The dialog is shown before its data is set. The share path is passed for both link
        // arguments, and toString turns a missing name, summary or photo into the text "null".
        shareDialog.show()
        val imgUrl = mMasterInfoBean?.photoURL.toString()
        shareDialog.setShareData(
            mMasterInfoBean?.byName.toString(),
            mMasterInfoBean?.summary.toString(),
            shareUserBean?.path ?: "",
            shareUserBean?.path ?: "",
            imgUrl
        )
    }

    override fun fetchData() {
        super.fetchData()
        mTransBean = intent.getSerializableExtra("data") as TransBean
        if (mTransBean == null) {
            ToastUtils.showShort("数据异常")
            finish()
        }
        // Both requests go out with currentPost false, so the first details response fills the
        // service list.
        getMasterDetails(false)
        getMasterEvaluateList()
    }

    private fun getMasterDetails(currentPost: Boolean) {
        this.currentPost = currentPost
        var map: HashMap<String, String> = HashMap()
        map["muid"] = mTransBean?.aValue.toString()
        vm?.getMasterDetails(map, currentPost)
    }

    private fun getMasterEvaluateList() {
        var map: HashMap<String, String> = HashMap()
        map["muid"] = mTransBean?.aValue.toString()
        vm?.getMasterEvaluateList(map)
    }

    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this) {
            // One LiveData carries both result types. Each branch checks its own field, so a
            // single emission can update both.
            if (it?.masterDetailsBean != null) {
                val masterDetailsBean = it.masterDetailsBean
                mMasterInfoBean = masterDetailsBean?.info
                showMasterInfo()
                sTitle(mMasterInfoBean?.byName + "老师详情")
                if (currentPost) {
                    controller.setMasterInfoBean(mMasterInfoBean)
                } else {
                    hideViewLoadSir()
                    // Each non-refresh response appends its services to mMasterServiceList with
                    // check reset to 0, without clearing the list first.
                    masterDetailsBean?.service?.forEach { item ->
                        item?.check = 0
                        mMasterServiceList.add(item)
                    }
                    controller.setMasterInfoAndService(mMasterInfoBean, mMasterServiceList)
                }
            }
            if (it?.evaluateListBean != null) {
                // The evaluation list is replaced on every response. A missing list becomes empty
                // rather than null, so the !! below cannot fail.
                mMasterEvaluateList = arrayListOf()
                mMasterEvaluateList?.addAll(it.evaluateListBean?.list ?: mutableListOf())
                controller.setEvaluateList(mMasterEvaluateList!!)
            }
        }
    }

    private fun showMasterInfo() {
        // The header views are filled directly and sit outside the Epoxy list.
        findViewById<CircleImageView>(R.id.mCirHeadViews).loadAvatar(mMasterInfoBean?.IDphotos)
        findViewById<MyTextView>(R.id.mTvMasterName).text = mMasterInfoBean?.byName
        findViewById<MyTextView>(R.id.mTvYear).text = mMasterInfoBean?.hiredate
        findViewById<MyTextView>(R.id.mTvFansNum).text = mMasterInfoBean?.fansNum
        findViewById<MyTextView>(R.id.mTvTime).text = mMasterInfoBean?.featured
    }

    /**
     * This MineViewModel is created lazily, apart from vm, and serves only the share-data request
     * and its observer.
     */
    private val mineViewModel: MineViewModel by lazy { MineViewModel() }

}
