/*
 * Holds extra conversation state; isTop is nullable but starts as false.
 */
package com.lorraro.providence.entity

class ConversationExtBean {

    var isTop : Boolean? = false
}
