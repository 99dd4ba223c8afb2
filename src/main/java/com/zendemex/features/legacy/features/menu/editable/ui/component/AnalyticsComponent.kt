/*
 * Tracking dispatcher for the editable menu. trackEvent matches the event type and then does one
 * of two things. It either starts a use case whose subscription goes to the associate's
 * subscribeToDisposeLater, or it reports load progress to MenuDataLoadTracer, keyed by the current
 * week.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.component

import com.zendemex.features.legacy.features.menu.editable.domain.model.MyMenuTrackingEvent
import com.zendemex.features.legacy.features.menu.editable.domain.performance.MenuDataLoadTracer
import com.zendemex.features.legacy.features.menu.editable.domain.usecase.analytics.SendAddonSelectionEventsUseCase
import com.zendemex.features.legacy.features.menu.editable.domain.usecase.analytics.SendMealSelectionEventsUseCase
import com.zendemex.features.legacy.features.menu.editable.domain.usecase.analytics.SendScrollToUseCase
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate

/**
 * Associate that routes each MyMenuTrackingEvent of the editable menu to its use case or to the
 * menu data load tracer; events with no handler here are dropped.
 */
class AnalyticsComponent internal constructor(
    private val sendMealSelectionEventsUseCase: SendMealSelectionEventsUseCase,
    private val sendScrollToUseCase: SendScrollToUseCase,
    private val sendAddonSelectionEventsUseCase: SendAddonSelectionEventsUseCase,
    private val menuDataLoadTracer: MenuDataLoadTracer
) : BaseEditableMenuAssociate(), MyMenuContract.Analytics.Internal {

    fun trackEvent(event: MyMenuTrackingEvent) {
        // Selection and scroll events each start their use case and hand the result to
        // subscribeToDisposeLater. trackEvent neither waits for that result nor inspects it.
        when (event) {
            is MyMenuTrackingEvent.MealSelection ->
                sendMealSelectionEventsUseCase.execute(event).subscribeToDisposeLater()
            is MyMenuTrackingEvent.AddonSelection ->
                sendAddonSelectionEventsUseCase.execute(event).subscribeToDisposeLater()
            is MyMenuTrackingEvent.ScrolledTo ->
                sendScrollToUseCase.execute(event).subscribeToDisposeLater()
            // The three load markers read state.weekId at the moment each event arrives. Started,
            // loaded and error reports for one load therefore carry the same week only if the
            // state's week has not changed between them.
            MyMenuTrackingEvent.MenuLoadStarted -> menuDataLoadTracer.onMenuStartedLoading(state.weekId)
            MyMenuTrackingEvent.MenuLoaded -> menuDataLoadTracer.onMenuLoaded(state.weekId)
            MyMenuTrackingEvent.ErrorLoadingMenu -> menuDataLoadTracer.onErrorLoadingMenu(state.weekId)
            else -> Unit
        }
    }
}
