/*
 * Declares one entry point that receives a ChangeEmailFragment for member injection.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.editemail;

public interface ChangeEmailFragment_GeneratedInjector {
  void injectChangeEmailFragment(ChangeEmailFragment changeEmailFragment);
}
