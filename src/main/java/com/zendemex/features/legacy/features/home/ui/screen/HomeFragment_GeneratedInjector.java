package com.zendemex.features.legacy.features.home.ui.screen;

/**
 * Injects all seven HomeFragment members listed in the members injector.
 */
public interface HomeFragment_GeneratedInjector {
  /**
   * Injects the dependencies into this object.
   */
  void injectHomeFragment(HomeFragment Home_Fragment);
}
