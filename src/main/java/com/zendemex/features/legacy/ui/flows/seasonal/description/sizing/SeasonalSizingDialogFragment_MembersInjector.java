/*
 * Single static setter that stores the given presenter in the presenter field of a
 * SeasonalSizingDialogFragment.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.description.sizing;

public final class SeasonalSizingDialogFragment_MembersInjector {
  public static void injectPresenter(SeasonalSizingDialogFragment instance,
      SeasonalSizingPresenter presenter) {
    instance.presenter = presenter;
  }
}
