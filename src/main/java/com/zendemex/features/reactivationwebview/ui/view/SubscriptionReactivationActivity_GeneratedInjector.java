/*
 * Contract with one method that receives a SubscriptionReactivationActivity for member injection.
 */
package com.zendemex.features.reactivationwebview.ui.view;

public interface SubscriptionReactivationActivity_GeneratedInjector {
  void injectSubscriptionReactivationActivity(
      SubscriptionReactivationActivity subscriptionReactivationActivity);
}
