package com.lorraro.providence.easeui.ui

/**
 * The chat fragment's row click listener, by the name ResendClick knows it.
 */
typealias MessageListItemClickListener = ChatListItemClickListener
