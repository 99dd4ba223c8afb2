/*
 * Fills a MyRecipesActivity's string provider and past-recipes tab provider fields through a
 * Dagger MembersInjector. The constructor stores two javax Providers, and injectMembers takes one
 * value from each and passes it to the matching static setter.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile;

import com.zendemex.features.legacy.ui.flows.main.tabs.profile.cookedmeals.PastRecipesTabsProvider;
import com.zendemex.localisation.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRecipesActivity_MembersInjector implements MembersInjector<MyRecipesActivity> {
  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<PastRecipesTabsProvider> fragmentProviderProvider;

  public MyRecipesActivity_MembersInjector(Provider<StringProvider> stringProviderProvider,
      Provider<PastRecipesTabsProvider> fragmentProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
    this.fragmentProviderProvider = fragmentProviderProvider;
  }

  @Override
  public void injectMembers(MyRecipesActivity instance) {
    // Every call to injectMembers calls get() on both Providers, so whether repeated injections
    // reuse an object depends on how each Provider is bound.
    injectStringProvider(instance, stringProviderProvider.get());
    injectFragmentProvider(instance, fragmentProviderProvider.get());
  }

  /**
   * The static setters write package-visible fields directly, so these fields in the activity must
   * stay non-private and the activity must stay in this package.
   */
  public static void injectStringProvider(MyRecipesActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectFragmentProvider(MyRecipesActivity instance,
      PastRecipesTabsProvider fragmentProvider) {
    instance.fragmentProvider = fragmentProvider;
  }
}
