/*
 * Contract through which a component injects dependencies into an ImpossibleToMissFragment.
 */
package com.zendemex.features.impossibletomiss.shared.ui;

public interface ImpossibleToMissFragment_GeneratedInjector {
  void injectImpossibleToMissFragment(ImpossibleToMissFragment unsafeCastedImpossibleToMiss);
}
