/*
 * Sets the reducer, middleware delegate and deeplink intent factory on a
 * SuccessfulReactivationBottomSheetFragment through direct field writes. The three methods are
 * independent and can run in any order, but all must finish before the fragment uses those fields.
 */
package com.zendemex.features.reactivationseamlessjourney.successdialog.ui;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.features.reactivationseamlessjourney.successdialog.ui.tea.middleware.SuccessfulReactivationMiddlewareDelegate;
import com.zendemex.features.reactivationseamlessjourney.successdialog.ui.tea.reducer.SuccessfulReactivationDialogReducer;

public final class SuccessfulReactivationBottomSheetFragment_MembersInjector {
  public static void injectReducer(SuccessfulReactivationBottomSheetFragment instance,
      SuccessfulReactivationDialogReducer reducer) {
    // The value is stored without a null check, so a null argument leaves the field null.
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(SuccessfulReactivationBottomSheetFragment instance,
      SuccessfulReactivationMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }

  /**
   * Like the other setters here, this one only assigns the field and adds no other behavior.
   */
  public static void injectDeeplinkIntentFactory(SuccessfulReactivationBottomSheetFragment instance,
      DeeplinkIntentFactory deeplinkIntentFactory) {
    instance.deeplinkIntentFactory = deeplinkIntentFactory;
  }
}
