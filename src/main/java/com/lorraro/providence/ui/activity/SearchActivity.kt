/*
 * Drives a search screen with two states: a main layout of history, type and master chips, and a
 * second layout of keyword results grouped into sections. fetchData asks the view model for data
 * with act 0. Searching a keyword saves it to history, switches to the second layout and asks
 * again with act 1 and the keyword. One observer on the view model's liveData renders whichever of
 * searchBean (chips) or searchSecondList (result sections) is present, and auditMode then hides
 * the chip sections when MyConstants.NEED_AUDIT is set. Clicks on chips, section headers and
 * result rows end in goActivity or a start extension, and some of these paths set
 * MyConstants.PAY_CHANNEL.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.flexbox.FlexboxLayout
import com.lorraro.providence.MyConstants
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivitySearchBinding
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.getSearchList
import com.lorraro.providence.ext.gone
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.setSEARCH_HISTORY
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.startAllEClassActivity
import com.lorraro.providence.ext.startAllMasterSay
import com.lorraro.providence.ext.startMasterActivity
import com.lorraro.providence.ext.startMasterListActivity
import com.lorraro.providence.ext.startMasterSayDetailActivity
import com.lorraro.providence.ext.startOnLineVideoDetailActivity
import com.lorraro.providence.ext.textChange
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.MainViewModel
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyLinearLayout
import com.lorraro.providence.view.MyTextView

class SearchActivity : BaseVmActivity<MainViewModel>() {
    /**
     * Set in initViews; createTv and the result rendering inflate through it, so calling them
     * before initViews throws UninitializedPropertyAccessException.
     */
    lateinit var inf: LayoutInflater
    private lateinit var binding: ActivitySearchBinding
    /**
     * Holds the keyword that searchD, loadSearchData, the title highlighting and goActivity read;
     * the textChange listener keeps it in step with searchEt, and a history click sets it
     * directly.
     */
    var currentInputContent = ""
    override fun createVm(): MainViewModel {
        return MainViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    /**
     * The resource id passed in is ignored and the layout is inflated through
     * ActivitySearchBinding instead; binding is assigned only here, so every method that reads
     * binding needs this to have run first.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreateV(savedInstanceState: Bundle?) {
    }

    override fun initViews() {
        inf = LayoutInflater.from(this)
        // For the IME search action the event is consumed even when the input is empty, so nothing
        // else handles it; other actions return false and keep their default handling.
        binding.searchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (currentInputContent != "") {
                    searchD()
                }
                return@setOnEditorActionListener true
            }
            false
        }
        binding.searchEt.textChange {
            // Clearing the field returns to the main layout and drops any rendered result
            // sections, so old results are not left behind while a new keyword is typed.
            if (it.isEmpty()) {
                showMainLayout()
                if (binding.secondSearchShowLayout.childCount > 0) {
                    binding.secondSearchShowLayout.removeAllViews()
                }
            }
            currentInputContent = it
        }

        binding.cancel.singleClickListener {
            // The same button either searches or closes the screen, chosen by comparing its
            // current text with the search label.
            if (binding.cancel.text == "搜索") {
                searchD()
            } else {
                ActivityUtils.finishActivity(this, true)
            }
        }
        binding.myback.singleClickListener {
            ActivityUtils.finishActivity(this, true)
        }

        // Fills the history chips once at start; inf must already be set here because createTv
        // uses it.
        refreshHistory()
    }


    /**
     * Shared by the IME action, the cancel button and a history click; an empty keyword only
     * restores the main layout and sends no request.
     */
    private fun searchD() {
        if (currentInputContent == "") {
            showMainLayout()
            return
        }
        // History is saved and redrawn before the request goes out, so the keyword appears as a
        // chip whatever the request returns.
        setSEARCH_HISTORY(currentInputContent)
        refreshHistory()
        showSecondLayout()
        // 搜索二级
        loadSearchData()
    }

    private fun loadSearchData() {
        showLoading2()
        // Sends act 1 with the keyword; hideLoading2, which ends the loading shown here, is called
        // only in the searchSecondList branch of initObserver.
        val map = hashMapOf<String, String>()
        map.put("act", "1")
        map.put("keyword", currentInputContent)
        vm?.searchData(map)
    }

    private fun showMainLayout() {
        binding.secondSearchShowLayout.gone()
        binding.mainSearchShowLayout.visible()
    }

    private fun showSecondLayout() {
        // The keyboard is hidden as part of switching to the results layout.
        KeyboardUtils.hideSoftInput(binding.searchEt)
        binding.mainSearchShowLayout.gone()
        binding.secondSearchShowLayout.visible()

    }

    /**
     * Initial request with act 0 and no keyword, unlike loadSearchData, which sends act 1 and the
     * keyword.
     */
    override fun fetchData() {
        val map = hashMapOf<String, String>()
        map.put("act", "0")
        vm?.searchData(map)
    }

    /**
     * Rebuilds the searchType chips from scratch; a null or empty list leaves the group empty.
     * Each chip with a non-empty tagname, when clicked, saves that tagname to history, redraws
     * history, sets PAY_CHANNEL and opens the master list filtered by that tagname.
     */
    private fun refreshType(list1: ArrayList<Bean>? = null) {
        if (binding.searchType.childCount > 0) {
            binding.searchType.removeAllViews()
        }
        val list = list1
        if (list != null && list.size > 0) {
            for (bean in list) {
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.tagname)) {
                        createTv(binding.searchType, bean.tagname) {
                            setSEARCH_HISTORY(bean.tagname)
                            refreshHistory()
                            MyConstants.PAY_CHANNEL = "app-search-recotype"
                            this.startMasterListActivity(
                                this,
                                keyword = bean.tagname ?: ""
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Works like refreshType but fills searchMaster, and a click opens the master screen for
     * bean.id instead of a filtered list.
     */
    private fun refreshMaster(list1: ArrayList<Bean>? = null) {
        if (binding.searchMaster.childCount > 0) {
            binding.searchMaster.removeAllViews()
        }
        val list = list1
        if (list != null && list.size > 0) {
            for (bean in list) {
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.tagname)) {
                        createTv(binding.searchMaster, bean.tagname) {
                            setSEARCH_HISTORY(bean.tagname)
                            refreshHistory()
                            MyConstants.PAY_CHANNEL = "app-search-recomaster"
                            this.startMasterActivity(this, bean.id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates one chip without attaching it, then adds it explicitly; a null block leaves the
     * chip clickable but doing nothing.
     */
    private fun createTv(layout1: FlexboxLayout, text: String? = null, block: (() -> Unit)? = null) {
        val view = inf.inflate(R.layout.item_tv_search, layout1, false) as MyTextView
        view.setText(text)
        layout1.addView(view)
        view.setOnClickListener {
            block?.invoke()
        }
    }

    /**
     * Lets a history click reuse an existing chip: the first chip in searchType, then in
     * searchMaster, whose text equals the history text is clicked, so it records history and
     * navigates as that chip does. Returns false when none matches. For example, history "abc"
     * with a type chip "abc" opens the master list rather than running a keyword search. Every
     * child is cast to MyTextView.
     */
    private fun withTextGo(text: String): Boolean {
        val group = binding.searchType
        for (index in 0 until group.childCount) {
            val view = group.getChildAt(index) as MyTextView
            if (text != view.text) {
                continue
            } else {
                view.performClick()
                return true
            }
        }
        val group1 = binding.searchMaster
        for (index in 0 until group1.childCount) {
            val view = group1.getChildAt(index) as MyTextView
            if (text != view.text) {
                continue
            } else {
                view.performClick()
                return true
            }
        }
        return false
    }


    private fun refreshHistory() {
        if (binding.searchHistory.childCount > 0) {
            binding.searchHistory.removeAllViews()
        }
        for (text in getSearchList(this)) {
            // Empty entries from getSearchList are skipped and never become chips.
            if (!TextUtils.isEmpty(text)) {
                createTv(binding.searchHistory, text) {
                    if (!withTextGo(text)) {
                        currentInputContent = text
                        binding.searchEt.setText(text)
                        binding.searchEt.setSelection(text.length)
                        // The search runs 50 ms later on the cancel view's message queue and is
                        // skipped if the activity is no longer alive by then.
                        binding.cancel.postDelayed({
                            if (!ActivityUtils.isActivityAlive(this@SearchActivity)) return@postDelayed
                            searchD()
                        }, 50)
                    }
                }
            }

        }
        // The history header and group are shown only when at least one chip was made; the type
        // header's top margin is then 34 dp, otherwise 0, so the type section sits at the top when
        // there is no history.
        if (binding.searchHistory.childCount > 0) {
            binding.tempHistoryTv.visible()
            binding.searchHistory.visible()
            val params = binding.tempTypeTv.layoutParams as LinearLayout.LayoutParams
            params.topMargin = getDp(34)
            binding.tempTypeTv.layoutParams = params
        } else {
            binding.tempHistoryTv.gone()
            binding.searchHistory.gone()
            val params = binding.tempTypeTv.layoutParams as LinearLayout.LayoutParams
            params.topMargin = getDp(0)
            binding.tempTypeTv.layoutParams = params
        }
    }

    /**
     * One chip entry: type picks the chip group in initObserver, tagname is the chip text, and id
     * is passed to startMasterActivity for master chips.
     */
    class Bean {
        var type: String = ""
        var id: String = ""
        var tagname: String = ""
    }


    // type    1  讲师
    //     type    2   智者心声
    //     type    3   在线课程
    class SecondBean {
        /**
         * Type is the section code that goActivity routes on, TypeName is the section title and
         * the suffix of its more label, and a null or empty DataList produces no section.
         */
        var Type: String = ""
        var TypeName: String = ""
        var DataList: ArrayList<ItemBean>? = null

        class ItemBean {
            /**
             * A null ID makes a row click open the list screen for its section, because goActivity
             * treats a missing id that way.
             */
            var ID: String? = null
            var Title: String? = null
            var Summary: String? = null
            var PhotoUrl: String? = null
        }
    }

    override fun initObserver() {
        // Each emission may carry chip data, result data or both; the two branches run
        // independently and each ends with auditMode.
        vm?.liveData?.observe(this) {
            it?.searchBean?.let {
                if (it.isNotEmpty()) {
                    try {
                        val type1 = ArrayList<Bean>()
                        val type2 = ArrayList<Bean>()
                        for (bean in it) {
                            if (bean != null) {
                                val type = bean.type
                                // Type "1" beans go to the master chips and type "2" beans to the
                                // type chips; any other type is dropped. Any exception while
                                // grouping or drawing is caught and ignored, and auditMode still
                                // runs.
                                when (type) {
                                    "1" -> {   // 讲师
                                        type1.add(bean)
                                    }
                                    "2" -> {
                                        type2.add(bean)
                                    }
                                }
                            }
                        }
                        refreshType(type2)
                        refreshMaster(type1)
                    } catch (e: Exception) {

                    }
                }
                auditMode()
            }
            it?.searchSecondList?.let { list ->
                hideLoading2()
                // An empty result list clears the earlier section views and returns, so the
                // visibility stays as it is. The loading indicator is already hidden above.
                if (list.isEmpty()) {
                    binding.secondSearchShowLayout.removeAllViews()
                    return@observe
                }
                // Reached only for a non-empty list, so results arriving also hide the keyboard
                // and the main layout.
                showSecondLayout()
                // Earlier sections are removed before drawing, so repeated searches do not stack
                // their results.
                if (binding.secondSearchShowLayout.childCount > 0) {
                    binding.secondSearchShowLayout.removeAllViews()
                }
                for (bean in list) {
                    // 如果集合不为空
                    bean?.let { it1 ->
                        it1.DataList?.let {
                            if (it.size <= 0) return@let
                            val view = inf.inflate(
                                R.layout.item_second_search_layout,
                                binding.secondSearchShowLayout,
                                false
                            )
                            binding.secondSearchShowLayout.addView(view)
                            // 绑定数据
                            view.findViewById<MyTextView>(R.id.title).setText(it1.TypeName)
                            // Captured per section so the header and row listeners route by this
                            // section's code; the keyword, by contrast, is read from
                            // currentInputContent when the click happens, so editing the field
                            // after results appear changes what the more link searches.
                            val type = it1.Type
                            view.findViewById<View>(R.id.look_more)
                                ?.singleClickListener {
                                    goActivity(type)
                                }
                            view.findViewById<MyTextView>(R.id.load_more_tv)
                                .setText("更多" + it1.TypeName)
                            view.findViewById<MyLinearLayout>(R.id.search_result_really_data)
                                .apply {
                                    for (itemData in it) {
                                        itemData?.let { data ->
                                            if (TextUtils.isEmpty(data.Title)) return@let
                                            val view1 = inf.inflate(
                                                R.layout.item_item_second_search_layout,
                                                this,
                                                false
                                            )
                                            addView(view1)
                                            val head_image = view1.findViewById<MyImageView>(
                                                R.id.head_image
                                            )
                                            head_image.loadRound(data.PhotoUrl?.fullImageUrl())
                                            val item_title = view1.findViewById<MyTextView>(
                                                R.id.item_title
                                            )
                                            // 设置相同的关键字，颜色变一下
                                            if (!TextUtils.isEmpty(data.Title)) {
                                                val builder = SpannableStringBuilder(data.Title)
                                                val matchLen = currentInputContent.length
                                                var startIndex = 0
                                                var justReplaceStr = data.Title;
                                                // an empty keyword would match forever at the same index
                                                while (matchLen > 0) {
                                                    val index =
                                                        justReplaceStr?.indexOf(
                                                            currentInputContent,
                                                            startIndex
                                                        )
                                                            ?: break
                                                    if (index == -1) break
                                                    builder.setSpan(
                                                        ForegroundColorSpan(
                                                            ContextCompat.getColor(
                                                                this@SearchActivity,
                                                                R.color.colorPrimary,
                                                            )
                                                        ),
                                                        index,
                                                        index + matchLen,
                                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                                    )
                                                    startIndex = index + matchLen
                                                }
                                                item_title.setText(builder)
                                            }
                                            view1.findViewById<MyTextView>(R.id.item_desc)
                                                .setText(data.Summary)
                                            view1.singleClickListener {
                                                goActivity(type, data.ID)
                                            }
                                        }

                                    }
                                }
                        }
                    }
                }
                auditMode()
            }
        }
    }

    /**
     * Routes by section code: with no id it opens the list screen for code "1", "2" or "3"
     * filtered by currentInputContent, and with an id it opens that item's detail screen.
     * PAY_CHANNEL is set only for code "1", so the other codes leave whatever value was set last;
     * an unknown code does nothing.
     */
    private fun goActivity(type2: String?, id: String? = null) {
        when (type2) {
            "1" -> {
                // 导师
                if (id == null) {
                    MyConstants.PAY_CHANNEL = "app-search-list"
                    this.startMasterListActivity(
                        this,
                        keyword = currentInputContent
                    )
                } else {
                    MyConstants.PAY_CHANNEL = "app-search"
                    this.startMasterActivity(
                        this,
                        id
                    )
                }
            }
            "2" -> {
                if (id == null) {
                    this.startAllMasterSay(this, currentInputContent)
                } else {
                    this.startMasterSayDetailActivity(this, id)
                }

            }
            "3" -> {
                // 电子期刊、课程
                if (id == null) {
                    this.startAllEClassActivity(
                        this,
                        keyword = currentInputContent
                    )
                } else {
                    this.startOnLineVideoDetailActivity(
                        this,
                        null,
                        id
                    )
                }
            }
        }
    }

    /**
     * Runs after each observer branch and only hides views; nothing in this file makes these
     * sections visible again.
     */
    fun auditMode() {
        if (MyConstants.NEED_AUDIT) {
            binding.tempTypeTv?.gone()
            binding.searchType?.gone()
            binding.tempMasterTv?.gone()
            binding.searchMaster?.gone()
        }
    }
    /**
     * The close animation pair is applied after each finish call.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_close_in_anim, R.anim.activity_close_out_anim)
    }
}
