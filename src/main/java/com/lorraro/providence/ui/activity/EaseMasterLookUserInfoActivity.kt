/*
 * Shows a chat user's details to a master, using the "DOID" extra as the order id. The screen
 * closes at once when getIS_USER reports a user account; otherwise it requests data through
 * MessageViewModel. The MessageViewModel observer stores the returned LookUserInfoBean in allBean
 * and fills the profile, the remark section, the tags and the history list from it. The click
 * handlers read allBean to decide what to open or send. Remark and remark-name changes are posted
 * through a separate OrderViewModel, and a successful post triggers a fresh user-info request, so
 * the screen redraws from the server's data.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityEaseMasterLookUserinfoBinding
import com.lorraro.providence.dialog.MasterChangeUserRemarkNameDialog
import com.lorraro.providence.entity.LookUserInfoBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getIS_USER
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.inVisible
import com.lorraro.providence.ext.loadAvatar
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startWebViewActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.MessageViewModel
import com.lorraro.providence.mvvm.vm.OrderViewModel
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView

/**
 * 聊天中大师查看用户信息
 *
 **/
class EaseMasterLookUserInfoActivity : BaseVmActivity<MessageViewModel>() {

    /**
     * Assigned only in the setContentView override below; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityEaseMasterLookUserinfoBinding

    /**
     * Used only for posting remarks; its liveData is observed in initObserver to report the result
     * and trigger a reload.
     */
    private val orderViewModel by lazy { OrderViewModel() }

    override fun getLayoutId(): Int = R.layout.activity_ease_master_look_userinfo
    override fun createVm(): MessageViewModel {
        return MessageViewModel()
    }

    /**
     * The layoutResID argument is ignored, and the view-binding root is installed in its place, so
     * binding and the visible views are the same objects.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityEaseMasterLookUserinfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Set in initViews and used by createHistoryList to inflate one row per history order.
     */
    private lateinit var inf: LayoutInflater
    /**
     * Null until the first response with a lookUserInfoBean arrives; the click handlers and
     * createHistoryList return early or fall back while it is null.
     */
    var allBean: LookUserInfoBean? = null
    /**
     * Expanded flag per history row, keyed by row index. The local maps in initViews and
     * initObserver shadow this field.
     */
    val map = HashMap<Int, Boolean>()
    var doid: String = ""
    override fun initViews() {
        inf = LayoutInflater.from(this@EaseMasterLookUserInfoActivity)
        // A missing extra becomes an empty string, which is still sent as "doid" in every request.
        doid = intent.getStringExtra("DOID") ?: ""
        if(getIS_USER(this)){
            ActivityUtils.finishActivity(this@EaseMasterLookUserInfoActivity,true)
            return
        }
        //大师查看用户详情
        val map = mutableMapOf<String, String>()
        map["doid"] = doid
        // The reply arrives through vm.liveData, which initObserver handles.
        vm?.masterLookUserInfo(map)

        sTitle("用户详情")
        // The loading state stays up until the first observed response calls hideViewLoadSir.
        showViewLoadSir(binding.smartRefreshLayout)

        singleClickListener(binding.btnEnter) {
            ActivityUtils.finishActivity(this@EaseMasterLookUserInfoActivity,true)
        }

        singleClickListener(binding.btnDeduce) {
            // Opens the URL of the first paipan entry only; it does nothing if no data has loaded
            // or the list is empty.
            val data = allBean ?: return@singleClickListener
            val paipan = data.paipan ?: mutableListOf()
            if (paipan.isEmpty()) return@singleClickListener
            this@EaseMasterLookUserInfoActivity.startWebViewActivity(this@EaseMasterLookUserInfoActivity, paipan[0].url)
        }

        //备注
        binding.btnChangeRemark.setOnClickListener {
            // Switches to edit mode and pre-fills the editor with the displayed remark text.
            binding.btnChangeRemark.gone()
            binding.remarkHistoryLayout.gone()
            binding.addOrEditRemarkLayout.visible()
            binding.edRemarkContent.setText(binding.remarkHistoryContent.text)
        }

        // Returns to read mode without clearing the editor, so the text typed so far is kept.
        binding.cancelChangeRemark.setOnClickListener {
            binding.btnChangeRemark.visible()
            binding.remarkHistoryLayout.visible()
            binding.addOrEditRemarkLayout.gone()
        }

        binding.confirmRemark.setOnClickListener {
            // Only the trimmed length is checked; the untrimmed text is what gets sent, so "  a  "
            // passes and is posted with its spaces.
            val remark = binding.edRemarkContent.text.toString().trim().length
            if (remark != 0) {
                val map = mutableMapOf<String, String>()
                map["doid"] = doid
                map["content"] = binding.edRemarkContent.text.toString()
                // A non-empty rid makes the post an edit of the existing report; without it, a new
                // report is added.
                if (!allBean?.orderReport?.rid.isNullOrEmpty()) {
                    map["rid"] = allBean?.orderReport?.rid ?: ""
                }
                orderViewModel.postOrderReport(map)
            } else {
                ToastUtils.showLong("请输入您想备注的内容")
            }
        }

        singleClickListener(binding.changeRemarkName) {
            val oldRemarkName = binding.nickName.text.toString()
            // The dialog starts from the shown main name, which is the remark name when one exists
            // and the nickname otherwise.
            MasterChangeUserRemarkNameDialog(oldRemarkName) { remarkName ->
                val map = mutableMapOf<String, String>()
                map["doid"] = doid
                map["remarkName"] = remarkName
                // Uses the same rid rule as the remark post, so the name change is attached to the
                // existing report when there is one.
                if (!allBean?.orderReport?.rid.isNullOrEmpty()) {
                    map["rid"] = allBean?.orderReport?.rid ?: ""
                }
                orderViewModel.postOrderReport(map)
            }.showInActivity(this@EaseMasterLookUserInfoActivity)

        }


    }

