/*
 * Turns a LoadConfiguration intent into the home screen's follow-up intents. It loads the segments
 * for the state's subscription, then the reactivation banner flag. It then emits, in order, one
 * ShowSegments, one load intent per segment in segment order, and a final StopTracing. Each load
 * intent is handled elsewhere by its own middleware, such as the greetings and RAF banner ones.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.features.legacy.features.home.ui.models.LoadGreetings
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.toLocale
import com.zendemex.features.legacy.features.home.domain.models.Segment
import com.zendemex.features.legacy.features.home.domain.usecase.GetHomeConfigurationSegmentsUseCase
import com.zendemex.features.legacy.features.home.domain.usecase.IsReactivationBannerEnabledUseCase
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.LoadDeliveriesWeeks
import com.zendemex.features.legacy.features.home.ui.models.LoadHomeRafPromoBanner
import com.zendemex.features.legacy.features.home.ui.models.ShowSegments
import com.zendemex.features.legacy.features.home.ui.models.LoadBanners
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadHomeConfigurationMiddleware(
    private val configurationRepository: ConfigurationRepository,
    private val getHomeConfigurationSegmentsUseCase: GetHomeConfigurationSegmentsUseCase,
    private val reactivationBannerUseCase: IsReactivationBannerEnabledUseCase
) : BaseMviMiddleware<HomeIntents.Internal.LoadConfiguration, HomeIntents, HomeState>() {

    override fun getErrorHandler(throwable: Throwable): HomeIntents = HomeIntents.Error(throwable)

    /**
     * The flag fetch is nested inside the segments stream, so it starts only after the segments
     * arrive.
     */
    override fun processIntent(intent: HomeIntents.Internal.LoadConfiguration, state: HomeState) =
        getHomeConfigurationSegmentsUseCase.get(state.subscriptionId)
            .flatMapObservable { segments ->
                reactivationBannerUseCase.get(Unit).flatMapObservable { isReactivationBannerEnabled ->
                    val subscriptionCancelledAt = intent.subscriptionCancelledAt
                    // Emits the list item by item in order. For example, segments [Greeting,
                    // Promotional, Reactivation] yield five intents: ShowSegments, LoadGreetings,
                    // LoadHomeRafPromoBanner, Ignored, StopTracing.
                    Observable.fromIterable(
                        createIntentList(segments, isReactivationBannerEnabled, subscriptionCancelledAt, intent)
                    )
                }
            }

    private fun createIntentList(
        segments: List<Segment>,
        isReactivationBannerDisplayed: Boolean,
        subscriptionCancellationTime: String?,
        action: HomeIntents.Internal.LoadConfiguration
    ): List<HomeIntents> {
        // The when has no else branch, so it compiles only while it covers every Segment subtype.
        // Reactivation maps to Ignored, which keeps one output per segment.
        val mappedSegments = segments.map { segment ->
            when (segment) {
                is Segment.Greeting -> LoadGreetings
                is Segment.Banner -> LoadBanners(segment, action.isActive)
                is Segment.Deliveries -> LoadDeliveriesWeeks(segment.weekIndexes, action.isActive)
                is Segment.Promotional ->
                    LoadHomeRafPromoBanner(segment, action.isActive, isReactivationBannerDisplayed)
                is Segment.Reactivation -> HomeIntents.Ignored
            }
        }

        // ShowSegments always comes first and StopTracing last, so an empty segment list still
        // emits exactly those two. A null cancellation time becomes an empty string.
        return listOf(
            ShowSegments(
                segments = segments,
                isActive = action.isActive,
                subscriptionCancelledAt = subscriptionCancellationTime.orEmpty(),
                isReactivationBannerEnabled = isReactivationBannerDisplayed,
                locale = configurationRepository.country.toLocale()
            )
        ) + mappedSegments + HomeIntents.Tracer.StopTracing
    }

    override fun getFilterType() = HomeIntents.Internal.LoadConfiguration::class.java
}
