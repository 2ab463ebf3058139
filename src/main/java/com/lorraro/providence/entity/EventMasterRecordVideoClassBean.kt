/*
 * Holds a single nullable act string and nothing else.
 */
package com.lorraro.providence.entity

class EventMasterRecordVideoClassBean {

    var act: String? = null
}
