/*
 * Holds a Baidu speech-to-text response: recognised text candidates in result, plus error code and
 * message.
 */
package com.lorraro.providence.easeui.model

import java.util.ArrayList

//百度 语音转文字实体类
class BaiduVoice2TextBean {
    var corpus_no: String? = null
    var err_msg: String? = null
    var err_no: String? = null
    var result: ArrayList<String>? = null
    var sn: String? = null
    var msgId: String? = null
}
