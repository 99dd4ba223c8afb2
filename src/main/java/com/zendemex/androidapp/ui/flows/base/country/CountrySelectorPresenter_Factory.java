/*
 * Supplies CountrySelectorPresenter instances to Dagger. The constructor stores eight providers
 * covering configuration, language, tracking, recipes, background work and SalesForce setup. get()
 * resolves each one once, in the order of the presenter constructor, and passes them to
 * newInstance(), which calls the constructor. create() returns a factory from the same providers
 * without a direct call to new.
 */
package com.zendemex.androidapp.ui.flows.base.country;

import com.zendemex.androidapp.appinitializer.SalesForceConfigProvider;
import com.zendemex.androidapp.domain.UpdateTrackingInfoUseCase;
import com.zendemex.androidapp.domain.repository.RecipeRepository;
import com.zendemex.androidapp.network.HfWorkManager;
import com.zendemex.androidapp.platform.i18n.LanguageHelper;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.salesforce.wrapper.SalesForceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountrySelectorPresenter_Factory implements Factory<CountrySelectorPresenter> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<CountrySelectorTrackingHelper> trackingHelperProvider;

  private final Provider<UpdateTrackingInfoUseCase> updateTrackingInfoUseCaseProvider;

  private final Provider<RecipeRepository> recipeRepositoryProvider;

  private final Provider<HfWorkManager> hfWorkManagerProvider;

  private final Provider<SalesForceHelper> salesForceHelperProvider;

  /**
   * Holds a Provider of the SalesForceConfigProvider dependency; get() unwraps it once, so the
   * presenter receives the SalesForceConfigProvider itself, not this Provider.
   */
  private final Provider<SalesForceConfigProvider> salesForceConfigProvider;

  /**
   * Providers are only stored here; none is called until get(), so building the factory creates no
   * dependency.
   */
  public CountrySelectorPresenter_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<CountrySelectorTrackingHelper> trackingHelperProvider,
      Provider<UpdateTrackingInfoUseCase> updateTrackingInfoUseCaseProvider,
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<HfWorkManager> hfWorkManagerProvider,
      Provider<SalesForceHelper> salesForceHelperProvider,
      Provider<SalesForceConfigProvider> salesForceConfigProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.updateTrackingInfoUseCaseProvider = updateTrackingInfoUseCaseProvider;
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.hfWorkManagerProvider = hfWorkManagerProvider;
    this.salesForceHelperProvider = salesForceHelperProvider;
    this.salesForceConfigProvider = salesForceConfigProvider;
  }

  @Override
  public CountrySelectorPresenter get() {
    // Every dependency is fetched anew on each call, so whether the presenter shares them with
    // other objects depends on how each provider is scoped; the presenter itself is always a new
    // object.
    return newInstance(configurationRepositoryProvider.get(), languageHelperProvider.get(), trackingHelperProvider.get(), updateTrackingInfoUseCaseProvider.get(), recipeRepositoryProvider.get(), hfWorkManagerProvider.get(), salesForceHelperProvider.get(), salesForceConfigProvider.get());
  }

  public static CountrySelectorPresenter_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<CountrySelectorTrackingHelper> trackingHelperProvider,
      Provider<UpdateTrackingInfoUseCase> updateTrackingInfoUseCaseProvider,
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<HfWorkManager> hfWorkManagerProvider,
      Provider<SalesForceHelper> salesForceHelperProvider,
      Provider<SalesForceConfigProvider> salesForceConfigProvider) {
    return new CountrySelectorPresenter_Factory(configurationRepositoryProvider, languageHelperProvider, trackingHelperProvider, updateTrackingInfoUseCaseProvider, recipeRepositoryProvider, hfWorkManagerProvider, salesForceHelperProvider, salesForceConfigProvider);
  }

  /**
   * Lets other code build a presenter directly from instances it already holds; get() routes
   * through here too, so both paths share one constructor call.
   */
  public static CountrySelectorPresenter newInstance(
      ConfigurationRepository configurationRepository, LanguageHelper languageHelper,
      CountrySelectorTrackingHelper trackingHelper,
      UpdateTrackingInfoUseCase updateTrackingInfoUseCase, RecipeRepository recipeRepository,
      HfWorkManager hfWorkManager, SalesForceHelper salesForceHelper,
      SalesForceConfigProvider salesForceConfigProvider) {
    return new CountrySelectorPresenter(configurationRepository, languageHelper, trackingHelper, updateTrackingInfoUseCase, recipeRepository, hfWorkManager, salesForceHelper, salesForceConfigProvider);
  }
}
