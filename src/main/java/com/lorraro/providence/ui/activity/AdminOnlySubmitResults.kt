/*
 * Collects an amount, a payment type, a deal date, an optional remark and up to three images, then
 * posts them as a sale log for the user id passed in the intent. Pressing the toolbar submit
 * button checks the inputs, uploads each selected image through ImageUploadViewModel, and collects
 * the returned server paths in serviceImages. Once every upload has answered, submit builds a
 * string map and hands it to MessageViewModel. A successful answer from that view model closes the
 * screen. createImageFlex rebuilds the thumbnail grid from the images list every time that list
 * changes.
 */
package com.lorraro.providence.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lorraro.providence.base.BaseVmActivity
import com.lorraro.providence.databinding.ActivityAdminOnlySubmitResultsBinding
import com.lorraro.providence.dialog.ItemSelectDialog
import com.lorraro.providence.entity.ItemBean
import com.lorraro.providence.ext.code200
import com.lorraro.providence.ext.dp
import com.lorraro.providence.ext.hideLoading2
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.requestWh
import com.lorraro.providence.ext.rFocus
import com.lorraro.providence.ext.showLoading2
import com.lorraro.providence.ext.showShortMsg
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.ext.textChange
import com.lorraro.providence.ext.visible
import com.lorraro.providence.mvvm.vm.ImageUploadViewModel
import com.lorraro.providence.mvvm.vm.MessageViewModel
import com.lorraro.providence.util.GlideEngine
import com.lorraro.providence.util.MyTimeUtils
import com.lorraro.providence.view.MyImageView
import java.io.File
import java.util.Date

/**
 *Desc：管理员请提交目标
 **/
class AdminOnlySubmitResults : BaseVmActivity<MessageViewModel>() {

	/**
	 * Assigned in the setContentView override, so every use of binding depends on that override
	 * having run first.
	 */
	private lateinit var binding: ActivityAdminOnlySubmitResultsBinding
	/**
	 * Built on the first tap and then reused, so the picker keeps its last position.
	 */
	var pvTime: TimePickerView? = null
	/**
	 * Stays null until a date is confirmed in the picker; submit refuses to proceed while it is
	 * null.
	 */
	var nsBean: MyTimeUtils.NSStringBean? = null
	var currentType: ItemBean? = null
	lateinit var inf: LayoutInflater
	/**
	 * Locally selected media; its size sets both the thumbnail count and how many upload answers
	 * submit waits for.
	 */
	val images: MutableList<LocalMedia> = ArrayList()
	/**
	 * Server paths returned by uploads, emptied at the start of each submit press.
	 */
	private val serviceImages = ArrayList<String>()
	val imageUploadViewModel by lazy { ImageUploadViewModel() }
	/**
	 * Taken from the "ID" extra, or an empty string when the extra is absent, and sent as uid.
	 */
	private var toId = ""
	val dpWh = 80.dp

	override fun createVm(): MessageViewModel {
		return MessageViewModel()
	}

	override fun getLayoutId(): Int {
		return com.lorraro.providence.R.layout.activity_admin_only_submit_results
	}

	/**
	 * The layoutResID argument is ignored; the view comes from the binding instead.
	 */
	override fun setContentView(layoutResID: Int) {
		binding = ActivityAdminOnlySubmitResultsBinding.inflate(layoutInflater)
		setContentView(binding.root)
	}

