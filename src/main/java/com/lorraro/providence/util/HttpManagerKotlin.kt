/*
 * Downloads a file to a local path through one shared OkHttpClient, reached through the singleton
 * that getInstance creates lazily. If the destination already exists, success is called at once.
 * Otherwise an asynchronous call streams the body into the file in 2048-byte chunks and then calls
 * success on OkHttp's callback thread.
 */
package com.lorraro.providence.util

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class HttpManagerKotlin private constructor(context: Context) {

    companion object {

        const val TAG = "HttpManagerKotlin"

        private var instance: HttpManagerKotlin? = null

        /**
         * Later calls return the first instance and ignore their context.
         */
        fun getInstance(context: Context): HttpManagerKotlin? {
            if (instance == null) {
                instance = HttpManagerKotlin(context)
            }
            return instance
        }
    }

    private val client: OkHttpClient = OkHttpClient()

    /**
     * 异步下载文件
     *
     * @param fileName   文件名称
     * @param fileUrl    文件链接
     * @param destFileDir 本地储存文件的路径
     */
    fun downLoadFile(fileName: String?, fileUrl: String?,
                     destFileDir: String?, success: (() -> Unit)? = null) {
        //下面是异步下载文件
        val destFile = File(destFileDir)
        // Any existing file counts as finished, without checking its size or contents.
        if (destFile.exists()) {
            success?.invoke()
            return
        }

        // A null URL returns without calling success.
        val request: Request = Request.Builder().url(fileUrl ?: return).build()

        client.newCall(request).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                var `is`: InputStream? = null
                val buf = ByteArray(2048)
                var len: Int
                var fos: FileOutputStream? = null
                try {
                    val total = response.body?.contentLength()
                    Log.e(TAG, "total------>" + total)
                    var current: Long = 0
                    `is` = response.body?.byteStream()
                    // A missing body or a non-success status returns before the file is created,
                    // so success is not called; the finally block still closes the stream.
                    if (`is` == null || !response.isSuccessful) return
                    fos = FileOutputStream(destFile)
                    while (true) {
                        len = `is`.read(buf)
                        if (len == -1) {
                            break
                        }
                        current += len.toLong()
                        fos.write(buf, 0, len)
                        Log.e(TAG, "current------>" + current)
                    }
                    fos.flush()
                    success?.invoke()
                } catch (e: IOException) {
                    Log.e(TAG, e.toString())
                    // The partial file is deleted so that the exists check does not treat it as
                    // complete on a later call.
                    destFile.delete()
                } finally {
                    try {
                        `is`?.close()
                    } catch (e: IOException) {
                        Log.e(TAG, e.toString())
                    }

                    try {
                        fos?.close()
                    } catch (e: IOException) {
                        Log.e(TAG, e.toString())
                    }
                }
            }

            // Network failures are only logged, and success is not invoked.
            override fun onFailure(call: Call, e: IOException) {
                Log.e(TAG, e.toString())
            }
        })
    }

}
