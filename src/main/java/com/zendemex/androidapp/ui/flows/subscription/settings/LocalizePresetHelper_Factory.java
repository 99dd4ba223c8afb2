/*
 * Builds LocalizePresetHelper instances for Dagger from a StringProvider. Nothing is resolved when
 * the factory is constructed. Each get() asks the Provider for a StringProvider and constructs a
 * new helper.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalizePresetHelper_Factory implements Factory<LocalizePresetHelper> {
  private final Provider<StringProvider> stringProvider;

  public LocalizePresetHelper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public LocalizePresetHelper get() {
    return newInstance(stringProvider.get());
  }

  public static LocalizePresetHelper_Factory create(Provider<StringProvider> stringProvider) {
    return new LocalizePresetHelper_Factory(stringProvider);
  }

  /**
   * Lets callers build a helper from a StringProvider that is already resolved.
   */
  public static LocalizePresetHelper newInstance(StringProvider stringProvider) {
    return new LocalizePresetHelper(stringProvider);
  }
}
