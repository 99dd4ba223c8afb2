/*
 * Declares a single void method that receives an EditableMenuFragment to inject.
 */
package com.zendemex.features.browsebycategories.ui.editablemenu;

public interface EditableMenuFragment_GeneratedInjector {
  void injectEditableMenuFragment(EditableMenuFragment editableMenuFragment);
}
