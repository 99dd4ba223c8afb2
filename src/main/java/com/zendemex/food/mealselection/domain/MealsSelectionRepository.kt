package com.zendemex.food.mealselection.domain

import io.reactivex.rxjava3.core.Completable

/**
 * Also serves as SelectedRecipesFetcher and RestoreSelectionRepository, so one instance can be
 * passed wherever either is needed.
 */
interface MealsSelectionRepository : SelectedRecipesFetcher, RestoreSelectionRepository {
    /**
     * Reloads the meal selection
     */
    fun reload(): Completable

    /**
     * Reloads the meal selection of the given week and subscription
     *
     */
    fun reload(weekId: String, subscriptionId: String): Completable

    /**
     * Updates the selection of recipes with the provided criteria.
     *
     * @param params of [UpdateParams] class describing what user wants to with selected recipe
     * @return Completable that will be resolved when selection methods completes
     */
    fun update(vararg params: UpdateParams): Completable

    /**
     * Every variant takes weekId, subscriptionId and recipeId and passes them up here, so one
     * update call can mix kinds of change across weeks and subscriptions. recipeId is private in
     * the base, so it can only be read through a variant's own property.
     */
    sealed class UpdateParams(open val weekId: String,
                              open val subscriptionId: String,
                              private val recipeId: String) {

        data class Course(override val weekId: String,
                          override val subscriptionId: String,
                          val recipeId: String,
                          val quantity: Int) : UpdateParams(weekId, subscriptionId, recipeId)

        /**
         * Carries preSelectedQuantity and isPreselectable along with quantity, unlike Course,
         * which has quantity alone.
         */
        data class Addon(override val weekId: String,
                         override val subscriptionId: String,
                         val recipeId: String,
                         val quantity: Int,
                         val preSelectedQuantity: Int,
                         val isPreselectable: Boolean) : UpdateParams(weekId, subscriptionId, recipeId)

        data class DiscardRecipeSelection(override val weekId: String,
                                          override val subscriptionId: String,
                                          val recipeId: String) : UpdateParams(weekId, subscriptionId, recipeId)

        data class ModularAddon(override val weekId: String,
                                override val subscriptionId: String,
                                val recipeId: String,
                                val selectionAction: SelectionAction) : UpdateParams(weekId, subscriptionId, recipeId) {

            /**
             * modularAddonIndex is the only value a caller can read; index is private in Selected
             * and UnSelected, so it is reached through modularAddonIndex.
             */
            sealed class SelectionAction(val modularAddonIndex: Int) {
                data class Selected(private val index: Int) : SelectionAction(index)
                data class UnSelected(private val index: Int) : SelectionAction(index)
            }
        }
    }
}
