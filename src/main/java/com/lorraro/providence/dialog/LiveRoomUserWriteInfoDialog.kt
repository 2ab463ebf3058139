/*
 * Builds a dialog pinned to the bottom of the screen and as wide as the screen, where a user picks
 * a birthday, a sex and up to three images. initView sets up the window once and draws the image
 * row through createImageFlex. It builds a date picker on the first birthday tap and sets up two
 * sex options, with the first one selected at start. The choices live in selectBirthdayStr,
 * selectSexStr and images. createImageFlex redraws the image row from images each time that list
 * changes, whether a tapped thumbnail drops an entry or a gallery result replaces the list.
 */
package com.lorraro.providence.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.app.ActivityCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.coder.zzq.smartshow.dialog.NormalDialog
import com.google.android.flexbox.FlexboxLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lorraro.providence.R
import com.lorraro.providence.ext.getDp
import com.lorraro.providence.ext.getScreenWidth
import com.lorraro.providence.ext.loadRound
import com.lorraro.providence.ext.requestWh
import com.lorraro.providence.ext.singleClickListener
import com.lorraro.providence.util.GlideEngine
import com.lorraro.providence.util.MyTimeUtils
import com.lorraro.providence.view.MyImageView
import com.lorraro.providence.view.MyTextView
import java.util.Date

class LiveRoomUserWriteInfoDialog : NormalDialog<LiveRoomUserWriteInfoDialog>() {

    override fun provideContentLayout() = R.layout.dialog_liveroom_user_writeinfo
    lateinit var inf: LayoutInflater
    /**
     * Thumbnail side length, 80 converted by getDp; the add button uses 70 instead.
     */
    val dpWh=80.getDp()
    /**
     * The row that createImageFlex fills; while it is null, createImageFlex draws nothing.
     */
    var image_flex:FlexboxLayout?=null

