/*
 * Builds the model for the plans page web view. It loads the configuration and appends the product
 * selection link to the base URL. When the dev override is on, it rewrites that URL through the
 * injected resolver, then pairs it with a localized title.
 */
package com.zendemex.features.onboarding.domain

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.androidapp.data.localfeaturetoggles.DevSettings
import com.zendemex.androidapp.util.UrlUtils
import com.zendemex.i18n.StringProvider
import io.reactivex.rxjava3.core.Single

/**
 * UseCase to retrieve the plans page url to be viewed in the web view.
 */
class GetWebPlansPageUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val devSettings: DevSettings,
    private val ahoyShopUrlResolver: (String) -> String,
    private val stringProvider: StringProvider,
    private val urlGenerator: UrlUtils
) {

    fun build(params: Unit): Single<WebPlansPageUiModel> {
        return getPlansPageUrl().map { planPageUrl ->
            val title = stringProvider.getString(PLANS_PAGE_TITLE)
            WebPlansPageUiModel(planPageUrl, title)
        }
    }

    private fun getPlansPageUrl(): Single<String> {
        return configurationRepository.loadConfiguration(false, false).map { config ->
            val selectPlanLink = config.website.links.productSelection
            // A null productSelection link makes the non-null assertion throw inside map, so the
            // Single fails with NullPointerException instead of emitting a URL.
            val plansPageUrl = urlGenerator.appendPathToBaseUrl(selectPlanLink!!)
            // The dev setting is read on each emission, not at construction, so changing it
            // affects the next load.
            return@map if (devSettings.isAhoyUrlOverrideModeEnabled) {
                ahoyShopUrlResolver(plansPageUrl)
            } else {
                plansPageUrl
            }
        }
    }

    companion object {
        private const val PLANS_PAGE_TITLE = "plansRevamp.navigation.title"
    }
}
