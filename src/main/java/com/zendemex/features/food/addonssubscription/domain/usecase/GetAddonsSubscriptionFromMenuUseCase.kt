/*
 * Builds an AddonsSubscriptionInfo for one add-on recipe in one week by combining four live
 * sources: the menu, the first editable delivery date, the selected recipes and the
 * interactions-enabled flag. Any new emission from those sources rebuilds the result. The add-on
 * is looked up in the menu, and its chosen and preselected quantities are overlaid from the
 * current selection. The subscription type is then derived from those quantities and the requested
 * type.
 */
package com.zendemex.features.food.addonssubscription.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.features.food.addonssubscription.domain.model.AddonsSubscriptionInfo
import com.zendemex.features.food.addonssubscription.domain.model.AddonsSubscriptionType
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.savedpilll.api.domain.flag.SaveStateComponent
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function4

class GetAddonsSubscriptionFromMenuUseCase(
    private val menuUseCase: GetMenuUseCase,
    private val deliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val dateTimeUtils: DateTimeUtils,
    private val configurationRepository: ConfigurationRepository,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val saveStateComponent: SaveStateComponent
) : ObservableUseCase<GetAddonsSubscriptionFromMenuUseCase.Params, AddonsSubscriptionInfo> {

    /**
     * weekId supplies the subscription id and the week id to every upstream source. A null
     * subscriptionType stays null in the result.
     */
    data class Params(
        val recipeId: String,
        val weekId: WeekId,
        val subscriptionType: AddonsSubscriptionType? = null
    )

    override fun observe(params: Params): Observable<AddonsSubscriptionInfo> {
        /**
         * combineLatest emits nothing until each of the four sources has emitted at least once.
         * After that, it re-runs the combiner with the latest value of every source whenever any
         * one of them emits.
         */
        return Observable.combineLatest(
            menuUseCase.observe(
                GetMenuUseCase.Params(
                    params.weekId.subscriptionId,
                    params.weekId.id
                )
            ),
            deliveryDateUseCase.observe(params.weekId.subscriptionId),
            getSelectedRecipesUseCase.observe(GetSelectedRecipesUseCase.Params(params.weekId)),
            saveStateComponent.observeInteractionsEnabled(params.weekId.id),
            Function4 { menu: Menu, deliveryDateInfo: DeliveryDate, selectedRecipes: SelectedRecipes, isInteractionsEnabled: Boolean ->
                val selectedAddonOfRecipe = selectedRecipes.selectedAddons.find { it.addon.recipe.id == params.recipeId }
                // first throws NoSuchElementException when the menu has no add-on for this recipe
                // id, and that error ends the stream. If the recipe is missing from the selection,
                // both quantities fall back to 0 instead.
                val addon = menu.extras.addons.first { it.recipe.id == params.recipeId }
                addon
                    .copy(
                        quantityChosen = selectedAddonOfRecipe?.quantity ?: 0,
                        preselectedQuantity = selectedAddonOfRecipe?.preselectedQuantity ?: 0
                    )
                    .let {
                        addonsSubscriptionInfo(it, params, deliveryDateInfo, isInteractionsEnabled)
                    }
            }
        )
    }

    private fun addonsSubscriptionInfo(
        addon: Addon,
        params: Params,
        deliveryDateInfo: DeliveryDate,
        isInteractionsEnabled: Boolean
    ): AddonsSubscriptionInfo =
        AddonsSubscriptionInfo(
            addon = addon,
            addonsSubscriptionType = getSubscriptionType(params, addon),
            subscriptionDate = deliveryDateInfo.defaultDeliveryDate.toMonthShortDayShortDateTime(),
            country = configurationRepository.country,
            isInteractionsEnabled = isInteractionsEnabled
        )

    /**
     * For example, a requested Subscribed with preselectedQuantity 2 and quantityChosen 1 becomes
     * UnSubscribe. If either quantity is 0, Subscribed is returned unchanged. Any other requested
     * type also passes through unchanged.
     */
    private fun getSubscriptionType(params: Params, addon: Addon) = if (params.subscriptionType == AddonsSubscriptionType.Subscribed &&
        (addon.preselectedQuantity > 0 && addon.quantityChosen > 0)
    ) {
        AddonsSubscriptionType.UnSubscribe
    } else {
        params.subscriptionType
    }

    /**
     * Formats the default delivery date string with the pattern "MMM dd" through DateTimeUtils.
     */
    private fun String.toMonthShortDayShortDateTime(): String = dateTimeUtils.dateToString(this, "MMM dd")
}
