/*
 * Two static setters write a view model and a deep-link intent factory into fields of a
 * HelloShareBottomSheetFragment. They are independent, so callers may invoke them in any order,
 * and a repeat call keeps the later value.
 */
package com.zendemex.features.legacy.features.helloshare.ui.view;

import com.zendemex.deeplink.DeeplinkIntentFactory;
import com.zendemex.features.legacy.features.helloshare.ui.viewmodel.HelloShareSliderViewModel;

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
