/*
 * Hilt entry point installed in the fragment component, which implements its one method to fill an
 * AddonsFragment's injected fields; the originating element links it to AddonsFragment.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddonsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddonsFragment_GeneratedInjector {
  void injectAddonsFragment(AddonsFragment addonsFragment);
}
