package com.lorraro.providence.entity

/**
 * A province of the area picker's data (assets/area.json): its name and cities, each city with the
 * names of its districts.
 */
class CitysBean {
    var name: String? = null
    var city: ArrayList<CityBean>? = null

    class CityBean {
        var name: String? = null
        var area: ArrayList<String>? = null
    }
}
