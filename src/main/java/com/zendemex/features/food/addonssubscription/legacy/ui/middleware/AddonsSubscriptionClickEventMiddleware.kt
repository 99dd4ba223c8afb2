/*
 * Turns a drawer button click into exactly one SubscriptionResult event, which carries the recipe,
 * week, subscription and the quantities to report. Confirm and cancel take separate paths, and
 * each path picks the quantities by the drawer's subscription type. Both paths then build the
 * result through one WeekId extension that copies the week's id and subscription id.
 */
package com.zendemex.features.food.addonssubscription.legacy.ui.middleware

import com.zendemex.features.food.addonssubscription.domain.model.AddonsSubscriptionType
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionCommand
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionDrawerUiModel
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionEvent
import com.zendemex.food.menu.api.WeekId
import com.zendemex.route.AddonSubscriptionRoute.Result.AddonsSubscriptionResult
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class AddonsSubscriptionClickEventMiddleware :
    SimpleMiddleware<AddonsSubscriptionCommand.OnClick, AddonsSubscriptionEvent.Internal> {
    /**
     * Observable.just emits the single event and then completes, so the click is never read again.
     */
    override fun execute(command: AddonsSubscriptionCommand.OnClick): Observable<AddonsSubscriptionEvent.Internal> {
        return Observable.just(
            AddonsSubscriptionEvent.Internal.SubscriptionResult(
                if (command.isConfirmClicked) {
                    command.model.getOnConfirmClick(
                        command.weekId,
                    )
                } else {
                    command.model.getOnCancelClick(
                        command.weekId,
                    )
                },
            ),
        )
    }

    /**
     * Cancelling an unsubscribe reports 0 for both quantities. Any other type reports the current
     * selection as both the quantity and the preselected value: a selection of 3 gives 3 and 3.
     */
    private fun AddonsSubscriptionDrawerUiModel.getOnCancelClick(
        weekId: WeekId,
    ): AddonsSubscriptionResult {
        return when (this.subscriptionType) {
            AddonsSubscriptionType.UnSubscribe -> weekId.getAddonsSubscriptionResult(
                recipeId = recipeId,
                quantity = 0,
                preSelectedQuantity = 0,
            )

            else -> weekId.getAddonsSubscriptionResult(
                recipeId = recipeId,
                quantity = addonSelectedQuantity,
                preSelectedQuantity = addonSelectedQuantity,
            )
        }
    }

    /**
     * Subscribed reports the selection for both values. QuantityChange keeps the original
     * preselection, so a preselected 2 changed to 3 reports quantity 3 and preselected 2.
     * UnSubscribe reports quantity 0 with the original preselection, for example 0 and 2.
     */
    private fun AddonsSubscriptionDrawerUiModel.getOnConfirmClick(
        weekId: WeekId,
    ): AddonsSubscriptionResult {
        return when (this.subscriptionType) {
            AddonsSubscriptionType.Subscribed -> weekId.getAddonsSubscriptionResult(
                recipeId = recipeId,
                quantity = addonSelectedQuantity,
                preSelectedQuantity = addonSelectedQuantity,
            )

            AddonsSubscriptionType.QuantityChange -> weekId.getAddonsSubscriptionResult(
                recipeId = recipeId,
                quantity = addonSelectedQuantity,
                preSelectedQuantity = preSelectedQuantity,
            )

            AddonsSubscriptionType.UnSubscribe -> weekId.getAddonsSubscriptionResult(
                recipeId = recipeId,
                quantity = 0,
                preSelectedQuantity = preSelectedQuantity,
            )
        }
    }

    /**
     * The week supplies both the week id and the subscription id, so results only differ in recipe
     * and quantities.
     */
    private fun WeekId.getAddonsSubscriptionResult(
        recipeId: String,
        quantity: Int,
        preSelectedQuantity: Int,
    ): AddonsSubscriptionResult {
        return AddonsSubscriptionResult(
            recipeId = recipeId,
            weekId = id,
            subscriptionId = subscriptionId,
            quantity = quantity,
            preSelectedQuantity = preSelectedQuantity,
        )
    }
}
