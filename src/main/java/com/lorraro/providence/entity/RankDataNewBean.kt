package com.lorraro.providence.entity

import java.util.ArrayList

class RankDataNewBean {
    var Type: ArrayList<TypeBean>? = null
    var List: ArrayList<ListData>? = null
    class TypeBean {
        var ID: String? = null
        var Name: String? = null
        var Icon: String? = null
    }

    class ListData {
        var ID: String? = null
        var Name: String? = null
        /**
         * Entries reuse MasterListBean.ListBean rather than a type declared in this class.
         */
        var List: ArrayList<MasterListBean.ListBean>? = null
    }
}
