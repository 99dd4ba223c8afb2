/*
 * Puts the pause survey presenter straight into the dialog fragment's field, so an injector can
 * set it after the fragment is created.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey;

public final class PauseSurveyDialogFragment_MembersInjector {
  public static void injectPauseSurveyDialogPresenter(PauseSurveyDialogFragment instance,
      PauseSurveyDialogPresenter pauseSurveyDialogPresenter) {
    instance.pauseSurveyDialogPresenter = pauseSurveyDialogPresenter;
  }
}
