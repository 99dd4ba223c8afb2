/*
 * Gives a DataTrackingActivity its presenter and string provider. Both Providers are held from
 * construction and queried only when injectMembers runs, presenter first. Each value is written
 * straight into the activity's field by a static setter that also works on its own.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.datatracking;

import com.zendemex.localisation.StringProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataTrackingActivity_MembersInjector implements MembersInjector<DataTrackingActivity> {
  private final Provider<DataTrackingPresenter> dataTrackingPresenterProvider;

  private final Provider<StringProvider> stringProvider;

  public DataTrackingActivity_MembersInjector(
      Provider<DataTrackingPresenter> dataTrackingPresenterProvider,
      Provider<StringProvider> stringProvider) {
    this.dataTrackingPresenterProvider = dataTrackingPresenterProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public void injectMembers(DataTrackingActivity instance) {
    injectDataTrackingPresenter(instance, dataTrackingPresenterProvider.get());
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectDataTrackingPresenter(DataTrackingActivity instance,
      DataTrackingPresenter dataTrackingPresenter) {
    instance.dataTrackingPresenter = dataTrackingPresenter;
  }

  public static void injectStringProvider(DataTrackingActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
