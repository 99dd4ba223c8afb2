/*
 * Declares one void method that accepts a ReactivationHomeFragment to inject, and carries no
 * state.
 */
package com.zendemex.features.reactivationhome.ui.screen;

public interface ReactivationHomeFragment_GeneratedInjector {
  void injectReactivationHomeFragment(ReactivationHomeFragment reactivationHomeFragment);
}
