/*
 * A paged list of shared posts. pages stays 0 and list stays null when those keys are absent.
 */
package com.lorraro.providence.entity

class AllShareBean {
    /**
     * pages : 1
     * list : [{"DSID":"6","DOID":"10","PhotoURL":"/20180122183706.jpg","Catalog":"200","CreateTime":"2018-01-23 16:34:25","Imgurl":"/20180123163422.jpg","Views":"47","Content":"怎么怎么这么好呢","Caption":"测试分享数据，","UpTime":""},{"DSID":"5","DOID":"10","PhotoURL":"/20180122183706.jpg","Catalog":"100","CreateTime":"2018-01-23 15:40:55","Imgurl":"/20180123154050.jpg,/20180123154052.jpg","Views":"18","Content":"<p>天空黑压压的，可能要下雨\u2026\u2026<\/p>","Caption":"下雨了","UpTime":""},{"DSID":"4","DOID":"10","PhotoURL":"/20180122183706.jpg","Catalog":"100","CreateTime":"2018-01-23 15:38:54","Imgurl":"/20180123153848.jpg","Views":"12","Content":"<p>今天出去转转<\/p>","Caption":"出门喽~~","UpTime":""},{"DSID":"1","DOID":"10","PhotoURL":"/20180122183706.jpg","Catalog":"100","CreateTime":"2018-01-22 18:38:48","Imgurl":"/20180122183848.jpg","Views":"13","Content":"天气好~~","Caption":"这天气","UpTime":""}]
     */

    var pages: Int = 0
    /**
     * Reuses MainBean.ShareBean. The sample shows Imgurl may join several paths with commas and
     * Content may contain HTML.
     */
    var list: List<MainBean.ShareBean>? = null
}
