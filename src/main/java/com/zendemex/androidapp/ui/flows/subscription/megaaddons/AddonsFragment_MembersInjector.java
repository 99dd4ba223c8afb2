/*
 * Sets four dependencies directly into an AddonsFragment's fields, with one static method per
 * field. Each method only assigns its value, so those fields must be visible from this package. A
 * caller must run every method it needs before the fragment reads the fields.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.i18n.StringProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddonsFragment_MembersInjector {
  public static void injectImageLoader(AddonsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectStringProvider(AddonsFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectViewModel(AddonsFragment instance, AddonsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectTooltipDisplayHandler(AddonsFragment instance,
      AddonTooltipDisplayHandler tooltipDisplayHandler) {
    instance.tooltipDisplayHandler = tooltipDisplayHandler;
  }
}
