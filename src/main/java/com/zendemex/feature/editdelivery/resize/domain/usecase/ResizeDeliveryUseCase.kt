/*
 * Saves a one-off size change for one subscription week, then returns that week's delivery date
 * after refreshing the data that depends on it. The save runs first. Only after it completes is
 * the delivery date fetched, the menu reloaded and the meal selection reloaded, in that order,
 * with the same DeliveryDate passed along each step.
 */
package com.zendemex.feature.editdelivery.resize.domain.usecase

import com.zendemex.domain.delivery.SaveOneOffChangesUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.usecase.ReloadMenuBySubscriptionUseCase
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class ResizeDeliveryUseCase(
    private val saveOneOffChangesUseCase: SaveOneOffChangesUseCase,
    private val deliveryDateRepository: DeliveryDateRepository,
    private val selectionRepository: MealsSelectionRepository,
    private val reloadMenuBySubscriptionUseCase: ReloadMenuBySubscriptionUseCase,
) : UseCase<ResizeDeliveryUseCase.Params, DeliveryDate> {

    /**
     * Single.defer stops reloadMenu from building its chain until the save completes, so the
     * delivery date is read only after the change is stored, and not at all if the save fails.
     */
    override fun get(params: Params): Single<DeliveryDate> =
        saveOneOffChange(params)
            .andThen(Single.defer { reloadMenu(params) })

    /**
     * Only the first emission of the delivery date stream is taken, and an empty stream becomes an
     * error. Menu reload errors are swallowed, but a failed selection reload still fails the whole
     * result.
     */
    private fun reloadMenu(params: Params): Single<DeliveryDate> =
        deliveryDateRepository.getDeliveryDate(params.subscriptionId, params.weekId, true)
            .firstOrError()
            .flatMap { deliveryDate ->
                // a failed menu reload does not fail the resize
                reloadMenuBySubscriptionUseCase
                    .execute(ReloadMenuBySubscriptionUseCase.Params(params.subscriptionId, params.weekId))
                    .toSingle { deliveryDate }
                    .onErrorReturn { deliveryDate }
            }
            .concatMap { deliveryDate ->
                selectionRepository.reload(params.weekId, params.subscriptionId)
                    .toSingle { deliveryDate }
            }

    /**
     * The last two arguments are passed as null, so only the subscription, week and sku are
     * supplied with the change.
     */
    private fun saveOneOffChange(params: Params): Completable =
        saveOneOffChangesUseCase.execute(
            SaveOneOffChangesUseCase.Params(
                params.subscriptionId,
                params.weekId,
                params.sku,
                null,
                null
            )
        )

    class Params(
        val subscriptionId: String,
        val weekId: String,
        val sku: String,
    )
}
