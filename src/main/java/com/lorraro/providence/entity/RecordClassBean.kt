/*
 * Gson- and Serializable-ready model of a record category with its title, summary, photo and
 * author fields, plus a nested list of course records. Both classes replace value equality with
 * identity, so two instances with identical fields still compare unequal and hash separately.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class RecordClassBean : Serializable {
    var CatId: String? = null
    var Category: String? = null
    @SerializedName("Title") var title: String? = null
    var Summary: String? = null
    var CID: String? = null
    var PhotoUrl: String? = null
    var AVTime: String? = null
    var ByName: String? = null
    /**
     * Gson fills this from the JSON key CourseList; unannotated fields keep their exact property
     * names as keys.
     */
    @SerializedName("CourseList") var courseList: ArrayList<CourseRecordBean>? = null

    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun equals(other: Any?) = this === other

    /**
     * As an inner class, each CourseRecordBean holds a reference to its enclosing RecordClassBean,
     * so building one in code needs an outer instance.
     */
    inner class CourseRecordBean() : Serializable {
        @SerializedName("Title") var title: String? = null
        var KID: String? = null
        var IsRecord: String? = null
        @SerializedName("CreateTime") var createTime: String? = null

        override fun hashCode(): Int {
            return super.hashCode()
        }

        override fun equals(other: Any?) = this === other
    }
}
