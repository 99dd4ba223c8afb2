/*
 * Declares the single call that injects dependencies into a NakedWineLandingActivity.
 */
package com.zendemex.features.challengenakedwine.landing.ui;

public interface NakedWineLandingActivity_GeneratedInjector {
  void injectNakedWineLandingActivity(NakedWineLandingActivity nakedWineLandingActivity);
}
