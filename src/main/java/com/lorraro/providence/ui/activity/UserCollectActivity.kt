/*
 * Shows the follow/favourites screen by placing one MasterListFragment into
 * R.id.content_container. switchFragment compares index with oldIndex. When the fragment at index
 * is not yet in the fragment manager, it adds the fragment under its index as a tag. Otherwise it
 * only hides the previous fragment and shows the current one.
 */
package com.lorraro.providence.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseActivity
import com.lorraro.providence.ui.fragment.MasterListFragment

class UserCollectActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_user_collect
    }

    override fun onCreateV(savedInstanceState: Bundle?) {

    }

    override fun initViews() {

        sTitle("关注收藏")

        // This must run before switchFragment, because that method reads arrayFragment[index].
        arrayFragment.add(MasterListFragment.createInstance())

        switchFragment()

    }

    override fun fetchData() {}

    /**
     * Declared below initViews but set up when the activity is constructed, so the list already
     * exists when initViews adds to it.
     */
    private val arrayFragment = arrayListOf<MasterListFragment>()

    var index = 0

    /**
     * -1 means no fragment has been shown, so the first switch skips hiding.
     */
    private var oldIndex = -1

    private fun switchFragment() {
        if (oldIndex == index) return
        // 隐藏之前的Fragment；
        if (index != oldIndex) {
            val _old_frag = arrayFragment[index].isAdded
            val findFragmentByTag =
                supportFragmentManager.findFragmentByTag(index.toString())
            // Both checks must fail before adding, so a fragment already added, whether as this
            // instance or found by its tag, is not added twice.
            if (!_old_frag && findFragmentByTag == null) {//如果fragment
                // 集合中没有add且从supportFManager中查找不到被add的；

                if (oldIndex != -1) {

                    FragmentUtils.hide(arrayFragment[oldIndex]);
                }
                FragmentUtils.add(
                    this.supportFragmentManager,
                    arrayFragment[index], R.id.content_container, index.toString()
                );

            } else {// 只需要显示；

                if (oldIndex != -1) {
                    FragmentUtils.hide(arrayFragment[oldIndex]);
                }
                FragmentUtils.show(arrayFragment[index]);

            }

        }

        // Recording the shown index makes a repeat call with the same index return at once.
        oldIndex = index;

    }

}
