/*
 * Declares the single method through which an ImpossibleToMissActivity instance receives its
 * injected members.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui;

public interface ImpossibleToMissActivity_GeneratedInjector {
  void injectImpossibleToMissActivity(ImpossibleToMissActivity activity);
}
