/*
 * Callback with three hooks, for timer start, finish and cancel, each given the affected
 * TimerUiModel.
 */
package com.zendemex.androidapp.util;

import com.zendemex.androidapp.ui.flows.recipe.model.TimerUiModel;

public interface TimerListener {
	void onTimerStart(TimerUiModel timer);

	void onTimerFinished(TimerUiModel timer);

	void onTimerCanceled(TimerUiModel timer);
}
