package com.zendemex.features.onboarding.presentation.promo;

import com.zendemex.androidapp.image.loader.ImageLoader;

import dagger.MembersInjector;

/**
 * Injects the image loader into the promo bottom sheet through its non-private field.
 */
public final class OnboardingPromoBottomSheetDialogFragment_MembersInjector implements MembersInjector<OnboardingPromoBottomSheetDialogFragment> {
  public static void injectImageLoader(OnboardingPromoBottomSheetDialogFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
