/*
 * Sends one seamless-save analytics event for a week by combining the current product type with
 * the first emissions of the delivery date and of the selected recipes. The event goes out only
 * when a product type is present. It carries the subscription, the week, the delivery's product
 * handle, the product type's handle and the selected recipe ids joined by pipes. The returned
 * Completable discards the zipped value and only signals completion or error.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.analytics.usecase

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.usecase.GetCurrentProductTypeUseCase
import com.zendemex.features.legacy.features.editmodetoolbar.ui.analytics.ExtraMealBannerTrackingHelper
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SendSeamlessSaveSelectionEventsUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getCurrentProductTypeUseCase: GetCurrentProductTypeUseCase,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val extraMealBannerTrackingHelper: ExtraMealBannerTrackingHelper
) : CompletableUseCase<WeekId> {

    /**
     * The zip waits for all three sources. Each firstOrError fails if its stream completes without
     * emitting, and any error ends the Completable without sending the event.
     */
    override fun execute(params: WeekId): Completable = Single.zip(
        getCurrentProductTypeUseCase.get(GetCurrentProductTypeUseCase.Params(params.subscriptionId, params.id)),
        getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(params.subscriptionId, params.id)).firstOrError(),
        getSelectedRecipesUseCase.observe(GetSelectedRecipesUseCase.Params(params)).firstOrError(),
        { currentProductType, deliveryDate, selectedRecipes ->
            if (currentProductType.isPresent) {
                val courseId = currentProductType.get().handle
                // For selected courses with recipe ids "r1" and "r2", this yields "r1|r2".
                val recipesId = selectedRecipes.selectedCourses.joinToString(separator = "|") { it.course.recipe.id }
                extraMealBannerTrackingHelper.sendSeamlessSaveSelectionEvent(
                    params.subscriptionId,
                    params.id,
                    deliveryDate.productHandle,
                    courseId,
                    recipesId
                )
            }
        }
    ).ignoreElement()
}
