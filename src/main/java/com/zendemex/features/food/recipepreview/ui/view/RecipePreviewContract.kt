/*
 * Declares the presenter and view contract for the recipe preview screen, split into small
 * interfaces per feature area such as add-on pairing, age verification, auto-save, rating and
 * translation. Every presenter-side piece extends MvpAssociate with the same View and
 * RecipePreviewState, so one implementation can satisfy them all. Internal gathers the four setup
 * and loading interfaces, and UserActionListener gathers the nine user-action ones. The View side
 * receives render calls, tooltips, toasts, dialogs and navigation requests, and also takes in the
 * auto-save view callback. Sold-out dialogs make a round trip: the view is handed an
 * ActionToConfirm, and the confirmed action comes back to a matching presenter method.
 */
package com.zendemex.features.food.recipepreview.ui.view

import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.features.food.recipepreview.ui.model.RecipePreviewUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.RecipeDescriptionUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewState
import com.zendemex.food.addonssubscription.ui.model.UnsubscribedAddonWarningPillUiModel
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingSelectionState
import com.zendemex.legacy.mvp.MvpAssociate
import com.zendemex.legacy.mvp.MvpView
import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.route.RateDialogRoute
import com.zendemex.route.SoldOutConfirmationDialogRoute

interface RecipePreviewContract {

    interface AddOnsModularity {
        interface UserAction : MvpAssociate<RecipePreviewContract.View, RecipePreviewState> {
            fun onPairingCarouselSwiped()
            fun onPairingPairingTileClicked()
            fun onAddonPairingCheckBoxClicked(modularitySelectionState: RecipePairingSelectionState)
            fun onAddOnsModularitySelectionChanged(modularitySelectionState: RecipePairingSelectionState)
            /**
             * Receives the same ActionToConfirm type that View.showSoldOutConfirmation is given,
             * here for unselecting a sold-out add-on.
             */
            fun onAddOnsModularitySoldOutUnSelectionConfirmed(action: SoldOutConfirmationDialogRoute.ActionToConfirm)
        }
    }

    interface AddOnsSubscription {
        interface Internal : MvpAssociate<RecipePreviewContract.View, RecipePreviewState> {
            fun initConsumerUpdates()
        }
    }

    interface AgeVerification {
        interface UserAction : MvpAssociate<RecipePreviewContract.View, RecipePreviewState> {
            /**
             * The view's showAgeVerification is given only the recipe id, so the subscription and
             * week ids here must be supplied by the caller.
             */
            fun confirmLegalAge(recipeId: String, subscriptionId: String, weekId: String)
            fun denyLegalAge()
        }
    }

    interface AutoSave {
        interface Internal : MvpAssociate<RecipePreviewContract.View, RecipePreviewState> {
            fun initAutoSaveUpdates()
        }

        /**
         * Not an MvpAssociate; it is merged into the main View below rather than implemented by
         * the presenter.
         */
        interface View {
            fun onViewCartClicked()
        }
    }

    interface ConfirmationToast {
        interface UserAction : MvpAssociate<RecipePreviewContract.View, RecipePreviewState> {
            fun onConfirmationToastClicked(isSuccess: Boolean)
        }
    }

    interface CookIt {
        interface UserAction : MvpAssociate<RecipePreviewContract.View, RecipePreviewState> {
            fun onCookItClicked()
            fun onNutritionClicked()
        }
    }

    interface CookingSteps {
        interface UserAction : MvpAssociate<RecipePreviewContract.View, RecipePreviewState> {
            fun onStartCookingClick()
        }
    }

    interface Editable {
        interface Internal : MvpAssociate<RecipePreviewContract.View, RecipePreviewState> {
            fun initMealSelectorUpdates()
        }

        interface UserAction : MvpAssociate<RecipePreviewContract.View, RecipePreviewState> {
            fun onClose()
            fun onQuantityDecreasedClick()
            fun onQuantityIncreasedClick()
            fun onAddMealClick()
            /**
             * A further sold-out confirmation entry point, here for a selected meal; it takes the
             * same ActionToConfirm type as the add-on and variation ones.
             */
            fun onMealSelectedSoldOutUnSelectionConfirmed(action: SoldOutConfirmationDialogRoute.ActionToConfirm)
            fun onSubscriptionClickListener()
        }
    }

