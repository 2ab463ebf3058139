/*
 * Uploads a file as a multipart request through apiService.imageUpload and posts the outcome to
 * liveData as an ImageModel. Both upload methods build the same timestamp-prefixed file part
 * inside launch and post one new ImageModel per call, whether the upload succeeded, was rejected
 * or returned no response.
 */
package com.lorraro.providence.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.lorraro.providence.base.BaseAppViewModel
import com.lorraro.providence.entity.ImageSizeBean
import com.lorraro.providence.ext.apiService
import com.lorraro.providence.ext.launch
import com.lorraro.providence.ext.showShortMsg
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ImageUploadViewModel : BaseAppViewModel() {

    /**
     * Every call of either upload method writes a fresh ImageModel here, replacing the previous
     * value.
     */
    val liveData : MutableLiveData<ImageModel> by lazy { MutableLiveData() }

    fun uploadImage(file: File,act:String = "2",type:Int?=null) {
        launch {
            val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Prefixing the current millis keeps names distinct across uploads of the same file,
            // e.g. a.jpg at 1234 ms becomes 1234_a.jpg.
            val mFileName = System.currentTimeMillis().toString() + "_" + file.name
            val part = MultipartBody.Part.createFormData("file", mFileName, body)
            val actBody = MultipartBody.Part.createFormData("act", act)
            val response = apiService.imageUpload(file = part, act = actBody)
            val mImageModel = ImageModel()
            if (response != null) {
                // errcode is compared as a string; on any other code the message is shown and the
                // model is still posted with every field null.
                if (response.errcode == "200"){
                    // The template turns a null data into the text null rather than failing here.
                    val strData = "${response.data}"
                    try {
                        val imageInfoBean = GsonUtils.fromJson<ImageSizeBean>(strData, ImageSizeBean::class.java)
                        mImageModel.image = imageInfoBean
                    }catch (e:Exception){
                        // data is not image size JSON, keep it as a plain path
                        mImageModel.path = strData
                        // type is recorded only when the data is kept as a plain path, not when it
                        // parsed as ImageSizeBean.
                        type?.let {
                            mImageModel.type = it
                        }
                    }
                } else{
                    showShortMsg(response.errmsg ?: "")
                }
            } else {
                mImageModel.path = null
            }
            liveData.value = mImageModel
        }
    }

    fun uploadVoice(file: File,fileType:String = "2") {
        launch {
            val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val mFileName = System.currentTimeMillis().toString() + "_" + file.name
            val part = MultipartBody.Part.createFormData("file", mFileName, body)
            // The fileType part travels in the act argument of the same imageUpload call used for
            // images.
            val bodyFileType = MultipartBody.Part.createFormData("fileType", fileType)
            val response = apiService.imageUpload(file = part, act = bodyFileType)
            val mImageModel = ImageModel()
            if (response != null) {
                if (response.errcode == "200"){
                    val strData = "${response.data}"
                    try {
                        val voiceInfoBean = GsonUtils.fromJson<ImageSizeBean>(strData, ImageSizeBean::class.java)
                        mImageModel.image = voiceInfoBean
                    }catch (e:Exception){
                        // data is not image size JSON, keep it as a plain path
                        mImageModel.path = strData
                    }
                } else{
                    showShortMsg(response.errmsg ?: "")
                }
            } else {
                mImageModel.path = null
            }
            liveData.value = mImageModel
        }
    }

    /**
     * At most one of image or path is filled by the upload methods, and both stay null when the
     * upload did not succeed.
     */
    class ImageModel{
        var path: String? = null
        var type:Int? =null
        var image: ImageSizeBean? =null
    }
}
