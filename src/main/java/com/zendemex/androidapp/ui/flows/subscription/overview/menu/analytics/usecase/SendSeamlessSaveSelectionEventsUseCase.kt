/*
 * Sends one analytics event when a week's meal selection is saved, built from the current product
 * type, the delivery date and the selected recipes for the same subscription and week. The three
 * loads run together, and the event is sent only once all have a value. The returned Completable
 * carries no value, only completion or error.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MyMenuTrackingHelper
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.GetCurrentProductTypeUseCase
import com.zendemex.domain.menu.save.GetSelectedRecipesUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SendSeamlessSaveSelectionEventsUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getCurrentProductTypeUseCase: GetCurrentProductTypeUseCase,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val trackingHelper: MyMenuTrackingHelper
) {
    fun build(params: WeekId): Completable {
        // Single.zip subscribes to all three sources and runs the combiner once each has produced
        // a value; if any source fails, the whole Completable fails. firstOrError keeps only the
        // first emission of the delivery-date and recipe streams, and errors if either stream ends
        // empty.
        return Single.zip(
            getCurrentProductTypeUseCase.build(GetCurrentProductTypeUseCase.Params(params.subscriptionId, params.id)),
            getDeliveryDateUseCase.build(GetDeliveryDateUseCase.Params(params.subscriptionId, params.id)).firstOrError(),
            getSelectedRecipesUseCase.build(params).firstOrError()
        ) { currentProductType, deliveryDate, selectedRecipes ->
            if (currentProductType.isPresent) {
                // Reached only when a product type is present; otherwise no event is sent and the
                // Completable still completes.
                val productTypeHandle = currentProductType.get().handle
                // The recipe ids of the selected courses are joined with pipes, so ids 11 and 42
                // become "11|42".
                val selectedMeals = selectedRecipes.selectedCourses.joinToString("|") { it.course.recipe.id }

                trackingHelper.sendSeamlessSaveSelectionEvent(
                    subscriptionId = params.subscriptionId,
                    weekId = params.id,
                    deliveryDate = deliveryDate.productHandle,
                    deliveryFrequency = productTypeHandle,
                    selectedRecipes = selectedMeals
                )
            }
        }.ignoreElement()
    }
}
