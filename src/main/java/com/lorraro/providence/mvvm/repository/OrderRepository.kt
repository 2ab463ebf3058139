/*
 * Wraps order, payment, review, after-sale and master-search requests as suspend functions. Each
 * one hands a caller-built string map to the matching method on getApiService() inside the
 * inherited safeApiCall block. Most calls first turn the map into a request body with toReqBody.
 * Seven of them, such as getOrderList and searchMaster, pass the map unchanged, and
 * getQuickPayResult passes a single payment id. The class declares no fields of its own, and every
 * method returns a nullable BaseBean that the caller must check before reading its data.
 */
package com.lorraro.providence.mvvm.repository

import com.lorraro.providence.entity.BaseBean
import com.lorraro.providence.entity.CancelCauseBean
import com.lorraro.providence.entity.CoinBean
import com.lorraro.providence.entity.CommonReplyBean
import com.lorraro.providence.entity.ConfirmOrderBean
import com.lorraro.providence.entity.DDCreateOrderBean
import com.lorraro.providence.entity.Empty
import com.lorraro.providence.entity.FastPayOrderInfoBean
import com.lorraro.providence.entity.HideCommentOrderBean
import com.lorraro.providence.entity.OrderDetailBean
import com.lorraro.providence.entity.OrderListBean
import com.lorraro.providence.entity.PayResultDataVo
import com.lorraro.providence.entity.SearchMasterBean
import com.lorraro.providence.ext.getApiService
import com.lorraro.providence.ext.toReqBody

import java.util.ArrayList

/**
 * Extends BaseRepository only to reach safeApiCall. Each method is a single forwarding call, so a
 * new endpoint needs a service method and a matching wrapper here with the same argument style.
 */
class OrderRepository : BaseRepository() {

    /**
     * Sends the map as a request body; the keys it needs are set by the caller, since nothing here
     * adds or checks fields.
     */
    suspend fun postConfirmOrder(map: Map<String, String>): BaseBean<ConfirmOrderBean>? {
        return safeApiCall {
            getApiService().postConfirmOrder(map.toReqBody())
        }
    }

    suspend fun payOrder(map: Map<String, String>): BaseBean<DDCreateOrderBean>? {
        return safeApiCall {
            getApiService().payOrder(map.toReqBody())
        }
    }

    suspend fun payBalance(map: Map<String, String>): BaseBean<Empty>? {
        return safeApiCall {
            getApiService().payBalance(map.toReqBody())
        }
    }

    /**
     * Despite the get prefix, this converts its map with toReqBody, unlike the get lookups below
     * that pass the map directly.
     */
    suspend fun getPayMsg(map: Map<String, String>): BaseBean<PayResultDataVo>? {
        return safeApiCall {
            getApiService().getPayMsg(map.toReqBody())
        }
    }

    suspend fun postFillOrderInfo(map: Map<String, String>): BaseBean<Empty>? {
        return safeApiCall {
            getApiService().postFillOrderInfo(map.toReqBody())
        }
    }

    /**
     * Passes the raw map rather than a body, so the service method here takes a Map of string
     * parameters as given by the caller.
     */
    suspend fun getOrderDetail(map: Map<String, String>): BaseBean<OrderDetailBean>? {
        return safeApiCall {
            getApiService().getOrderDetail(map)
        }
    }

    suspend fun postOrderReview(map: Map<String, String>): BaseBean<Empty>? {
        return safeApiCall {
            getApiService().postOrderReview(map.toReqBody())
        }
    }

    suspend fun getCommonOrderReviewReplyDetail(map: Map<String, String>): BaseBean<CommonReplyBean>? {
        return safeApiCall {
            getApiService().getCommonOrderReviewReplyDetail(map)
        }
    }

    suspend fun postMasterReplyUser(map: Map<String, String>): BaseBean<Empty>? {
        return safeApiCall {
            getApiService().postMasterReplyUser(map.toReqBody())
        }
    }

    suspend fun getOrderList(map: Map<String, String>): BaseBean<OrderListBean>? {
        return safeApiCall {
            getApiService().getOrderList(map)
        }
    }

    suspend fun deleteOrder(map: Map<String, String>): BaseBean<Empty>? {
        return safeApiCall {
            getApiService().deleteOrder(map.toReqBody())
        }
    }

    suspend fun shareOrderPublish(map: Map<String, String>): BaseBean<Empty>? {
        return safeApiCall {
            getApiService().shareOrderPublish(map.toReqBody())
        }
    }

    suspend fun postOrderReport(map: Map<String, String>): BaseBean<Empty>? {
        return safeApiCall {
            getApiService().postOrderReport(map.toReqBody())
        }
    }

    /**
     * Calls the service's postOrderAftersale, the same method that postOrderAftersale below uses,
     * so both send an identical request for an identical map.
     */
    suspend fun cancelOrder(map: Map<String, String>): BaseBean<Empty>? {
        return safeApiCall {
            getApiService().postOrderAftersale(map.toReqBody())
        }
    }

    suspend fun getTopUpDetail(map: Map<String, String>): BaseBean<CoinBean>? {
        return safeApiCall {
            getApiService().getTopUpDetail(map)
        }
    }

    /**
     * The result type is java.util.ArrayList, as imported, so callers get a mutable list of
     * CancelCauseBean inside the BaseBean.
     */
    suspend fun getOrderAftersale(map: Map<String, String>): BaseBean<ArrayList<CancelCauseBean>>? {
        return safeApiCall {
            getApiService().getOrderAftersale(map)
        }
    }

    suspend fun postOrderAftersale(map: Map<String, String>): BaseBean<Empty>? {
        return safeApiCall {
            getApiService().postOrderAftersale(map.toReqBody())
        }
    }

    suspend fun getAftersaleOrderList(map: Map<String, String>): BaseBean<OrderListBean>? {
        return safeApiCall {
            getApiService().getAftersaleOrderList(map)
        }
    }

    suspend fun serviceNoticeOnline(map: Map<String, String>): BaseBean<Empty>? {
        return safeApiCall {
            getApiService().serviceNoticeOnline(map.toReqBody())
        }
    }

    suspend fun createOrderOfDeletePosts(
        map: Map<String, String>
    ): BaseBean<HideCommentOrderBean>? {
        return safeApiCall {
            getApiService().createOrderOfDeletePosts(map.toReqBody())
        }
    }

    /**
     * Like the other lookups, this forwards the map without toReqBody.
     */
    suspend fun searchMaster(map: Map<String, String>): BaseBean<SearchMasterBean>? {
        return safeApiCall {
            getApiService().searchMaster(map)
        }
    }

    suspend fun giftOrder(map: Map<String, String>): BaseBean<Empty>? {
        return safeApiCall {
            getApiService().giftOrder(map.toReqBody())
        }
    }

    suspend fun createQuickPayOrder(
        map: Map<String, String>
    ): BaseBean<FastPayOrderInfoBean>? {
        return safeApiCall {
            getApiService().createQuickPayOrder(map.toReqBody())
        }
    }

    /**
     * Takes one payment id string instead of a map and passes it straight to the service without
     * building a body.
     */
    suspend fun getQuickPayResult(paymentId: String): BaseBean<Empty>? {
        return safeApiCall {
            getApiService().getQuickPayResult(paymentId)
        }
    }
}
