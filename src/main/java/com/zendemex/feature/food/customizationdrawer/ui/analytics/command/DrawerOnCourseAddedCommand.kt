/*
 * Builds the tracking event for a course being added, carrying the tokens held by the injected
 * AdjustEventTokens. The Unit parameter is ignored, and the Single succeeds immediately.
 */
package com.zendemex.feature.food.customizationdrawer.ui.analytics.command

import com.zendemex.feature.food.customizationdrawer.ui.analytics.event.DrawerOnCourseAddedTrackingEvent
import com.zendemex.feature.food.customizationdrawer.ui.analytics.event.DrawerTrackingEvent
import com.zendemex.tracking.adjust.AdjustEventTokens
import io.reactivex.rxjava3.core.Single

class DrawerOnCourseAddedCommand(
    private val adjustEventTokens: AdjustEventTokens
) : DrawerTrackingCommand<Unit> {

    override fun execute(params: Unit): Single<DrawerTrackingEvent> {
        return Single.just(
            DrawerOnCourseAddedTrackingEvent(adjustEventTokens.tokens)
        )
    }
}
