/*
 * One page of results: a page count and QaDetailBean.TieListBean entries.
 */
package com.lorraro.providence.entity

class ProblemListBean {
    var pages: Int = 0
    var list: ArrayList<QaDetailBean.TieListBean>? = null
}
