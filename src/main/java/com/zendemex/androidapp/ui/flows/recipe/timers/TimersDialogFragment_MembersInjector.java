/*
 * Sets a TimersDialogFragment's screen-name tracker, held in its field named trackingHelper, and
 * its string provider through direct field assignment from the same package.
 */
package com.zendemex.androidapp.ui.flows.recipe.timers;

import com.zendemex.i18n.StringProvider;
import com.zendemex.tracking.ScreenNameTracker;

public final class TimersDialogFragment_MembersInjector {
  public static void injectTrackingHelper(TimersDialogFragment instance,
      ScreenNameTracker trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }

  public static void injectStringProvider(TimersDialogFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
