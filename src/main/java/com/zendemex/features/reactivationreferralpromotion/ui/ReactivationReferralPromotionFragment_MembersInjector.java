/*
 * Sets the dependencies of a ReactivationReferralPromotionFragment, writing each one straight into
 * a field of the fragment. Since these are plain field writes, the fields cannot be private, and
 * the calls must run before the fragment first uses them.
 */
package com.zendemex.features.reactivationreferralpromotion.ui;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.features.reactivationreferralpromotion.ui.middleware.ReactivationReferralPromotionMiddlewareDelegate;

public final class ReactivationReferralPromotionFragment_MembersInjector {
  public static void injectDeeplinkIntentFactory(
      ReactivationReferralPromotionFragment instance, DeeplinkIntentFactory deeplinkIntentFactory) {
    // No null check is made, so whatever value is passed, null included, is stored as is.
    instance.deeplinkIntentFactory = deeplinkIntentFactory;
  }

  public static void injectReducer(ReactivationReferralPromotionFragment instance,
      ReactivationReferralPromotionReducer reducer) {
    instance.reducer = reducer;
  }

  public static void injectMiddlewareDelegate(ReactivationReferralPromotionFragment instance,
      ReactivationReferralPromotionMiddlewareDelegate middlewareDelegate) {
    instance.middlewareDelegate = middlewareDelegate;
  }
}
