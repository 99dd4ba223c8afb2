/*
 * Injects a StringProvider into a BackendAvailabilityFragment. injectMembers takes one value from
 * the provider per call, and the static setter writes it straight into the fragment's non-private
 * field.
 */
package com.zendemex.features.backendavailability.ui;

import com.zendemex.localisation.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackendAvailabilityFragment_MembersInjector implements MembersInjector<BackendAvailabilityFragment> {
  private final Provider<StringProvider> stringProvider;

  public BackendAvailabilityFragment_MembersInjector(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public void injectMembers(BackendAvailabilityFragment instance) {
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectStringProvider(BackendAvailabilityFragment instance,
      StringProvider stringProvider) {
    // The value is assigned without a null check, and each new injection replaces the value set
    // before.
    instance.stringProvider = stringProvider;
  }
}
