/*
 * Adapts the presenter's onStoreRootPageResult into a Function1. Each browse-by-categories result
 * it receives is forwarded to that method.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

import com.zendemex.route.BrowseByCategoriesRoute

internal class StoreRootPageResultHandler(private val receiver: DeliveryHeaderPresenter) : Function1<BrowseByCategoriesRoute.BrowseCategoryResult, Unit> by ({
    receiver.onStoreRootPageResult(it)
}
)
