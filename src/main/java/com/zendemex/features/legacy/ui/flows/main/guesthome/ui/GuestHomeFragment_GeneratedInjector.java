/*
 * Declares one void method that takes an existing GuestHomeFragment to inject into in place.
 */
package com.zendemex.features.legacy.ui.flows.main.guesthome.ui;

public interface GuestHomeFragment_GeneratedInjector {
  void injectGuestHomeFragment(GuestHomeFragment guestHomeFragment);
}
