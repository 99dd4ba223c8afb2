package com.zendemex.domain.customerwallet.delivery.usecase

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.mapper.DeliveryIndexMapper
import com.zendemex.domain.freefood.FreeFoodRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * A use case to determine which weeks should display discounts. It returns a list of week IDs.
 *
 * A week is considered discounted if it is not in the past and has an active discount badge.
 *
 * If none of the weeks meet the discount criteria and the user has HelloShare credit, the use case returns
 * the next week with meal choice enabled that is neither paused nor delivered.
 *
 * @param freeFoodRepository Repository for accessing HelloShare credit balance.
 * @param hasDiscountBadgeUseCase Use case to check if a week has an active discount badge.
 * @param deliveryIndexMapper Mapper for indexing delivery dates.
 */
class GetDiscountedWeeksUseCase(
    private val freeFoodRepository: FreeFoodRepository,
    private val hasDiscountBadgeUseCase: HasDiscountBadgeUseCase,
    private val deliveryIndexMapper: DeliveryIndexMapper
) : UseCase<GetDiscountedWeeksUseCase.Params, List<String>> {

    class Params(
        val subscriptionId: String,
        val deliveryDates: List<DeliveryDate>
    )

    override fun get(params: Params): Single<List<String>> {
        /**
         * flatMapSingle runs badge checks concurrently, so week ids in the result may not follow
         * delivery date order.
         */
        return Observable.fromIterable(deliveryIndexMapper.apply(params.deliveryDates))
            .flatMapSingle { checkDiscountBadgeAvailability(it, params) }
            .filter { (_, containsDiscount) -> containsDiscount }
            .map { (weekId) -> weekId }
            .toList()
            .map { discountedWeeks ->
                discountedWeeks.ifEmpty {
                    // Fallback only when no week is discounted; yields an empty list when there is
                    // no candidate week or no positive credit.
                    getNextUnpausedWeek(params.deliveryDates)?.let { listOf(it) }.orEmpty()
                }
            }
    }

    private fun checkDiscountBadgeAvailability(
        deliveryIndexed: DeliveryIndexMapper.DeliveryIndexed,
        params: Params
    ): Single<Pair<String, Boolean>> {
        // -1 marks a delivery that is already in the past
        return if (deliveryIndexed.notPassedIndex == -1) {
            // Past deliveries skip the badge lookup and count as not discounted.
            Single.just(deliveryIndexed.deliveryDate.id to false)
        } else {
            // Only the first emission is used; an empty stream counts as no discount.
            hasDiscountBadgeUseCase.observe(HasDiscountBadgeUseCase.Params(params.subscriptionId, deliveryIndexed.deliveryDate.id))
                .first(false)
                .map { hasDiscount -> deliveryIndexed.deliveryDate.id to hasDiscount }
        }
    }

    /**
     * Picks the first meal-choice week that is not paused, then rejects it if delivered rather
     * than searching further, so an early delivered week yields null.
     */
    private fun getNextUnpausedWeek(deliveryDates: List<DeliveryDate>): String? {
        return deliveryDates
            .firstOrNull { it.isMealChoiceEnabled && it.status != DeliveryDate.Status.PAUSED }
            ?.takeIf { it.status != DeliveryDate.Status.DELIVERED }
            ?.takeIf { freeFoodRepository.readHelloshareCreditBalance() > 0f }
            ?.id
    }

    companion object
}
