/*
 * Implements the assisted factory by passing the context and WorkerParameters that WorkManager
 * supplies straight to TimerNotificationWork_Factory. That factory adds the injected dependencies.
 */
package com.zendemex.food.cookingsteps.timers;

import android.content.Context;
import androidx.work.WorkerParameters;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class TimerNotificationWork_AssistedFactory_Impl implements TimerNotificationWork_AssistedFactory {
  private final TimerNotificationWork_Factory delegateFactory;

  TimerNotificationWork_AssistedFactory_Impl(TimerNotificationWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TimerNotificationWork create(Context arg0, WorkerParameters arg1) {
    return delegateFactory.get(arg0, arg1);
  }

  /**
   * Wraps one adapter instance in a Dagger InstanceFactory, so every lookup through this provider
   * returns that same factory object.
   */
  public static Provider<TimerNotificationWork_AssistedFactory> create(TimerNotificationWork_Factory delegateFactory) {
    return InstanceFactory.create(new TimerNotificationWork_AssistedFactory_Impl(delegateFactory));
  }
}