    override fun initView(dialog: AppCompatDialog?, contentView: View?) {
        super.initView(dialog, contentView)
        windowBackground(R.drawable.live_room_gift_root)

        // A null dialog skips all window styling; bottom gravity plus provideDialogWidth's screen
        // width make the dialog span the bottom edge.
        val window = dialog?.window
        window?.setWindowAnimations(R.style.itemAnim)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setGravity(Gravity.BOTTOM)


        // Must be set before createImageFlex runs, or the first draw of the image row does
        // nothing.
        image_flex=contentView?.findViewById(R.id.image_flex)
        createImageFlex()

        val selectBirthday = contentView?.findViewById<MyTextView>(R.id.selectBirthday)
        selectBirthday?.singleClickListener {
            // The picker is built only on the first tap, so later taps show the same instance
            // again.
            if (pvTime!=null) {
                pvTime?.show()
                return@singleClickListener
            }

            // Confirming a date stores the solarCalendarString of MyTimeUtils' result, shows it on
            // the button and changes its text color to #333333.
            pvTime = TimePickerBuilder(mNestedDialog.ownerActivity, OnTimeSelectListener { date, view ->
                val bean = MyTimeUtils.getTimeByDate(date, pvTime?.forgetHour())
                selectBirthdayStr=bean.solarCalendarString
                selectBirthday.text=selectBirthdayStr
                selectBirthday.setTextColor(Color.parseColor("#333333"))
            })
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTimeSelectChangeListener { date, _ ->
                    val dateTemp = MyTimeUtils.getTimeByDate(date, pvTime?.forgetHour())
                    // While scrolling, the title previews the date in lunar form if the picker is
                    // in lunar mode, else in solar form; the first title is the current time as
                    // yyyy-MM-dd HH:mm.
                    if(pvTime?.isLunarCalendar == true){
                        pvTime?.setTitleText("农历：" + dateTemp.normalLunarCalendarString)
                    }else{
                        pvTime?.setTitleText("阳历：" + dateTemp.solarCalendarString)
                    }
                }
                .setTitleText("阳历：" + TimeUtils.date2String(Date(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")))
                .build()

            pvTime?.show()
        }

        val sexMan = contentView?.findViewById<View>(R.id.sexMan)
        val sexManTv = contentView?.findViewById<MyTextView>(R.id.sexManTv)
        val sexManIcon = contentView?.findViewById<MyImageView>(R.id.sexManIcon)
        val sexWuMan = contentView?.findViewById<View>(R.id.sexWuMan)
        val sexWuManTv = contentView?.findViewById<MyTextView>(R.id.sexWuManTv)
        val sexWuManIcon = contentView?.findViewById<MyImageView>(R.id.sexWuManIcon)
        // 性别：1 男，2 女
        sexMan?.setOnClickListener {
            sexManTv?.setTextColor(ActivityCompat.getColor(it.context, R.color.colorPrimary))
            sexManIcon?.setImageResource(R.mipmap.cart_sc_gw_xz)
            sexWuManTv?.setTextColor(ActivityCompat.getColor(it.context, R.color.aeaeae))
            sexWuManIcon?.setImageResource(R.mipmap.cart_sc_gw_wx)
            selectSexStr="1"
        }
        sexWuMan?.setOnClickListener {
            sexManTv?.setTextColor(ActivityCompat.getColor(it.context, R.color.aeaeae))
            sexManIcon?.setImageResource(R.mipmap.cart_sc_gw_wx)
            sexWuManTv?.setTextColor(ActivityCompat.getColor(it.context, R.color.colorPrimary))
            sexWuManIcon?.setImageResource(R.mipmap.cart_sc_gw_xz)
            selectSexStr="2"
        }
        // The simulated click runs the first listener, so the dialog opens with the man option
        // highlighted and selectSexStr set to "1".
        sexMan?.performClick()




    }


    /**
     * Clears image_flex, adds one thumbnail for each non-null entry of images, then adds an add
     * button if the row has fewer than three children. Each change to images calls this again.
     * Exceptions thrown inside are caught and ignored.
     */
    fun createImageFlex(){
        try {
            // The inflater comes from the content view's context on the first call and is reused
            // after that.
            if (!::inf.isInitialized){
                inf= LayoutInflater.from(mContentView?.context)
            }
            if (image_flex!=null){
                // Removing the old children first keeps each redraw from adding a second copy of
                // the row.
                if (image_flex!=null&&image_flex!!.childCount>0) image_flex!!.removeAllViews()
                images.forEach {
                    if (it!=null){
                        val mPath = it.compressPath
                        val mView = inf.inflate(R.layout.item_feedback_img, image_flex, false)
                        val rootView = mView.findViewById<View>(R.id.rootView)
                        val img = mView.findViewById<MyImageView>(R.id.img)

                        if (image_flex!=null) image_flex!!.addView(mView)
                        rootView.requestWh(dpWh,dpWh)
                        img.loadRound(mPath)
                        // Here "it" is the LocalMedia from forEach, not the tapped view, so a tap
                        // removes that entry from images and redraws the row.
                        rootView.setOnClickListener {view->
                            images.remove(it)
                            createImageFlex()
                        }
                    }
                }
                // Example: with two images the row has two children, so the add button becomes a
                // third; with three images no add button appears.
                if (image_flex!!.childCount<3){
                    val mAddImg = MyImageView(image_flex!!.context)
                    image_flex!!.addView(mAddImg)
                    mAddImg.requestWh(70.getDp(),70.getDp())
                    mAddImg.scaleType=ImageView.ScaleType.FIT_XY
                    mAddImg.setImageResource(R.mipmap.dd_pj_tp)
                    mAddImg.setOnClickListener {view->
                        PictureSelector.create(mNestedDialog.ownerActivity)
                            .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .selectionMode(PictureConfig.MULTIPLE)
                            .isWeChatStyle(true)// 是否使用微信样式
                            .selectionData(images)// 是否传入已选图片
                            .maxSelectNum(3)// 最大图片选择数量
                            .isPreviewImage(true)// 是否可预览图片
                            .isCamera(true)// 是否显示拍照按钮
                            .isEnableCrop(false)// 是否裁剪
                            .isCompress(true)// 是否压缩
                            .minimumCompressSize(1)// 最小压缩尺寸
                            .queryMaxFileSize(5f)//过滤文件最大尺寸
                            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: MutableList<LocalMedia>) {
                                    // The result replaces the whole list rather than adding to it,
                                    // so with maxSelectNum(3) repeated picks don't pile up past
                                    // three.
                                    images.clear()
                                    images.addAll(result)
                                    createImageFlex()
                                }
                                override fun onCancel() {

                                }
                            })
                    }
                }
            }
        }catch (exception:Exception){

        }
    }

    /**
     * Created on the first birthday tap and kept for the rest of the dialog's life.
     */
    var pvTime: TimePickerView?=null
    /**
     * Stays null until a date is confirmed in the picker.
     */
    internal var selectBirthdayStr:String?=null
    /**
     * "1" for man and "2" for woman, set by the sex listeners; initView starts it at "1".
     */
    private var selectSexStr: String?=null

    /**
     * Entries may be null, and createImageFlex skips those; each other entry is drawn from its
     * compressPath.
     */
    val images = mutableListOf<LocalMedia?>()



    override fun provideDialogWidth() = getScreenWidth()
}
