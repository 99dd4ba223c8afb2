/*
 * Builds TimerNotificationWork by combining the runtime context and WorkerParameters with a
 * deeplink intent factory and a string provider, both pulled from Dagger providers.
 */
package com.zendemex.food.cookingsteps.timers;

import android.content.Context;
import androidx.work.WorkerParameters;
import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.localisation.StringProvider;
import javax.inject.Provider;

public final class TimerNotificationWork_Factory {
  /**
   * Providers are stored, not instances, so each worker construction fetches its dependencies when
   * it is built.
   */
  private final Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider;

  private final Provider<StringProvider> stringProvider;

  public TimerNotificationWork_Factory(Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider, Provider<StringProvider> stringProvider) {
    this.deeplinkIntentFactoryProvider = deeplinkIntentFactoryProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Both providers are queried on every call, so each worker gets whatever instances their
   * bindings supply at that moment.
   */
  public TimerNotificationWork get(Context context, WorkerParameters params) {
    return newInstance(context, params, deeplinkIntentFactoryProvider.get(), stringProvider.get());
  }

  public static TimerNotificationWork_Factory create(Provider<DeeplinkIntentFactory> deeplinkIntentFactoryProvider, Provider<StringProvider> stringProvider) {
    return new TimerNotificationWork_Factory(deeplinkIntentFactoryProvider, stringProvider);
  }

  /**
   * A direct constructor call with no provider lookup, for callers that already hold all four
   * arguments.
   */
  public static TimerNotificationWork newInstance(Context context, WorkerParameters params, DeeplinkIntentFactory deeplinkIntentFactory, StringProvider stringProvider) {
    return new TimerNotificationWork(context, params, deeplinkIntentFactory, stringProvider);
  }
}
