/*
 * Hilt entry point installed in the activity component, which implements its one method to fill an
 * AddonsActivity's injected fields; the originating element links it to AddonsActivity.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddonsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddonsActivity_GeneratedInjector {
  void injectAddonsActivity(AddonsActivity addonsActivity);
}
