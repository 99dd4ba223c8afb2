package com.zendemex.features.legacy.features.devtoggles.ui.screen;

/**
 * The activity's injection hook; no members-injector setters are shown for it.
 */
public interface ExperimentsToggleActivity_GeneratedInjector {
  /**
   * Injects the dependencies into this object.
   */
  void injectExperimentsToggleActivity(ExperimentsToggleActivity Experiments_Toggle_Activity);
}
