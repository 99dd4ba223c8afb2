package com.zendemex.androidapp.ui.flows.home.usecase

import com.zendemex.androidapp.ui.flows.home.domain.HomeDeliveryModel
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

import io.reactivex.rxjava3.core.Observable

/**
 * Builds the home delivery model for one subscription and week by combining that week's delivery
 * date with its delivery status.
 */
class GetHomeDeliveryModelUseCase(
    private val deliveryDateRepository: DeliveryDateRepository,
    private val getHomeDeliveryStatusForWeekUseCase: GetHomeDeliveryStatusForWeekUseCase
) : ObservableUseCase<HomeDeliveryModel, GetHomeDeliveryModelUseCase.Params> {

    /**
     * Repeated equal delivery dates are dropped, so status is fetched again only when the date
     * actually changes. flatMap does not cancel earlier status requests, so a result from an older
     * date can arrive after a newer one.
     */
    override fun build(params: Params): Observable<HomeDeliveryModel> =
        deliveryDateRepository.getDeliveryDate(params.subscriptionId, params.weekId)
            .distinctUntilChanged()
            .flatMap { deliveryDate -> assembleHomeDeliveryModel(params.subscriptionId, deliveryDate, params) }

    /**
     * Only the delivery date's id is used here. The week id in the model comes from params, not
     * from the delivery date.
     */
    private fun assembleHomeDeliveryModel(
        subscriptionId: String,
        deliveryDate: DeliveryDate,
        params: Params
    ): Observable<HomeDeliveryModel> =
        getHomeDeliveryStatusForWeekUseCase.build(
            GetHomeDeliveryStatusForWeekUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDate.id
            )
        ).map { deliveryStatus -> HomeDeliveryModel(params.weekId, subscriptionId, deliveryStatus) }
            .toObservable()

    class Params(val subscriptionId: String, val weekId: String)
}
