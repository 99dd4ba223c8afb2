/*
 * Declares the one hook a component uses to inject an EditableMenuFragment.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu;

public interface EditableMenuFragment_GeneratedInjector {
  void injectEditableMenuFragment(EditableMenuFragment editableMenuFragment);
}
