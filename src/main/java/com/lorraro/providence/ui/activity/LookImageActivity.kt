/*
 * Shows a full-screen, swipeable pager of images whose URL list and start image come from the
 * launching intent. setContentView builds the binding, initViews attaches the nested Adapter, and
 * onCreateV fills it, jumps to the start page and wires the gestures: a tap closes the screen, and
 * an admin's long press offers saving the image.
 */
package com.lorraro.providence.ui.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.chrisbanes.photoview.PhotoView
import com.lorraro.providence.R
import com.lorraro.providence.base.BaseActivity
import com.lorraro.providence.databinding.ActivityLookImageBinding
import com.lorraro.providence.dialog.CommonDialog
import com.lorraro.providence.ext.IS_ADMIN
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.loadNormalWithoutPlaceholder
import com.lorraro.providence.ext.showShortMsg

class LookImageActivity : BaseActivity() {
    private lateinit var adapter: Adapter
    private lateinit var binding: ActivityLookImageBinding

    //初始化视图
    override fun initViews() {
        adapter = Adapter()
        binding.viewPager.adapter = adapter
    }

    //视图创建完成后执行初始化数据操作
    override fun onCreateV(savedInstanceState: Bundle?) {
        val urls = intent.getStringArrayListExtra("URLS")
        val img: String = intent.getStringExtra("IMG") ?: ""
        var index = 0
        if (null != urls) {
            // With several URLs the start page is IMG's position, e.g. URLS [a, b, c] with IMG b
            // gives index 1; a single image stays at page 0 with swiping turned off.
            index = if (urls.size > 1) {
                urls.indexOf(img)
            } else {
                //不能滑动
                binding.viewPager.isUserInputEnabled = false
                0
            }
            adapter.setNewInstance(urls)
            // Page 0 is already shown, so only other indexes need a jump, made without animation.
            if (index != 0) {
                binding.viewPager.setCurrentItem(index, false)
            }
        }
        adapter.setOnItemClickListener { _, _, _ ->
            ActivityUtils.finishActivity(this, true)
        }
        adapter.setOnItemLongClickListener { _, view, _ ->
            //判断是否是管理员
            if (!IS_ADMIN()) return@setOnItemLongClickListener true
            if (view.id == R.id.photoView) {
                with(CommonDialog.getInstance()) {
                    showInActivity(this@LookImageActivity)
                    title("是否保存该图片？")
                    enterText("保存")
                    cancelText("取消")
                    setOnClick {
                        // Only callback value 0 saves; the bitmap is drawn from the pressed item's
                        // PhotoView and recycled once written.
                        if (it == 0) {
                            val bitmap = ImageUtils.view2Bitmap(view.findViewById<PhotoView>(R.id.photoView))
                            val saveSuccess = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
                            if (null != bitmap && !bitmap.isRecycled) {
                                bitmap.recycle()
                            }
                            // The message appears only when the save result is an existing file.
                            if (FileUtils.isFile(saveSuccess)) {
                                this@LookImageActivity.showShortMsg("保存成功")
                            }
                        }
                    }
                }
            }
            true
        }
    }

    override fun fetchData() {
    }

    override fun getLayoutId()=R.layout.activity_look_image

    /**
     * The layout id is ignored; the lateinit binding used by initViews and onCreateV is created
     * here.
     */
    override fun setContentView(layoutResID: Int) {
        binding = ActivityLookImageBinding.inflate(layoutInflater)
        super.setContentView(binding.root)
    }

    class Adapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image_look) {
        /**
         * Each item is a URL string, expanded by fullImageUrl and loaded without a placeholder.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<ImageView>(R.id.photoView).loadNormalWithoutPlaceholder(item.fullImageUrl())
        }

    }
}