    /**
     * Aggregates the four Internal interfaces, so its implementer must provide loadRecipePreview,
     * initMealSelectorUpdates, initConsumerUpdates and initAutoSaveUpdates.
     */
    interface Internal :
        MvpAssociate<RecipePreviewContract.View, RecipePreviewState>,
        RecipePreviewContract.RecipePreview.Internal,
        RecipePreviewContract.Editable.Internal,
        RecipePreviewContract.AddOnsSubscription.Internal,
        RecipePreviewContract.AutoSave.Internal

    interface RateIt {
        interface UserAction : MvpAssociate<RecipePreviewContract.View, RecipePreviewState> {
            fun onCommentClicked()
            fun onRateClicked(rating: Int)
        }
    }

    interface RecipePreview {
        interface Internal : MvpAssociate<RecipePreviewContract.View, RecipePreviewState> {
            /**
             * Delivers results through the onNewState callback instead of a return value, so an
             * implementation can report more than one state.
             */
            fun loadRecipePreview(onNewState: (RecipePreviewState) -> Unit)
        }
    }

    interface RecipeVariation {
        interface UserAction : MvpAssociate<RecipePreviewContract.View, RecipePreviewState> {
            fun onCustomizationCarouselSwiped()
            fun onCarouselTileClicked(recipeId: String)
            fun onSoldOutVariationSwapConfirmed(action: SoldOutConfirmationDialogRoute.ActionToConfirm)
        }
    }

    interface Translate {
        interface UserAction : MvpAssociate<RecipePreviewContract.View, RecipePreviewState> {
            /**
             * Takes the structured TranslationInfo, while the view's showTranslationDialog only
             * receives plain text.
             */
            fun onTranslateClicked(translationInfo: RecipeDescriptionUiModel.TranslationInfo)
        }
    }

    /**
     * Aggregates nine feature UserAction interfaces; a method added to any of them becomes
     * required of whatever implements this listener.
     */
    interface UserActionListener :
        MvpAssociate<RecipePreviewContract.View, RecipePreviewState>,
        RecipePreviewContract.AddOnsModularity.UserAction,
        RecipePreviewContract.RecipeVariation.UserAction,
        RecipePreviewContract.CookingSteps.UserAction,
        RecipePreviewContract.Translate.UserAction,
        RecipePreviewContract.Editable.UserAction,
        RecipePreviewContract.CookIt.UserAction,
        RecipePreviewContract.RateIt.UserAction,
        RecipePreviewContract.AgeVerification.UserAction,
        RecipePreviewContract.ConfirmationToast.UserAction

    /**
     * Includes AutoSave.View, so every implementation must also handle onViewCartClicked.
     */
    interface View :
        MvpView,
        ProgressLoad,
        RecipePreviewContract.AutoSave.View {
        fun render(uiModel: RecipePreviewUiModel)
        fun showSelectionTooltip(uiModel: SelectionTooltipUiModel)
        fun showConfirmationToast(uiModel: ConfirmationToastUiModel)
        fun showAddonSubscriptionTooltip(uiModel: SelectionTooltipUiModel)
        fun showAddonUnsubscribedWarningPill(uiModel: UnsubscribedAddonWarningPillUiModel)
        fun showSoldOutConfirmation(action: SoldOutConfirmationDialogRoute.ActionToConfirm)
        fun openCookingSteps(
            recipeId: String,
            weekId: String,
            subscriptionId: String,
            isUserCooking: Boolean
        )

        fun openNutritionCard(screenName: String, recipeId: String, recipeName: String)
        /**
         * Takes a prepared RateDialogRoute.Data, while RateIt.onRateClicked receives the chosen
         * rating as an Int.
         */
        fun showRecipeRateScreen(routeData: RateDialogRoute.Data)
        fun showAgeVerification(recipeId: String)
        fun showError(errorMessage: String)
        fun close()
        fun showTranslationDialog(textToTranslate: String)
    }
}
