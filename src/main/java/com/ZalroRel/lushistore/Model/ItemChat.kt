/*
 * One chat conversation entry; every property has a default, giving a no-argument constructor, and
 * @Keep protects it from code shrinking.
 */
package com.ZalroRel.lushistore.Model

import androidx.annotation.Keep

@Keep
data class ItemChat (
    var id: String = "",
    var lastMessage: String = "",
    var timestamp: Long = 0,
    var senderId: String = "",
    var receiverId: String = "",
    var dataUser: data_user = data_user(),
    var sellerSender: Boolean = false,
    var sellerReceiver: Boolean = false
)
