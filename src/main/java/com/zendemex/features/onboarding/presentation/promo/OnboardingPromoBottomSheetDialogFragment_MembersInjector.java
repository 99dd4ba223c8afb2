/*
 * Injects the ImageLoader into an OnboardingPromoBottomSheetDialogFragment. The provider is
 * resolved only when injectMembers runs, and the result is assigned directly to the fragment's
 * imageLoader field.
 */
package com.zendemex.features.onboarding.presentation.promo;

import com.zendemex.androidapp.image.loader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingPromoBottomSheetDialogFragment_MembersInjector implements MembersInjector<OnboardingPromoBottomSheetDialogFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public OnboardingPromoBottomSheetDialogFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(OnboardingPromoBottomSheetDialogFragment instance) {
    // One provider lookup per call; the field receives whatever the provider returns, with no null
    // check in this class.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(OnboardingPromoBottomSheetDialogFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
