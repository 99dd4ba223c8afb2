/*
 * Writes the given SeasonalSizingPresenter into the presenter field of a
 * SeasonalSizingDialogFragment instance.
 */
package com.zendemex.androidapp.ui.flows.seasonal.description.sizing;

public final class SeasonalSizingDialogFragment_MembersInjector {
  public static void injectPresenter(SeasonalSizingDialogFragment instance,
      SeasonalSizingPresenter presenter) {
    instance.presenter = presenter;
  }
}
