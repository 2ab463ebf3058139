/*
 * Carries a response object that can pass between Android components as a Parcelable. The parcel
 * constructor and writeToParcel handle the same five fields in the same order, and any change to
 * one must be mirrored in the other. The nested bean classes are not Parcelable, and Banner,
 * Questions, ClauseUrl, Requirement and CompleteTitle are never written, so they arrive null after
 * unparceling even when set before.
 */
package com.lorraro.providence.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The parcel constructor delegates here first, so each field it does not read keeps its null
 * initializer.
 */
class MasterComeInBean() : Parcelable {
    /**
     * 完善文案
     */
    var CompletePrompt: String? = null
    var Qrcode: String? = null

    /*考试链接*/
    var ExamUrl: String? = null

    /*状态（0.默认；1.已激活；2.已申请；3.已开通）*/
    var Status: String? = null

    /*标签*/
    var SkillTag: List<String>? = null

    var Banner: BannerBean? = null
    var Questions: List<QuestionsBean>? = null
    var ClauseUrl: ClauseUrlBean? = null
    var Requirement: List<RequirementBean>? = null

    var CompleteTitle: String? = null

    class BannerBean {
        var Url: String? = null
        var Image: String? = null
    }

    class RequirementBean {
        var Title: String? = null
        var Content: String? = null
    }

    class QuestionsBean {
        var Title: String? = null
        var Answer: String? = null
    }

    class ClauseUrlBean {
        var Name: String? = null
        var Url: String? = null
    }

    /**
     * Reads in the order writeToParcel wrote: four strings, then the string list; a null list
     * written comes back as null.
     */
    constructor(parcel: Parcel) : this() {
        CompletePrompt = parcel.readString()
        Qrcode = parcel.readString()
        ExamUrl = parcel.readString()
        Status = parcel.readString()
        SkillTag = parcel.createStringArrayList()
    }

    /**
     * flags are ignored; writeString and writeStringList both accept null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(CompletePrompt)
        parcel.writeString(Qrcode)
        parcel.writeString(ExamUrl)
        parcel.writeString(Status)
        parcel.writeStringList(SkillTag)
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR yields the static CREATOR field that the Parcelable framework
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<MasterComeInBean> {
        override fun createFromParcel(parcel: Parcel): MasterComeInBean {
            return MasterComeInBean(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<MasterComeInBean?> {
            return arrayOfNulls(size)
        }
    }

}
