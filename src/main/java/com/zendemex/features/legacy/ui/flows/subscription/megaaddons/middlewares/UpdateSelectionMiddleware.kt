/*
 * Turns an ApplySelection intent into a fixed sequence of follow-up intents for the add-ons
 * screen. processIntent reads one value each of the first editable delivery date and of the
 * delivery date for the state's subscription and week. buildIntents then applies the selected
 * meals to the menu through NewQuantityMapper. The emitted order is the price model, an optional
 * edit-mode toolbar, one quantity change per changed recipe, then validation and price
 * calculation. getErrorHandler maps a failure to an Error intent.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.menu.selection.mapper.NewQuantityMapper
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.AddonQuantityChanged
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.ApplySelection
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.CalculatePrice
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.Error
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.LoadToolbar
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.OnPriceCalculationModelLoaded
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.ValidateAddonsQuantities
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel.AddonRecipe
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.PriceCalculationModel
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class UpdateSelectionMiddleware(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val newQuantityMapper: NewQuantityMapper,
) : BaseMviMiddleware<ApplySelection, AddonsIntents, AddonsState>() {

    override fun getFilterType(): Class<ApplySelection> = ApplySelection::class.java

    override fun getErrorHandler(throwable: Throwable): AddonsIntents = Error(throwable)

    override fun processIntent(intent: ApplySelection, state: AddonsState): Observable<AddonsIntents> {
        // firstOrError takes one value from each stream, so the work runs once per intent; both
        // values are needed, and a stream that completes without emitting fails the zip.
        return Single.zip(
            getFirstEditableDeliveryDateUseCase.observe(state.subscriptionId).firstOrError(),
            getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(state.subscriptionId, state.week)).firstOrError(),
        ) { firstEditableDeliveryDate, deliveryDate ->
            Pair(firstEditableDeliveryDate, deliveryDate)
        }.flatMapObservable { (firstEditableDeliveryDate, deliveryDate) ->
            Observable.fromIterable(
                buildIntents(intent, state, deliveryDate, firstEditableDeliveryDate),
            )
        }
    }

    private fun buildIntents(
        intent: ApplySelection,
        state: AddonsState,
        deliveryDate: DeliveryDate,
        firstEditableDeliveryDate: DeliveryDate,
    ): List<AddonsIntents> {
        val selectedMeals = intent.selectedMeals
        val newMenu = newQuantityMapper.applyToMenu(
            intent.menu,
            selectedMeals,
        )
        // Edit mode is shown when add-ons changed, when courses changed for a week that is not
        // paused, or when the menu is already in edit mode; for example, a paused week where only
        // course quantities change and edit mode is off gives false.
        val showEditMode = newMenu.extras.addons != intent.menu.extras.addons ||
            (newMenu.meals.courses != intent.menu.meals.courses && deliveryDate.status != DeliveryDate.Status.PAUSED) ||
            intent.isMenuInEditMode
        val priceModel = PriceCalculationModel(
            courses = newMenu.meals.courses,
            addons = newMenu.extras.addons,
        )
        val intents = mutableListOf<AddonsIntents>()
        // fromIterable emits in list order, so validation and price calculation come after every
        // quantity change.
        intents.add(OnPriceCalculationModelLoaded(showEditMode, priceModel, intent.menu.id))
        // The toolbar switches to edit mode only for user-driven selections.
        if (intent.userInteraction) {
            intents.add(LoadToolbar.EditMode)
        }
        // Only recipe items are compared, and other item types in the state get no quantity
        // intent.
        val recipeUiModels = state.items.filterIsInstance<AddonRecipe>()
        intents.addAll(
            generateUpdateSelectionIntents(
                currentItems = recipeUiModels,
                selectedMeals = selectedMeals,
                firstEditableDeliveryDate = firstEditableDeliveryDate,
            ),
        )
        intents.add(ValidateAddonsQuantities)
        intents.add(CalculatePrice)
        return intents
    }

    /**
     * Matches each current recipe to the first selected meal with the same recipeId and emits
     * AddonQuantityChanged only where quantities differ; a recipe missing from the selection is
     * reset to zero.
     */
    private fun generateUpdateSelectionIntents(currentItems: List<AddonRecipe>, selectedMeals: List<SelectedMeal>, firstEditableDeliveryDate: DeliveryDate): List<AddonsIntents> {
        val intents = mutableListOf<AddonsIntents>()
        currentItems.forEach { item ->
            val selectedMeal = selectedMeals.firstOrNull { item.recipeId == it.recipeId }
            // Nothing to update for recipes that are neither selected now nor before
            if (selectedMeal == null && item.preselectedQuantity <= 0 && item.selectedQuantity <= 0) {
                return@forEach
            }
            // Skips recipes whose selected and preselected quantities already match the selection.
            if (selectedMeal != null && item.selectedQuantity == selectedMeal.quantity && item.preselectedQuantity == selectedMeal.preSelectedQuantity) {
                return@forEach
            }
            // Example: an item at 2 selected and 1 preselected with no matching meal becomes 0 and
            // 0, while a meal at 3 and 1 makes it 3 and 1.
            val updatedItem = item.copy(
                selectedQuantity = selectedMeal?.quantity ?: 0,
                preselectedQuantity = selectedMeal?.preSelectedQuantity ?: 0,
            )
            // Carries the first editable date's default delivery date, not the viewed week's date.
            val intent = AddonQuantityChanged(
                updatedItem,
                firstEditableDeliveryDate.defaultDeliveryDate,
            )
            intents.add(intent)
        }
        return intents
    }
}
