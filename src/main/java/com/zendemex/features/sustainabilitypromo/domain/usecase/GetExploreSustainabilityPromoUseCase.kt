/*
 * Builds the explore sustainability promo from two checks, the promo toggle and whether the
 * customer has multiple subscriptions, and then reads the banner content from configuration. Both
 * checks are Singles joined with zip, so an error in either one fails the result. Configuration is
 * read only for an enabled toggle and a customer without multiple subscriptions.
 */
package com.zendemex.features.sustainabilitypromo.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.features.sustainabilitypromo.domain.model.ExplorePromo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetExploreSustainabilityPromoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val isExploreSustainabilityPromoEnabledUseCase: IsExploreSustainabilityPromoEnabledUseCase,
    private val hasCustomerMultipleSubscriptionUseCase: HasCustomerMultipleSubscriptionUseCase
) : UseCase<Unit, ExplorePromo> {

    override fun get(params: Unit): Single<ExplorePromo> {
        return Single.zip<Boolean, Boolean, ExplorePromo>(
            isExploreSustainabilityPromoEnabledUseCase.get(Unit),
            hasCustomerMultipleSubscriptionUseCase.get(Unit)
        ) { isEnabled, hasMultipleSubscriptions ->
            if (isEnabled && ! hasMultipleSubscriptions) {
                getExploreSustainabilityPromoInfo()
            } else {
                ExplorePromo.NoData
            }
        }
    }
    /**
     * Runs inside the zip function, so configuration is read only after both checks have emitted.
     */
    private fun getExploreSustainabilityPromoInfo(): ExplorePromo {
        configurationRepository
            .configuration
            .features
            .sustainabilityPromoExploreToggle
            ?.exploreInfo
            ?.let {
                return ExplorePromo.Data(
                    bannerLogo = it.imageUrl,
                    firstHeader = it.headerText,
                    subHeader = it.subText,
                    linkUrl = it.linkUrl,
                    backgroundColor = it.backgroundColor,
                    isDeeplink = it.isDeeplink
                )
            } ?: run {
                // Reached when the toggle entry or its exploreInfo is null, so missing content
                // gives NoData rather than an error.
                return ExplorePromo.NoData
            }
    }
}
