/*
 * Contract through which a component injects dependencies into an ImpossibleToMissActivity.
 */
package com.zendemex.features.impossibletomiss.shared.ui;

public interface ImpossibleToMissActivity_GeneratedInjector {
  void injectImpossibleToMissActivity(ImpossibleToMissActivity unsafeCastedImpossibleToMiss);
}
