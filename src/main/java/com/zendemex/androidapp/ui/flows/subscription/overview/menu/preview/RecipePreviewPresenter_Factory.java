/*
 * Builds RecipePreviewPresenter objects for Dagger by holding one Provider for each of the
 * presenter's eight constructor dependencies. create() wraps the providers in a new factory, get()
 * pulls a value from every provider and passes them to newInstance(), and newInstance() calls the
 * presenter constructor directly, so it also works without any Provider. The factory keeps no
 * mutable state, and whether repeated get() calls share dependency objects depends only on what
 * each supplied Provider returns.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview;

import com.zendemex.androidapp.domain.ModularityAddonsSelector;
import com.zendemex.androidapp.ui.flows.recipe.RecipeTrackingHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.MyMenuAnalytics;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.usecase.GetRecipePreviewUseCase;
import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipePreviewPresenter_Factory implements Factory<RecipePreviewPresenter> {
  /**
   * Providers are stored here, not resolved, so no dependency is built until get() is first
   * called.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<GetRecipePreviewUseCase> getRecipePreviewUseCaseProvider;

  private final Provider<RecipePreviewMapper> recipePreviewMapperProvider;

  private final Provider<RecipeTrackingHelper> trackingHelperProvider;

  private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

  private final Provider<ModularityAddonsSelector> modularityAddonsSelectorProvider;

  private final Provider<MyMenuAnalytics> myMenuAnalyticsProvider;

  /**
   * Named after the stringProvider parameter of newInstance; the field is still a Provider whose
   * get() yields the StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  public RecipePreviewPresenter_Factory(Provider<CustomerRepository> customerRepositoryProvider,
      Provider<GetRecipePreviewUseCase> getRecipePreviewUseCaseProvider,
      Provider<RecipePreviewMapper> recipePreviewMapperProvider,
      Provider<RecipeTrackingHelper> trackingHelperProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<ModularityAddonsSelector> modularityAddonsSelectorProvider,
      Provider<MyMenuAnalytics> myMenuAnalyticsProvider,
      Provider<StringProvider> stringProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.getRecipePreviewUseCaseProvider = getRecipePreviewUseCaseProvider;
    this.recipePreviewMapperProvider = recipePreviewMapperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.errorHandleUtilsProvider = errorHandleUtilsProvider;
    this.modularityAddonsSelectorProvider = modularityAddonsSelectorProvider;
    this.myMenuAnalyticsProvider = myMenuAnalyticsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public RecipePreviewPresenter get() {
    // Each call resolves all eight providers in the presenter constructor's parameter order. If
    // any provider.get() throws, the exception propagates and no presenter is built. Every
    // parameter has a distinct type, so a reordering mistake here fails to compile rather than
    // mis-wiring silently.
    return newInstance(customerRepositoryProvider.get(), getRecipePreviewUseCaseProvider.get(), recipePreviewMapperProvider.get(), trackingHelperProvider.get(), errorHandleUtilsProvider.get(), modularityAddonsSelectorProvider.get(), myMenuAnalyticsProvider.get(), stringProvider.get());
  }

  public static RecipePreviewPresenter_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<GetRecipePreviewUseCase> getRecipePreviewUseCaseProvider,
      Provider<RecipePreviewMapper> recipePreviewMapperProvider,
      Provider<RecipeTrackingHelper> trackingHelperProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<ModularityAddonsSelector> modularityAddonsSelectorProvider,
      Provider<MyMenuAnalytics> myMenuAnalyticsProvider,
      Provider<StringProvider> stringProvider) {
    // Only copies the providers into a new factory. A null provider is not rejected here; it fails
    // with a NullPointerException at the first get().
    return new RecipePreviewPresenter_Factory(customerRepositoryProvider, getRecipePreviewUseCaseProvider, recipePreviewMapperProvider, trackingHelperProvider, errorHandleUtilsProvider, modularityAddonsSelectorProvider, myMenuAnalyticsProvider, stringProvider);
  }

  public static RecipePreviewPresenter newInstance(CustomerRepository customerRepository,
      GetRecipePreviewUseCase getRecipePreviewUseCase, RecipePreviewMapper recipePreviewMapper,
      RecipeTrackingHelper trackingHelper, ErrorHandleUtils errorHandleUtils,
      ModularityAddonsSelector modularityAddonsSelector, MyMenuAnalytics myMenuAnalytics,
      StringProvider stringProvider) {
    // Used both by get() and by callers that already hold concrete dependencies, so it bypasses
    // the providers entirely.
    return new RecipePreviewPresenter(customerRepository, getRecipePreviewUseCase, recipePreviewMapper, trackingHelper, errorHandleUtils, modularityAddonsSelector, myMenuAnalytics, stringProvider);
  }
}
