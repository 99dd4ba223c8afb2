/*
 * Reads the mega add-ons category image URL from the configuration and emits it once, wrapped as
 * AddonCategoryType.Default.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.usecase.mymenu

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetAddonsCategoryTypeUseCase(
    private val configurationRepository: ConfigurationRepository
) : ObservableUseCase<Unit, AddonCategoryType> {
    override fun observe(params: Unit): Observable<AddonCategoryType> {

        // The configuration is read when observe is called, not on each subscription; a null
        // megaAddons gives an empty string.
        val categoryImageURL = configurationRepository.configuration.features.megaAddons?.categoryImageUrl ?: ""

        return Observable.just(AddonCategoryType.Default(categoryImageURL))
    }
}
