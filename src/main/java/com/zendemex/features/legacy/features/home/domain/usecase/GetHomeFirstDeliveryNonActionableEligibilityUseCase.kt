/*
 * Decides whether the first delivery shown on home is non-actionable, meaning its cutoff has
 * passed and its status is Paused or Donated. Each emitted list of delivery dates first goes
 * through a size check. A week index taken from the configured home segments then picks one date.
 * Only if that date's cutoff has passed is its status observed and mapped to Eligible with the
 * date's id. Every other path, and any error in the chain, yields NonEligible.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.features.legacy.features.home.domain.mappers.HomeDomainSegmentMapper
import com.zendemex.features.legacy.features.home.domain.models.HomeFirstDeliveryNonActionableEligibility
import com.zendemex.features.legacy.features.home.domain.models.Segment
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetHomeFirstDeliveryNonActionableEligibilityUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val dateTimeUtils: DateTimeUtils,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase,
    private val getHomeDeliveryDatesUseCase: GetHomeDeliveryDatesUseCase,
    private val homeSegmentMapper: HomeDomainSegmentMapper
) : ObservableUseCase<String, HomeFirstDeliveryNonActionableEligibility> {
    /**
     * flatMap keeps status streams from earlier date lists running alongside newer ones.
     * onErrorReturnItem turns any error, such as a bad index or a missing Deliveries segment, into
     * a last NonEligible and then completes.
     */
    override fun observe(subscriptionId: String): Observable<HomeFirstDeliveryNonActionableEligibility> =
        getHomeDeliveryDatesUseCase.observe(GetHomeDeliveryDatesUseCase.Params(subscriptionId)).flatMap { deliveryDateList ->
            val isEligible = deliveryDateList.size >= 2
            if (isEligible) {
                getFirstDeliveryToShowAndCheckIfCutoffPassed(subscriptionId = subscriptionId, deliveryDates = deliveryDateList)
            } else {
                Observable.just(HomeFirstDeliveryNonActionableEligibility.NonEligible)
            }
        }.onErrorReturnItem(HomeFirstDeliveryNonActionableEligibility.NonEligible)

    private fun getFirstDeliveryToShowAndCheckIfCutoffPassed(
        subscriptionId: String,
        deliveryDates: List<DeliveryDate>
    ): Observable<HomeFirstDeliveryNonActionableEligibility> {
        val firstDeliveryIndexToShow = getFirstDeliveryIndexToShow()
        // An index beyond the list, for example 3 with two dates, throws here. The stream then
        // ends with NonEligible through the error fallback in observe.
        val firstDeliveryToShowDeliveryDate = deliveryDates[firstDeliveryIndexToShow]
        val didCutoffPass = firstDeliveryToShowDeliveryDate.didCutOffPass(dateTimeUtils)
        // Before the cutoff no status is requested, and NonEligible is emitted at once.
        return if (didCutoffPass) {
            getDeliveryStatusAndDetermineEligibility(
                subscriptionId = subscriptionId,
                firstDeliveryToShow = firstDeliveryToShowDeliveryDate
            )
        } else {
            Observable.just(HomeFirstDeliveryNonActionableEligibility.NonEligible)
        }
    }

    /**
     * Reads the configuration on each call, maps the raw segments and takes the first week index
     * of the first Deliveries segment. If there is no such segment, or it has no indexes, first()
     * throws.
     */
    private fun getFirstDeliveryIndexToShow(): Int =
        configurationRepository.configuration.home.segments
            .let { homeSegmentMapper.apply(it) }
            .filterIsInstance<Segment.Deliveries>()
            .first()
            .weekIndexes
            .first()

    private fun getDeliveryStatusAndDetermineEligibility(
        subscriptionId: String,
        firstDeliveryToShow: DeliveryDate
    ): Observable<HomeFirstDeliveryNonActionableEligibility> =
        getDeliveryStatusUseCase.observe(
            GetDeliveryStatusUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDate = firstDeliveryToShow
            )
        )
            .map { firstDeliveryToShowStatus ->
                determineEligibilityStatus(firstDeliveryToShow.id, firstDeliveryToShowStatus)
            }

    private fun determineEligibilityStatus(
        firstDeliveryDeliveryDateId: String,
        status: DeliveryStatus
    ): HomeFirstDeliveryNonActionableEligibility =
        if (isDeliveryNonActionable(status)) {
            HomeFirstDeliveryNonActionableEligibility.Eligible(firstDeliveryDeliveryDateId)
        } else {
            HomeFirstDeliveryNonActionableEligibility.NonEligible
        }

    /**
     * Only Paused and Donated count. Any other DeliveryStatus subtype falls to else and maps to
     * NonEligible.
     */
    private fun isDeliveryNonActionable(deliveryStatus: DeliveryStatus): Boolean =
        when (deliveryStatus) {
            is DeliveryStatus.Paused, is DeliveryStatus.Donated -> true
            else -> false
        }
}
