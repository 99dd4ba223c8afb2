/*
 * Supplies GetRecipePreviewUseCase instances, which have the widest dependency set in this
 * package. The dependencies are a ConfigurationRepository, a UniversalToggle, the recipe-by-id,
 * delivery-date, menu and subscription-with-preset use cases, and a
 * RecipePreviewRecipeDomainMapper. The constructor stores one provider per dependency, seven in
 * all. get resolves all seven in field order and passes them by position to newInstance, which
 * calls the constructor in that same order. Nothing is memoized, so each get produces a separate
 * use case and performs seven provider lookups.
 */
package com.zendemex.androidapp.domain.recipe;

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase;
import com.zendemex.androidapp.domain.recipe.mapper.RecipePreviewRecipeDomainMapper;
import com.zendemex.androidapp.domain.subscription.GetSubscriptionByIdWithPresetUseCase;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecipePreviewUseCase_Factory implements Factory<GetRecipePreviewUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  /**
   * Obtained from a provider, so the recipe-by-id use case and its repository are resolved only
   * when get runs.
   */
  private final Provider<GetRecipeByIdUseCase> getRecipeByIdUseCaseProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<GetSubscriptionByIdWithPresetUseCase> getSubscriptionByIdWithPresetUseCaseProvider;

  /**
   * The mapper is the last constructor argument. create, the constructor, get and newInstance all
   * keep it in seventh position.
   */
  private final Provider<RecipePreviewRecipeDomainMapper> recipePreviewRecipeDomainMapperProvider;

  public GetRecipePreviewUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<GetRecipeByIdUseCase> getRecipeByIdUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<GetSubscriptionByIdWithPresetUseCase> getSubscriptionByIdWithPresetUseCaseProvider,
      Provider<RecipePreviewRecipeDomainMapper> recipePreviewRecipeDomainMapperProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.getRecipeByIdUseCaseProvider = getRecipeByIdUseCaseProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.getSubscriptionByIdWithPresetUseCaseProvider = getSubscriptionByIdWithPresetUseCaseProvider;
    this.recipePreviewRecipeDomainMapperProvider = recipePreviewRecipeDomainMapperProvider;
  }

  @Override
  public GetRecipePreviewUseCase get() {
    // The seven providers are queried left to right. If any of them throws, the ones after it are
    // not queried and no use case is created.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get(), getRecipeByIdUseCaseProvider.get(), getDeliveryDateUseCaseProvider.get(), getMenuUseCaseProvider.get(), getSubscriptionByIdWithPresetUseCaseProvider.get(), recipePreviewRecipeDomainMapperProvider.get());
  }

  public static GetRecipePreviewUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<GetRecipeByIdUseCase> getRecipeByIdUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<GetSubscriptionByIdWithPresetUseCase> getSubscriptionByIdWithPresetUseCaseProvider,
      Provider<RecipePreviewRecipeDomainMapper> recipePreviewRecipeDomainMapperProvider) {
    // create only stores the providers and calls none of them until get runs, so building the
    // factory does not touch the dependencies.
    return new GetRecipePreviewUseCase_Factory(configurationRepositoryProvider, universalToggleProvider, getRecipeByIdUseCaseProvider, getDeliveryDateUseCaseProvider, getMenuUseCaseProvider, getSubscriptionByIdWithPresetUseCaseProvider, recipePreviewRecipeDomainMapperProvider);
  }

  public static GetRecipePreviewUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle,
      GetRecipeByIdUseCase getRecipeByIdUseCase, GetDeliveryDateUseCase getDeliveryDateUseCase,
      GetMenuUseCase getMenuUseCase,
      GetSubscriptionByIdWithPresetUseCase getSubscriptionByIdWithPresetUseCase,
      RecipePreviewRecipeDomainMapper recipePreviewRecipeDomainMapper) {
    // Callers holding all seven dependencies can use this to build the use case directly, without
    // any providers.
    return new GetRecipePreviewUseCase(configurationRepository, universalToggle, getRecipeByIdUseCase, getDeliveryDateUseCase, getMenuUseCase, getSubscriptionByIdWithPresetUseCase, recipePreviewRecipeDomainMapper);
  }
}
