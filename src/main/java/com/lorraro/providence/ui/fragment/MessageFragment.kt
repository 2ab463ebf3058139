/*
 * Message screen that only supplies its layout to BaseFragment; each other hook it overrides is
 * empty, so it loads and observes no data.
 */
package com.lorraro.providence.ui.fragment

import android.os.Bundle

import com.lorraro.providence.R
import com.lorraro.providence.base.BaseFragment

class MessageFragment : BaseFragment() {
    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun fetchData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message
    }

    override fun initViews() {
    }

    override fun initObserver() {

    }

    override fun onShow(show: Boolean) {
    }
}
