/*
 * A Serializable menu action holding a week id, a category and a nullable subcategory.
 */
package com.zendemex.route.deeplink.model.action

import java.io.Serializable

data class OpenBrowseCategoryScreen(
    val weekId: String,
    val category: String,
    val subcategory: String?,
) : MenuAction, Serializable
