/*
 * Plain pair of a name and a dpId, both optional constructor parameters defaulting to null.
 */
package com.lorraro.providence.entity

class SelectProjectBean(
    var name: String? = null,
    var dpId: String? = null
)
