/*
 * Hilt entry point installed in the fragment component, which implements its one method to fill an
 * ExploreFragment's injected fields; the originating element links it to ExploreFragment.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExploreFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExploreFragment_GeneratedInjector {
  void injectExploreFragment(ExploreFragment exploreFragment);
}
