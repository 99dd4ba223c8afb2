/*
 * Sets the stringProvider field of a GiftAndDiscountActivity from a provider captured by create,
 * which is the sole entry point because the constructor is private. injectMembers reads the
 * provider once per call and delegates to the static injectStringProvider. That method writes the
 * field directly, so the field must be visible within this package.
 */
package com.zendemex.features.giftsanddiscounts.ui;

import com.zendemex.localisation.StringProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GiftAndDiscountActivity_MembersInjector implements MembersInjector<GiftAndDiscountActivity> {
  @Override
  public void injectMembers(GiftAndDiscountActivity instance) {
    injectStringProvider(instance, stringProviderProvider.get());
  }

  public static MembersInjector<GiftAndDiscountActivity> create(
      Provider<StringProvider> stringProviderProvider) {
    return new GiftAndDiscountActivity_MembersInjector(stringProviderProvider);
  }

  public static void injectStringProvider(GiftAndDiscountActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  private final Provider<StringProvider> stringProviderProvider;

  private GiftAndDiscountActivity_MembersInjector(
      Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }
}
