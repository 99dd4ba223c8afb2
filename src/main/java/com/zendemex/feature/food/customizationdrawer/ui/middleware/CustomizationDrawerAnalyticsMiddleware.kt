/*
 * Passes each drawer analytics command to the drawer tracker and converts the resulting
 * Completable to an Observable. That Observable completes without emitting, so this middleware
 * never feeds an Internal event back to the drawer.
 */
package com.zendemex.feature.food.customizationdrawer.ui.middleware

import com.zendemex.feature.food.customizationdrawer.ui.analytics.tracker.CustomizationDrawerTracker
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerCommand.Analytics.Drawer
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class CustomizationDrawerAnalyticsMiddleware(
    private val customizationDrawerTracker: CustomizationDrawerTracker
) : SimpleMiddleware<Drawer, CustomizationDrawerEvent.Internal> {

    override fun execute(command: Drawer): Observable<CustomizationDrawerEvent.Internal> =
        customizationDrawerTracker.track(command).toObservable()
}
