/*
 * Declares the single method through which an ImpossibleToMissFragment instance receives its
 * injected members.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui;

public interface ImpossibleToMissFragment_GeneratedInjector {
  void injectImpossibleToMissFragment(ImpossibleToMissFragment fragment);
}
