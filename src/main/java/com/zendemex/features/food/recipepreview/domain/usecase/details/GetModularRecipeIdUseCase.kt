/*
 * Resolves which recipe id to show for a requested recipe by swapping in the currently selected
 * variation of its course. The stream first emits the requested id. It then emits a recomputed id
 * whenever the menu, the selected recipes or the selected-variation state change, and it skips
 * consecutive equal ids. The menu stream drives the pipeline. For each menu, switchMap subscribes
 * to a combined selection and variation stream for the recipe's week and drops the previous one.
 * The input id is kept when the course has no variations or the chosen course is missing.
 */
package com.zendemex.features.food.recipepreview.domain.usecase.details

import com.zendemex.domain.menu.model.CourseModularity
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.food.menu.api.RecipeId
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.toWeekId
import com.zendemex.food.recipecustomization.domain.flag.SelectedVariationFlag
import com.zendemex.food.recipecustomization.domain.model.RecipeModularityState
import com.zendemex.food.recipecustomization.domain.provider.SelectedVariationProvider
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetModularRecipeIdUseCase(
    private val selectedVariationsFlag: SelectedVariationFlag,
    private val getMenuUseCase: GetMenuUseCase,
    private val selectedVariationProvider: SelectedVariationProvider,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
) : ObservableUseCase<RecipeId, RecipeId> {

    override fun observe(params: RecipeId): Observable<RecipeId> {
        // Emitting params first gives subscribers an id before the menu loads. concatWith
        // subscribes to the variation stream only after that emission completes.
        // distinctUntilChanged, using equals, then hides a resolved id that matches the previous
        // one, such as when the recipe has no variations.
        return Observable.just(params)
            .concatWith(getSelectedVariationRecipeId(params))
            .distinctUntilChanged()
    }

    private fun getSelectedVariationRecipeId(recipeId: RecipeId): Observable<RecipeId> {
        return getMenu(recipeId)
            .switchMap { menu ->
                getSelection(recipeId.toWeekId())
                    .map { menu to it }
            }.map { (menu, selectionData) ->
                val (selection, modularityState) = selectionData
                val modularRecipeId = getSelectedVariationRecipeId(
                    menu = menu,
                    recipeId = recipeId.id,
                    state = modularityState,
                    selection = selection.selectedCourses
                )

                // Only the id string can change, and the week and subscription are carried over
                // from the request.
                RecipeId(modularRecipeId, recipeId.weekId, recipeId.subscriptionId)
            }
    }

    private fun getSelectedVariationRecipeId(
        menu: Menu,
        recipeId: String,
        state: RecipeModularityState,
        selection: List<SelectedCourse>
    ): String {
        // A recipe not found in any course, or whose course has null variations, resolves to
        // itself.
        val modularity = getCourseModularity(menu, recipeId) ?: return recipeId
        // The provider chooses a course index from the modularity, the stored variation state and
        // the current selection.
        val courseIndex = selectedVariationProvider.invoke(modularity, state, selection).courseIndex
        // If the provider returns courseIndex 5 and the course with index 5 holds recipe "b", then
        // "b" is returned. If no course has index 5, the input id is returned.
        val modularRecipeId = menu.meals.courses.find { it.index == courseIndex }?.recipe?.id
        return modularRecipeId ?: recipeId
    }

    private fun getCourseModularity(menu: Menu, recipeId: String): CourseModularity? {
        // Only the first course whose recipe id matches is used.
        return menu.meals.courses.find { it.recipe.id == recipeId }?.variations
    }

    private fun getSelection(weekId: WeekId): Observable<Pair<SelectedRecipes, RecipeModularityState>> {
        val selectionObservable = getSelectedRecipesUseCase.observe(GetSelectedRecipesUseCase.Params(weekId))

        // combineLatest emits only after both streams have emitted once, and then again on each
        // change to either. The pair puts the selection first to match the destructuring in the
        // map above.
        return Observable.combineLatest(
            selectedVariationsFlag.observeSelectedVariations(weekId.id, weekId.subscriptionId),
            selectionObservable
        ) { modularityState, selection -> selection to modularityState }
    }

    private fun getMenu(recipe: RecipeId): Observable<Menu> {
        return getMenuUseCase.observe(
            GetMenuUseCase.Params(
                subscriptionId = recipe.subscriptionId,
                week = recipe.weekId
            )
        )
    }
}
