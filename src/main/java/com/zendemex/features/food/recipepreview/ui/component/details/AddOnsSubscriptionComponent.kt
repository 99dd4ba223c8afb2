/*
 * Turns add-on subscription events into prompts on the recipe preview screen. It listens to the
 * consumer's event stream and, for each event, asks the attached view to show either a warning
 * pill or a tooltip, depending on the event type.
 */
package com.zendemex.features.food.recipepreview.ui.component.details

import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewState
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract
import com.zendemex.food.addonssubscription.AddonSubscriptionConsumer
import com.zendemex.food.addonssubscription.ui.model.UnsubscribedAddonWarningPillUiModel
import com.zendemex.legacy.mvp.BaseMvpAssociate
import com.zendemex.rx.extensions.withDefaultSchedulers

class AddOnsSubscriptionComponent(
    private val consumer: AddonSubscriptionConsumer,
) : BaseMvpAssociate<RecipePreviewContract.View, RecipePreviewState>(),
    RecipePreviewContract.AddOnsSubscription.Internal {

    /**
     * Nothing reaches the view until this runs. Each call starts another subscription to the
     * consumer's stream.
     */
    override fun initConsumerUpdates() {
        consumer
            .observe()
            .withDefaultSchedulers()
            .subscribeToDisposeLater(::onLoadSuccess)
    }

    internal fun onLoadSuccess(event: AddonSubscriptionConsumer.Event) {
        when (event) {
            is AddonSubscriptionConsumer.Event.UnSubscription -> {
                // The safe call drops an event that arrives while no view is attached; the event
                // is not queued.
                view?.showAddonUnsubscribedWarningPill(
                    UnsubscribedAddonWarningPillUiModel(
                        event.recipeId,
                        event.message,
                    ),
                )
            }

            is AddonSubscriptionConsumer.Event.AddedUnsubscribed -> {
                // The tooltip is always left-aligned and carries only the message, while the pill
                // also carries the recipe id.
                view?.showAddonSubscriptionTooltip(
                    SelectionTooltipUiModel(
                        event.message,
                        SelectionTooltipUiModel.TooltipAlignment.LEFT,
                    ),
                )
            }
        }
    }
}
