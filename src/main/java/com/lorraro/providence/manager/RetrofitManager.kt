/*
 * Builds one shared ApiService, created lazily the first time apiService is read through
 * getInstance. Its OkHttp client uses a 15 s connect timeout and 20 s read and write timeouts. One
 * interceptor handles every request: it may redirect the host, then adds uid and token headers.
 * G_UID and G_TOKEN are read anew on each request, so a later login changes the headers without
 * rebuilding the client, while the base URL is fixed once retrofit is first built.
 */
package com.lorraro.providence.manager

import com.lorraro.providence.MyConstants
import com.lorraro.providence.ext.G_TOKEN
import com.lorraro.providence.ext.G_UID
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit 单例: 接口地址取系统属性 "stub.api.url"(测试和本地启动指向 127.0.0.1 的 stub 服务), 否则 MyConstants.BASEURL;
 * 每个请求带上当前登录用户的 uid/token 请求头
 */
class RetrofitManager private constructor() {

    val apiService: ApiService? by lazy { retrofit.create(ApiService::class.java) }

    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request()
                val builder = request.newBuilder()
                // 设置了 stub.api.url 时, 其他主机的地址(如图片上传)也指向该服务
                System.getProperty("stub.api.url")?.toHttpUrlOrNull()?.takeIf { it.host != request.url.host }?.let {
                    // Only the scheme, host and port are replaced; the path and query are kept, so
                    // the request reaches the same endpoint on the stub service.
                    builder.url(request.url.newBuilder().scheme(it.scheme).host(it.host).port(it.port).build())
                }
                val uid = G_UID
                val token = G_TOKEN
                // Empty values are left out, so no uid or token header is sent while these values
                // are empty.
                if (uid.isNotEmpty()) builder.header("uid", uid)
                if (token.isNotEmpty()) builder.header("token", token)
                chain.proceed(builder.build())
            }
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        private val sInstance: RetrofitManager by lazy { RetrofitManager() }

        @JvmStatic
        fun getInstance(): RetrofitManager = sInstance

        /*接口地址(以 / 结尾)*/
        @JvmStatic
        fun baseUrl(): String {
            val url = System.getProperty("stub.api.url")?.takeIf { it.isNotBlank() } ?: MyConstants.BASEURL
            // Retrofit rejects a base URL without a trailing slash, so one is appended when it is
            // missing.
            return if (url.endsWith("/")) url else "$url/"
        }
    }
}
