/*
 * Downloads a URL to a local file in the background, through one shared HttpManager that holds a
 * single OkHttpClient. Both download methods skip the request when a file already exists at the
 * path given as destFileDir. Otherwise they enqueue a GET and return at once, and the body is then
 * streamed to that path on OkHttp's callback thread in 2048-byte chunks. A non-success HTTP status
 * is turned into an IOException by checkSuccessful, and both response handlers then delete the
 * partial file. Only downLoadFileNeedCallBack reports the outcome, through HttpManagerCallback,
 * and it also compares the bytes written with Content-Length.
 */
package com.lorraro.providence.util;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpManager {
    /**
     * Created lazily by getInstance and then shared, so every caller that goes through getInstance
     * reuses the same client.
     */
    private static HttpManager instance=null;
    private  OkHttpClient client;
    private static final String TAG = "HttpManager";
    private HttpManager(Context context){
        client= new  OkHttpClient();
    }
    /**
     * The first call creates the instance; later calls return it unchanged, and their context
     * argument has no effect.
     */
    public  static HttpManager getInstance(Context context){
        if(instance==null){
            instance=new HttpManager(context);
        }
        return  instance;
    }
    //文件下载
    public void downLoadFile(String filename,String url, String destFileDir){
        //客户端 ,默认分别设置都是 10s
        try {

            // destFileDir names the target file itself, not a folder; the body is written to
            // exactly this path.
            File file = new File(destFileDir );
            // A file already at this path is treated as a finished download, so no request is
            // sent.
            if(file.exists()){
                return;
            }

            //新建请求
            Request request = new  Request.Builder().url(url).build();

            //发送请求
            client.newCall(request).enqueue(new  Callback() {
                @Override
                public  void  onFailure(Call call, IOException e) {
                    // Connection errors and timeouts are only logged; no file has been created at
                    // this point.
                    Log.e(TAG, e.toString());
                }

                @Override
                public  void  onResponse(Call call, Response response)throws IOException {
                    FileOutputStream fos = null;
                    InputStream is = null;
                    byte[] buf = new  byte[2048];
                    int  len =  0;
                    try {

                        // Throws before the output file is opened, so an error page never reaches
                        // disk and falls into the catch below.
                        checkSuccessful(response);
                        // contentLength is -1 when the server sends no length; in this method it
                        // is only logged.
                        long total = response.body().contentLength();
                        Log.e(TAG, "total------>" + total);
                        long current = 0;
                        is =response.body().byteStream();
                        // Creates the file, or truncates one that appeared since the exists()
                        // check.
                        fos = new FileOutputStream(file);
                        // read may return fewer bytes than the buffer holds; for example, a
                        // 5000-byte body could arrive as 2048 + 2048 + 904, leaving current at
                        // 5000.
                        while ((len = is.read(buf)) != -1) {
                            current += len;
                            fos.write(buf, 0, len);
                            Log.e(TAG, "current------>" + current);
                        }
                        fos.flush();


                    }  catch (IOException e) {
                        Log.e(TAG, e.toString());
                        // Removes partly written data, so that a later call's exists() check does
                        // not treat it as a finished download.
                        file.delete();
                    }  finally  {
                        // Each stream is closed even after a failed read; closing the body stream
                        // also releases the response.
                        try {
                            if (is !=  null)
                                is.close();
                            if (fos !=  null)
                                fos.close();
                        }  catch (IOException e) {
                            Log.e(TAG, e.toString());
                        }
                    }
                }
            });

        } catch (Exception ep) {
            // Reached only by errors thrown before the call is queued, such as Request.Builder
            // rejecting a malformed URL; transfer errors arrive in onFailure or onResponse
            // instead.
            ToastUtils.showShort(""+ep.getMessage());
        }


    }



    //文件下载(下载完成后调用)
    public void downLoadFileNeedCallBack(String filename, String url, String destFileDir, HttpManagerCallback block){
        //客户端 ,默认分别设置都是 10s
        try {

            File file = new File(destFileDir );
            // An existing file is reported as success at once, on the caller's thread; every other
            // callback runs on OkHttp's thread.
            if(file.exists()){
                if(block!=null){
                    block.callback(true,destFileDir);
                }
                return;
            }

            //新建请求
            Request request = new  Request.Builder().url(url).build();

            //发送请求
            client.newCall(request).enqueue(new  Callback() {
                @Override
                public  void  onFailure(Call call, IOException e) {
                    Log.e(TAG, e.toString());
                    // Reports failure after the toast; no file was created, so there is nothing to
                    // delete.
                    ToastUtils.showShort(""+e.getMessage());
                    if(block!=null){
                        block.callback(false,destFileDir);
                    }
                }

                @Override
                public  void  onResponse(Call call, Response response)throws IOException {
                    FileOutputStream fos = null;
                    InputStream is = null;
                    byte[] buf = new  byte[2048];
                    int  len =  0;
                    try {

                        checkSuccessful(response);
                        long total = response.body().contentLength();
                        Log.e(TAG, "total------>" + total);
                        long current = 0;
                        is =response.body().byteStream();
                        fos = new FileOutputStream(file);
                        while ((len = is.read(buf)) != -1) {
                            current += len;
                            fos.write(buf, 0, len);
                            Log.e(TAG, "current------>" + current);
                           
                        }
                        fos.flush();
                        // Success needs either no declared length (-1) or an exact byte count; for
                        // example, with Content-Length 5000, writing 5000 bytes passes, while 4096
                        // deletes the file and reports false.
                        if(total==-1 || current==total){
                            if(block!=null){
                                // Runs after flush but before the finally block closes the
                                // streams.
                                block.callback(true,destFileDir);
                            }
                        }else {
                            file.delete();
                            if(block!=null){
                                block.callback(false,destFileDir);
                            }
                        }

                    }  catch (IOException e) {
                        // Any read, write or HTTP-status error (such as "HTTP 404" from
                        // checkSuccessful) deletes the file and reports false, with that message
                        // shown in the toast.
                        Log.e(TAG, e.toString());
                        file.delete();
                        if(block!=null){
                            block.callback(false,destFileDir);
                        }
                        ToastUtils.showShort(""+e.getMessage());
                    }  finally  {
                        try {
                            if (is !=  null)
                                is.close();
                            if (fos !=  null)
                                fos.close();
                        }  catch (IOException e) {
                            Log.e(TAG, e.toString());
                        }
                    }
                }
            });

        } catch (Exception ep) {
            // Covers the same synchronous errors as the other method, but also reports false to
            // the callback.
            ToastUtils.showShort(""+ep.getMessage());
            if(block!=null){
                block.callback(false,destFileDir);
            }
        }


    }

    /** Closes an error response and fails, so its body is never saved as the file. */
    private static void checkSuccessful(Response response) throws IOException {
        if(!response.isSuccessful()){
            // The response is closed here because the callers' finally only closes the body
            // stream, and that stream is never opened for an error response.
            response.close();
            throw new IOException("HTTP " + response.code());
        }
    }
}
