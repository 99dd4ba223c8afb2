/*
 * Wraps an optional Android-specific action for a message, null by default.
 */
package com.zendemex.androidapp.data.customeronboarding.model

data class MessageAction(
    val android: AndroidMessageAction? = null
)
