/*
 * Decides whether the home market deals section is shown, and in which form, from the country
 * configuration and the experiment toggle. The configuration entry gates everything: if it is
 * absent or its toggle is off, the result is an immediate Hide and no variant is loaded. Otherwise
 * the loaded variant selects either a banner list or a carousel setup, both built from that same
 * entry. Any other variant hides the section.
 */
package com.zendemex.features.legacy.features.addonshomemarketdeals.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.features.addonshomemarketdeals.domain.AddOnsHomeMarketDealsExperiment
import com.zendemex.features.legacy.features.addonshomemarketdeals.domain.model.AddonsHomeMarketDealsStatus
import com.zendemex.features.legacy.features.addonshomemarketdeals.domain.model.HomeMarketBanners
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

/**
 * This class provides the use case that is used to get the AddonsHomeMarketDeals
 * @param configurationRepository This is a repository class for country configuration.
 * @param universalToggle This is used to check the feature toggle and load the experiment variant.
 */
class ShouldShowAddonsHomeMarketDealsUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, AddonsHomeMarketDealsStatus> {

    /**
     * Fetches the current variant of the [AddOnsHomeMarketDealsExperiment] and maps
     * it to the matching [AddonsHomeMarketDealsStatus].
     *
     * @return A [Single] from [AddonsHomeMarketDealsStatus]
     */
    override fun get(params: Unit): Single<AddonsHomeMarketDealsStatus> {
        // Read once per call; both the banner and carousel branches inside the map lambda reuse
        // this snapshot.
        val config = configurationRepository.configuration.features.addOnsHomeMarketDeals

        // The null check runs first, so the toggle is only consulted for an existing entry, and
        // config is non-null in the else branch.
        return if (config == null || !universalToggle.isFeatureEnabled(config)) {
            // An already-completed Single keeps the return type the same on both paths.
            Single.just(AddonsHomeMarketDealsStatus.Hide)
        } else {
            // Each variation emitted here becomes exactly one status.
            universalToggle.loadCurrentVariant(AddOnsHomeMarketDealsExperiment::class)
                .map { variation ->
                    when (variation) {
                        // Each configured weekly banner becomes one HomeMarketBanners, with its
                        // fields copied in order. A missing list gives Banner(emptyList()) rather
                        // than Hide.
                        AddOnsHomeMarketDealsExperiment.Variation.VARIATION_1 -> AddonsHomeMarketDealsStatus.Show.Banner(
                            config.weeklyBanners?.map { weeklyBanners ->
                                HomeMarketBanners(
                                    weeklyBanners.title,
                                    weeklyBanners.subTitle,
                                    weeklyBanners.backgroundColor,
                                    weeklyBanners.backgroundImage,
                                    weeklyBanners.badge,
                                    weeklyBanners.category,
                                    weeklyBanners.week
                                )
                            }.orEmpty()
                        )
                        AddOnsHomeMarketDealsExperiment.Variation.VARIATION_2 -> {
                            // A missing carousel section still yields a Carousel status, with
                            // addonsCarouselCount set to 0.
                            AddonsHomeMarketDealsStatus.Show.Carousel(
                                addonsCarouselCount = config.carousel?.addonsCarouselCount ?: 0,
                                category = config.carousel?.category.toString(),
                                marketTileImageURL = config.carousel?.marketTileImageURL.toString()
                            )
                        }
                        else -> AddonsHomeMarketDealsStatus.Hide
                    }
                }
        }
    }
}
