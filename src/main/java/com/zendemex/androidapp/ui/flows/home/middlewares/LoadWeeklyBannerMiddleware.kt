/*
 * Decides whether a week card gets a configured weekly warning banner. It reads the weeklyBanner
 * toggle from the configuration, which maps week ids to string keys. A ShowWeeklyBanner intent
 * carrying the resolved text is emitted only when the toggle is enabled, the week is listed, and
 * the delivery is upcoming. Every other case emits Ignored.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.WeeklyBannerToggle
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.i18n.SydalioKeyLogger
import com.zendemex.i18n.StringProvider
import io.reactivex.rxjava3.core.Observable

class LoadWeeklyBannerMiddleware(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val stringProvider: StringProvider,
    private val sydalioKeyLogger: SydalioKeyLogger
) : BaseMiddleware<HomeIntents.Internal.CheckForWeeklyBanner, HomeIntents, HomeState>() {

    override fun getFilterType() = HomeIntents.Internal.CheckForWeeklyBanner::class.java

    override fun getErrorHandler(throwable: Throwable) = HomeIntents.Error(throwable)

    override fun processIntent(
        intent: HomeIntents.Internal.CheckForWeeklyBanner,
        state: HomeState
    ): Observable<HomeIntents> {
        // Read on each intent, so configuration changes apply to the next check.
        val weeklyBannerFlag = configurationRepository.configuration.features.weeklyBanner

        // The conditions run left to right, so the map lookup only happens once the toggle check
        // passes. A past or paused week gets no banner even if it is configured.
        return  if (universalToggle.isFeatureEnabled(weeklyBannerFlag) && weeklyBannerFlag!!.weeks.keys.contains(intent.domainModel.weekId)
                && intent.domainModel.deliveryStatus is DeliveryStatus.Upcoming) {
            Observable.just(getWeeklyBannerWarningIntent(weeklyBannerFlag!!, intent))
        } else  Observable.just(HomeIntents.Ignored)
    }

    /**
     * Fetches the banner text from Sydalio using the key configured for the week.
     * List of all weeks is configured in configuration.
     */
    private fun getWeeklyBannerWarningIntent(
        weeklyBannerFlag: WeeklyBannerToggle,
        intent: HomeIntents.Internal.CheckForWeeklyBanner
    ): HomeIntents.Internal.ShowWeeklyBanner {
        // The week id was found among the keys in processIntent, so getValue finds it here.
        val message = weeklyBannerFlag.weeks.getValue(intent.domainModel.weekId)
        // The configured value is a string key. The text shown is the one it resolves to, and both
        // are passed to the key logger.
        val sydalioKey = stringProvider.getString(message)
        sydalioKeyLogger.logDynamicKey(message, sydalioKey)
        return HomeIntents.Internal.ShowWeeklyBanner(intent.weekIndex, sydalioKey)
    }
}
