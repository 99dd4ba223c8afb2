/*
 * Builds DataTrackingPresenter objects from three stored providers: a tracking manager, a tracking
 * helper and a configuration repository. On each call, get() resolves every provider once, in
 * constructor order, and passes the results to newInstance(), which invokes the presenter
 * constructor. create() is a static shorthand for the constructor.
 */
package com.zendemex.androidapp.ui.flows.main.settings.datatracking;

import com.zendemex.androidapp.tracking.DataTrackingManager;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.tracking.DataTrackingTrackingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataTrackingPresenter_Factory implements Factory<DataTrackingPresenter> {
  private final Provider<DataTrackingManager> dataTrackingManagerProvider;

  private final Provider<DataTrackingTrackingHelper> trackingHelperProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The providers are stored, not resolved, so nothing is built until get() runs. Any resolution
   * cost or provider failure shows up there, not here.
   */
  public DataTrackingPresenter_Factory(Provider<DataTrackingManager> dataTrackingManagerProvider,
      Provider<DataTrackingTrackingHelper> trackingHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.dataTrackingManagerProvider = dataTrackingManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public DataTrackingPresenter get() {
    // Each call asks every provider anew, so whether the three objects are shared or fresh depends
    // on how those providers are bound.
    return newInstance(dataTrackingManagerProvider.get(), trackingHelperProvider.get(), configurationRepositoryProvider.get());
  }

  public static DataTrackingPresenter_Factory create(
      Provider<DataTrackingManager> dataTrackingManagerProvider,
      Provider<DataTrackingTrackingHelper> trackingHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DataTrackingPresenter_Factory(dataTrackingManagerProvider, trackingHelperProvider, configurationRepositoryProvider);
  }

  public static DataTrackingPresenter newInstance(DataTrackingManager dataTrackingManager,
      DataTrackingTrackingHelper trackingHelper, ConfigurationRepository configurationRepository) {
    return new DataTrackingPresenter(dataTrackingManager, trackingHelper, configurationRepository);
  }
}
