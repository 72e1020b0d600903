package com.ZalroRel.lushistore.Model

import androidx.annotation.Keep

/** One chat message, stored at chats/<messageId>; dataUser is the receiver's name and photo. */
@Keep
data class Message(
    var senderId: String = "",
    var receiverId: String = "",
    var message: String = "",
    var isread: Boolean = false,
    var dataUser: data_user = data_user(),
    var sellerSender: Boolean = false,
    var sellerReceiver: Boolean = false,
    var conteinImage: Boolean = false,
    var messageId: String? = null,
    var time: Long = 0
)
