/*
 * Turns each analytics command from the self-reporting screen into one tracking call through
 * SelfReportingTrackingHelper. execute reads the current customer, builds a shared TrackingEvent
 * from that customer and the command, and routes it to one private sender per command type. Each
 * sender wraps its helper call in a Completable, so the returned stream only does side effects and
 * completes without giving the store any Internal event. Tracking runs only once the returned
 * Observable is subscribed.
 */
package com.zendemex.features.seamlessSelfReporting.ui.mvi.middleare

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.features.seamlessSelfReporting.domain.tracking.SelfReportingTrackingHelper
import com.zendemex.features.seamlessSelfReporting.domain.tracking.SelfReportingTrackingHelper.TrackingEvent
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingCommand.Analytics
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingCommand.Analytics.ChatWithAgentClicked
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingCommand.Analytics.DeleteIssueClicked
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingCommand.Analytics.ResolutionCompleteClicked
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingCommand.Analytics.ResolutionScreenShown
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingCommand.Analytics.SelectRecipeClicked
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingCommand.Analytics.SubmitIssuesClicked
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingEvent.Internal
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Takes analytics commands and returns Internal events, but every path here returns an empty
 * stream, so this middleware never changes state.
 */
class SelfReportingAnalyticsMiddleware(
    private val customerRepository: CustomerRepository,
    private val selfReportingTrackingHelper: SelfReportingTrackingHelper
) : SimpleMiddleware<Analytics, Internal> {

    /**
     * The base event is built again for each customer the repository emits, so repeated emissions
     * send the same tracking call again.
     */
    override fun execute(command: Analytics): Observable<Internal> {
        // switchMap drops the previous inner stream when a new customer arrives. Each inner stream
        // finishes as soon as its action runs, so in practice every emission triggers one call.
        // Loyalty is the boxes count as text, for example 12 gives "12".
        return customerRepository.getCustomer().switchMap { customer ->
            val baseEvent = TrackingEvent(
                selectedWeek = command.selectedWeekValue,
                subscriptionId = customer.activeSubscriptionId,
                loyalty = customer.boxesReceived.toString(),
                entryPoint = command.entryPointValue.trackingValue
            )
            // The when is the lambda's result, so it must be exhaustive. A new Analytics subtype
            // needs its own branch here before this compiles.
            when (command) {
                is ChatWithAgentClicked -> sendChatWithAgentClickedEvent(baseEvent)
                is SelectRecipeClicked -> sendSelectRecipeClickedEvent(baseEvent, command.recipeId)
                is DeleteIssueClicked -> sendDeleteIssueClickedEvent(
                    baseEvent = baseEvent,
                    recipeId = command.issue.recipeId,
                    ingredientName = command.issue.ingredientName ?: command.issue.recipeName,
                    ingredientErrorL1 = command.issue.selectedCategory?.displayName,
                    ingredientErrorL2 = command.issue.selectedChildCategory?.displayName,
                    ingredientErrorL3 = command.issue.selectedChildSubCategory?.displayName,
                    issueType = command.issue.issueType
                )

                is SubmitIssuesClicked -> sendSubmitIssuesClickedEvent(
                    baseEvent,
                    command.issues
                )

                is ResolutionCompleteClicked -> sendResolutionCompleteClickedEvent(baseEvent)
                is ResolutionScreenShown -> sendResolutionScreenShownEvent(
                    baseEvent,
                    command.amount,
                    command.submittedIssues
                )
            }
        }
    }

    private fun sendChatWithAgentClickedEvent(baseEvent: TrackingEvent): Observable<Internal> {
        // The helper is called inside the action, so tracking happens on subscription, not when
        // this method is called. The stream then completes without items, so no Internal event
        // reaches the store.
        return Observable.fromCompletable(Completable.fromAction {
            selfReportingTrackingHelper.sendChatWithAgentClickedEvent(baseEvent)
        })
    }

    /**
     * recipeId is passed through unchanged alongside the shared base fields.
     */
    private fun sendSelectRecipeClickedEvent(
        baseEvent: TrackingEvent,
        recipeId: String
    ): Observable<Internal> {
        return Observable.fromCompletable(Completable.fromAction {
            selfReportingTrackingHelper.sendSelectRecipeClickedEvent(baseEvent, recipeId)
        })
    }

    /**
     * The caller sends recipeName as ingredientName when the issue has no ingredient. The three
     * error levels are null for any category level the user did not select.
     */
    private fun sendDeleteIssueClickedEvent(
        baseEvent: TrackingEvent,
        recipeId: String,
        ingredientName: String,
        ingredientErrorL1: String?,
        ingredientErrorL2: String?,
        ingredientErrorL3: String?,
        issueType: SelectedIssue.IssueType
    ): Observable<Internal> {
        return Observable.fromCompletable(Completable.fromAction {
            selfReportingTrackingHelper.sendDeleteIssueClickedEvent(
                baseEvent = baseEvent,
                recipeId = recipeId,
                ingredientName = ingredientName,
                ingredientErrorL1 = ingredientErrorL1,
                ingredientErrorL2 = ingredientErrorL2,
                ingredientErrorL3 = ingredientErrorL3,
                issueType = issueType
            )
        })
    }

    /**
     * Only the recipe ids of the issues are tracked, one per issue and in list order. Duplicates
     * are kept, and an empty list sends an empty id list.
     */
    private fun sendSubmitIssuesClickedEvent(
        baseEvent: TrackingEvent,
        issues: List<SelectedIssue>
    ): Observable<Internal> {
        return Observable.fromCompletable(Completable.fromAction {
            selfReportingTrackingHelper.sendSubmitIssuesClickedEvent(
                baseEvent = baseEvent,
                recipeIds = issues.map { it.recipeId }
            )
        })
    }

    /**
     * Carries only the base fields. No issue or amount data is attached.
     */
    private fun sendResolutionCompleteClickedEvent(baseEvent: TrackingEvent): Observable<Internal> {
        return Observable.fromCompletable(Completable.fromAction {
            selfReportingTrackingHelper.sendResolutionCompleteClickedEvent(baseEvent)
        })
    }

    /**
     * The amount string is forwarded as given, without parsing. Recipe ids come from the submitted
     * issues in their order.
     */
    private fun sendResolutionScreenShownEvent(
        baseEvent: TrackingEvent,
        compensationAmount: String,
        submittedIssues: List<SelectedIssue>
    ): Observable<Internal> {
        return Observable.fromCompletable(Completable.fromAction {
            selfReportingTrackingHelper.sendResolutionScreenShownEvent(
                baseEvent = baseEvent,
                compensationAmount = compensationAmount,
                recipeIds = submittedIssues.map { it.recipeId }
            )
        })
    }
}
