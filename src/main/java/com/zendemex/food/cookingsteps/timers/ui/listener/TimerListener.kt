/*
 * Callbacks that a timer text view runs, with its model, after starting, finishing or canceling a
 * countdown.
 */
package com.zendemex.food.cookingsteps.timers.ui.listener

import com.zendemex.food.cookingsteps.timers.ui.model.TimerUiModel

interface TimerListener {

    fun onTimerStart(recipeTimer: TimerUiModel)

    fun onTimerFinished(recipeTimer: TimerUiModel)

    fun onTimerCanceled(recipeTimer: TimerUiModel)
}
