/*
 * Sets six fields on a NutritionalCardActivity: its presenter, an image saver, an image loader, a
 * string provider, a build-config provider and a file helper. The constructor stores one Provider
 * per dependency. injectMembers pulls a value from each provider and passes it to a matching
 * public static setter that assigns the activity's field. The fields must be reachable from this
 * package for those assignments to compile.
 */
package com.zendemex.features.food.nutritionalcard.ui.view;

import com.zendemex.androidapp.image.loader.ImageLoader;
import com.zendemex.androidapp.image.saver.ImageSaver;
import com.zendemex.buildconfig.BuildConfigProvider;
import com.zendemex.localisation.StringProvider;
import com.zendemex.storage.FileHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NutritionalCardActivity_MembersInjector implements MembersInjector<NutritionalCardActivity> {
  @Override
  public void injectMembers(NutritionalCardActivity instance) {
    // Values are fetched and assigned in this fixed order, presenter first and file helper last;
    // if a provider throws, the fields after it stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectImageSaver(instance, imageSaverProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectFileHelper(instance, fileHelperProvider.get());
  }

  /**
   * One provider per injected field; the field named stringProvider holds a provider of
   * StringProvider, not the StringProvider itself.
   */
  private final Provider<NutritionalCardPresenter> presenterProvider;

  private final Provider<ImageSaver> imageSaverProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<FileHelper> fileHelperProvider;

  /**
   * The constructor takes its providers in the same order in which injectMembers fills the fields.
   */
  public NutritionalCardActivity_MembersInjector(Provider<NutritionalCardPresenter> presenterProvider,
      Provider<ImageSaver> imageSaverProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<StringProvider> stringProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<FileHelper> fileHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.imageSaverProvider = imageSaverProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.stringProvider = stringProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  /**
   * Plain assignment with no null check; whatever the caller passes, null included, becomes the
   * activity's presenter, and the other setters below behave the same way.
   */
  public static void injectPresenter(NutritionalCardActivity instance,
      NutritionalCardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageSaver(NutritionalCardActivity instance, ImageSaver imageSaver) {
    instance.imageSaver = imageSaver;
  }

  public static void injectImageLoader(NutritionalCardActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectStringProvider(NutritionalCardActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectBuildConfigProvider(NutritionalCardActivity instance,
      BuildConfigProvider buildConfigProvider) {
    instance.buildConfigProvider = buildConfigProvider;
  }

  public static void injectFileHelper(NutritionalCardActivity instance, FileHelper fileHelper) {
    instance.fileHelper = fileHelper;
  }
}
