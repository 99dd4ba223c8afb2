/*
 * Handles a request to lower an add-on's quantity along one of two paths, chosen by the add-on's
 * subscription UI model. When that model is Hide, the decrease action goes straight to the meal
 * selector, and the result is a tracking intent fetched from the tracking provider. Otherwise
 * nothing is sent to the selector. The same action is instead packed into a FeatureDrawer intent
 * together with a confirmation toast, and that intent is emitted alone.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.FeatureDrawer
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonSubscriptionQuantityChangeFeatureMapperInput
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.DecreaseAddonTrackingIntentProvider
import com.zendemex.food.addonssubscription.AddonSubscriptionQuantityChangeFeature
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.domain.model.ConfirmationToastMapperInput
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.usecase.Mapper
import io.reactivex.rxjava3.core.Observable

class DecreaseAddonMiddleWare(
    private val decreaseAddonTrackingIntentProvider: DecreaseAddonTrackingIntentProvider,
    private val mealSelector: MealSelector,
    private val addonFeatureMapper: Mapper<AddonSubscriptionQuantityChangeFeatureMapperInput, AddonSubscriptionQuantityChangeFeature.Addon>,
    private val confirmationToastMapper: Mapper<ConfirmationToastMapperInput, ConfirmationToastUiModel>,
) : BaseMviMiddleware<AddonsIntents.DecreaseQuantity, AddonsIntents, AddonsState>() {

    public override fun getFilterType(): Class<out AddonsIntents.DecreaseQuantity> = AddonsIntents.DecreaseQuantity::class.java

    override fun getErrorHandler(throwable: Throwable): AddonsIntents = AddonsIntents.Error(throwable)

    override fun processIntent(intent: AddonsIntents.DecreaseQuantity, state: AddonsState): Observable<AddonsIntents> {
        // Built once and reused, so every repeated perform call and the mapper input carry the
        // same recipe, week and subscription.
        val quantityAction = MealSelector.Action.DecreaseAddonQuantity(intent.addon.recipeId, state.week, state.subscriptionId)
        val addonsIntents = mutableListOf<AddonsIntents>()

        if (intent.addon.addOnsSubscriptionUiModel is AddonSubscriptionUiModel.Hide) {
            // Runs eagerly, quantityToRemove times. For example, 3 sends three separate decrease
            // actions, while 0 or a negative count sends none.
            repeat(intent.quantityToRemove) { mealSelector.perform(quantityAction) }
        } else {
            addSubscriptionAddonIntentTo(state, addonsIntents, intent.addon, quantityAction)
        }

        // An empty list marks the Hide path, which is the only case where the tracking intent is
        // added. The other path emits just its drawer intent.
        return if (addonsIntents.isEmpty()) {
            decreaseAddonTrackingIntentProvider.getTrackAnalyticsIntent(intent.addon, state.week, state.subscriptionId)
                .flatMapObservable {
                    addonsIntents += it
                    Observable.fromIterable(addonsIntents)
                }
        } else {
            Observable.fromIterable(addonsIntents)
        }
    }

    /**
     * Appends exactly one FeatureDrawer intent to the given list, and that non-empty list is how
     * processIntent tells the two paths apart.
     */
    private fun addSubscriptionAddonIntentTo(
        state: AddonsState,
        addonsIntents: MutableList<AddonsIntents>,
        addon: AddonUiModel.AddonRecipe,
        quantityAction: MealSelector.Action.DecreaseAddonQuantity,
    ) {
        // The decrease action is handed to the mapper as input instead of being performed here.
        val addonFeatureModel = addonFeatureMapper.apply(
            AddonSubscriptionQuantityChangeFeatureMapperInput(
                addon = addon,
                weekId = state.week,
                subscriptionId = state.subscriptionId,
                action = quantityAction,
            ),
        )
        addonsIntents += FeatureDrawer(
            addon = addonFeatureModel,
            confirmationToastUiModel = confirmationToastMapper.apply(ConfirmationToastMapperInput(true)),
        )
    }
}
