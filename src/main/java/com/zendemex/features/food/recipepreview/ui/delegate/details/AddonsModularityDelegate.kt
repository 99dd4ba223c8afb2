/*
 * Turns add-on pairing interactions on the recipe preview into meal-selection actions and pairing
 * analytics. Selection changes and sold-out confirmations go to MealSelector.perform, while
 * swipes, tile clicks and checkbox clicks only send RecipePairingTracker events. Week,
 * subscription and recipe ids come from the shared preview state supplied by BaseMvpAssociate, so
 * that state must be set before any handler runs. Tracking results are wrapped with
 * withDefaultSchedulers and handed to subscribeToDisposeLater from the base class.
 */
package com.zendemex.features.food.recipepreview.ui.delegate.details

import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewState
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.mealselection.domain.MealSelector.Action
import com.zendemex.food.recipepairing.api.ui.analytics.RecipePairingAnalytics
import com.zendemex.food.recipepairing.api.ui.analytics.tracker.RecipePairingTracker
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingSelectionState
import com.zendemex.legacy.mvp.BaseMvpAssociate
import com.zendemex.route.SoldOutConfirmationDialogRoute.ActionToConfirm
import com.zendemex.rx.extensions.withDefaultSchedulers

internal class AddonsModularityDelegate(
    private val recipePairingTracker: RecipePairingTracker,
    private val mealSelector: MealSelector,
) : BaseMvpAssociate<RecipePreviewContract.View, RecipePreviewState>(),
    RecipePreviewContract.AddOnsModularity.UserAction {

    override fun onAddOnsModularitySelectionChanged(modularitySelectionState: RecipePairingSelectionState) {
        // The when is itself the argument and has no else, so it must cover every
        // RecipePairingSelectionState, and a new state needs its own branch here. The new state
        // picks the action: UnSelected unpairs and Selected pairs, each at the add-on's
        // pairingIndex.
        mealSelector.perform(
            when (modularitySelectionState) {
                is RecipePairingSelectionState.UnSelected -> {
                    Action.AddonsPairing.Unpair(
                        weekId = state.weekId,
                        subscriptionId = state.subscriptionId,
                        recipeId = state.recipeId,
                        pairingAddonIndex = modularitySelectionState.pairingIndex,
                    )
                }

                is RecipePairingSelectionState.Selected -> {
                    Action.AddonsPairing.Pair(
                        weekId = state.weekId,
                        subscriptionId = state.subscriptionId,
                        recipeId = state.recipeId,
                        pairingAddonIndex = modularitySelectionState.pairingIndex,
                    )
                }
            }
        )
    }

    override fun onAddOnsModularitySoldOutUnSelectionConfirmed(action: ActionToConfirm) {
        // Any other kind of ActionToConfirm is ignored. The recipe id is taken from the confirmed
        // action rather than from state, so the unpair targets the recipe carried by the action,
        // which may differ from the previewed one.
        if (action is ActionToConfirm.UnpairAddon) {
            mealSelector.perform(
                Action.AddonsPairing.ConfirmUnpair(
                    weekId = state.weekId,
                    subscriptionId = state.subscriptionId,
                    recipeId = action.recipeId,
                    pairingAddonIndex = action.modularAddonIndex,
                )
            )
        }
    }

    override fun onPairingCarouselSwiped() {
        // Swipe events carry no add-on index, and they use the PREVIEW source and category.
        withDefaultSchedulers(
            recipePairingTracker.track(
                RecipePairingAnalytics.Event.Swipe(
                    weekId = state.weekId,
                    subscriptionId = state.subscriptionId,
                    recipeId = state.recipeId,
                    source = RecipePairingAnalytics.Source.PREVIEW,
                    category = RecipePairingAnalytics.Category.PREVIEW,
                )
            )
        ).subscribeToDisposeLater()
    }

    override fun onPairingPairingTileClicked() {
        // Same payload as the swipe event; only the event type differs.
        withDefaultSchedulers(
            recipePairingTracker.track(
                RecipePairingAnalytics.Event.Click(
                    weekId = state.weekId,
                    subscriptionId = state.subscriptionId,
                    recipeId = state.recipeId,
                    source = RecipePairingAnalytics.Source.PREVIEW,
                    category = RecipePairingAnalytics.Category.PREVIEW,
                )
            )
        ).subscribeToDisposeLater()
    }

    override fun onAddonPairingCheckBoxClicked(modularitySelectionState: RecipePairingSelectionState) {
        // Unlike onAddOnsModularitySelectionChanged, this only tracks and changes no selection.
        // Both branches yield the wrapped tracking result, so the single subscribeToDisposeLater
        // after the when covers whichever event was built: UnSelected sends Remove and Selected
        // sends Select, each with pairingIndex as modularAddonIndex.
        when (modularitySelectionState) {
            is RecipePairingSelectionState.UnSelected -> {
                withDefaultSchedulers(
                    recipePairingTracker.track(
                        RecipePairingAnalytics.Event.Remove(
                            modularAddonIndex = modularitySelectionState.pairingIndex,
                            weekId = state.weekId,
                            subscriptionId = state.subscriptionId,
                            recipeId = state.recipeId,
                            source = RecipePairingAnalytics.Source.PREVIEW,
                            category = RecipePairingAnalytics.Category.PREVIEW,
                        )
                    )
                )
            }

            is RecipePairingSelectionState.Selected -> {
                withDefaultSchedulers(
                    recipePairingTracker.track(
                        RecipePairingAnalytics.Event.Select(
                            modularAddonIndex = modularitySelectionState.pairingIndex,
                            weekId = state.weekId,
                            subscriptionId = state.subscriptionId,
                            recipeId = state.recipeId,
                            source = RecipePairingAnalytics.Source.PREVIEW,
                            category = RecipePairingAnalytics.Category.PREVIEW,
                        )
                    )
                )
            }
        }.subscribeToDisposeLater()
    }
}
