/*
 * Declares a contract that resolves the store root page for a week and subscription
 * asynchronously, as a Single.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.provider

import com.zendemex.navigation.Route
import com.zendemex.route.BrowseByCategoriesRoute
import io.reactivex.rxjava3.core.Single

interface StoreRootPageProvider {
    fun get(params: Params): Single<Result>
    data class Params(
        val weekId: String,
        val subscriptionId: String,
        val onResult: (BrowseByCategoriesRoute.BrowseCategoryResult) -> Unit
    )

    /**
     * Either a route to redirect to, or the single TwoStepFlow object, which carries no data.
     */
    sealed class Result {
        data class Redirect(val route: Route) : Result()
        data object TwoStepFlow : Result()
    }
}
