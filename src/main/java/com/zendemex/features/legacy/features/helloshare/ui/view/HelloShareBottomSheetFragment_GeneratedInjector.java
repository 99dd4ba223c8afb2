/*
 * Declares one method that receives a HelloShareBottomSheetFragment to inject its members.
 */
package com.zendemex.features.legacy.features.helloshare.ui.view;

public interface HelloShareBottomSheetFragment_GeneratedInjector {
  void injectHelloShareBottomSheetFragment(
      HelloShareBottomSheetFragment helloShareBottomSheetFragment);
}
