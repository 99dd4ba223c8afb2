package com.zendemex.features.legacy.ui.flows.main.rafweb.hellofriendstab;

import com.zendemex.navigation.FragmentProvider;

import dagger.MembersInjector;

/**
 * Injects only the fragment provider. The field must be non-private, and it stays null until this
 * helper runs.
 */
public final class HelloFriendsTabFragment_MembersInjector implements MembersInjector<HelloFriendsTabFragment> {
  public HelloFriendsTabFragment_MembersInjector() {
  }

  public static void injectFragmentProvider(HelloFriendsTabFragment instance,
      FragmentProvider fragmentProvider) {
    instance.fragmentProvider = fragmentProvider;
  }
}
