/*
 * Fills six fields of a CookingDoneWithRecipeReviewFragment from providers given to the
 * constructor. injectMembers asks each provider for a value in declaration order and writes it
 * through one public static setter per field, so other code can also set a single field without
 * running the whole injector. Providers are only read inside injectMembers, so building the
 * injector creates none of the dependencies. Whether each call gets a new or a shared instance
 * depends on the provider.
 */
package com.zendemex.features.legacy.features.cookingdone.ui.screen;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.androidapp.image.saver.ImageSaver;
import com.zendemex.buildconfig.BuildConfigProvider;
import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneViewModel;
import com.zendemex.navigation.RouteCoordinator;
import com.zendemex.storage.FileHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CookingDoneWithRecipeReviewFragment_MembersInjector implements MembersInjector<CookingDoneWithRecipeReviewFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ImageSaver> imageSaverProvider;

  private final Provider<CookingDoneViewModel> viewModelProvider;

  /**
   * This field is the Provider; the static setter's parameter of the same name is the
   * BuildConfigProvider itself, so keep the two apart when editing.
   */
  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<RouteCoordinator> routeCoordinatorProvider;

  private final Provider<FileHelper> fileHelperProvider;

  public CookingDoneWithRecipeReviewFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider, Provider<ImageSaver> imageSaverProvider,
      Provider<CookingDoneViewModel> viewModelProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<FileHelper> fileHelperProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageSaverProvider = imageSaverProvider;
    this.viewModelProvider = viewModelProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  @Override
  public void injectMembers(CookingDoneWithRecipeReviewFragment instance) {
    // Each get runs here at injection time; if one throws, the fields set before it stay set and
    // the fields after it are left untouched.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectImageSaver(instance, imageSaverProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    injectFileHelper(instance, fileHelperProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes; the direct assignment
   * needs that field to be visible from this package, so it cannot be private.
   */
  @InjectedFieldSignature("com.zendemex.features.legacy.features.cookingdone.ui.screen.CookingDoneWithRecipeReviewFragment.imageLoader")
  public static void injectImageLoader(CookingDoneWithRecipeReviewFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.features.cookingdone.ui.screen.CookingDoneWithRecipeReviewFragment.imageSaver")
  public static void injectImageSaver(CookingDoneWithRecipeReviewFragment instance,
      ImageSaver imageSaver) {
    instance.imageSaver = imageSaver;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.features.cookingdone.ui.screen.CookingDoneWithRecipeReviewFragment.viewModel")
  public static void injectViewModel(CookingDoneWithRecipeReviewFragment instance,
      CookingDoneViewModel viewModel) {
    // The value is stored as given with no null check, so a provider that returns null leaves the
    // field null.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.features.cookingdone.ui.screen.CookingDoneWithRecipeReviewFragment.buildConfigProvider")
  public static void injectBuildConfigProvider(CookingDoneWithRecipeReviewFragment instance,
      BuildConfigProvider buildConfigProvider) {
    instance.buildConfigProvider = buildConfigProvider;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.features.cookingdone.ui.screen.CookingDoneWithRecipeReviewFragment.routeCoordinator")
  public static void injectRouteCoordinator(CookingDoneWithRecipeReviewFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  @InjectedFieldSignature("com.zendemex.features.legacy.features.cookingdone.ui.screen.CookingDoneWithRecipeReviewFragment.fileHelper")
  public static void injectFileHelper(CookingDoneWithRecipeReviewFragment instance,
      FileHelper fileHelper) {
    // Last in the sequence, so fileHelper is assigned after every other field.
    instance.fileHelper = fileHelper;
  }
}
