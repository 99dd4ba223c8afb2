/*
 * Switches the app to another country as a single sequential Single chain. The repository
 * configuration changes first. Then tracking info is updated, Salesforce is re-initialised and
 * given the guest's country and language, and the UI language is set. Finally the recipe cache is
 * cleared and recipe indexing is cancelled. Each step runs only after the previous one emits, so a
 * failure skips the remaining steps and reaches the subscriber.
 */
package com.zendemex.androidapp.ui.flows.main.country

import com.zendemex.androidapp.appinitializer.SalesForceConfigProvider
import com.zendemex.androidapp.network.HfWorkManager
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.recipe.repository.RecipeRepository
import com.zendemex.domain.tracking.UpdateTrackingInfoUseCase
import com.zendemex.i18n.LanguageHelper
import com.zendemex.salesforce.wrapper.SalesForceHelper
import io.reactivex.rxjava3.core.Single

class SwitchCountrySelectedUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val languageHelper: LanguageHelper,
    private val updateTrackingInfoUseCase: UpdateTrackingInfoUseCase,
    private val recipeRepository: RecipeRepository,
    private val hfWorkManager: HfWorkManager,
    private val salesForceHelper: SalesForceHelper,
    private val salesForceConfigProvider: SalesForceConfigProvider
) {

    /**
     * Switch the country for the application.
     */
    fun build(params: Params): Single<Unit> {
        return configurationRepository.switchConfiguration(params.country)
            .flatMap {
                updateTrackingInfoUseCase.build(UpdateTrackingInfoUseCase.Params())
            }
            .flatMap {
                // These two calls run right away inside the lambda. Only the Single from
                // setUiLanguage continues the chain.
                salesForceHelper.init(salesForceConfigProvider.getUiConfig())
                salesForceHelper.setGuestAttribute(params.country.code, params.country.language)
                languageHelper.setUiLanguage(params.country.locale, params.country.language)
            }
            .flatMap {
                // Refresh content
                recipeRepository.clear()
                    .toSingle {
                        // Runs only after clear completes, and its Unit result becomes the value
                        // the whole chain emits.
                        hfWorkManager.cancelRecipeIndexing()
                    }
            }
    }

    class Params(val country: Country)
}
