/*
 * Event pairing a timer UI model with whether that timer started, was canceled or finished.
 */
package com.zendemex.features.legacy.event

import com.zendemex.features.legacy.view.timer.model.TimerUiModel

class TimerEvent(val timerUiModel: TimerUiModel, val eventType: EventType) {
    enum class EventType {
        STARTED, CANCELED, FINISHED
    }
}
