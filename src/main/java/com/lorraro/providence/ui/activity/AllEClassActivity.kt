/*
 * Shows a course list screen. It reads a keyword, a mine-only flag and a MUID from the launching
 * intent, sets the title from the flag, and hosts an OnLineListFragment built from those values in
 * content_container. When the mine-only flag is set and getIS_MASTER reports true, the toolbar's
 * right text becomes a button that starts course recording.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.ext.getIS_MASTER
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startRecordVideoClass
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.EClassViewModel
import com.lorraro.providence.ui.fragment.OnLineListFragment
import com.lorraro.providence.view.MyTextView

/**
 * @Description 课程列表
 */
class AllEClassActivity : BaseVmActivity<EClassViewModel>() {

    override fun createVm() = EClassViewModel()

    override fun getLayoutId() = R.layout.activity_all_class

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    override fun initViews() {
        // Missing extras fall back to an empty string or false, so the fragment never receives
        // null arguments.
        val KEYWORD = intent.getStringExtra("KEYWORD") ?: ""
        val isMineClass = intent.getBooleanExtra("isMineClass", false)
        var muid =  intent.getStringExtra("MUID")?:""
        val commonRightTv: MyTextView? = findViewById(R.id.commonRightTv)
        if(isMineClass){
            sTitle("我的课程")
            // The recording button appears only on the mine-only screen, and only when
            // getIS_MASTER returns true.
            if(getIS_MASTER(this)){
                commonRightTv?.visible()
                commonRightTv?.text = "录制课程"
                commonRightTv?.singleClickListener { 
                    this.startRecordVideoClass(this)
                }
            }
        }else{
            sTitle("全部课程")
        }
        val fragment = OnLineListFragment.instance(
            "0",KEYWORD,isMineClass,muid
        )
        // The fragment is added only when no fragment tagged "fragment" is already in the manager,
        // so a second copy is not stacked in the container.
        if (!fragment.isAdded && supportFragmentManager.findFragmentByTag("fragment") == null) {
            FragmentUtils.add(supportFragmentManager, fragment, R.id.content_container, "fragment")
        } else {
            FragmentUtils.show(fragment)
        }
    }

    override fun fetchData() {
    }
}