    override fun onCreateV(savedInstanceState: Bundle?) {
        // Does nothing while allBean is still null; the observer rebuilds the list once data
        // arrives.
        createHistoryList()
    }


    override fun initObserver() {
        super.initObserver()
        vm?.liveData?.observe(this) { model ->
            allBean = model.lookUserInfoBean ?: return@observe
            val data = allBean!!
            hideViewLoadSir(block = {
                binding.bottomLayout.visible()
            })
            // Rebuilds the history rows, which also resets every row to collapsed.
            createHistoryList()
            // With a remark name, it becomes the main name, the original nickname moves to
            // nickName2, and the button label changes from "add" to "edit".
            if (data.remarkName.isNullOrEmpty()) {
                binding.nickName.text = data.nickName.toString()
                binding.nickName2.gone()
                binding.changeRemarkName.text = "备注名"
            } else {
                binding.nickName2.text = data.nickName.toString()
                binding.nickName2.visible()
                binding.nickName.text = data.remarkName
                binding.changeRemarkName.text = "修改"
            }
            binding.typeName.text = data.userRankName.toString()
            binding.tvSex.text = data.sex.toString()
            binding.tvAddress.text = data.birth_Address.toString()
            // Null parts are printed as "null" by string templates, for example "1990-01-01 null".
            binding.tvBirthday.text = "${data.birthday} ${data.lunarBirthday}"
            binding.dpName.text = "服务项目：${data.productName}"
            binding.topContent.text = data.content.toString()
            binding.userPhoto.loadAvatar(data.photoURL?.fullImageUrl())


            //备注信息
            val remarkHistoryOldContent = data.orderReport?.content ?: ""
            val orderReportTags = data.orderReport?.tags?.toMutableList() ?: mutableListOf()
            // With no remark, the editor is shown without a cancel button; with a remark, the
            // read-only view is shown, together with its tags if there are any.
            if (remarkHistoryOldContent == "") {
                binding.addOrEditRemarkLayout.visible()//显示添加备注
                binding.cancelChangeRemark.gone()
                binding.remarkHistoryLayout.gone()
                binding.btnChangeRemark.gone()
            } else {
                binding.addOrEditRemarkLayout.gone()
                binding.cancelChangeRemark.visible()
                binding.remarkHistoryLayout.visible()
                binding.btnChangeRemark.visible()
                binding.remarkHistoryContent.text = remarkHistoryOldContent
                if (orderReportTags.isEmpty()) {
                    binding.flexBoxLayout.gone()
                } else {
                    binding.flexBoxLayout.visible()
                    createTag(orderReportTags)
                }
            }


        }

        // Handles the result of postOrderReport. isEdit is read before the reload, so the toast
        // reflects whether a report existed when the post was made.
        orderViewModel.liveData.observe(this) { model ->
            model.orderReportSuccess?.let { isSuccess ->
                val isEdit = allBean?.orderReport?.rid
                if (isSuccess) {
                    ToastUtils.showLong(if (isEdit.isNullOrEmpty()) "添加成功" else "修改成功")
                    val map = mutableMapOf<String, String>()
                    map["doid"] = doid
                    // Reloads the user info so the remark, tags and rid come from the server.
                    vm?.masterLookUserInfo(map)
                } else {
                    ToastUtils.showLong(if (isEdit.isNullOrEmpty()) "添加失败" else "修改失败")
                }
            }

        }
    }

    /**
     * Clears any previous chips, then adds one styled MyTextView per tag in list order.
     */
    fun createTag(orderReportTags: MutableList<String>) {

        if (binding.flexBoxLayout.childCount > 0)
            binding.flexBoxLayout.removeAllViews()

        for (i in orderReportTags) {
            val textView = MyTextView(this)
            binding.flexBoxLayout.addView(textView)
            textView.text = i
            textView.textSize = 12f
            textView.setTextColor(ActivityCompat.getColor(this, R.color.black333))
            textView.setPadding(getDp(5), getDp(2), getDp(5), getDp(2))
            textView.setBackgroundResource(R.drawable.round_white)
        }
    }


