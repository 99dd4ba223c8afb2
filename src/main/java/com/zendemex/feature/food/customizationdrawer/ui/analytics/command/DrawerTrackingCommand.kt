/*
 * Shared contract for drawer analytics: implementations turn their parameters into one
 * DrawerTrackingEvent delivered as a Single.
 */
package com.zendemex.feature.food.customizationdrawer.ui.analytics.command

import com.zendemex.feature.food.customizationdrawer.ui.analytics.event.DrawerTrackingEvent
import io.reactivex.rxjava3.core.Single

interface DrawerTrackingCommand<Params> {
    fun execute(params: Params): Single<DrawerTrackingEvent>
}
