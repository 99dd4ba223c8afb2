package com.zendemex.features.legacy.features.home.ui.screen;

/**
 * The home activity's injection hook; no setters are shown for it.
 */
public interface HomeActivity_GeneratedInjector {
  /**
   * Injects the dependencies into this object.
   */
  void injectHomeActivity(HomeActivity Home_Activity);
}
