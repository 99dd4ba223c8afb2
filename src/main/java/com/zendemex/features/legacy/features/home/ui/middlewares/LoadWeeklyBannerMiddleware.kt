/*
 * Decides whether a week gets a banner. The weekly-banner entry is read from configuration on
 * every intent. A ShowWeeklyBanner is emitted only when the toggle is enabled, its weeks map has
 * the intent's week id, and that delivery is Upcoming. Every other case emits Ignored.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.WeeklyBannerToggle
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.CheckForWeeklyBanner
import com.zendemex.features.legacy.features.home.ui.models.ShowWeeklyBanner
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadWeeklyBannerMiddleware(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val stringProvider: StringProvider
) : BaseMviMiddleware<CheckForWeeklyBanner, HomeIntents, HomeState>() {

    override fun processIntent(
        intent: CheckForWeeklyBanner,
        state: HomeState
    ): Observable<HomeIntents> {
        val weeklyBannerToggle =
            configurationRepository.configuration.features.weeklyBanner
        return when {
            (universalToggle.isFeatureEnabled(weeklyBannerToggle) && weeklyBannerToggle!!.run {
                weeks.keys.contains(intent.domainModel.weekId) && intent.domainModel.deliveryStatus is DeliveryStatus.Upcoming
            }) -> Observable.just(getWeeklyBannerWarningIntent(weeklyBannerToggle!!, intent))
            else -> Observable.just(HomeIntents.Ignored)
        }
    }

    /**
     * getValue finds its key, because processIntent checked weeks.keys first. The map value is a
     * string key resolved through StringProvider, and weekIndex is copied so the banner lands on
     * the same week.
     */
    private fun getWeeklyBannerWarningIntent(
        weeklyBannerToggle: WeeklyBannerToggle,
        intent: CheckForWeeklyBanner
    ): ShowWeeklyBanner =
        ShowWeeklyBanner(
            weekIndex = intent.weekIndex,
            message = stringProvider.getString(weeklyBannerToggle.weeks.getValue(intent.domainModel.weekId))
        )

    /**
     * Wraps any throwable in an Error intent.
     */
    override fun getErrorHandler(throwable: Throwable) = HomeIntents.Error(throwable)

    /**
     * Declares CheckForWeeklyBanner as the intent type handled here.
     */
    override fun getFilterType() = CheckForWeeklyBanner ::class.java
}
