/*
 * Creates ManageWeekOnboardingMapper objects from a single StringProvider provider. That provider
 * is asked again on every get() call, and the result is passed straight to the mapper's
 * constructor.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.onboarding;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageWeekOnboardingMapper_Factory implements Factory<ManageWeekOnboardingMapper> {
  private final Provider<StringProvider> stringProvider;

  public ManageWeekOnboardingMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public ManageWeekOnboardingMapper get() {
    return newInstance(stringProvider.get());
  }

  public static ManageWeekOnboardingMapper_Factory create(
      Provider<StringProvider> stringProvider) {
    return new ManageWeekOnboardingMapper_Factory(stringProvider);
  }

  /**
   * Direct construction path. get() delegates here.
   */
  public static ManageWeekOnboardingMapper newInstance(StringProvider stringProvider) {
    return new ManageWeekOnboardingMapper(stringProvider);
  }
}
