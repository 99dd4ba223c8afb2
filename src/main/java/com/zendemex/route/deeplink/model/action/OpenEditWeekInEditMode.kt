/*
 * A Serializable menu action holding a week id and a collection handle, both non-null.
 */
package com.zendemex.route.deeplink.model.action

import java.io.Serializable

data class OpenEditWeekInEditMode(
    val weekId: String,
    val collectionHandle: String,
) : MenuAction, Serializable
