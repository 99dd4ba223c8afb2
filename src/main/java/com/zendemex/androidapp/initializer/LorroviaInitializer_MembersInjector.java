package com.zendemex.androidapp.initializer;

import com.zendemex.lorrovia.LorroviaProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the lorroviaProvider field of an already constructed LorroviaInitializer; the field must
 * stay non-private and keep its name, since it is assigned directly.
 */
public final class LorroviaInitializer_MembersInjector implements MembersInjector<LorroviaInitializer> {
  private final Provider<LorroviaProvider> lorroviaProviderProvider;

  public LorroviaInitializer_MembersInjector(Provider<LorroviaProvider> lorroviaProviderProvider) {
    this.lorroviaProviderProvider = lorroviaProviderProvider;
  }

  @Override
  public void injectMembers(LorroviaInitializer instance) {
    // Calls get() once per injectMembers call, so each injected instance receives whatever the
    // provider yields at that moment.
    LorroviaInitializer_MembersInjector.injectLorroviaProvider(instance, lorroviaProviderProvider.get());
  }

  public static void injectLorroviaProvider(LorroviaInitializer instance,
      LorroviaProvider lorroviaProvider) {
    instance.lorroviaProvider = lorroviaProvider;
  }
}
