/*
 * Sends an analytics event for the pay-now banner. It loads the customer and builds a PayNow
 * tracking model from the boxes received and the week id. It then passes that model to the tracker
 * the factory creates for the given banner and event type. Every failure along the way is logged
 * and swallowed, so the returned Completable always completes.
 */
package com.zendemex.features.paymentbanner.domain.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.features.paymentbanner.domain.tracking.model.AnalyticsDataModel
import com.zendemex.features.paymentbanner.domain.tracking.model.BaseBannerEvent
import com.zendemex.features.paymentbanner.domain.tracking.processor.BannerTrackingFactory
import com.zendemex.features.paymentbanner.ui.model.BannerType
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

class TrackPayNowEventUseCase(
    private val customerRepository: CustomerRepository,
    private val bannerTrackingFactory: BannerTrackingFactory,
) : CompletableUseCase<TrackPayNowEventUseCase.Params> {

    data class Params(
        val banner: BannerType,
        val bannerEventType: BaseBannerEvent,
        val weekId: String,
    )

    override fun execute(params: Params): Completable {
        return customerRepository.getCustomer()
            .map { customer -> buildAnalyticsModel(customer, params) }
            .flatMapCompletable { trackingModel -> trackEvent(trackingModel, params) }
            .onErrorComplete {
                Timber.e(it, "Error in Pay Now banner analytics tracking for the event type ${params.bannerEventType}.")
                true
            }
    }

    private fun buildAnalyticsModel(
        customer: Customer,
        params: Params,
    ): AnalyticsDataModel.TrackingModel.PayNow {
        // loyalty is the boxesReceived count as text, e.g. 12 becomes "12". hfWeek is the weekId
        // passed in unchanged.
        return AnalyticsDataModel.TrackingModel.PayNow(
            loyalty = customer.boxesReceived.toString(),
            hfWeek = params.weekId,
        )
    }

    private fun trackEvent(trackingModel: AnalyticsDataModel.TrackingModel, params: Params) =
        Completable.fromAction {
            bannerTrackingFactory.createBannerTracking(
                params.banner,
                params.bannerEventType,
            ).track(
                trackingModel,
            )
        }
}
