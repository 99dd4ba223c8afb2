/*
 * Saves a one-off box-size change for one subscription week, then reads that week's delivery date
 * again and reloads the menu. build chains the steps so that the save's Completable must complete
 * before reloadMenu runs. An error in the save ends the chain, so no reload takes place.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.ReloadMenuBySubscriptionUseCase
import com.zendemex.domain.menu.save.SaveOneOffChangesUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class ChangeDeliveryBoxSizeUseCase(
    private val saveOneOffChangesUseCase: SaveOneOffChangesUseCase,
    private val deliveryDateRepository: DeliveryDateRepository,
    private val reloadMenuBySubscriptionUseCase: ReloadMenuBySubscriptionUseCase,
) {
    class Params(
        val subscriptionId: String,
        val weekId: String,
        val sku: String,
    )

    fun build(params: Params): Single<DeliveryDate> =
        saveOneOffChange(params)
            .andThen(
                Single.defer {
                    reloadMenu(params)
                },
            )

    // A failed menu reload still yields the freshly loaded delivery date
    private fun reloadMenu(params: Params): Single<DeliveryDate> =
        deliveryDateRepository.getDeliveryDate(params.subscriptionId, params.weekId, true).firstOrError()
            .flatMap { date ->
                reloadMenuBySubscriptionUseCase
                    .build(
                        ReloadMenuBySubscriptionUseCase.Params(
                            params.subscriptionId,
                            params.weekId,
                        ),
                    )
                    .map { date }
                    .onErrorReturn { date }
            }

    /**
     * The change carries only the new sku for the given subscription and week; the two remaining
     * arguments are left null.
     */
    private fun saveOneOffChange(params: Params): Completable =
        saveOneOffChangesUseCase.build(
            SaveOneOffChangesUseCase.Params(
                params.subscriptionId,
                params.weekId,
                params.sku,
                null,
                null,
            ),
        )
}
