/*
 * Chooses the recipe preview footer for a subscription and week from its delivery date.
 * EditableMeal is chosen only when that date is RUNNING with meal choice enabled. Every other
 * status, an error, or an empty stream gives None.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetRecipePreviewActionButtonInfoUseCase(private val getDeliveryDateUseCase: GetDeliveryDateUseCase) :
    UseCase<GetRecipePreviewActionButtonInfoUseCase.Params, RecipePreviewFragmentRoute.FooterType> {

    /**
     * firstOrError stops after the first delivery date, so later updates do not change the footer.
     */
    override fun get(params: Params): Single<RecipePreviewFragmentRoute.FooterType> =
        getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(params.subscriptionId, params.weekId))
            .firstOrError()
            .map { if (it.status == DeliveryDate.Status.RUNNING && it.isMealChoiceEnabled) RecipePreviewFragmentRoute.FooterType.EditableMeal else RecipePreviewFragmentRoute.FooterType.None }
            .onErrorReturnItem(RecipePreviewFragmentRoute.FooterType.None)

    class Params(val subscriptionId: String, val weekId: String, val recipeId: String)
}
