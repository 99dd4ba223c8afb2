/*
 * Fills the deep-link intent factory and string provider fields of a TimerNotificationWork by
 * direct assignment, so both fields must be visible within this package rather than private.
 */
package com.zendemex.androidapp.ui.flows.recipe.timers;

import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory;
import com.zendemex.i18n.StringProvider;

public final class TimerNotificationWork_MembersInjector {
  public static void injectDeepLinksIntentFactory(TimerNotificationWork instance,
      DeepLinksIntentFactory deepLinksIntentFactory) {
    instance.deepLinksIntentFactory = deepLinksIntentFactory;
  }

  public static void injectStringProvider(TimerNotificationWork instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
