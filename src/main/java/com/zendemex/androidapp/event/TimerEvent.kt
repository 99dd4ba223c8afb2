/*
 * Event pairing a timer's UI model with whether it started, was canceled or finished.
 */
package com.zendemex.androidapp.event

import com.zendemex.androidapp.ui.flows.recipe.model.TimerUiModel

class TimerEvent(
    val timerUiModel: TimerUiModel,
    val eventType: EventType
) {
    enum class EventType {
        STARTED,
        CANCELED,
        FINISHED
    }
}
