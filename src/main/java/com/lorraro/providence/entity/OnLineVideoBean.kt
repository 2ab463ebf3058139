package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An online course (Divine/College/collegeCourseInfo): the master who teaches it, its description and
 * images, and its lessons. status is "200" once the user has bought it; otherwise only lessons whose
 * isFree is "1" play.
 */
class OnLineVideoBean : Serializable {
    @SerializedName("CID") var cid: String? = null
    @SerializedName("Title") var title: String? = null
    /** The course cover. */
    @SerializedName("Thumbnail") var thumbnail: String? = null
    @SerializedName("MUID") var muid: String? = null
    @SerializedName("ByName") var byName: String? = null
    @SerializedName("PhotoURL") var photoURL: String? = null
    @SerializedName("Resume") var resume: String? = null
    @SerializedName("FansNum") var fansNum: String? = null
    @SerializedName("Torder") var torder: String? = null
    @SerializedName("Featured") var featured: String? = null
    @SerializedName("MasterTag") var masterTag: ArrayList<String?>? = null
    @SerializedName("CollegeDesc") var collegeDesc: String? = null
    @SerializedName("ImagesUrl") var imagesUrl: ArrayList<String?>? = null
    @SerializedName("Directory") var directory: ArrayList<DirectoryBean>? = null
    var status: String? = null
    var balance: String? = null
    /** The course order to pay, when the user has not bought the course. */
    var coid: String? = null

    /** Set by the detail screen: collegeDesc cut short for display. */
    var shortDesc: String? = null

    /** One lesson. type: "1" audio, "2" video, "3" picture-and-text (opened by kID). */
    class DirectoryBean : Serializable {
        @SerializedName("KID") var kID: String? = null
        @SerializedName("Title") var title: String? = null
        @SerializedName("Type") var type: String? = null
        @JvmField var AVUrl: String? = null
        /** Length in seconds; for picture-and-text lessons, the number of records. */
        @SerializedName("AVTime") var aVTime: String? = null
        @SerializedName("IsFree") var isFree: String? = null
        @SerializedName("PlayNum") var playNum: String? = null

        /** aVTime as "mm:ss" or "hh:mm:ss", filled in by the detail screen. */
        var reallyAVTime: String? = null

        val aVUrl: String? get() = AVUrl
        val avUrl: String? get() = AVUrl
        val kid: String? get() = kID
    }
}
