/*
 * Runs analytics and tracing side effects for the reactivation screen's Analytics intents. Each
 * intent is handled inside one fromCallable: it either sends events through the tracking helper or
 * starts or stops the launch trace, then becomes a single AnalyticsEventTracked intent.
 * FireOpenScreenEvent stores lastScreenName, and the success event reads it later, so the open
 * event must be processed first. Failures are turned into ReactivationIntents.Error by
 * getErrorHandler.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.middlewares

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.platform.ReactivationLaunchTraceFlow
import com.zendemex.androidapp.platform.Tracer
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.SubscriptionReactivationTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationState
import com.zendemex.base.presentation.BaseMiddleware

import io.reactivex.rxjava3.core.Observable

class ReactivationAnalyticsMiddleware(
    private val customerRepository: CustomerRepository,
    private val oldTrackingHelper: SubscriptionReactivationTrackingHelper,
    private val tracer: Tracer
) : BaseMiddleware<ReactivationIntents.Analytics, ReactivationIntents, ReactivationState>() {

    /**
     * This is set only by FireOpenScreenEvent. Because it is lateinit, reading it in the success
     * branch before any open event throws UninitializedPropertyAccessException.
     */
    private lateinit var lastScreenName: String

    override fun getFilterType(): Class<ReactivationIntents.Analytics> = ReactivationIntents.Analytics::class.java

    override fun getErrorHandler(throwable: Throwable): ReactivationIntents =
        ReactivationIntents.Error(throwable)

    override fun processIntent(
        intent: ReactivationIntents.Analytics,
        state: ReactivationState
    ): Observable<ReactivationIntents> {
        // fromCallable runs the side effect when subscribed and turns any thrown exception into an
        // error signal of the Observable. That includes the !! on a customer without an id and the
        // first() in sendExpandSectionEvent.
        return Observable
            .fromCallable {
                // Every branch evaluates to Unit. The following map replaces it, so each Analytics
                // intent yields exactly one AnalyticsEventTracked.
                when (intent) {
                    is ReactivationIntents.Analytics.FireOpenScreenEvent -> {
                        lastScreenName = intent.lastScreenName
                        oldTrackingHelper.sendOpenScreenEvent("Reactivation")
                        oldTrackingHelper.sendEnteredReactivationEvent(
                            "Reactivation",
                            lastScreenName,
                            state.subscriptionId.toString()
                        )
                    }
                    is ReactivationIntents.Analytics.FireExpandSectionEvent -> sendExpandSectionEvent(
                        intent.section,
                        state
                    )
                    // This reports the screen name captured by the most recent
                    // FireOpenScreenEvent, not one carried by this intent.
                    ReactivationIntents.Analytics.FireReactivationSuccessEvent -> oldTrackingHelper.sendReactivationSuccessEvent(
                        "Reactivation",
                        lastScreenName,
                        state.subscriptionId.toString()
                    )

                    is ReactivationIntents.Analytics.ReactivationStartTraceEvent -> startLaunchTrace()
                    is ReactivationIntents.Analytics.ReactivationStopTraceEvent -> stopLaunchTrace()
                    is ReactivationIntents.Analytics.FireDeliveryOptionDelayedEvent -> oldTrackingHelper.sendDeliveryDelayedEvent(
                        "Reactivation",
                        state.subscriptionId.toString(),
                        customerRepository.readCustomer()?.id!!,
                        intent.zipCode
                    )
                }
            }.map { ReactivationIntents.AnalyticsEventTracked }
    }

    private fun sendExpandSectionEvent(section: ReactivationUiModel.ExpandableSection, state: ReactivationState) {
        // A section whose expanded flag is already true sends nothing.
        if (section.expanded) return

        // The matching item is found by comparing imageResId and title, not by object identity. If
        // no item matches, first() throws NoSuchElementException.
        state.internalItems
            .filter { it.section is ReactivationUiModel.ExpandableSection }
            .first {
                val item = (it.section as ReactivationUiModel.ExpandableSection)
                item.imageResId == section.imageResId && item.title == section.title
            }.also {
                // Only the item with this id causes an extra open-screen event. Other sections are
                // matched but not reported.
                if (it.id == "DeliveryDateSectionId") {
                    oldTrackingHelper.sendOpenScreenEvent("Delivery Day Selector")
                }
            }
    }

    private fun startLaunchTrace() {
        // A new trace object is created for each start. The page type is set on it after
        // startTraceFlow has been called.
        val reactivationTrace = ReactivationLaunchTraceFlow()
        tracer.startTraceFlow(reactivationTrace)
        reactivationTrace.setPageType("native")
    }

    private fun stopLaunchTrace() {
        // The trace is stopped by its class, not by the instance created in startLaunchTrace.
        tracer.stopTraceFlow(ReactivationLaunchTraceFlow::class)
    }
}
