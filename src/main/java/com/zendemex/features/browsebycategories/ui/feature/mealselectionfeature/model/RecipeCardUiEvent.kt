/*
 * Defines the events that recipe cards and their dialogs send into the browse screen, as a sealed
 * hierarchy extending BrowseUiEvent, so a `when` over RecipeCardUiEvent can cover every case. Most
 * events are data classes or data objects compared by value, and the payload-free ones are data
 * objects, so all references to each are equal. The three RecipeCard variants share one shape: a
 * recipe id, a week and an addon-subscription model.
 */
package com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model

import com.zendemex.core.browsebycategories.widgets.shared.model.Origin
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseUiEvent
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingSelectionState
import com.zendemex.route.SoldOutConfirmationDialogRoute

sealed class RecipeCardUiEvent : BrowseUiEvent() {

    data class Init(val weekId: WeekId) : RecipeCardUiEvent()

    /**
     * The base keeps its constructor values private, so callers read the public properties that
     * each data subclass redeclares, and equals, copy and destructuring use only those.
     */
    sealed class RecipeCard(
        private val recipeId: String,
        private val weekId: WeekId,
        private val addonSubscriptionUiModel: AddonSubscriptionUiModel,
    ) : RecipeCardUiEvent() {

        data class Add(
            val recipeId: String,
            val weekId: WeekId,
            val addonSubscriptionUiModel: AddonSubscriptionUiModel = AddonSubscriptionUiModel.Hide(),
        ) : RecipeCard(recipeId, weekId, addonSubscriptionUiModel)

        data class Increase(
            val recipeId: String,
            val weekId: WeekId,
            val addonSubscriptionUiModel: AddonSubscriptionUiModel = AddonSubscriptionUiModel.Hide(),
        ) : RecipeCard(recipeId, weekId, addonSubscriptionUiModel)

        data class Decrease(
            val recipeId: String,
            val weekId: WeekId,
            val addonSubscriptionUiModel: AddonSubscriptionUiModel = AddonSubscriptionUiModel.Hide(),
        ) : RecipeCard(recipeId, weekId, addonSubscriptionUiModel)
    }

    data class SubscribeToAddonSubscriptionConsumerEvents(val origin: Origin) : RecipeCardUiEvent()

    data object MealSelectionActionConfirmationShown : RecipeCardUiEvent()

    /**
     * Pairs the action that the sold-out dialog route asked to confirm with a week, so the handler
     * receives both together.
     */
    data class MealSelectionActionConfirmed(
        val weekId: WeekId,
        val action: SoldOutConfirmationDialogRoute.ActionToConfirm,
    ) : RecipeCardUiEvent()

    data class ShowRecipePreview(val recipeId: String) : RecipeCardUiEvent()

    data object ResetSubscription : RecipeCardUiEvent()

    data object OnHideAddonSubscriptionCheckboxTooltip : RecipeCardUiEvent()

    data object OnHideUnsubscribedAddonWarningPillUiModel : RecipeCardUiEvent()

    // Properties are only read here; nothing in this class assigns them.
    class AddonsPairingSelection protected constructor() : RecipeCardUiEvent() {
        lateinit var recipeId: String
            private set
        lateinit var weekId: WeekId
            private set
        lateinit var state: RecipePairingSelectionState
            private set

        /**
         * Gives value equality over the three properties, as a data class would, instead of
         * identity.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddonsPairingSelection) return false
            if (recipeId != other.recipeId) return false
            if (weekId != other.weekId) return false
            if (state != other.state) return false
            return true
        }

        override fun hashCode(): Int {
            // Folds the same three fields that equals compares, using factor 31 as
            // ((r*31)+w)*31+s, so equal instances hash alike.
            return (recipeId.hashCode() * 31 + weekId.hashCode()) * 31 + state.hashCode()
        }

        override fun toString(): String {
            return "AddonsPairingSelection(recipeId=$recipeId, weekId=$weekId, state=$state)"
        }
    }

    data object RecipePreviewShown : RecipeCardUiEvent()

    data object RecipeCustomizationShown : RecipeCardUiEvent()
}
