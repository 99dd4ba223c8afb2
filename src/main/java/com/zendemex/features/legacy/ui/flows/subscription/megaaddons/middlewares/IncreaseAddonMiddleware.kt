/*
 * Turns a request to raise an add-on's quantity into a meal selector action plus follow-up
 * intents. processIntent picks the action from the current quantity. It then either performs the
 * action at once, when the add-on's subscription model is Hide, or passes it inside the mapper
 * input for a FeatureDrawer with a confirmation toast. The emitted stream always carries Ignored
 * and an analytics intent, and adds the drawer intent only in the non-Hide case.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.FeatureDrawer
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonSubscriptionQuantityChangeFeatureMapperInput
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.food.addonssubscription.AddonSubscriptionQuantityChangeFeature
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.domain.model.ConfirmationToastMapperInput
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.usecase.Mapper
import io.reactivex.rxjava3.core.Observable

class IncreaseAddonMiddleware(
    private val mealSelector: MealSelector,
    private val addonFeatureMapper: Mapper<AddonSubscriptionQuantityChangeFeatureMapperInput, AddonSubscriptionQuantityChangeFeature.Addon>,
    private val confirmationToastMapper: Mapper<ConfirmationToastMapperInput, ConfirmationToastUiModel>,

    ) : BaseMviMiddleware<AddonsIntents.IncreaseQuantity, AddonsIntents, AddonsState>() {

    /**
     * Any failure while processing is reported as an Error intent wrapping the throwable.
     */
    override fun getErrorHandler(throwable: Throwable): AddonsIntents {
        return AddonsIntents.Error(throwable)
    }

    override fun processIntent(
        intent: AddonsIntents.IncreaseQuantity,
        state: AddonsState
    ): Observable<AddonsIntents> {
        // A quantity of zero means the add-on is not yet selected. For example, 0 gives AddAddon
        // and 2 gives IncreaseAddonQuantity.
        val action = if (intent.addon.selectedQuantity == 0) {
            MealSelector.Action.AddAddon(intent.addon.recipeId, state.week, state.subscriptionId)
        } else {
            MealSelector.Action.IncreaseAddonQuantity(intent.addon.recipeId, state.week, state.subscriptionId)
        }

        // In this branch the selector is not called here; the action is carried in the mapper
        // input instead. Only the Hide branch performs it immediately, and its null result means
        // no drawer intent.
        val addonSubscriptionIntent = if (intent.addon.addOnsSubscriptionUiModel !is AddonSubscriptionUiModel.Hide
        ) {
            addSubscriptionAddonIntentTo(state, intent.addon, action)
        } else {
            mealSelector.perform(action)
            null
        }

        // Emission order is Ignored, then analytics, then the drawer. filterNotNull removes the
        // Hide branch's null, so either two or three intents are emitted.
        return Observable.fromIterable(
            listOf(
                AddonsIntents.Ignored,
                getTrackAnalyticsIntent(intent.addon),
                addonSubscriptionIntent
            ).filterNotNull()
        )
    }

    /**
     * This uses the same zero test as processIntent. A first selection is tracked with its group
     * type; any later increase is tracked as an added portion.
     */
    private fun getTrackAnalyticsIntent(selectedAddon: AddonUiModel.AddonRecipe): AddonsIntents.Analytics {
        if (selectedAddon.selectedQuantity == 0) {
            return AddonsIntents.Analytics.Selected(
                selectedAddon.sku,
                selectedAddon.recipeId,
                selectedAddon.groupType
            )
        }
        return AddonsIntents.Analytics.AddedPortion(selectedAddon.sku, selectedAddon.recipeId)
    }

    private fun addSubscriptionAddonIntentTo(
        state: AddonsState,
        addon: AddonUiModel.AddonRecipe,
        action: MealSelector.Action
        ): AddonsIntents {
        // Pairs the mapped feature for this add-on, week, subscription and pending action with a
        // toast built from a fixed true input.
        return FeatureDrawer(
            addonFeatureMapper.apply(
                AddonSubscriptionQuantityChangeFeatureMapperInput(addon,state.week, state.subscriptionId, action)
            ),
            confirmationToastMapper.apply(ConfirmationToastMapperInput(true))
        )
    }

    /**
     * Routes only IncreaseQuantity intents to this middleware.
     */
    override fun getFilterType(): Class<out AddonsIntents.IncreaseQuantity> {
        return AddonsIntents.IncreaseQuantity::class.java
    }
}
