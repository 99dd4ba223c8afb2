/*
 * Models the category-browsing destination as a closed set of two shapes. Root leaves both
 * category ids null and always uses the BROWSE_ROOT origin. Category requires a category id and
 * lets the origin be chosen. Results come back through the optional onResult callback.
 */
package com.zendemex.route

import com.zendemex.navigation.Route
import java.io.Serializable

/**
 * Properties are open so each subclass overrides them, and each subclass passes the same values up
 * as constructor arguments.
 */
sealed class BrowseByCategoriesRoute(
    open val weekId: String,
    open val subscriptionId: String,
    open val categoryId: String? = null,
    open val subCategoryId: String? = null,
    open val onDismiss: () -> Unit = {},
    open val onResult: ((BrowseCategoryResult) -> Unit)? = null,
    open val origin: Origin,
) : Route {

    // Root always passes BROWSE_ROOT, while Category defaults to BROWSE_ROOT but accepts
    // STOREFRONT.
    enum class Origin { BROWSE_ROOT, STOREFRONT }

    data class Root(
        override val weekId: String,
        override val subscriptionId: String,
        override val onDismiss: () -> Unit = {},
        override val onResult: ((BrowseCategoryResult) -> Unit)? = null,
    ) : BrowseByCategoriesRoute(
        weekId, subscriptionId, null, null,
        onDismiss, onResult, Origin.BROWSE_ROOT
    )

    data class Category(
        override val weekId: String,
        override val subscriptionId: String,
        override val categoryId: String,
        override val subCategoryId: String? = null,
        override val origin: Origin = Origin.BROWSE_ROOT,
        override val onDismiss: () -> Unit = {},
        override val onResult: ((BrowseCategoryResult) -> Unit)? = null,
    ) : BrowseByCategoriesRoute(
        weekId, subscriptionId, categoryId, subCategoryId,
        onDismiss, onResult, origin
    )

    // Dismiss carries no data, while MealChoiceDone returns the week and subscription ids to
    // onResult.
    sealed class BrowseCategoryResult : Serializable {
        data object Dismiss : BrowseCategoryResult()

        data class MealChoiceDone(val weekId: String, val subscriptionId: String) :
            BrowseCategoryResult()
    }
}
