/*
 * Sets the screen name tracker and string provider fields of a TimersDialogFragment. It pulls one
 * value from each stored Provider per injectMembers call, and both static setters assign a single
 * field and can be called directly.
 */
package com.zendemex.food.cookingsteps.timers;

import com.zendemex.localisation.StringProvider;
import com.zendemex.tracking.ScreenNameTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimersDialogFragment_MembersInjector implements MembersInjector<TimersDialogFragment> {
  private final Provider<ScreenNameTracker> trackingHelperProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public TimersDialogFragment_MembersInjector(
      Provider<ScreenNameTracker> trackingHelperProvider,
      Provider<StringProvider> stringProviderProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public void injectMembers(TimersDialogFragment instance) {
    injectTrackingHelper(instance, trackingHelperProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectTrackingHelper(TimersDialogFragment instance,
      ScreenNameTracker trackingHelper) {
    // The ScreenNameTracker is stored in the fragment's trackingHelper field.
    instance.trackingHelper = trackingHelper;
  }

  public static void injectStringProvider(TimersDialogFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
