/*
 * Dagger assisted factory that lets Hilt's WorkManager integration build TimerNotificationWork
 * from a context and WorkerParameters.
 */
package com.zendemex.food.cookingsteps.timers;

import androidx.hilt.work.WorkerAssistedFactory;
import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TimerNotificationWork_AssistedFactory extends WorkerAssistedFactory<TimerNotificationWork> {
}
