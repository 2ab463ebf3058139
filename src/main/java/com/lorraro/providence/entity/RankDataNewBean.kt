/*
 * Models a ranking response made of type tabs plus named groups. Each group nests its own "List"
 * of entries whose type is declared in MasterListBean.
 */
package com.lorraro.providence.entity

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class RankDataNewBean {
    @SerializedName("Type") var type: ArrayList<TypeBean>? = null
    @SerializedName("List") var list: ArrayList<ListData>? = null
    class TypeBean {
        var ID: String? = null
        @SerializedName("Name") var name: String? = null
        @SerializedName("Icon") var icon: String? = null
    }

    class ListData {
        var ID: String? = null
        @SerializedName("Name") var name: String? = null
        /**
         * The same "List" key appears at both levels, and each level is mapped by the class that
         * declares it.
         */
        @SerializedName("List") var list: ArrayList<MasterListBean.ListBean>? = null
    }
}
