/*
 * Holds a page count and a mutable ArrayList of VideoDataBean entries.
 */
package com.lorraro.providence.entity

import java.util.ArrayList

/**
 * "list" 线上图文课
 */
class OnLineListBean {
    var pages: Int = 0
    var list: ArrayList<EClassRoomDetailBean.VideoDataBean>? = null

}
