/*
 * Adjusts the home week indexes when the first-upcoming-delivery non-actionable experience
 * applies. get returns an empty list as it is. Otherwise it reads the first value of the flag.
 * Only when that flag is true does it read the first delivery date list and shift the indexes
 * forward by one week. Any error on this path returns the input list unchanged.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.legacy.features.ultimateunpause.domain.usecase.ShouldShowFirstUpcomingDeliveryNonActionableExperienceUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class AddAndRemoveHomeDeliveryWeekIndexesIfNeededUseCase(
    private val getHomeDeliveryDatesUseCase: GetHomeDeliveryDatesUseCase,
    private val shouldShowFirstUpcomingDeliveryNonActionableExperienceUseCase:
    ShouldShowFirstUpcomingDeliveryNonActionableExperienceUseCase
) : UseCase<AddAndRemoveHomeDeliveryWeekIndexesIfNeededUseCase.Params, List<Int>> {

    data class Params(val subscriptionId: String, val homeWeekIndexesToShow: List<Int>)

    /**
     * An empty list is returned without calling either use case. This also keeps shiftWeekIndexes
     * from calling last() on an empty list.
     */
    override fun get(params: Params): Single<List<Int>> =
        if (params.homeWeekIndexesToShow.isEmpty()) {
            Single.just(params.homeWeekIndexesToShow)
        } else {
            checkIfFirstUpcomingDeliveryNonActionableExperienceShouldBeShown(
                params.subscriptionId,
                params.homeWeekIndexesToShow
            )
        }

    /**
     * Only the first flag value is used. If the flag stream errors or completes empty, or the
     * delivery date path fails, onErrorReturnItem falls back to the unshifted list.
     */
    private fun checkIfFirstUpcomingDeliveryNonActionableExperienceShouldBeShown(
        subscriptionId: String,
        homeWeekIndexesToShow: List<Int>
    ): Single<List<Int>> =
        shouldShowFirstUpcomingDeliveryNonActionableExperienceUseCase.observe(subscriptionId)
            .firstOrError()
            .flatMap { shouldShowNonActionableExperience ->
                if (shouldShowNonActionableExperience) {
                    getDeliveryDatesAndShiftIndexes(
                        subscriptionId,
                        homeWeekIndexesToShow
                    )
                } else {
                    Single.just(homeWeekIndexesToShow)
                }
            }
            .onErrorReturnItem(homeWeekIndexesToShow)

    private fun getDeliveryDatesAndShiftIndexes(
        subscriptionId: String,
        homeWeekIndexesToShow: List<Int>
    ): Single<List<Int>> =
        getHomeDeliveryDatesUseCase.observe(GetHomeDeliveryDatesUseCase.Params(subscriptionId))
            .firstOrError()
            .flatMap { deliveryDateList ->
                shiftWeekIndexes(deliveryDateList, homeWeekIndexesToShow)
            }

    // Drops the first week and appends the following one when a delivery date exists for it
    private fun shiftWeekIndexes(
        deliveryDateList: List<DeliveryDate>,
        homeWeekIndexesToShow: List<Int>
    ): Single<List<Int>> =
        if (deliveryDateList.size < 2) {
            // With fewer than two delivery dates the indexes are returned as given.
            Single.just(homeWeekIndexesToShow)
        } else {
            val modifiableList = homeWeekIndexesToShow.toMutableList()
            // For example, indexes [0, 1, 2] with five dates give lastIndexToAdd 3, and the result
            // is [1, 2, 3]. With three dates, 3 is not below the size, and the result is [1, 2].
            val lastIndexToAdd = homeWeekIndexesToShow.last() + 1
            modifiableList.removeAt(0)
            if (lastIndexToAdd < deliveryDateList.size) modifiableList.add(
                lastIndexToAdd
            )

            Single.just(modifiableList.toList())
        }
}
