/*
 * Turns a meal-selection command into a browse event, using a single menu snapshot for the
 * command's week that is taken after selected quantities have been refreshed. From that menu it
 * decides whether the recipe is an addon, builds the matching selector action, and collects
 * tracking info on every selected addon and course. When the addon-subscription model is Hide, the
 * action is performed at once. Otherwise the action and addon are packed into params and returned
 * without being performed here.
 */
package com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.ConfirmOrderInfo
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.features.browsebycategories.domain.usecase.UpdateSelectedMenuQuantitiesUseCase
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware.factory.MealSelectorActionFactory
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.AddonSubscriptionParams
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardCommand
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardInternalEvent.SelectionResult
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class MealSelectorMiddleware(
    private val mealSelector: MealSelector,
    private val mealSelectorActionFactory: MealSelectorActionFactory,
    private val getMenuUseCase: GetMenuUseCase,
    private val updateSelectedMenuQuantityUseCase: UpdateSelectedMenuQuantitiesUseCase
) : SimpleMiddleware<RecipeCardCommand.MealSelection, BrowseInternalEvent> {

    /**
     * firstOrError keeps only the first menu emitted, so a command acts once even though the menu
     * stream keeps emitting; if the stream completes without a menu, the result is an error
     * instead.
     */
    override fun execute(command: RecipeCardCommand.MealSelection): Observable<BrowseInternalEvent> =
        getMenu(command.weekId)
            .firstOrError()
            .flatMapObservable { menu ->
                val orderInfo = getTrackingOrderConfirmationInfo(menu)
                // isAddon is true whenever no course has this recipe id, so an id that matches no
                // course is routed to the addon actions.
                val action = mealSelectorActionFactory.create(command, isAddon(command.recipeId, menu))
                // Only Hide performs the action here; any other model returns the unperformed
                // action inside the params.
                if (command.addonSubscriptionUiModel is AddonSubscriptionUiModel.Hide) {
                    mealSelector.perform(action)
                    Observable.just(SelectionResult.SelectionPerformed(orderInfo))
                } else {
                    // first throws when no addon has this recipe id, and the returned Observable
                    // then fails with that exception.
                    val addon = getAddon(command.recipeId, menu)
                    val params = AddonSubscriptionParams(
                        addon,
                        command.recipeId,
                        action,
                        command.weekId,
                        command.addonSubscriptionUiModel
                    )
                    Observable.just(SelectionResult.MealSelectionAddon(params, orderInfo))
                }
            }

    /**
     * switchMap drops the previous quantities subscription whenever the menu emits again, so only
     * the latest menu feeds the update stream.
     */
    private fun getMenu(weekId: WeekId) = getMenuUseCase.observe(GetMenuUseCase.Params(weekId.subscriptionId, weekId.id, false))
        .switchMap { menu -> subscribeToMealSelectorUpdates(weekId, menu) }

    private fun subscribeToMealSelectorUpdates(weekId: WeekId, menu: Menu) =
        updateSelectedMenuQuantityUseCase.observe(UpdateSelectedMenuQuantitiesUseCase.Params(weekId, menu))

    private fun isAddon(recipeId: String, menu: Menu) = menu.meals.courses.none { it.recipe.id == recipeId }

    private fun getAddon(recipeId: String, menu: Menu) = menu.extras.addons.first { it.recipe.id == recipeId }

    /**
     * Only items whose selected flag is set are listed, each tagged with its kind, recipe id and
     * quantity.
     */
    private fun getTrackingOrderConfirmationInfo(menu: Menu): List<ConfirmOrderInfo> {
        val courseSelected = menu.meals.courses.filter { course -> course.isSelected }
        val addonSelected = menu.extras.addons.filter { addon -> addon.isSelected }
        // Addons are listed before courses, so distinctBy keeps the addon entry on a shared id:
        // addon r1 with quantity 2 plus course r1 with quantity 1 yields a single Addon r1 entry
        // with quantity 2.
        return (getAddonsSelected(addonSelected) + getCoursesSelected(courseSelected)).distinctBy { it.recipeId }
    }

    private fun getAddonsSelected(selectedAddon: List<Addon>): List<ConfirmOrderInfo> = selectedAddon.map { addon ->
        ConfirmOrderInfo(
            foodItem = "Addon",
            recipeId = addon.recipe.id,
            quantity = addon.quantityChosen
        )
    }

    /**
     * Course quantity comes from selection.quantity, whereas addon quantity comes from
     * quantityChosen.
     */
    private fun getCoursesSelected(selectedCoursed: List<Course>): List<ConfirmOrderInfo> = selectedCoursed.map { course ->
        ConfirmOrderInfo(
            foodItem = "Course",
            recipeId = course.recipe.id,
            quantity = course.selection.quantity
        )
    }
}
