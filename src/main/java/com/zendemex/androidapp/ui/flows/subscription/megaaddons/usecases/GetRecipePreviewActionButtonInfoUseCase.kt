/*
 * Decides which action button a recipe preview shows from the delivery date of the given
 * subscription and week. EditableMeal with the recipe id is returned only when that delivery is
 * RUNNING and meal choice is enabled; otherwise the result is None.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

import io.reactivex.rxjava3.core.Single

class GetRecipePreviewActionButtonInfoUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) {
    fun build(params: Params): Single<PreviewActionButtonInfo> {
        // firstOrError uses only the first delivery date. An empty stream or any upstream error
        // becomes None through onErrorReturnItem instead of failing the caller.
        return getDeliveryDateUseCase.build(
            GetDeliveryDateUseCase.Params(
                subscriptionId = params.subscriptionId,
                week = params.week
            )
        )
            .firstOrError()
            .map { deliveryDate ->
                if (deliveryDate.status == DeliveryDate.Status.RUNNING && deliveryDate.isMealChoiceEnabled) {
                    PreviewActionButtonInfo.EditableMeal(recipeId = params.recipeId)
                } else {
                    PreviewActionButtonInfo.None
                }
            }
            .onErrorReturnItem(PreviewActionButtonInfo.None)
    }

    class Params(
        val subscriptionId: String,
        val week: String,
        val recipeId: String
    )
}
