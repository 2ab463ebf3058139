/*
 * Nullable index pair, both starting at 0 rather than null.
 */
package com.torvibex.app.entity

class EWPreChatTopBean {
    var checkIndex: Int? = 0
    var stepIndex: Int? = 0
}
