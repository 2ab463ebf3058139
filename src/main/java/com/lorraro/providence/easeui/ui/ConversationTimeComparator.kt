/*
 * Orders (time, conversation) pairs by time, newest first; equal times compare as 0.
 */
package com.lorraro.providence.easeui.ui

import android.util.Pair
import com.hyphenate.chat.EMConversation

object ConversationTimeComparator:Comparator<Pair<Long, EMConversation>>{
    override fun compare(o1: Pair<Long, EMConversation>, o2: Pair<Long, EMConversation>): Int {
        return if (o1.first == o2.first) {
            0
        } else { if ((o2.first > o1.first)) 1 else -1 }
    }
}
