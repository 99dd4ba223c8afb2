/*
 * Drawer route whose onResult receives a Serializable Result holding the chosen parent id and
 * subcategory id.
 */
package com.zendemex.route

import com.zendemex.navigation.Route
import java.io.Serializable

data class CategoryDrawerRoute(val weekId: String, val subscriptionId: String, val onResult: (Result) -> Unit) :
    Route {
    class Result(val parentId: String, val subcategoryId: String) : Serializable
}
