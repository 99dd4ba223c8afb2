/*
 * Declares the hook through which a
 * MenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment receives its injected
 * dependencies, with one method that takes the fragment instance.
 */
package com.zendemex.features.menuviewinterface.ui.view;

public interface MenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment_GeneratedInjector {
  void injectMenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment(MenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment menuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment);
}
