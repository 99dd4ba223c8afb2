/*
 * Declares the single method through which a ReactivationDiscountBreakdownFragment receives its
 * injected dependencies.
 */
package com.zendemex.features.reactivationdiscountbreakdown.ui;

public interface ReactivationDiscountBreakdownFragment_GeneratedInjector {
  void injectReactivationDiscountBreakdownFragment(
      ReactivationDiscountBreakdownFragment reactivationDiscountBreakdownFragment);
}
