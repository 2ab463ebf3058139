/*
 * String, map and JSON extensions for building OkHttp request bodies, completing URLs and
 * formatting times, phone numbers and amounts for display. The body builders serialise with
 * GsonUtils or add multipart form fields, and the rest are pure string transforms with no shared
 * state.
 */
package com.lorraro.providence.ext

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Serialises the map to JSON with Gson and labels it as UTF-8 JSON. The Any variant below does the
 * same for mixed values, while the JsonObject variant leaves out the charset parameter.
 */
fun Map<String, String>.toReqBody(): RequestBody {
    val value = GsonUtils.toJson(this)
    return value.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}

fun Map<String, Any>.toReqBodyAny(): RequestBody {
    val value = GsonUtils.toJson(this)
    return value.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}

//JsonObject 转请求体
fun JsonObject.toReqBody(): RequestBody {
    val value = GsonUtils.toJson(this)
    return value.toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * Each entry becomes a plain text form field; no file parts are added.
 */
fun Map<String, String>.toPhotoReqBody(): RequestBody {
    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
    forEach { (key, value) -> builder.addFormDataPart(key, value) }
    return builder.build()
}

fun String.fullImageUrl(): String {
    // Any string containing "http" anywhere is kept as it is. Everything else is prefixed with the
    // fixed image host.
    return if (this.contains("http")) {
        this
    } else {
        "http://img.example" + this
    }
}

fun String.fullArticleUrl(): String {
    // The receiver is appended as-is as the nid query value.
    return "http://www.example/index.php?m=ZTM&c=Index&a=newsShow&nid=" + this
}

/**
 * 转换为 分享页需要的时间格式
 */
fun String.shareTimeFormat(): String {
    // Keeps the part before the first space, plus the hours and minutes of the time after it,
    // joined by two spaces, so "day 13:45:30" becomes "day  13:45". With no space the whole string
    // is returned, and a time without a colon leaves only the first part.
    var result = this
    val data = this.split(" ")
    if (data == null || data.size == 0) {
        return result//非预期的异常格式
    } else if (data.size == 1) {
        result = data[0]
    } else {
        val time = data[1].split(":")
        if (time == null || time.size < 2) {
            result = data[0]
        } else {
            result = data[0] + "  " + time[0] + ":" + time[1]
        }
    }
    return result
}

/**
 * 判断是否为手机号码
 */
fun String?.isPhone(): Boolean {
    return RegexUtils.isMobileExact(this ?: "")
}

// 手机号加密，第 4 到第 7 位替换为 ****
fun Any.phoneEncrypt(phone: String = this.g_USER_PHONE): String {
    // Numbers of seven characters or fewer are returned unchanged. Otherwise indices 3 to 6 are
    // masked, so "12345678901" becomes "123****8901".
    if (TextUtils.isEmpty(phone) || phone.length <= 7) return phone
    return try {

        StringBuilder(phone).replace(3, 7, "****").toString()
    } catch (e: Exception) {
        ""
    }
}

// 其他手机号加密
fun String?.otherPhoneEncrypt(): String {
    // Same masking as phoneEncrypt, but a null receiver yields an empty string.
    if (TextUtils.isEmpty(this) || this?.length ?: 0 <= 7) return this ?: ""
    return try {
        val phone = this ?: ""
        StringBuilder(phone).replace(3, 7, "****").toString()
    } catch (e: Exception) {
        ""
    }
}


fun String.addDoubleZero(): String {
    return if (TextUtils.isEmpty(this)) {
        "0.00"
    } else {
        // Only empty, "0" and "0.0" become "0.00"; other values such as "1.5" pass through
        // unchanged.
        if (this == "0.0" || this == "0") {
            "0.00"
        } else {
            this
        }
    }
}
