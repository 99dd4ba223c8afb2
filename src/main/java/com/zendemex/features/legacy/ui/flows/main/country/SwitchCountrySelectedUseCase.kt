/*
 * Switches the app to a given country as one Completable. The repository configuration is switched
 * first, then tracking info is updated, then the CRM vendor is initialised and given the country
 * code and language, then the UI language is set, and finally the recipe repository is cleared.
 * Each step runs only after the previous one succeeds, so a failure skips the remaining steps and
 * surfaces as the Completable's error.
 */
package com.zendemex.features.legacy.ui.flows.main.country

import com.zendemex.crmvendor.CrmVendorHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.tracking.UpdateTrackingInfoUseCase
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.localisation.extensions.LanguageHelper
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class SwitchCountrySelectedUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val languageHelper: LanguageHelper,
    private val updateTrackingInfoUseCase: UpdateTrackingInfoUseCase,
    private val recipeRepository: RecipeRepository,
    private val crmVendorHelper: CrmVendorHelper
) : CompletableUseCase<Country> {
    override fun execute(params: Country): Completable {
        return configurationRepository.switchConfiguration(params)
            .flatMap {
                // toSingleDefault turns the Completable back into a Single so the chain can
                // continue with flatMap.
                updateTrackingInfoUseCase.execute(Unit).toSingleDefault(Unit)
            }
            .flatMap {
                crmVendorHelper.init()
                crmVendorHelper.setGuestAttribute(params.code, params.language)

                languageHelper.setUiLanguage(params.code, params.language)
            }
            .flatMapCompletable {
                recipeRepository.clear()
            }
    }
}
