/*
 * Hilt entry point, linked by its originating element to ExploreActivity and installed in the
 * activity component, which implements its one method to inject that activity.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.explore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExploreActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExploreActivity_GeneratedInjector {
  void injectExploreActivity(ExploreActivity exploreActivity);
}
