/*
 * Base for the app's fragments: it requires a BaseActivity host, inflates the subclass's layout,
 * and runs a fixed setup sequence once the activity is created. It keeps two LoadSir states, a
 * page-level loadService that subclasses assign and a view-level viewLoadSir registered on demand,
 * and switches each to success after a 300 ms delay that checks the activity is still alive.
 * addLoadingCompleteEvent ties a BaseViewModel's complete signal to the page state or the loading
 * dialog. Hide and show changes reach subclasses through onShow.
 */
package com.lorraro.providence.base

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lorraro.providence.MyApplication
import com.lorraro.providence.R
import com.lorraro.providence.dialog.LoadingViewDialog2
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.inVisible
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.load.EmptyCallback
import com.lorraro.providence.ui.activity.MainActivity
import com.lorraro.providence.view.MyTextView

abstract class BaseFragment : Fragment() {

    var viewLoadSir: LoadService<Any>? = null
    open var loadService: LoadService<Any>? = null
    /**
     * Assigned in onAttach; reading it before attach throws.
     */
    lateinit var mActivity: BaseActivity

    /**
     * Lazy, so the dialog is only fetched on first use, after mActivity is set.
     */
    open val mLoadingView2: LoadingViewDialog2 by lazy { LoadingViewDialog2.getInstance(mActivity) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host is not a BaseActivity.
        mActivity = context as BaseActivity
    }

    /**
     * 设置LayoutId
     */
    protected abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The page state is dropped with the view; a subclass has to assign it again when the view
        // is recreated.
        loadService = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogUtils.e("onActivityCreated", "${javaClass.name}-----")
        // Observers are set up before fetchData, so they are already attached when its requests
        // start.
        createVmFunc()
        initToolbar()
        initViews()
        initObserver()
        fetchData()
        onCreateV(savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Called only when the fragment is shown or hidden through a transaction, not when it is
        // first created.
        onShow(!hidden)
    }

    open fun createVmFunc() {}
    protected abstract fun onCreateV(savedInstanceState: Bundle?)

    protected abstract fun initViews()

    open fun showViewLoadSir(v: View) {
        viewLoadSir = LoadSir.getDefault().register(v)
    }

    abstract fun onShow(show: Boolean)
    open fun repeatLoad() {}
    /**
     * Does nothing if no view is registered. A second call inside the 300 ms still posts and still
     * runs its block, but finds viewLoadSir null and skips showSuccess.
     */
    open fun hideViewLoadSir(block: (() -> Unit)? = null) {
        if (viewLoadSir != null) {
            Handler().postDelayed({
                if (!ActivityUtils.isActivityAlive(mActivity)) return@postDelayed
                block?.invoke()
                viewLoadSir?.showSuccess()
                viewLoadSir = null
            }, 300)
        }
    }

    /**
     * By default the back button is hidden and its listener removed; subclasses that need it
     * override this.
     */
    open fun initToolbar() {
        view?.findViewById<FrameLayout>(R.id.commonBack)?.let {
            it.inVisible()
            it.setOnClickListener(null)
        }
    }

    open fun sTitle(title: String) {
        view?.findViewById<MyTextView>(R.id.commonTitle)?.let {
            it.text = title
        }
    }

    /**
     * With complete set, LOADING_DEFAULT shows the empty page when isEmptyPage is true and
     * otherwise success after 300 ms, while LOADING_RESULT hides the dialog. With complete unset,
     * only LOADING_RESULT shows the dialog. A null bean or a dead activity does nothing.
     */
    open fun addLoadingCompleteEvent(v: BaseViewModel) {
        v.complete?.observe(this, Observer { bean ->
            if (!ActivityUtils.isActivityAlive(activity)) return@Observer
            if (bean != null) {
                if (bean.complete) {
                    when (bean.loadingType) {
                        BaseViewModel.LOADING_DEFAULT -> {
                            if (isEmptyPage()) loadService?.showCallback(EmptyCallback::class.java)
                            else {
                                Handler().postDelayed({
                                    if (mActivity == null || !ActivityUtils.isActivityAlive(mActivity)) return@postDelayed
                                    loadService?.showSuccess()
                                }, 300)
                            }
                        }
                        BaseViewModel.LOADING_RESULT -> hideLoading2()
                    }
                } else if (bean.loadingType==BaseViewModel.LOADING_RESULT) showLoading2()
            }
        })
    }

    protected open fun openLoadSir(): Boolean = false
    open fun isEmptyPage(): Boolean = false

    open fun initObserver() {}

    abstract fun fetchData()

    override fun onStart() {
        super.onStart()
    }

    /**
     * On API 23 and up this sets the status bar's light mode; below that, it sets a fixed colour
     * only when the layout has a toolbar or the host is MainActivity.
     */
    open fun statusTextColorIsBlack(blackTvColor: Boolean = true) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) BarUtils.setStatusBarLightMode(mActivity, blackTvColor)
        else {
            if (view?.findViewById<ConstraintLayout>(R.id.toolbar) != null) {
                BarUtils.setStatusBarColor(
                    mActivity,
                    Color.parseColor("#80000000")
                )
            } else if (mActivity is MainActivity) {
                BarUtils.setStatusBarColor(
                    mActivity,
                    Color.parseColor("#80000000")
                )
            }
        }
    }

    /**
     * Casts the host's application, so it needs the fragment to be attached.
     */
    fun appInstance(): MyApplication {
        return mActivity.application as MyApplication
    }
}
