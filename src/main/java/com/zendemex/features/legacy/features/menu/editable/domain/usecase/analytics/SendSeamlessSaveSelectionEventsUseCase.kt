/*
 * Sends one seamless-save-selection analytics event for a week. It combines the current product
 * type with the week's delivery date and its selected recipes. Single.zip waits until all three
 * sources have produced a value before the tracking call runs. The two observed streams contribute
 * only their first emission. firstOrError makes the Completable fail if either of them completes
 * empty, and an error from any source fails the whole call without tracking.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.usecase.analytics

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.usecase.GetCurrentProductTypeUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.stickypill.api.ui.analytics.ExtraMealBannerTrackingHelper
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SendSeamlessSaveSelectionEventsUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getCurrentProductTypeUseCase: GetCurrentProductTypeUseCase,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val extraMealBannerTrackingHelper: ExtraMealBannerTrackingHelper,
) : CompletableUseCase<WeekId> {

    /**
     * The week's id is passed as weekId to the product-type lookup and as deliveryDateId to the
     * delivery lookup.
     */
    override fun execute(params: WeekId): Completable = Single
        .zip(
            getCurrentProductTypeUseCase.get(
                GetCurrentProductTypeUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    weekId = params.id,
                ),
            ),
            getDeliveryDateUseCase.observe(
                GetDeliveryDateUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    deliveryDateId = params.id,
                ),
            ).firstOrError(),
            getSelectedRecipesUseCase.observe(
                GetSelectedRecipesUseCase.Params(params),
            ).firstOrError(),
            { currentProductType, deliveryDate, selectedRecipes ->
                currentProductType.ifPresent {
                    // baseSku comes from the delivery date and newSku from the current product
                    // type. Recipe ids are joined with "|", so selected courses with recipe ids a
                    // and b give "a|b".
                    extraMealBannerTrackingHelper.sendSeamlessSaveSelectionEvent(
                        subscriptionId = params.subscriptionId,
                        week = params.id,
                        baseSku = deliveryDate.productHandle,
                        newSku = it.handle,
                        selectedRecipeIds = selectedRecipes.selectedCourses.joinToString(
                            separator = "|",
                            transform = { it.course.recipe.id },
                        ),
                    )
                }
            },
        ).ignoreElement()
}
