/*
 * Declares the hook through which a ManualCreditPopupFragment receives its injected dependencies.
 */
package com.zendemex.features.manualcreditpopup.ui;

public interface ManualCreditPopupFragment_GeneratedInjector {
  void injectManualCreditPopupFragment(ManualCreditPopupFragment manualCreditPopupFragment);
}
