/*
 * Declares the contract for a week's meal selection. Callers read SelectionState as an RxJava
 * Observable keyed by week and subscription id, and change it only by passing Action values to
 * perform, which returns nothing, so any outcome reaches callers through that stream. Action is a
 * sealed set of immutable commands, and each one carries the week and subscription it targets. Two
 * interceptor interfaces sit alongside: one turns a state into a new state stream, the other maps
 * an action to another action or to null.
 */
package com.zendemex.food.mealselection.domain

import io.reactivex.rxjava3.core.Observable

interface MealSelector {

    /**
     * The week and subscription ids pick which state stream is returned, and every Action carries
     * the same pair of ids.
     */
    fun subscribeToUpdates(weekId: String, subscriptionId: String): Observable<SelectionState>

    /**
     * Returns Unit, so a caller cannot learn from this call whether the action changed anything
     * and must watch the stream from subscribeToUpdates instead.
     */
    fun perform(action: Action)

    /**
     * Because this is sealed, a when over Action without an else branch must name every subtype,
     * so adding a subtype stops such code compiling until it is handled.
     */
    sealed interface Action {

        data class DiscardCourse(
            val recipeId: String,
            val weekId: String,
            val subscriptionId: String,
        ) : Action

        data class AddCourse(
            val recipeId: String,
            val weekId: String,
            val subscriptionId: String,
        ) : Action

        data class AddCourseWithCustomization(
            val recipeId: String,
            val weekId: String,
            val subscriptionId: String,
        ) : Action

        data class SwapCourses(
            val fromRecipeId: String,
            val toRecipeId: String,
            val weekId: String,
            val subscriptionId: String,
            val addIfNotSelected: Boolean,
        ) : Action

        // Carries both the pre-selected and the newly selected quantity, so a handler gets both
        // numbers from the action itself.
        data class SubscribeToAddon(
            val recipeId: String,
            val weekId: String,
            val subscriptionId: String,
            val preSelectedQuantity: Int,
            val selectedQuantity: Int,
        ) : Action

        data class UnSubscribeAddon(
            val recipeId: String,
            val weekId: String,
            val subscriptionId: String,
        ) : Action

        data class IncreaseCourseQuantity(
            val recipeId: String,
            val weekId: String,
            val subscriptionId: String
        ) : Action

        // Decrease and ConfirmDecrease are distinct types with identical fields, so a handler can
        // treat a first request and its confirmation differently.
        data class DecreaseCourseQuantity(
            val recipeId: String,
            val weekId: String,
            val subscriptionId: String
        ) : Action

        data class ConfirmDecreaseCourseQuantity(
            val recipeId: String,
            val weekId: String,
            val subscriptionId: String
        ) : Action

        data class IncreaseAddonQuantity(
            val recipeId: String,
            val weekId: String,
            val subscriptionId: String,
        ) : Action

        data class DecreaseAddonQuantity(
            val recipeId: String,
            val weekId: String,
            val subscriptionId: String,
        ) : Action

        data class ConfirmDecreaseAddonQuantity(
            val recipeId: String,
            val weekId: String,
            val subscriptionId: String
        ) : Action

        data class AddAddon(
            val recipeId: String,
            val weekId: String,
            val subscriptionId: String
        ) : Action

        data class SkipSubscribedAddon(
            val recipeId: String,
            val weekId: String,
            val subscriptionId: String,
            val preSelectedQuantity: Int
        ) : Action

        data class DiscardChanges(
            val weekId: String,
            val subscriptionId: String
        ) : Action

        data class ConfirmAddAddon(
            val recipeId: String,
            val weekId: String,
            val subscriptionId: String
        ) : Action

        // The subtypes override these four shared properties, so code holding any AddonsPairing
        // can read the recipe, index, week and subscription without matching on Pair, Unpair or
        // ConfirmUnpair.
        sealed interface AddonsPairing : Action {
            val recipeId: String
            val pairingAddonIndex: Int
            val subscriptionId: String
            val weekId: String

            data class Pair(
                override val weekId: String,
                override val subscriptionId: String,
                override val recipeId: String,
                override val pairingAddonIndex: Int
            ) : AddonsPairing

            data class Unpair(
                override val weekId: String,
                override val subscriptionId: String,
                override val recipeId: String,
                override val pairingAddonIndex: Int
            ) : AddonsPairing

            data class ConfirmUnpair(
                override val weekId: String,
                override val subscriptionId: String,
                override val recipeId: String,
                override val pairingAddonIndex: Int
            ) : AddonsPairing
        }
    }

    interface Interceptor {
        /**
         * Returns an Observable rather than a single state, so one input state may yield zero, one
         * or several states.
         */
        fun intercept(
            state: SelectionState,
            subscriptionId: String,
            week: String,
        ): Observable<SelectionState>
    }

    interface ActionsInterceptor {
        /**
         * The nullable return lets an interceptor yield no action at all instead of a replacement.
         */
        fun intercept(action: Action): Action?
    }
}