    //历史订单列表.
    fun createHistoryList() {
        // createHistoryList is called from both onCreateV and the observer, and this guard covers
        // the case where no data has arrived yet.
        if (allBean == null) return
        val data = allBean!!
        if (binding.historyOrderLayout.childCount > 0)
            binding.historyOrderLayout.removeAllViews()

        val list = data.historyList ?: mutableListOf()
        if (list.isEmpty()) {
            binding.historyOrderTitle.gone()
            binding.historyOrderLayout.gone()
        } else {
            binding.historyOrderTitle.visible()
            binding.historyOrderLayout.visible()
            list.forEachIndexed { index, bean1 ->
                val listBinding = inf.inflate(R.layout.item_master_look_userinfo, null)
                binding.historyOrderLayout.addView(listBinding)
                // Every row except the first gets a 15dp top margin to separate it from the row
                // above.
                if (index > 0) {
                    val layoutParams = listBinding.layoutParams as LinearLayout.LayoutParams
                    layoutParams.topMargin = getDp(15)
                    listBinding.layoutParams = layoutParams
                }

                val lineCut = listBinding.findViewById<View>(R.id.line_cut)
                val userEvaluationLayout = listBinding.findViewById<View>(R.id.user_evaluation_layout)
                val masterEvaluationLayout = listBinding.findViewById<View>(R.id.master_evaluation_layout)
                val mainLayout = listBinding.findViewById<View>(R.id.main_layout)
                val lookMoreIcon = listBinding.findViewById<MyImageView>(R.id.look_more_icon)
                val lookMoreLayout = listBinding.findViewById<View>(R.id.look_more_layout)

                val userEvaluation = bean1.reviewsContent ?: ""
                val maseterEvaluation = bean1.reviewsReply ?: ""
                // The review and reply count as present only when non-empty, and each flag
                // controls whether its layout can be expanded.
                val intiUserLayout = userEvaluation != ""
                val intiMasterLayout = maseterEvaluation != ""


                listBinding.findViewById<MyTextView>(R.id.order_num).text = "订单编号：" + bean1.doid
                listBinding.findViewById<MyTextView>(R.id.order_type).text = bean1.dpName.toString()
                listBinding.findViewById<MyTextView>(R.id.order_createtime).text = bean1.createTime.toString()
                // A null review or reply is shown as "null" here, but the layout holding it is
                // never shown in that case.
                listBinding.findViewById<MyTextView>(R.id.user_evaluation).text = bean1.reviewsContent.toString()
                listBinding.findViewById<MyTextView>(R.id.master_evaluation).text = bean1.reviewsReply.toString()
                val orderStatus = listBinding.findViewById<MyTextView>(R.id.order_status)

                // A null status hides the label while keeping its space. "1" and "2" both show
                // in-progress, and "3" shows completed. Other values leave the label visible with
                // whatever text the layout sets.
                when (bean1.status != null) {
                    true -> {
                        orderStatus.visible()
                        when (bean1.status) {
                            "1" -> {
                                orderStatus.text = "进行中"
                            }
                            "2" -> {
                                orderStatus.text = "进行中"
                            }
                            "3" -> {
                                orderStatus.text = "已完成"
                            }
                        }
                    }
                    false -> orderStatus.inVisible()
                }


                // The "see more" hint shows only when the user wrote a review, although a master
                // reply alone still expands when the row is tapped.
                if (intiUserLayout) {
                    //这里已填入评价，修改查看更多样式
                    lookMoreLayout.visible()
                } else {
                    lookMoreLayout.inVisible()
                }

                // Every row starts collapsed; entries for indexes past the new list's length stay
                // from earlier builds but are never read.
                map.put(index, false)
                mainLayout.setOnClickListener {
                    // The false branch expands the row; the else branch covers true and null and
                    // collapses it.
                    when (map.get(index)) {
                        false -> {
                            //打开
                            if (intiUserLayout || intiMasterLayout) {
                                lineCut.visible()

                                if (intiUserLayout)
                                    userEvaluationLayout.visible()
                                if (intiMasterLayout)
                                    masterEvaluationLayout.visible()
                            }

                            map.put(index, true)
                            // The icon is swapped on every tap, even when the row has nothing to
                            // expand.
                            lookMoreIcon.setImageResource(R.mipmap.lt_yhxq_gd2)
                        }
                        else -> {
                            //关闭
                            lineCut.gone()
                            userEvaluationLayout.gone()
                            masterEvaluationLayout.gone()
                            map.put(index, false)
                            lookMoreIcon.setImageResource(R.mipmap.lt_yhxq_gd1)
                        }
                    }
                }
            }
        }

    }

    /**
     * Left empty; the first request is made in initViews instead.
     */
    override fun fetchData() {

    }
}
