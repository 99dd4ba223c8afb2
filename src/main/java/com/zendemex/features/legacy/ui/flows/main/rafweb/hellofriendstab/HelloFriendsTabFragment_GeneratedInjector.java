/*
 * Declares one void method that takes an existing HelloFriendsTabFragment to inject into in place.
 */
package com.zendemex.features.legacy.ui.flows.main.rafweb.hellofriendstab;

public interface HelloFriendsTabFragment_GeneratedInjector {
  void injectHelloFriendsTabFragment(HelloFriendsTabFragment helloFriendsTabFragment);
}
