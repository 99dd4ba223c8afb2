/*
 * Builds the addon quantity-change model for a recipe card from the command's subscription
 * parameters and returns it as a selection result event. The parameters are flattened into a
 * mapper input, with the week id split into id and subscription id. The injected mapper then
 * produces the feature addon.
 */
package com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.AddonSubscriptionParams
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.AddonSubscriptionQuantityChangeFeatureMapperInput
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardCommand
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardInternalEvent
import com.zendemex.food.addonssubscription.AddonSubscriptionQuantityChangeFeature
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.usecase.Mapper
import io.reactivex.rxjava3.core.Observable

class MealSelectorAddonMiddleware(
    private val addonFeatureMapper: Mapper<AddonSubscriptionQuantityChangeFeatureMapperInput, AddonSubscriptionQuantityChangeFeature.Addon>
) : SimpleMiddleware<RecipeCardCommand.AddonSubscription, BrowseInternalEvent> {

    override fun execute(command: RecipeCardCommand.AddonSubscription): Observable<BrowseInternalEvent> {
        val addonSubscriptionParams: AddonSubscriptionParams = command.addonSubscriptionParams
        val mapperInput = AddonSubscriptionQuantityChangeFeatureMapperInput(
            addon = addonSubscriptionParams.addon,
            weekId = addonSubscriptionParams.weekId.id,
            subscriptionId = addonSubscriptionParams.weekId.subscriptionId,
            action = addonSubscriptionParams.action,
            addonSubscriptionUiModel = addonSubscriptionParams.addonSubscriptionUiModel
        )
        // The mapper runs as soon as execute is called, not on subscription, so an exception from
        // it is thrown to the caller of execute rather than emitted on the stream.
        val mappedAddonFeature = addonFeatureMapper.apply(mapperInput)
        // Emits exactly one event and then completes.
        return Observable.just(RecipeCardInternalEvent.SelectionResult.AddonSubscription(mappedAddonFeature))
    }
}
