/*
 * Builds ModularityBottomSheetPresenter objects for Dagger from six dependencies: the
 * modularity-info loader, the mapper, menu analytics, the string provider, the error handling
 * helper and the variation selector use case. The constructor only stores the Providers, and they
 * are dereferenced inside get(), which hands the resolved values to newInstance(). create() is the
 * static entry point that wires the providers in. No instance is cached, so every get() call
 * produces a fresh presenter.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.MyMenuAnalytics;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.mapper.ModularityMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.usecase.LoadModularityInfoUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.usecase.SelectVariationUseCase;
import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModularityBottomSheetPresenter_Factory implements Factory<ModularityBottomSheetPresenter> {
  private final Provider<LoadModularityInfoUseCase> loadModularityInfoUseCaseProvider;

  private final Provider<ModularityMapper> modularityMapperProvider;

  private final Provider<MyMenuAnalytics> myMenuAnalyticsProvider;

  /**
   * Despite the field name, this holds a Provider of StringProvider rather than a StringProvider;
   * the instance itself is fetched on each get() call.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

  private final Provider<SelectVariationUseCase> selectVariationUseCaseProvider;

  /**
   * Stores the providers without touching them, so a null or failing provider shows up only when
   * get() runs, as a NullPointerException or as the provider's own exception.
   */
  public ModularityBottomSheetPresenter_Factory(
      Provider<LoadModularityInfoUseCase> loadModularityInfoUseCaseProvider,
      Provider<ModularityMapper> modularityMapperProvider,
      Provider<MyMenuAnalytics> myMenuAnalyticsProvider, Provider<StringProvider> stringProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<SelectVariationUseCase> selectVariationUseCaseProvider) {
    this.loadModularityInfoUseCaseProvider = loadModularityInfoUseCaseProvider;
    this.modularityMapperProvider = modularityMapperProvider;
    this.myMenuAnalyticsProvider = myMenuAnalyticsProvider;
    this.stringProvider = stringProvider;
    this.errorHandleUtilsProvider = errorHandleUtilsProvider;
    this.selectVariationUseCaseProvider = selectVariationUseCaseProvider;
  }

  /**
   * Resolves the six providers left to right in constructor-parameter order and passes the results
   * straight to newInstance(); calling get() twice therefore makes twelve provider lookups and
   * returns two distinct presenters.
   */
  @Override
  public ModularityBottomSheetPresenter get() {
    return newInstance(loadModularityInfoUseCaseProvider.get(), modularityMapperProvider.get(), myMenuAnalyticsProvider.get(), stringProvider.get(), errorHandleUtilsProvider.get(), selectVariationUseCaseProvider.get());
  }

  public static ModularityBottomSheetPresenter_Factory create(
      Provider<LoadModularityInfoUseCase> loadModularityInfoUseCaseProvider,
      Provider<ModularityMapper> modularityMapperProvider,
      Provider<MyMenuAnalytics> myMenuAnalyticsProvider, Provider<StringProvider> stringProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<SelectVariationUseCase> selectVariationUseCaseProvider) {
    return new ModularityBottomSheetPresenter_Factory(loadModularityInfoUseCaseProvider, modularityMapperProvider, myMenuAnalyticsProvider, stringProvider, errorHandleUtilsProvider, selectVariationUseCaseProvider);
  }

  /**
   * Constructs the presenter directly from resolved dependencies, letting callers bypass the
   * providers entirely; no checks are made before the constructor runs.
   */
  public static ModularityBottomSheetPresenter newInstance(
      LoadModularityInfoUseCase loadModularityInfoUseCase, ModularityMapper modularityMapper,
      MyMenuAnalytics myMenuAnalytics, StringProvider stringProvider,
      ErrorHandleUtils errorHandleUtils, SelectVariationUseCase selectVariationUseCase) {
    return new ModularityBottomSheetPresenter(loadModularityInfoUseCase, modularityMapper, myMenuAnalytics, stringProvider, errorHandleUtils, selectVariationUseCase);
  }
}
