/*
 * Exposes suspending calls for classroom detail, news, online courses, principal-talk posts and
 * replies, coin and recorded-course payments, and speech-to-text, each forwarding its parameters
 * to apiService. Every call that returns a BaseBean runs inside safeApiCall from BaseRepository.
 * Query-style calls pass the map as-is, while submitting calls first turn it into a request body
 * with toReqBody. Speech-to-text uses its own wrapper, baiduSafeApiCall, which hands back the
 * service's error body on an HTTP failure.
 */
package com.lorraro.providence.mvvm.repository

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.lorraro.providence.easeui.model.BaiduVoice2TextBean
import com.lorraro.providence.entity.BaseBean
import com.lorraro.providence.entity.BaseListBean
import com.lorraro.providence.entity.EClassRoomDetailBean
import com.lorraro.providence.entity.Empty
import com.lorraro.providence.entity.MasterSayBean
import com.lorraro.providence.entity.MasterSayBeanChild
import com.lorraro.providence.entity.MasterSayReplyBean
import com.lorraro.providence.entity.NewsBean
import com.lorraro.providence.entity.OnLineListBean
import com.lorraro.providence.entity.OnLineVideoBean
import com.lorraro.providence.entity.PayResultDataVo
import com.lorraro.providence.entity.RecordClassBean
import com.lorraro.providence.ext.apiService
import com.lorraro.providence.ext.toReqBody
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

class EClassRepository : BaseRepository() {

    /**
     * The map goes to the service unchanged, unlike the posting calls further down that serialize
     * it with toReqBody.
     */
    suspend fun getEClassRoomDetail(map: Map<String, String>): BaseBean<EClassRoomDetailBean>? = safeApiCall {
        apiService.getEClassRoomDetail(map)
    }

    suspend fun getNewsList(map: Map<String, String>): BaseBean<NewsBean>? = safeApiCall {
        apiService.getNewsList(map)
    }

    suspend fun getOnLineDetail(map: Map<String, String>): BaseBean<OnLineVideoBean>? = safeApiCall {
        apiService.getOnLineDetail(map)
    }

    suspend fun getOnLineList(map: Map<String, String>): BaseBean<OnLineListBean>? = safeApiCall {
        apiService.getOnLineList(map)
    }

    suspend fun getOnLineListForMy(map: Map<String, String>): BaseBean<OnLineListBean>? = safeApiCall {
        apiService.getOnLineListForMy(map)
    }

    suspend fun getMasterSayListData(map: Map<String, String>): BaseBean<BaseListBean<MasterSayBean>>? = safeApiCall {
        apiService.getMasterSayListData(map)
    }

    //获取校长说列表的详情
    suspend fun getMasterSayDetail(map: Map<String, String>): BaseBean<MasterSayBeanChild>? = safeApiCall {
        apiService.getMasterSayDetail(map)
    }

    //获取校长说评论列表
    suspend fun getMasterSayReplyList(map: Map<String, String>): BaseBean<BaseListBean<MasterSayReplyBean>>? = safeApiCall {
        apiService.getMasterSayReplyList(map)
    }

    //提交校长说回复
    suspend fun postTalkReply(map: Map<String, String>): BaseBean<Empty>? = safeApiCall {
        // The map is converted to a request body before posting, as the like, payment and
        // recorded-course payment calls also do.
        apiService.postTalkReply(map.toReqBody())
    }

    //校长说列表点赞
    suspend fun postMasterSayLike(map: Map<String, String>): BaseBean<Empty>? = safeApiCall {
        apiService.postMasterSayLike(map.toReqBody())
    }


    //e课堂直播课,走K币支付
    suspend fun payBalance(map: Map<String, String>): BaseBean<Empty>? = safeApiCall {
        apiService.payBalance(map.toReqBody())
    }

    //获取e课堂直播课,走K币支付的支付结果
    suspend fun getPayMsg(map: Map<String, String>): BaseBean<PayResultDataVo>? = safeApiCall {
        // Although this call only fetches a result, it sends its map as a request body rather than
        // as plain parameters.
        apiService.getPayMsg(map.toReqBody())
    }

    //录播课（水果）交易详情
    suspend fun getMasterRecordCourse(map: Map<String, String>): BaseBean<RecordClassBean>? = safeApiCall {
        apiService.getMasterRecordCourse(map)
    }

    //录播课（水果）支付
    suspend fun postMasterRecordCourse(map: Map<String, String>): BaseBean<Empty>? = safeApiCall {
        apiService.postMasterRecordCourse(map.toReqBody())
    }


    //语音转文字
    suspend fun voice2text(url: String, map: JsonObject) =
        baiduSafeApiCall { apiService.voice2text(url, map.toReqBody()) }

    //HTTP 错误时解析错误响应体，其他异常返回 null
    suspend fun baiduSafeApiCall(block: suspend () -> BaiduVoice2TextBean): BaiduVoice2TextBean? {
        try {
            return block()
        } catch (e: HttpException) {
            // On an HTTP error status the JSON error body is parsed into the same bean, so callers
            // get the service's error fields instead of null.
            val body = e.response()?.errorBody()
            return try {
                // The error body can be read only once. If it is missing, malformed or unreadable,
                // the inner catch turns the failure into null.
                GsonUtils.fromJson(body?.string(), BaiduVoice2TextBean::class.java)
            } catch (e: Exception) {
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure, such as an I/O error, yields null.
            return null
        }
    }

}
