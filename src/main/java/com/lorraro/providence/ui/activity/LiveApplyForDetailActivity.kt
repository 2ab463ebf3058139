/*
 * Read-only view of a submitted live application, taken from the intent under "KEY" as a
 * LiveApplyDetailBean without any network fetch. setData copies its fields into the text views and
 * shows the bottom button only when the bean has a Button, labelled with Button.Name. Tapping the
 * button acts on Button.Action: "enter" opens the live room with the bean's LID, "apply" opens the
 * application form, and any other value does nothing.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.entity.LiveApplyDetailBean
import com.lorraro.providence.ext.startLiveRoomActivity
import android.view.View
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startLiveApplyForActivity
import com.lorraro.providence.ext.visible
import com.lorraro.providence.view.MyTextView
import com.lorraro.providence.mvvm.vm.LiveViewModel

class LiveApplyForDetailActivity : BaseVmActivity<LiveViewModel>() {
    var liveDetail: LiveApplyDetailBean? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_live_apply_for_detail
    }

    override fun createVm(): LiveViewModel {
        return LiveViewModel()
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun initToolbar() {
        super.initToolbar()
        sTitle("直播申请")
    }

    override fun initViews() {
        // as? yields null for a missing or foreign extra. setData then returns early, the layout
        // keeps its defaults and the bottom button does nothing.
        liveDetail = intent.getSerializableExtra("KEY") as? LiveApplyDetailBean
        findViewById<View>(R.id.bottom_btn).singleClickListener {
            // The server's button says what the master may do: enter the room or apply again.
            when (liveDetail?.Button?.Action) {
                "enter" -> openLive()
                "apply" -> startLiveApplyForActivity(this)
            }
        }
        setData()
    }

    override fun fetchData() {

    }

    private fun setData() {
        val d = liveDetail ?: return
        findViewById<MyTextView>(R.id.live_title).text = d.theme ?: ""
        findViewById<MyTextView>(R.id.live_type).text = d.Category ?: ""
        findViewById<MyTextView>(R.id.liveTime).text = d.StartDate ?: ""
        // The formatted PriceStr wins, and Price is used only when PriceStr is null.
        findViewById<MyTextView>(R.id.live_price).text = d.PriceStr ?: d.Price ?: ""
        findViewById<MyTextView>(R.id.notice_content).text = d.Notice ?: ""
        findViewById<MyTextView>(R.id.finish_content).text = d.Conclusions ?: ""
        findViewById<MyTextView>(R.id.audit_status).text = d.Prompt ?: ""
        val btn = findViewById<MyTextView>(R.id.bottom_btn)
        btn.text = d.Button?.Name ?: ""
        if (d.Button == null) btn.gone() else btn.visible()
    }

    override fun initObserver() {
        super.initObserver()
    }

    fun openLive() {
        startLiveRoomActivity(this, liveDetail?.LID)
    }
}
