/*
 * Maps a Features configuration to its storefront toggle, so callers can read that one setting
 * without handling the rest of the configuration.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.data.configuration.model.Features
import com.zendemex.data.configuration.model.feature.StorefrontToggle

private object MyDeliveriesPresenterOnOpenStoreRootPage1 : (Features) -> StorefrontToggle {

    override fun invoke(features: Features) = features.storefront

}
