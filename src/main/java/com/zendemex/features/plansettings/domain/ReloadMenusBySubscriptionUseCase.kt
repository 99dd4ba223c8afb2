/*
 * Refreshes the menus for one subscription from a single snapshot of its delivery dates, then
 * reloads the meal selections. If loading the dates fails or the selection reload fails, the whole
 * Completable fails. A failure for one delivery date does not.
 */
package com.zendemex.features.plansettings.domain

import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import com.zendemex.domain.menu.usecase.ReloadMenuBySubscriptionUseCase
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

class ReloadMenusBySubscriptionUseCase(
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    private val reloadMenuBySubscriptionUseCase: ReloadMenuBySubscriptionUseCase,
    private val selectionRepository: MealsSelectionRepository
) : CompletableUseCase<ReloadMenusBySubscriptionUseCase.Params> {

    data class Params(val subscriptionId: String)

    /**
     * Only the first emitted list of dates is used, so this can complete even if the observed
     * stream never ends. For dates A (choice on), B (off) and C (on), menus reload for A and C
     * only. Each failed reload is swallowed, so the other dates still reload. The selection reload
     * starts once every date's reload has finished, and at once when no date qualifies.
     */
    override fun execute(params: Params): Completable =
        getDeliveryDatesUseCase.observe(GetDeliveryDatesUseCase.Params(params.subscriptionId))
            .take(1)
            .flatMapIterable { it }
            .filter { it.isMealChoiceEnabled }
            .flatMapCompletable { date ->
                reloadMenuBySubscriptionUseCase.execute(
                    ReloadMenuBySubscriptionUseCase.Params(
                        subscriptionId = params.subscriptionId,
                        deliveryDateId = date.id
                    )
                ).onErrorComplete()
            }
            .andThen(selectionRepository.reload())
}
