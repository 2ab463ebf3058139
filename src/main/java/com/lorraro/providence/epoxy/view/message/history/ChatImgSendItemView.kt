package com.lorraro.providence.epoxy.view.message.history

import com.airbnb.epoxy.EpoxyModelClass
import com.lorraro.providence.R

/**
 * An image the current user sent, in the chat history.
 */
@EpoxyModelClass(layout = R.layout.ease_row_sent_picture)
abstract class ChatImgSendItemView : ChatImgItemView()
