/*
 * Sends one analytics event each time a user acts on an add-on in its subscription screen. It
 * observes the menu for the command's subscription and week, finds the add-on whose recipe id
 * matches the command, and may rewrite the command's subscription type from the add-on's
 * quantities. It then picks a tracking-helper event from that type and from the drawer and confirm
 * flags. The tracking runs as a side effect: each menu emission maps to an already completed
 * Completable, so the returned Observable never emits an event and only completes or fails.
 */
package com.zendemex.features.food.addonssubscription.legacy.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.features.food.addonssubscription.domain.model.AddonsSubscriptionType
import com.zendemex.features.food.addonssubscription.domain.tracking.AddonsSubscriptionTrackingHelper
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionCommand
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class AddonsSubscriptionAnalyticsMiddleware(
    private val getMenuUseCase: GetMenuUseCase,
    private val trackingHelper: AddonsSubscriptionTrackingHelper
) : SimpleMiddleware<AddonsSubscriptionCommand.Analytics, AddonsSubscriptionEvent.Internal> {

    /**
     * Because the menu is observed rather than read once, every menu emission repeats the lookup
     * and sends the event again. If no add-on in menu.extras.addons has the command's recipe id,
     * first throws NoSuchElementException and the returned stream ends with that error.
     */
    override fun execute(command: AddonsSubscriptionCommand.Analytics): Observable<AddonsSubscriptionEvent.Internal> =
        getMenuUseCase.observe(GetMenuUseCase.Params(command.weekId.subscriptionId, command.weekId.id))
            .flatMapCompletable { menu ->
                menu.extras.addons.first { it.recipe.id == command.recipeId }
                    .let { addon ->
                        val commandWithSubscriptionType: AddonsSubscriptionCommand.Analytics = getSubscriptionType(command, addon)
                        // The adjusted command decides only the branch; the flags and ids below
                        // are still read from the original command, and copy changes nothing but
                        // the type. Any other subscription type falls to the else branch and sends
                        // no event. A null group name is sent as an empty string in every branch.
                        when (commandWithSubscriptionType.subscriptionType) {

                            // Preselection edit events
                            AddonsSubscriptionType.UnSubscribe -> {
                                when {
                                    // Two of the three unsubscribe events come from the drawer: a
                                    // confirm click sends the pause event and any other drawer
                                    // action sends the cancel event. Without the drawer, the
                                    // remove event is sent.
                                    command.isDrawerDisplayed -> {

                                        when {
                                            command.isConfirmClicked -> trackingHelper.sendEditPausePreselectionEvent(
                                                command.weekId,
                                                addon.groupName ?: "",
                                                command.recipeId,
                                                addon.sku
                                            )
                                            else -> trackingHelper.sendEditCancelPreselectionEvent(
                                                command.weekId,
                                                addon.groupName ?: "",
                                                command.recipeId,
                                                addon.sku
                                            )
                                        }
                                    }
                                    else -> trackingHelper.sendEditRemovePreselectionEvent(
                                        command.weekId,
                                        addon.groupName ?: "",
                                        command.recipeId,
                                        addon.sku
                                    )
                                }
                            }
                            // A Subscribed type only reaches this branch when the preselected or
                            // chosen quantity is zero, since getSubscriptionType rewrites the
                            // other cases to UnSubscribe. With the drawer the add event is sent,
                            // otherwise the display event.
                            AddonsSubscriptionType.Subscribed -> {
                                when {
                                    command.isDrawerDisplayed -> trackingHelper.sendEditAddPreselectionEvent(
                                        command.weekId,
                                        addon.groupName ?: "",
                                        command.recipeId,
                                        addon.sku,
                                    )
                                    else -> trackingHelper.sendEditDisplayPreselectionEvent(
                                        command.weekId,
                                        addon.groupName ?: "",
                                        command.recipeId,
                                        addon.sku,
                                    )
                                }
                            }
                            AddonsSubscriptionType.QuantityChange -> {
                                trackingHelper.sendEditQuantityPreselectionEvent(
                                    command.weekId,
                                    addon.groupName ?: "",
                                    command.recipeId,
                                    addon.sku,
                                )
                            }
                            else -> Unit
                        }
                    }
                // The tracking call above runs synchronously inside flatMapCompletable, and its
                // result is discarded.
                Completable.complete()
            }.toObservable()

    /**
     * Rewrites Subscribed to UnSubscribe only when the add-on is both preselected and already
     * chosen. For example, preselected 2 and chosen 1 gives UnSubscribe, while preselected 2 and
     * chosen 0 keeps Subscribed. Every other type is returned unchanged.
     */
    private fun getSubscriptionType(command: AddonsSubscriptionCommand.Analytics, addon: Addon): AddonsSubscriptionCommand.Analytics =
        if (
            command.subscriptionType == AddonsSubscriptionType.Subscribed &&
            addon.preselectedQuantity > 0 &&
            addon.quantityChosen > 0
        ) {
            command.copy(subscriptionType = AddonsSubscriptionType.UnSubscribe)
        } else {
            command
        }
}
