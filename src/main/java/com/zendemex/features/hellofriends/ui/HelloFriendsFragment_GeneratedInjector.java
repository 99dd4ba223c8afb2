/*
 * Declares one method that fills the dependencies of a HelloFriendsFragment.
 */
package com.zendemex.features.hellofriends.ui;

public interface HelloFriendsFragment_GeneratedInjector {
  void injectHelloFriendsFragment(HelloFriendsFragment helloFriendsFragment);
}
