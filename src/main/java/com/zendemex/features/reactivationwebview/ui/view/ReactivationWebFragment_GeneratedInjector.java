/*
 * Contract with one method that receives a ReactivationWebFragment for member injection.
 */
package com.zendemex.features.reactivationwebview.ui.view;

public interface ReactivationWebFragment_GeneratedInjector {
  void injectReactivationWebFragment(ReactivationWebFragment reactivationWebFragment);
}
