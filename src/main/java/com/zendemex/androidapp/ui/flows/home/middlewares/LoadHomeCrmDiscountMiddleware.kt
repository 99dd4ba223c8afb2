package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Internal.LoadCrmDiscountCommunicationBanner
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Internal.LoadGettingStartedBanner
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Internal.ShowTopBanner
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.usecase.GetHomeCrmDiscountCommunicationUseCase
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.data.configuration.model.feature.DomainSegment
import com.zendemex.data.configuration.model.feature.Header
import com.zendemex.data.configuration.model.feature.HomeBannerApiModel
import io.reactivex.rxjava3.core.Observable

/**
 * A middleware for processing the loading of CRM discount banners.
 * This class inherits from [BaseMiddleware], specifying [LoadCrmDiscountCommunicationBanner] as input intent,
 * [HomeIntents] as the output intent, and [HomeState] as the state.
 *
 * @property getHomeCrmDiscountCommunicationUseCase Use case responsible for fetching the CRM discount communication.
 */
class LoadHomeCrmDiscountMiddleware(
    private val getHomeCrmDiscountCommunicationUseCase: GetHomeCrmDiscountCommunicationUseCase
) : BaseMiddleware<LoadCrmDiscountCommunicationBanner, HomeIntents, HomeState>() {

    override val filterType: Class<out LoadCrmDiscountCommunicationBanner>
        get() = LoadCrmDiscountCommunicationBanner::class.java

    /**
     * Processes the [LoadCrmDiscountCommunicationBanner] intent to either load a CRM discount banner
     * or fall back to loading a getting started banner.
     *
     * @param intent The intent to load the CRM discount banner.
     * @param state The current state of the home.
     * @return An [Observable] that emits [HomeIntents].
     */
    override fun processIntent(
        intent: LoadCrmDiscountCommunicationBanner,
        state: HomeState
    ): Observable<HomeIntents> =
        getHomeCrmDiscountCommunicationUseCase
            .build(Unit)
            .flatMap { homeBannerApiModel ->
                when {
                    // Equality with EMPTY means no CRM discount exists, so the flow falls back to
                    // the getting started banner and carries the seasonal flag and existing
                    // segment along.
                    homeBannerApiModel == HomeBannerApiModel.EMPTY -> loadGettingStartedBanner(
                        hasSeasonal = intent.hasSeasonal,
                        bannerSegment = intent.existingBannerSegment
                    )

                    else -> showBanner(homeBannerApiModel)
                }
            }

    /**
     * Errors from the use case become an Error intent.
     */
    override fun getErrorHandler(throwable: Throwable): HomeIntents = HomeIntents.Error(throwable)

    /**
     * Returns an [Observable] emitting an intent to show a banner using the provided [HomeBannerApiModel].
     * This is used when a valid CRM discount banner is available.
     *
     * @param model The [HomeBannerApiModel] to display as a banner.
     * @return An [Observable] emitting [HomeIntents].
     */
    private fun showBanner(model: HomeBannerApiModel): Observable<ShowTopBanner> {
        // The CRM banner is shown with an empty header; only the banner model comes from the use
        // case.
        return Observable.just(
            ShowTopBanner(
                DomainSegment.BannerSegment(Header.EMPTY, model)
            )
        )
    }

    /**
     * Returns an [Observable] emitting an intent to load a getting started banner.
     * This is used when no valid CRM discount banner is available.
     *
     * @param hasSeasonal Indicates whether seasonal data is present.
     * @param bannerSegment The [DomainSegment.BannerSegment] that could be used to display the banner.
     * @return An [Observable] emitting [HomeIntents].
     */
    private fun loadGettingStartedBanner(
        hasSeasonal: Boolean,
        bannerSegment: DomainSegment.BannerSegment
    ): Observable<LoadGettingStartedBanner> {
        // This emits an intent and does not load anything; another middleware handling
        // LoadGettingStartedBanner does the loading.
        return Observable.just(LoadGettingStartedBanner(hasSeasonal, bannerSegment))
    }
}
