/*
 * Hilt entry point installed in the activity component, which implements its one method to fill a
 * SubscriptionActivity's injected fields.
 */
package com.zendemex.features.legacy.ui.flows.subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubscriptionActivity_GeneratedInjector {
  void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity);
}
