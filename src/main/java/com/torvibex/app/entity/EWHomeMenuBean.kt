/*
 * One menu entry: an image URL plus a term ID and name.
 */
package com.torvibex.app.entity

class EWHomeMenuBean {
    var imgURL: String? = null
    var termID: String? = null
    var termName: String? = null
}
