package com.zendemex.features.legacy.features.devtoggles.ui.screen;

/**
 * Injects the experiment toggle fragment's presenter.
 */
public interface ExperimentToggleFragment_GeneratedInjector {
  /**
   * Injects the dependencies into this object.
   */
  void injectExperimentToggleFragment(ExperimentToggleFragment Experiment_Toggle_Fragment);
}
