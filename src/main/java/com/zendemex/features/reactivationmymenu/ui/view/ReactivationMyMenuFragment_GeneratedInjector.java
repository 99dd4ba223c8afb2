/*
 * Declares one void method that accepts a ReactivationMyMenuFragment to inject, and carries no
 * state.
 */
package com.zendemex.features.reactivationmymenu.ui.view;

public interface ReactivationMyMenuFragment_GeneratedInjector {
  void injectReactivationMyMenuFragment(ReactivationMyMenuFragment reactivationMyMenuFragment);
}
