package com.lorraro.providence.epoxy.view.message.history

import com.airbnb.epoxy.EpoxyModelClass
import com.lorraro.providence.R

/**
 * An image the other side sent, in the chat history.
 */
@EpoxyModelClass(layout = R.layout.ease_row_received_picture)
abstract class ChatImgRecvItemView : ChatImgItemView()
