/*
 * Declares one method through which a ReactivationReferralPromotionFragment receives its
 * dependencies.
 */
package com.zendemex.features.reactivationreferralpromotion.ui;

public interface ReactivationReferralPromotionFragment_GeneratedInjector {
  void injectReactivationReferralPromotionFragment(
      ReactivationReferralPromotionFragment reactivationReferralPromotionFragment);
}
