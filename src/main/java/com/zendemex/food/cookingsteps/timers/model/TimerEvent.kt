/*
 * Carries a timer's UI model together with whether it was started, canceled or finished.
 */
package com.zendemex.food.cookingsteps.timers.model

import com.zendemex.food.cookingsteps.timers.ui.model.TimerUiModel

data class TimerEvent(val timerUiModel: TimerUiModel, val eventType: EventType) {

    enum class EventType {
        STARTED,
        CANCELED,
        FINISHED,
    }
}
