/*
 * Fills the fragment's injected fields by plain assignment, one static method per field; because
 * it writes the fields directly from another class, they cannot be private and must stay visible
 * within this package.
 */
package com.zendemex.core.hellofriends.mealchoiceslider.ui.view;

import com.zendemex.core.hellofriends.mealchoiceslider.ui.viewmodel.HelloShareSliderViewModel;
import com.zendemex.deeplink.DeeplinkIntentFactory;

public final class HelloShareBottomSheetFragment_MembersInjector {
  public static void injectViewModel(HelloShareBottomSheetFragment instance,
      HelloShareSliderViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDeeplinkIntentFactory(HelloShareBottomSheetFragment instance,
      DeeplinkIntentFactory deeplinkIntentFactory) {
    instance.deeplinkIntentFactory = deeplinkIntentFactory;
  }
}
