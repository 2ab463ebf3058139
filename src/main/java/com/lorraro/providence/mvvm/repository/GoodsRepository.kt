/*
 * Wraps store, cart, address, order, payment and review requests on the shared apiService in
 * suspend functions. Each one hands its call to safeApiCall, inherited from BaseRepository, and
 * returns that call's nullable BaseBean. Every method takes a string map of parameters. Some pass
 * the map to apiService unchanged, while others first convert it with toReqBody. The class holds
 * no fields, so any ordering of steps, such as creating an order before paying for it, is left to
 * callers.
 */
package com.lorraro.providence.mvvm.repository

import com.lorraro.providence.entity.BaseBean
import com.lorraro.providence.entity.BaseListBean
import com.lorraro.providence.entity.CartAllBean
import com.lorraro.providence.entity.Empty
import com.lorraro.providence.entity.GoodsCartNumBean
import com.lorraro.providence.entity.GoodsEnterOrderBean
import com.lorraro.providence.entity.GoodsOrderDetailBean
import com.lorraro.providence.entity.GoodsOrderEvaluateInfoBean
import com.lorraro.providence.entity.ItemAllEvaluateBean
import com.lorraro.providence.entity.PayResultDataVo
import com.lorraro.providence.entity.StoreAddressListBean
import com.lorraro.providence.entity.StoreEnterOrderResultBean
import com.lorraro.providence.entity.StoreGoodsDetailBean
import com.lorraro.providence.entity.StoreHomeBean
import com.lorraro.providence.ext.apiService
import com.lorraro.providence.ext.toReqBody

/**
 * All methods share one shape. Adding an endpoint means calling the matching apiService method
 * inside safeApiCall and choosing whether the map goes through toReqBody.
 */
class GoodsRepository : BaseRepository() {

    suspend fun getStoreHomeData(
        map: Map<String, String>
    ): BaseBean<StoreHomeBean>? {
        // The map reaches apiService unchanged. The write-style calls further down convert it with
        // toReqBody first.
        return safeApiCall { apiService.getStoreHomeData(map) }
    }

    suspend fun getMainCategoryList(
        map: Map<String, String>
    ): BaseBean<StoreHomeBean>? {
        return safeApiCall { apiService.getMainCategoryList(map) }
    }

    suspend fun getStoreGoodsList(
        map: Map<String, String>
    ): BaseBean<BaseListBean<StoreHomeBean.KaiyuntuiClassBean>>? {
        return safeApiCall { apiService.getStoreGoodsList(map) }
    }

    suspend fun getStoreGoodsDetail(
        map: Map<String, String>
    ): BaseBean<StoreGoodsDetailBean>? {
        return safeApiCall { apiService.getStoreGoodsDetail(map) }
    }

    suspend fun addGoods2Cart(
        map: Map<String, String>
    ): BaseBean<GoodsCartNumBean>? {
        // The map is converted with toReqBody, so apiService receives the parameters as a request
        // body rather than as the map itself. Passing the raw map here would not match the
        // argument this apiService method is given.
        return safeApiCall { apiService.addGoods2Cart(map.toReqBody()) }
    }

    suspend fun goodsPayEnterOrder(
        map: Map<String, String>
    ): BaseBean<GoodsEnterOrderBean>? {
        return safeApiCall { apiService.goodsPayEnterOrder(map.toReqBody()) }
    }

    suspend fun getGoodsReviewList(
        map: Map<String, String>
    ): BaseBean<BaseListBean<ItemAllEvaluateBean>>? {
        // Review pages come back wrapped in BaseListBean, like the goods list, so callers unwrap
        // both BaseBean and the list wrapper.
        return safeApiCall { apiService.getGoodsReviewList(map) }
    }

    suspend fun getCartList(
        map: Map<String, String>
    ): BaseBean<CartAllBean>? {
        return safeApiCall { apiService.getCartList(map) }
    }

    suspend fun delGoodsCart(
        map: Map<String, String>
    ): BaseBean<Empty>? {
        return safeApiCall { apiService.delGoodsCart(map.toReqBody()) }
    }

    suspend fun getAddressList(
        map: Map<String, String>
    ): BaseBean<StoreAddressListBean>? {
        return safeApiCall { apiService.getAddressList(map) }
    }

    suspend fun getAddressDetail(
        map: Map<String, String>
    ): BaseBean<StoreAddressListBean.StoreAddressItemBean>? {
        return safeApiCall { apiService.getAddressDetail(map) }
    }

    suspend fun addAddress(
        map: Map<String, String>
    ): BaseBean<Empty>? {
        return safeApiCall { apiService.addAddress(map.toReqBody()) }
    }

    suspend fun createGoodsOrder(
        map: Map<String, String>
    ): BaseBean<StoreEnterOrderResultBean>? {
        return safeApiCall { apiService.createGoodsOrder(map.toReqBody()) }
    }

    suspend fun getPayMsg(
        map: Map<String, String>
    ): BaseBean<PayResultDataVo>? {
        // The payment info lookup sends its parameters through toReqBody, even though it returns
        // data rather than only a status.
        return safeApiCall { apiService.getPayMsg(map.toReqBody()) }
    }

    suspend fun payBalance(
        map: Map<String, String>
    ): BaseBean<Empty>? {
        // A balance payment yields BaseBean<Empty>, so callers can only inspect the wrapper, not
        // any payload.
        return safeApiCall { apiService.payBalance(map.toReqBody()) }
    }

    suspend fun getGoodsOrderDetail(
        map: Map<String, String>
    ): BaseBean<GoodsOrderDetailBean>? {
        // The order detail read passes the map directly, while deleting the same order below
        // converts it with toReqBody.
        return safeApiCall { apiService.getGoodsOrderDetail(map) }
    }

    suspend fun deleteGoodsOrder(
        map: Map<String, String>
    ): BaseBean<Empty>? {
        return safeApiCall { apiService.deleteGoodsOrder(map.toReqBody()) }
    }

    suspend fun getOrderGoodsReviewInfo(
        map: Map<String, String>
    ): BaseBean<GoodsOrderEvaluateInfoBean>? {
        return safeApiCall { apiService.getOrderGoodsReviewInfo(map) }
    }

    suspend fun postOrderGoodsReview(
        map: Map<String, String>
    ): BaseBean<Empty>? {
        return safeApiCall { apiService.postOrderGoodsReview(map.toReqBody()) }
    }

    suspend fun updateGoodsAddress(
        map: Map<String, String>
    ): BaseBean<Empty>? {
        // An address change on an order is sent as a request body and, like the other updates,
        // returns only BaseBean<Empty>.
        return safeApiCall { apiService.updateGoodsAddress(map.toReqBody()) }
    }

}
