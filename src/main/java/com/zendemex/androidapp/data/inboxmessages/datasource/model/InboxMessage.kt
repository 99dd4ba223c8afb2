/*
 * Holds one inbox message's id, subject and custom keys; Empty stands in for unusable input.
 */
package com.zendemex.androidapp.data.inboxmessages.datasource.model

data class InboxMessage(
    val id: String,
    val subject: String,
    val customKeys: Map<String, String>
) {

    companion object {
        val Empty = InboxMessage("", "", emptyMap())
    }
}
