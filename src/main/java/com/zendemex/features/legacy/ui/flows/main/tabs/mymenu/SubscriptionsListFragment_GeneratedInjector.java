/*
 * Hilt entry point installed in the fragment component, which implements its one method to fill a
 * SubscriptionsListFragment's injected fields.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.mymenu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubscriptionsListFragment_GeneratedInjector {
  void injectSubscriptionsListFragment(SubscriptionsListFragment subscriptionsListFragment);
}
