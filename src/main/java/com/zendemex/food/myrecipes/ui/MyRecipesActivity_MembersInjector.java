/*
 * Fills two fields of a MyRecipesActivity: the string provider and the past-recipes tabs provider.
 * The instance keeps one provider per field. injectMembers takes a value from each provider and
 * passes it to the static setter for that field. Callers that already hold the values can call the
 * static setters directly and skip the providers.
 */
package com.zendemex.food.myrecipes.ui;

import com.zendemex.food.myrecipes.ui.navigation.PastRecipesTabsProvider;
import com.zendemex.localisation.StringProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRecipesActivity_MembersInjector implements MembersInjector<MyRecipesActivity> {
  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<PastRecipesTabsProvider> fragmentProviderProvider;

  public MyRecipesActivity_MembersInjector(Provider<StringProvider> stringProviderProvider, Provider<PastRecipesTabsProvider> fragmentProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
    this.fragmentProviderProvider = fragmentProviderProvider;
  }

  public static MembersInjector<MyRecipesActivity> create(Provider<StringProvider> stringProviderProvider, Provider<PastRecipesTabsProvider> fragmentProviderProvider) {
    return new MyRecipesActivity_MembersInjector(stringProviderProvider, fragmentProviderProvider);
  }

  @Override
  public void injectMembers(MyRecipesActivity instance) {
    // The string provider is set before the tabs provider. Both get() calls happen each time
    // injectMembers runs, not when this object is built.
    injectStringProvider(instance, stringProviderProvider.get());
    injectFragmentProvider(instance, fragmentProviderProvider.get());
  }

  public static void injectStringProvider(MyRecipesActivity instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectFragmentProvider(MyRecipesActivity instance,
      PastRecipesTabsProvider fragmentProvider) {
    instance.fragmentProvider = fragmentProvider;
  }
}
