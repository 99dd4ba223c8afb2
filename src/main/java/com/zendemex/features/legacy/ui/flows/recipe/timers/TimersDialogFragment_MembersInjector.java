/*
 * Fills a TimersDialogFragment's ScreenNameTracker and StringProvider fields. injectMembers takes
 * one value from each stored javax Provider and passes it to a static setter that assigns the
 * field.
 */
package com.zendemex.features.legacy.ui.flows.recipe.timers;

import com.zendemex.localisation.StringProvider;
import com.zendemex.tracking.ScreenNameTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimersDialogFragment_MembersInjector implements MembersInjector<TimersDialogFragment> {
  /**
   * Despite the trackingHelper name, this supplies a ScreenNameTracker, which goes into the
   * fragment's trackingHelper field.
   */
  private final Provider<ScreenNameTracker> trackingHelperProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public TimersDialogFragment_MembersInjector(Provider<ScreenNameTracker> trackingHelperProvider,
      Provider<StringProvider> stringProviderProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public void injectMembers(TimersDialogFragment instance) {
    // The tracker is set before the string provider, so if its get() throws, stringProvider stays
    // unset.
    injectTrackingHelper(instance, trackingHelperProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectTrackingHelper(TimersDialogFragment instance,
      ScreenNameTracker trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }

  public static void injectStringProvider(TimersDialogFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
