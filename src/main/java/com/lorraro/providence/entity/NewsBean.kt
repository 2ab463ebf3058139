/*
 * Holds one page of NewsItemBean results together with the total page count.
 */
package com.lorraro.providence.entity

/**
 * "pages":33,"list"集合
 */
class NewsBean {
    var pages: Int = 0
    var list: List<NewsItemBean>? = null
}
