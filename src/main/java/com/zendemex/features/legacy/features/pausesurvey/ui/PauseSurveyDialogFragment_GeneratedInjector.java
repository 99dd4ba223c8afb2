/*
 * Declares one entry point that performs member injection on a PauseSurveyDialogFragment.
 */
package com.zendemex.features.legacy.features.pausesurvey.ui;

public interface PauseSurveyDialogFragment_GeneratedInjector {
  void injectPauseSurveyDialogFragment(PauseSurveyDialogFragment pauseSurveyDialogFragment);
}
