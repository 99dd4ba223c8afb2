/*
 * Callback contract through which timer views report a TimerUiModel starting, finishing or being
 * canceled.
 */
package com.zendemex.features.legacy.view.timer.listener

import com.zendemex.features.legacy.view.timer.model.TimerUiModel

interface TimerListener {
    fun onTimerFinished(
        timer: TimerUiModel
    )

    fun onTimerStart(
        timer: TimerUiModel
    )

    fun onTimerCanceled(
        timer: TimerUiModel
    )
}
