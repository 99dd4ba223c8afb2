package com.zendemex.features.legacy.features.devtoggles.ui.screen;

/**
 * Injects the feature toggle fragment's presenter.
 */
public interface FeatureToggleFragment_GeneratedInjector {
  /**
   * Injects the dependencies into this object.
   */
  void injectFeatureToggleFragment(FeatureToggleFragment Feature_Toggle_Fragment);
}
