/*
 * One provider's inbox message; every field except crmDataModel may be null.
 */
package com.zendemex.crmvendor.inboxmessage

import com.zendemex.crmvendor.CrmDataModel
import java.util.Date

data class InboxMessageRaw(
    val id: String?,
    val customKeys: Map<String, String>?,
    val subject: String?,
    val date: Date?,
    val crmDataModel: CrmDataModel
)
