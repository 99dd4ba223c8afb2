/*
 * Adapts a receiver into a function that forwards each tracking event to its track method.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

import com.zendemex.features.menuviewinterface.analytics.MenuViewInterfaceAnalyticsProcessor
import com.zendemex.features.menuviewinterface.analytics.MenuViewInterfaceTrackingEvent

private class TrackSelectMealsEventFunction(receiver: Any) :
    Function1<MenuViewInterfaceTrackingEvent, Unit> {

    private val _receiver: MenuViewInterfaceAnalyticsProcessor

    init {
        // Throws ClassCastException if the receiver is not a MenuViewInterfaceAnalyticsProcessor.
        _receiver = receiver as MenuViewInterfaceAnalyticsProcessor
    }

    override fun invoke(trackingEvent: MenuViewInterfaceTrackingEvent) {
        _receiver.track(trackingEvent)
    }
}
