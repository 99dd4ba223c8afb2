package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Internal.CancelledSubscription
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Internal.LoadBanners
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Internal.LoadConfiguration
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Internal.LoadDeliveriesWeeks
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Internal.LoadGreetings
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Internal.ShowSegments
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.mappers.HomeDomainSegmentMapper
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.DomainSegment
import com.zendemex.data.configuration.model.feature.Header
import com.zendemex.data.configuration.model.feature.HomeBannerApiModel
import com.zendemex.data.configuration.model.feature.HomeConfigurationModel
import io.reactivex.rxjava3.core.Observable

/**
 * A middleware class to process home configuration related intents and emit corresponding effects.
 * It loads home configuration, filters and transforms segments to determine the required actions.
 *
 * @param configurationRepository The repository to fetch home configuration.
 * @param mapper A mapper to transform home configuration segments into a desired list.
 */
class LoadHomeConfigurationMiddleware(
    private val configurationRepository: ConfigurationRepository,
    private val mapper: HomeDomainSegmentMapper
) : BaseMiddleware<LoadConfiguration, HomeIntents, HomeState>() {

    override val filterType: Class<out LoadConfiguration>
        get() = LoadConfiguration::class.java

    override fun getErrorHandler(throwable: Throwable): HomeIntents =
        HomeIntents.Error(throwable)

    /**
     * Processes the intent to load the home configuration and emits appropriate effects based on the segments.
     *
     * @param intent The intent to load home configuration.
     * @param state The current state of the home.
     * @return An observable that emits home effects based on the loaded segments.
     */
    override fun processIntent(intent: LoadConfiguration, state: HomeState): Observable<HomeIntents> {
        val homeConfiguration = getHomeConfiguration()
        // The mapper result is copied into a mutable list so a top banner placeholder can be
        // inserted before effects are derived from it.
        val domainModel = mapper.apply(homeConfiguration.segments).toMutableList()

        // Runs before the effects are built, so an inserted placeholder also produces a
        // LoadBanners effect.
        addTopBannerPlaceHolder(homeConfiguration, domainModel)

        val tracingEffect = HomeIntents.Tracer.StopTracing

        val stateEffect = listOf(ShowSegments(domainModel))
        val effects = domainModel.map {
            when (it) {
                is DomainSegment.BannerSegment -> LoadBanners(it)
                // PromotionalSegment maps to Ignored, so every segment still yields exactly one
                // effect.
                DomainSegment.ReactivationSegment -> CancelledSubscription.LoadCancelledSubscription
                is DomainSegment.DeliveriesSegment -> LoadDeliveriesWeeks(it.weekIndexes)
                is DomainSegment.GreetingSegment -> LoadGreetings(it)
                is DomainSegment.PromotionalSegment -> HomeIntents.Ignored
            }
        }
        // ShowSegments is emitted first so the segments are shown before their loaders run, and
        // StopTracing comes last after every per-segment effect.
        return Observable.fromIterable(stateEffect + effects + tracingEffect)
    }

    /**
     * Adds a top banner placeholder if necessary.
     *
     * @param homeConfigurationModel The home configuration model.
     * @param segments The list of segments to modify.
     */
    private fun addTopBannerPlaceHolder(
        homeConfigurationModel: HomeConfigurationModel,
        segments: MutableList<DomainSegment>
    ) {
        val order = homeConfigurationModel.order

        // A placeholder is added only when the mapper produced no banner segment at all and the
        // order names the top banner.
        if (segments.filterIsInstance<DomainSegment.BannerSegment>().isEmpty() && order.contains(
                TOP_BANNER
            )
        ) {
            // The index comes from the configured order and is capped at the current list size,
            // e.g. order position 4 with only 2 segments appends the placeholder at the end.
            segments.add(
                order.indexOf("topBanner").coerceAtMost(segments.size),
                DomainSegment.BannerSegment(Header.EMPTY, HomeBannerApiModel.EMPTY)
            )
        }
    }

    /**
     * Retrieves the home configuration, either from the feature flags or the old home configuration.
     *
     * @return The home configuration model.
     */
    private fun getHomeConfiguration(): HomeConfigurationModel {
        val configurationModel = configurationRepository.configuration

        val homeFeatureFlagModel = configurationModel.features.home?.configuration

        // The feature flag configuration wins only when both its order and its segments are
        // non-empty; otherwise the home configuration is used.
        return if (!homeFeatureFlagModel?.order.isNullOrEmpty() && !homeFeatureFlagModel?.segments.isNullOrEmpty()) {
            // The elvis branch is never taken, because the check above already rules out a null
            // flag model.
            homeFeatureFlagModel ?: configurationModel.home
        } else {
            configurationModel.home
        }
    }

    companion object {
        private const val TOP_BANNER = "topBanner"
    }
}
