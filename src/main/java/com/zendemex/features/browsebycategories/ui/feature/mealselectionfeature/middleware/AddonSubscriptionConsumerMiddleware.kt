/*
 * Turns events from the addon-subscription consumer into recipe-card events for the browse screen.
 * The returned stream is built on observe(). It keeps only events whose source equals the
 * command's source. Each kept event becomes either a checkbox tooltip or a warning pill model,
 * keyed by recipe id.
 */
package com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.middleware

import com.zendemex.core.browsebycategories.widgets.recipeCard.model.AddonSubscriptionTooltipUiModel
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardCommand
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardInternalEvent
import com.zendemex.food.addonssubscription.AddonSubscriptionConsumer
import com.zendemex.food.addonssubscription.ui.model.UnsubscribedAddonWarningPillUiModel
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class AddonSubscriptionConsumerMiddleware(
    private val addonSubscriptionConsumer: AddonSubscriptionConsumer
) : SimpleMiddleware<RecipeCardCommand.SubscribeToAddonSubscriptionConsumerEvents, BrowseInternalEvent> {

    /**
     * Emits one internal event for each matching consumer event for as long as the caller stays
     * subscribed, and emits nothing for events from other sources.
     */
    override fun execute(command: RecipeCardCommand.SubscribeToAddonSubscriptionConsumerEvents): Observable<BrowseInternalEvent> {
        return addonSubscriptionConsumer
            .observe()
            .filter { event -> event.source == command.source }
            .map { event ->
                when (event) {
                    is AddonSubscriptionConsumer.Event.AddedUnsubscribed -> {
                        // An addon added without a subscription becomes a tooltip for that recipe
                        // that carries the event's message, and its alignment is always LEFT.
                        RecipeCardInternalEvent.SelectionResult.ShowAddonSubscriptionCheckBoxTooltip(
                            AddonSubscriptionTooltipUiModel(
                                recipeId = event.recipeId,
                                selectionTooltipUiModel = SelectionTooltipUiModel(
                                    message = event.message,
                                    tooltipAlignment = SelectionTooltipUiModel.TooltipAlignment.LEFT
                                )
                            )
                        )
                    }
                    is AddonSubscriptionConsumer.Event.UnSubscription -> {
                        // An unsubscription becomes a warning pill with the same recipe id and
                        // message. The when has no else branch, so any further Event subtype needs
                        // its own branch here for the code to compile.
                        RecipeCardInternalEvent.SelectionResult.ShowUnsubscribeAddonWarningPill(
                            UnsubscribedAddonWarningPillUiModel(
                                recipeId = event.recipeId,
                                message = event.message
                            )
                        )
                    }
                }
            }
    }
}
