/*
 * Builds CookingStepPresenter objects from five dependency providers. The constructor or create()
 * only stores the providers; each get() then pulls one value from every provider and hands them to
 * newInstance(), which is the single call site of the presenter constructor. newInstance() can
 * also be called directly with ready-made dependencies, bypassing the providers entirely.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.step;

import com.zendemex.androidapp.ui.flows.recipe.cooking.CookingTrackingHelper;
import com.zendemex.androidapp.ui.flows.recipe.cooking.mapper.IngredientMapper;
import com.zendemex.androidapp.ui.flows.recipe.cooking.mapper.UtensilMapper;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CookingStepPresenter_Factory implements Factory<CookingStepPresenter> {
  /**
   * Providers are kept instead of values so that dependencies are requested at the moment each
   * presenter is built, not when the factory is created.
   */
  private final Provider<CookingTrackingHelper> trackingHelperProvider;

  private final Provider<IngredientMapper> ingredientMapperProvider;

  private final Provider<UtensilMapper> utensilMapperProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  public CookingStepPresenter_Factory(Provider<CookingTrackingHelper> trackingHelperProvider,
      Provider<IngredientMapper> ingredientMapperProvider,
      Provider<UtensilMapper> utensilMapperProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
    this.ingredientMapperProvider = ingredientMapperProvider;
    this.utensilMapperProvider = utensilMapperProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public CookingStepPresenter get() {
    // Providers are queried in constructor-parameter order and nothing is cached here, so whether
    // two presenters share a mapper or repository depends only on what each provider returns.
    return newInstance(trackingHelperProvider.get(), ingredientMapperProvider.get(), utensilMapperProvider.get(), customerRepositoryProvider.get(), stringProvider.get());
  }

  /**
   * Unlike the mapper factories, this returns a new factory per call, because each factory holds
   * the providers it was given.
   */
  public static CookingStepPresenter_Factory create(
      Provider<CookingTrackingHelper> trackingHelperProvider,
      Provider<IngredientMapper> ingredientMapperProvider,
      Provider<UtensilMapper> utensilMapperProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    return new CookingStepPresenter_Factory(trackingHelperProvider, ingredientMapperProvider, utensilMapperProvider, customerRepositoryProvider, stringProvider);
  }

  public static CookingStepPresenter newInstance(CookingTrackingHelper trackingHelper,
      IngredientMapper ingredientMapper, UtensilMapper utensilMapper,
      CustomerRepository customerRepository, StringProvider stringProvider) {
    return new CookingStepPresenter(trackingHelper, ingredientMapper, utensilMapper, customerRepository, stringProvider);
  }
}
