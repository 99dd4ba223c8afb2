/*
 * Reads the mega-addons category image URL from the current configuration and emits it, wrapped in
 * AddonCategoryType.Default, as a one-item Observable.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetAddonsCategoryTypeUseCase(
    private val configurationRepository: ConfigurationRepository
) : ObservableUseCase<Unit, AddonCategoryType> {

    override fun observe(params: Unit): Observable<AddonCategoryType> {
        val megaAddons = configurationRepository.configuration.features.megaAddons

        // Without a megaAddons block the URL falls back to an empty string, so a Default value is
        // still built.
        val categoryImageURL = megaAddons?.categoryImageUrl ?: ""

        val addonCategoryType = AddonCategoryType.Default(categoryImageURL)

        // The value is read once, when observe is called, so later configuration changes do not
        // reach this stream.
        return Observable.just(addonCategoryType)
    }
}
