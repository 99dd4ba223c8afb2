/*
 * Chooses where the store's root page sends the user and returns the choice as a Single. The
 * storefront feature flag takes priority and redirects at once; otherwise, the
 * browse-by-categories variant chooses between a category redirect and the two-step flow.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.provider

import com.zendemex.data.configuration.FeatureLoader
import com.zendemex.data.configuration.extension.isEnabled
import com.zendemex.domain.menu.experiment.browsebycategories.usecase.ShouldShowBrowseByCategoriesUseCase
import com.zendemex.route.BrowseByCategoriesRoute
import com.zendemex.route.StorefrontRoute
import io.reactivex.rxjava3.core.Single

class DefaultStoreRootPageProvider(
    private val shouldShowBrowseByCategoriesUseCase: ShouldShowBrowseByCategoriesUseCase,
    private val featureLoader: FeatureLoader,
) : StoreRootPageProvider {

    override fun get(params: StoreRootPageProvider.Params): Single<StoreRootPageProvider.Result> {
        // The flag is read when get is called, so the use case is never subscribed to while the
        // storefront is enabled.
        return if (featureLoader { storefront }.isEnabled()) {
            Single.just(
                StoreRootPageProvider.Result.Redirect(
                    StorefrontRoute(
                        weekId = params.weekId,
                        subscriptionId = params.subscriptionId,
                    ),
                ),
            )
        } else {
            shouldShowBrowseByCategoriesUseCase.get(Unit).map { variant ->
                if (variant.isEnabled()) {
                    // Only this redirect passes params.onResult on; StorefrontRoute receives just
                    // the week and subscription ids.
                    StoreRootPageProvider
                        .Result
                        .Redirect(
                            BrowseByCategoriesRoute.Root(
                                weekId = params.weekId,
                                subscriptionId = params.subscriptionId,
                                onResult = params.onResult,
                            ),
                        )
                } else {
                    // This fallback carries no route and uses none of the params.
                    StoreRootPageProvider
                        .Result
                        .TwoStepFlow
                }
            }
        }
    }
}
