/*
 * Fills five fields of a RecipeReviewBottomSheetDialogFragment, two view models and three helpers,
 * from providers given to the constructor. injectMembers reads each provider only when it runs, in
 * declaration order, and writes each value through a public static setter that can also be called
 * on its own. Building the injector therefore creates no dependencies. Each injection asks the
 * providers again, and each provider decides whether to return a new or a shared instance.
 */
package com.zendemex.features.legacy.features.recipereview;

import com.zendemex.androidapp.image.saver.ImageSaver;
import com.zendemex.buildconfig.BuildConfigProvider;
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewViewModel;
import com.zendemex.features.legacy.features.recipereview.sharenow.ui.ShareNowViewModel;
import com.zendemex.storage.FileHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RecipeReviewBottomSheetDialogFragment_MembersInjector implements MembersInjector<RecipeReviewBottomSheetDialogFragment> {
  private final Provider<RecipeReviewViewModel> reviewViewModelProvider;

  private final Provider<ShareNowViewModel> shareNowViewModelProvider;

  private final Provider<ImageSaver> imageSaverProvider;

  /**
   * Holds the Provider; the setter parameter called buildConfigProvider is the provided
   * BuildConfigProvider value, not this field.
   */
  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<FileHelper> fileHelperProvider;

  public RecipeReviewBottomSheetDialogFragment_MembersInjector(
      Provider<RecipeReviewViewModel> reviewViewModelProvider,
      Provider<ShareNowViewModel> shareNowViewModelProvider,
      Provider<ImageSaver> imageSaverProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<FileHelper> fileHelperProvider) {
    this.reviewViewModelProvider = reviewViewModelProvider;
    this.shareNowViewModelProvider = shareNowViewModelProvider;
    this.imageSaverProvider = imageSaverProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public void injectMembers(RecipeReviewBottomSheetDialogFragment instance) {
    // Both view models are fetched and assigned before the helpers; an exception from any get
    // leaves the fields after it unset.
    injectReviewViewModel(instance, reviewViewModelProvider.get());
    injectShareNowViewModel(instance, shareNowViewModelProvider.get());
    injectImageSaver(instance, imageSaverProvider.get());
    injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectFileHelper(instance, fileHelperProvider.get());
  }

  /**
   * The annotation names the fully qualified field written below; that field must stay non-private
   * for the direct assignment from this package to compile.
   */
  @InjectedFieldSignature("com.zendemex.features.legacy.features.recipereview.RecipeReviewBottomSheetDialogFragment.reviewViewModel")
  public static void injectReviewViewModel(RecipeReviewBottomSheetDialogFragment instance,
      RecipeReviewViewModel reviewViewModel) {
    instance.reviewViewModel = reviewViewModel;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.features.recipereview.RecipeReviewBottomSheetDialogFragment.shareNowViewModel")
  public static void injectShareNowViewModel(RecipeReviewBottomSheetDialogFragment instance,
      ShareNowViewModel shareNowViewModel) {
    // Assigned as given, so a null from the provider is stored unchanged.
    instance.shareNowViewModel = shareNowViewModel;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.features.recipereview.RecipeReviewBottomSheetDialogFragment.imageSaver")
  public static void injectImageSaver(RecipeReviewBottomSheetDialogFragment instance,
      ImageSaver imageSaver) {
    instance.imageSaver = imageSaver;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.features.recipereview.RecipeReviewBottomSheetDialogFragment.buildConfigProvider")
  public static void injectBuildConfigProvider(RecipeReviewBottomSheetDialogFragment instance,
      BuildConfigProvider buildConfigProvider) {
    instance.buildConfigProvider = buildConfigProvider;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.features.recipereview.RecipeReviewBottomSheetDialogFragment.fileHelper")
  public static void injectFileHelper(RecipeReviewBottomSheetDialogFragment instance,
      FileHelper fileHelper) {
    // Last write of injectMembers, so fileHelper is set only once all the other four are in place.
    instance.fileHelper = fileHelper;
  }
}
