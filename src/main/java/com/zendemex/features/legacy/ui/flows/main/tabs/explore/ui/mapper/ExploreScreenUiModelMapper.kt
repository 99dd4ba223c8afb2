/*
 * Builds the Explore screen's UI model from a promo result and the guest home revamp flag. The
 * flag chooses the toolbar title's localisation key, and the promo becomes either a mapped banner
 * or an empty banner model.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.mapper

import com.zendemex.core.sustainabilitypromo.ui.model.SustainabilityPromoUiModel
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.model.ExploreScreenUiModel
import com.zendemex.features.sustainabilitypromo.domain.model.ExplorePromo
import com.zendemex.features.sustainabilitypromo.ui.mapper.ExplorePromoUiModelMapper
import com.zendemex.localisation.StringProvider

internal class ExploreScreenUiModelMapper(
    private val stringProvider: StringProvider,
    private val explorePromoUiModelMapper: ExplorePromoUiModelMapper
) {

    data class Params(
        val explorePromo: ExplorePromo,
        val shouldShowGuestHomeRevamp: Boolean
    )

    /**
     * Both parts are computed on each call and nothing is cached, so repeated calls with the same
     * Params give equal models.
     */
    fun apply(params: Params): ExploreScreenUiModel = ExploreScreenUiModel(
        getToolbarTitle(params.shouldShowGuestHomeRevamp),
        getExploreBanner(params.explorePromo)
    )

    /**
     * A true flag gives the recipes title and false gives the explore title; both are resolved
     * through stringProvider, so the text follows the current localisation.
     */
    private fun getToolbarTitle(shouldShowGuestHomeRevamp: Boolean): String = if (shouldShowGuestHomeRevamp) {
        stringProvider.getString("mainScreen.title.recipes")
    } else {
        stringProvider.getString("explore.explore.title")
    }

    private fun getExploreBanner(banner: ExplorePromo): SustainabilityPromoUiModel = when (banner) {
        is ExplorePromo.Data -> explorePromoUiModelMapper.apply(banner)
        // NoData becomes SustainabilityPromoUiModel.EMPTY instead of null, so the screen model
        // always holds a banner value.
        ExplorePromo.NoData -> SustainabilityPromoUiModel.EMPTY
    }

    companion object
}
