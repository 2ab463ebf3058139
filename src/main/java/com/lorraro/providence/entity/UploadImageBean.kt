package com.lorraro.providence.entity

/**
 * The upload host's answer (not wrapped like the API's BaseBean data): errcode "200" on success, and
 * data either the file's path or an object with its paths (ImageSizeBean).
 */
class UploadImageBean {
    var errcode: String? = null
    var errmsg: String? = null
    var data: Any? = null
}
