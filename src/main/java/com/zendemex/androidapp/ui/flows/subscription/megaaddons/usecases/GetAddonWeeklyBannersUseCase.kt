/*
 * Supplies one week's addon sale banners, gated by a feature flag that is checked before any
 * configuration is read.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.weeklysales.AddonBannerInfo
import com.zendemex.domain.menu.editable.IsAddOnsWeeklySalesBannerEnabledUseCase

import io.reactivex.rxjava3.core.Single

class GetAddonWeeklyBannersUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val addonWeeklyBannersEnabledUseCase: IsAddOnsWeeklySalesBannerEnabledUseCase
) {
    fun build(params: Params): Single<List<AddonBannerInfo>> {
        return addonWeeklyBannersEnabledUseCase.build(Unit).flatMap { featureEnabled ->
            if (featureEnabled) {
                getWeeklyBanners(params.week)
            } else {
                // With the flag off, no lookup happens and the caller gets an empty list.
                Single.just(emptyList())
            }
        }
    }

    private fun getWeeklyBanners(weekId: String): Single<List<AddonBannerInfo>> {
        // Configuration is read only on subscription. A missing feature, weeks list or week whose
        // weekTitle equals weekId yields an empty list, and the first matching week wins.
        return Single.fromCallable {
            configurationRepository.configuration.features.addOnsWeeklySalesBanners
                ?.weeks?.find { it.weekTitle == weekId }?.banners ?: emptyList()
        }
    }

    data class Params(val week: String)
}
