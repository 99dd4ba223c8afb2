/*
 * Sends analytics for commands on the issue detail screen. It first loads the current customer,
 * then builds a tracking event from customer data and command data and hands it to the tracking
 * helper. The returned stream emits no events, so analytics adds nothing to screen state. It only
 * completes, or fails if loading or tracking throws.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.middleware

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.features.seamlessSelfReporting.domain.tracking.SelfReportingTrackingHelper
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.SeamlessSelfReportingIssueDetailCommand
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.SeamlessSelfReportingIssueDetailEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class IssueDetailAnalyticsMiddleware(
    private val customerRepository: CustomerRepository,
    private val selfReportingTrackingHelper: SelfReportingTrackingHelper
) : SimpleMiddleware<
    SeamlessSelfReportingIssueDetailCommand.Analytics,
    SeamlessSelfReportingIssueDetailEvent.Internal> {
    override fun execute(
        command: SeamlessSelfReportingIssueDetailCommand.Analytics
    ): Observable<SeamlessSelfReportingIssueDetailEvent.Internal> {
        // Each customer emission starts a new tracking stream through switchMap. If getCustomer
        // emits again, any earlier inner stream is dropped and the event is sent once more for the
        // new customer.
        return customerRepository.getCustomer()
            .switchMap { customer ->
                when (command) {
                    is SeamlessSelfReportingIssueDetailCommand.Analytics.AddIssueClicked -> {
                        // Loyalty is the received box count as text, so 12 boxes gives "12". The
                        // ingredient name falls back to the recipe name when the issue has none.
                        // Each of the three error levels stays null when that category level was
                        // not selected.
                        sendAddIssueClickedEvent(
                            trackingEvent = SelfReportingTrackingHelper.TrackingEvent(
                                subscriptionId = customer.activeSubscriptionId,
                                loyalty = customer.boxesReceived.toString(),
                                selectedWeek = command.selectedWeek,
                                entryPoint = command.entryPoint.trackingValue
                            ),
                            recipeId = command.issue.recipeId,
                            ingredientName = command.issue.ingredientName ?: command.issue.recipeName,
                            ingredientErrorL1 = command.issue.selectedCategory?.displayName,
                            ingredientErrorL2 = command.issue.selectedChildCategory?.displayName,
                            ingredientErrorL3 = command.issue.selectedChildSubCategory?.displayName
                        )
                    }
                }
            }
    }

    /**
     * The parameters are passed unchanged and in the same order to the helper method of the same
     * name. The Observable form lets the result plug into the switchMap above, even though it
     * never emits an item.
     */
    private fun sendAddIssueClickedEvent(
        trackingEvent: SelfReportingTrackingHelper.TrackingEvent,
        recipeId: String,
        ingredientName: String,
        ingredientErrorL1: String?,
        ingredientErrorL2: String?,
        ingredientErrorL3: String?
    ): Observable<SeamlessSelfReportingIssueDetailEvent.Internal> {
        // The block passed to fromAction runs on subscription, then the stream completes with no
        // events; a throw from the tracking call becomes an error on the stream.
        return Observable.fromCompletable(Completable.fromAction {
            selfReportingTrackingHelper.sendAddIssueClickedEvent(
                trackingEvent,
                recipeId,
                ingredientName,
                ingredientErrorL1,
                ingredientErrorL2,
                ingredientErrorL3
            )
        })
    }
}
