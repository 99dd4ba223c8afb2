/*
 * Builds SwitchCountrySelectedUseCase instances through Dagger's Factory interface from seven
 * stored providers. Construction and create only keep the providers. get() resolves all seven in
 * declaration order and passes them to newInstance, which calls the use case constructor and
 * returns a new object each time. newInstance can be used directly when the dependencies are
 * already at hand.
 */
package com.zendemex.androidapp.ui.flows.main.country;

import com.zendemex.androidapp.appinitializer.SalesForceConfigProvider;
import com.zendemex.androidapp.network.HfWorkManager;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.recipe.repository.RecipeRepository;
import com.zendemex.domain.tracking.UpdateTrackingInfoUseCase;
import com.zendemex.i18n.LanguageHelper;
import com.zendemex.salesforce.wrapper.SalesForceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchCountrySelectedUseCase_Factory implements Factory<SwitchCountrySelectedUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<UpdateTrackingInfoUseCase> updateTrackingInfoUseCaseProvider;

  private final Provider<RecipeRepository> recipeRepositoryProvider;

  private final Provider<HfWorkManager> hfWorkManagerProvider;

  private final Provider<SalesForceHelper> salesForceHelperProvider;

  /**
   * This holds a Provider of SalesForceConfigProvider, and the field name leaves out the extra
   * Provider suffix. salesForceConfigProvider.get() therefore returns the config provider object,
   * not a configuration.
   */
  private final Provider<SalesForceConfigProvider> salesForceConfigProvider;

  public SwitchCountrySelectedUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<UpdateTrackingInfoUseCase> updateTrackingInfoUseCaseProvider,
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<HfWorkManager> hfWorkManagerProvider,
      Provider<SalesForceHelper> salesForceHelperProvider,
      Provider<SalesForceConfigProvider> salesForceConfigProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.updateTrackingInfoUseCaseProvider = updateTrackingInfoUseCaseProvider;
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.hfWorkManagerProvider = hfWorkManagerProvider;
    this.salesForceHelperProvider = salesForceHelperProvider;
    this.salesForceConfigProvider = salesForceConfigProvider;
  }

  @Override
  public SwitchCountrySelectedUseCase get() {
    // Java evaluates arguments left to right, so configurationRepository is requested first and
    // salesForceConfig last. If any provider throws, the remaining ones are not asked and no use
    // case is constructed.
    return newInstance(configurationRepositoryProvider.get(), languageHelperProvider.get(), updateTrackingInfoUseCaseProvider.get(), recipeRepositoryProvider.get(), hfWorkManagerProvider.get(), salesForceHelperProvider.get(), salesForceConfigProvider.get());
  }

  /**
   * Same as calling the constructor. Each call creates a separate factory that shares no state
   * with other factories.
   */
  public static SwitchCountrySelectedUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<UpdateTrackingInfoUseCase> updateTrackingInfoUseCaseProvider,
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<HfWorkManager> hfWorkManagerProvider,
      Provider<SalesForceHelper> salesForceHelperProvider,
      Provider<SalesForceConfigProvider> salesForceConfigProvider) {
    return new SwitchCountrySelectedUseCase_Factory(configurationRepositoryProvider, languageHelperProvider, updateTrackingInfoUseCaseProvider, recipeRepositoryProvider, hfWorkManagerProvider, salesForceHelperProvider, salesForceConfigProvider);
  }

  /**
   * Forwards the seven values in the positional order the SwitchCountrySelectedUseCase constructor
   * takes them. Nothing is checked for null or copied in between, so each reference passes through
   * unchanged.
   */
  public static SwitchCountrySelectedUseCase newInstance(
      ConfigurationRepository configurationRepository, LanguageHelper languageHelper,
      UpdateTrackingInfoUseCase updateTrackingInfoUseCase, RecipeRepository recipeRepository,
      HfWorkManager hfWorkManager, SalesForceHelper salesForceHelper,
      SalesForceConfigProvider salesForceConfigProvider) {
    return new SwitchCountrySelectedUseCase(configurationRepository, languageHelper, updateTrackingInfoUseCase, recipeRepository, hfWorkManager, salesForceHelper, salesForceConfigProvider);
  }
}
