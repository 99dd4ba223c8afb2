/*
 * Builds MenuPreferenceMapper objects for Dagger. The factory holds two javax.inject providers,
 * and on each get() it pulls a StringProvider and a LocalizePresetHelper from them and passes both
 * to the mapper constructor through newInstance().
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.preferences;

import com.zendemex.androidapp.ui.flows.subscription.settings.LocalizePresetHelper;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuPreferenceMapper_Factory implements Factory<MenuPreferenceMapper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<LocalizePresetHelper> localizePresetHelperProvider;

  public MenuPreferenceMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<LocalizePresetHelper> localizePresetHelperProvider) {
    this.stringProvider = stringProvider;
    this.localizePresetHelperProvider = localizePresetHelperProvider;
  }

  @Override
  public MenuPreferenceMapper get() {
    // Both providers are queried on every call, so each call builds a new mapper. Whether the two
    // dependencies are shared between mappers depends on what the providers return.
    return newInstance(stringProvider.get(), localizePresetHelperProvider.get());
  }

  public static MenuPreferenceMapper_Factory create(Provider<StringProvider> stringProvider,
      Provider<LocalizePresetHelper> localizePresetHelperProvider) {
    return new MenuPreferenceMapper_Factory(stringProvider, localizePresetHelperProvider);
  }

  /**
   * Static path for callers that already hold both dependencies. The argument order matches the
   * mapper constructor.
   */
  public static MenuPreferenceMapper newInstance(StringProvider stringProvider,
      LocalizePresetHelper localizePresetHelper) {
    return new MenuPreferenceMapper(stringProvider, localizePresetHelper);
  }
}
