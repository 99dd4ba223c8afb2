/*
 * Declares a single void injection method that takes a HelloShareBottomSheetFragment instance.
 */
package com.zendemex.core.hellofriends.mealchoiceslider.ui.view;

public interface HelloShareBottomSheetFragment_GeneratedInjector {
  void injectHelloShareBottomSheetFragment(HelloShareBottomSheetFragment helloShareBottomSheetFragment);
}
