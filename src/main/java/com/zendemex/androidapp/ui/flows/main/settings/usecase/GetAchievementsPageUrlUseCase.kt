/*
 * Decides whether the achievements section is shown and which URL it opens. Guests get a disabled
 * result with an empty URL at once. For authorized users, both the feature toggle and the link are
 * read from the configuration.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase

import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.UserManager
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

class GetAchievementsPageUrlUseCase constructor(
    private val configurationRepository: ConfigurationRepository,
    private val urlResolverHelper: EndpointUrlResolverHelper,
    private val universalToggle: UniversalToggle,
    private val userManager: UserManager
) {

    /**
     * Pairs the toggle state with the full page URL; the URL is empty in the guest result.
     */
    class Result(val isAchievementSectionEnabled: Boolean, val achievementPageUrl: String)

    fun build(params: Unit): Single<Result> {
        return if (!userManager.isUserAuthorized()) {
            Single.just(Result(false, ""))
        } else {
            getAchievementSectionToggleAndUrl()
        }
    }

    private fun getAchievementSectionToggleAndUrl(): Single<Result> {
        // fromCallable reads the configuration only on subscription, and any exception thrown
        // there becomes an error of the Single.
        return Single.fromCallable {
            val configuration = configurationRepository.configuration
            val achievementNavToggle = configuration.features.achievementsNavLink
            val isAchievementNavEnabled = universalToggle.isFeatureEnabled(achievementNavToggle)
            val website = configuration.website
            val achievementNavLink = website.links.achievementsNavLink ?: ""
            // The resolved base website URL plus the link path; a missing link leaves only the
            // base URL.
            val achievementNavUrl = urlResolverHelper.resolveWebsiteUrl(website.url) + achievementNavLink
            Result(isAchievementNavEnabled, achievementNavUrl)
        }
    }
}
