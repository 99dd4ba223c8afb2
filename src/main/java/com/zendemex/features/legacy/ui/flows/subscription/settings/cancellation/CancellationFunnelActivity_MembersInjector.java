/*
 * Injects only a StringProvider into a CancellationFunnelActivity. Each injectMembers call takes a
 * value from the stored Provider and writes it into the activity's field.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation;

import com.zendemex.localisation.StringProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CancellationFunnelActivity_MembersInjector implements MembersInjector<CancellationFunnelActivity> {
  private final Provider<StringProvider> stringProviderProvider;

  public CancellationFunnelActivity_MembersInjector(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  /**
   * Asks the provider again on every call. A null activity throws a NullPointerException after
   * get() has already run.
   */
  @Override
  public void injectMembers(CancellationFunnelActivity instance) {
    CancellationFunnelActivity_MembersInjector.injectStringProvider(instance, stringProviderProvider.get());
  }

  public static void injectStringProvider(CancellationFunnelActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
