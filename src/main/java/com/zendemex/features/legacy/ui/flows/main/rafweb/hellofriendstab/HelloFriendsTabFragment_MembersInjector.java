/*
 * Gives a HelloFriendsTabFragment its FragmentProvider. The single provider is held from
 * construction and queried once per injectMembers call, and the result is written straight into
 * the fragment's fragmentProvider field.
 */
package com.zendemex.features.legacy.ui.flows.main.rafweb.hellofriendstab;

import com.zendemex.navigation.FragmentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelloFriendsTabFragment_MembersInjector implements MembersInjector<HelloFriendsTabFragment> {
  private final Provider<FragmentProvider> fragmentProviderProvider;

  public HelloFriendsTabFragment_MembersInjector(Provider<FragmentProvider> fragmentProviderProvider) {
    this.fragmentProviderProvider = fragmentProviderProvider;
  }

  @Override
  public void injectMembers(HelloFriendsTabFragment instance) {
    injectFragmentProvider(instance, fragmentProviderProvider.get());
  }

  /**
   * Writes the field on the fragment from another class, so that field must remain accessible
   * within this package.
   */
  public static void injectFragmentProvider(HelloFriendsTabFragment instance,
      FragmentProvider fragmentProvider) {
    instance.fragmentProvider = fragmentProvider;
  }
}
