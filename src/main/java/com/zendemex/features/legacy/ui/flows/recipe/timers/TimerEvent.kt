/*
 * Pairs a timer's UI model with what just happened to it: started, canceled or finished.
 */
package com.zendemex.features.legacy.ui.flows.recipe.timers

import com.zendemex.features.legacy.view.timer.model.TimerUiModel

class TimerEvent(val timerUiModel: TimerUiModel, val eventType: EventType) {

    enum class EventType {
        STARTED, CANCELED, FINISHED
    }
}