	override fun initViews() {
		val id = intent.getStringExtra("ID")
		toId = id ?: ""
		createImageFlex()
		binding.inputMoney.rFocus(true)
		KeyboardUtils.showSoftInput(binding.inputMoney)
		// Shows the remark length against 300, so 12 characters display as "12/300".
		binding.content.textChange {
			binding.inputNum.text = "${it.length}/300"
		}

		binding.getMoneyTime?.setOnClickListener {
			KeyboardUtils.hideSoftInput(this@AdminOnlySubmitResults)
			if (pvTime != null) {
				pvTime?.show()
				return@setOnClickListener
			}

			// Only the confirm callback stores the parsed date and shows it as year-month-day.
			pvTime = TimePickerBuilder(this@AdminOnlySubmitResults) { date, _, _ ->
				val bean = MyTimeUtils.getTimeByDate(date, pvTime?.forgetHour())
				nsBean = bean
				binding.getMoneyTime.text = MyTimeUtils.getTimeOnlyYMD(bean.solarCalendarString)
				binding.getMoneyTime.setTextColor(Color.parseColor("#333333"))
			}.setLabel("年", "月", "日", "时", "分", "秒").setTimeSelectChangeListener(OnTimeSelectChangeListener { date, _ ->
				val bean = MyTimeUtils.getTimeByDate(date, pvTime?.forgetHour())
				pvTime?.setTitleText("成交日期：" + MyTimeUtils.getTimeOnlyYMD(bean.solarCalendarString))
			}).yearsAgo20False().setTitleText("成交日期：" + TimeUtils.date2String(Date(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"))).build()
			pvTime?.show()
			pvTime?.pureTimeSelect(false)
		}

		binding.getMoneyType?.setOnClickListener {
			KeyboardUtils.hideSoftInput(this@AdminOnlySubmitResults)
			// The numbers 0 to 4 are the codes later sent as payType.
			val list = arrayListOf(ItemBean("平台在线", 0), ItemBean("公司支付宝", 1), ItemBean("张总微信支付宝", 2), ItemBean("客服微信", 3), ItemBean("公司微信", 4))
			val dialog = ItemSelectDialog.getInstance(this@AdminOnlySubmitResults)
			dialog?.show()

			dialog?.setItems(list) { _, item ->
				if (item.type == null) {
					return@setItems
				}
				binding.getMoneyType?.text = item.text ?: ""

				currentType = item
				binding.getMoneyType.setTextColor(Color.parseColor("#333333"))
			}
		}

		// Loading is hidden whenever a sale log result arrives, but the screen only closes when
		// code200 holds.
		vm?.liveData?.observe(this, Observer<MessageViewModel.Model> { model ->
			val saleLogB = model.saleLogB
			if (saleLogB != null) {
				hideLoading2()
				if (saleLogB.code200()) {
					showShortMsg("操作成功！")
					ActivityUtils.finishActivity(this@AdminOnlySubmitResults, true)
				}
			}
		})
	}

	override fun initToolbar() {
		super.initToolbar()
		sTitle("提交业绩")
		binding.toolbarLayout.commonRightTv?.visible()

		binding.toolbarLayout.commonRightTv?.text = "提交"

		// The checks run in the order amount, payment type, date, and each failure stops the
		// submit.
		binding.toolbarLayout.commonRightTv?.singleClickListener {
			var s = binding.inputMoney?.text?.toString() ?: ""
			if (TextUtils.isEmpty(s)) {
				binding.inputMoney.rFocus(true)
				showShortMsg("请输入金额")
				return@singleClickListener
			}

			// A missing type gives an empty string, which reopens the type dialog instead of
			// submitting.
			s = currentType?.type?.toString() ?: ""
			if (TextUtils.isEmpty(s)) {
				binding.getMoneyType?.performClick()
				return@singleClickListener
			}

			if (nsBean == null) {
				binding.getMoneyTime?.performClick()
				return@singleClickListener
			}

			showLoading2()
			// This clearing stops a repeated press from adding paths left over from an earlier
			// attempt.
			if (serviceImages.size > 0) {
				serviceImages.clear()
			}

			// One upload starts per selected image, and without images the map is posted at once.
			if (images.size > 0) {
				images.forEach { media ->
					if (media != null) {
						imageUploadViewModel.uploadImage(File(media.compressPath), "2")
					}
				}
			} else {
				submit()
			}
		}

		// Each answer adds one entry, or an empty string when the path is null. With three images,
		// submit runs after the third answer, and the paths follow arrival order.
		imageUploadViewModel.liveData?.observe(this, Observer<ImageUploadViewModel.ImageModel> { model ->
			serviceImages.add(model.path ?: "")
			if (serviceImages.size == images.size) {
				submit()
			}
		})
	}

	private fun submit() {
		val map = HashMap<String, String>()
		val money = binding.inputMoney?.text?.toString() ?: ""
		val payType = currentType?.type?.toString() ?: ""
		val chatDate = MyTimeUtils.getTimeOnlyYMD(nsBean?.solarCalendarString)
		val remark = binding.content?.text?.toString() ?: ""
		// The paths are sent as a single JSON array string, and only when at least one upload
		// returned.
		if (serviceImages.size > 0) {
			map["imagesurl"] = GsonUtils.toJson(serviceImages)
		}

		// The remark key is left out when the text is empty.
		if (!TextUtils.isEmpty(remark)) {
			map["remark"] = remark
		}

		map["chatDate"] = chatDate
		map["payType"] = payType
		map["amount"] = money
		map["uid"] = toId
		vm?.postSaleLog(map)
	}

	override fun fetchData() {
	}

	override fun onCreateV(savedInstanceState: Bundle?) {
	}

	/**
	 * Removes and rebuilds every child; it runs from initViews, after a thumbnail is removed and
	 * after each gallery result.
	 */
	fun createImageFlex() {
		if (!this::inf.isInitialized) {
			inf = LayoutInflater.from(this)
		}

		if (binding.imageFlex.childCount > 0) {
			binding.imageFlex.removeAllViews()
		}

		images.forEach { media ->
			if (media != null) {
				val path = media.compressPath
				// Inflated with the flex parent for layout params but not attached, then added
				// explicitly.
				val v = inf.inflate(com.lorraro.providence.R.layout.item_feedback_img, binding.imageFlex, false)
				val rootView = v.findViewById<View>(com.lorraro.providence.R.id.rootView)
				val img = v.findViewById<MyImageView>(com.lorraro.providence.R.id.img)
				binding.imageFlex.addView(v)
				rootView.requestWh(dpWh, dpWh)
				img.loadRound(path)
				// Tapping a thumbnail drops that media and redraws the whole grid.
				rootView.setOnClickListener {
					images.remove(media)
					createImageFlex()
				}
			}
		}

		// Show the add button while fewer than three images are selected
		if (binding.imageFlex.childCount < 3) {
			// Two images leave two children, so this add tile is appended; three images leave
			// three children, so no tile is added.
			val img = MyImageView(this)
			binding.imageFlex.addView(img)
			img.requestWh(70.dp, 70.dp)
			img.scaleType = ImageView.ScaleType.FIT_XY
			img.setImageResource(com.lorraro.providence.R.mipmap.dd_pj_tp)
			img.setOnClickListener {
				val l = object : OnResultCallbackListener<LocalMedia> {

					override fun onResult(result: MutableList<LocalMedia>) {
						// The gallery result replaces the whole list; selectionData(images)
						// preselects the current images, so deselecting in the gallery also takes
						// effect.
						images.clear()
						images.addAll(result)
						createImageFlex()
					}

					override fun onCancel() {
					}
				}
				// Allows up to three compressed images; their compressPath is what the grid shows
				// and what gets uploaded.
				PictureSelector.create(this@AdminOnlySubmitResults).openGallery(PictureMimeType.ofImage()).selectionMode(2).isWeChatStyle(true).selectionData(images).maxSelectNum(3).isPreviewImage(true).isCamera(true).isEnableCrop(false).isCompress(true).minimumCompressSize(1).queryMaxFileSize(5f).imageEngine(GlideEngine.createGlideEngine()).forResult(l)
			}
		}
	}
}
