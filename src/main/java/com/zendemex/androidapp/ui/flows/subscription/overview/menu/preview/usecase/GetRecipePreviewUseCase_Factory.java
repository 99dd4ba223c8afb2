/*
 * Assembles GetRecipePreviewUseCase, the widest object in this preview package, from twelve
 * collaborators. These are configuration and toggle sources, lookups for recipe, delivery date,
 * menu, subscription and modularity version, the domain mapper, two selection repositories, an
 * add-on modularity check and the modular recipe id use case. Each is held as a provider, and
 * get() resolves all twelve on every call. The results go through newInstance to the constructor
 * in one fixed order. The constructor, create() and newInstance all list them in that same order,
 * so a new dependency has to go at the same position in each list.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.usecase;

import com.zendemex.androidapp.domain.ModularityAddonsSelectionRepository;
import com.zendemex.androidapp.domain.SelectionRepository;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.mapper.RecipePreviewRecipeDomainMapper;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.menu.GetMenuUseCase;
import com.zendemex.domain.menu.editable.IsAddOnsModularityEnabledUseCase;
import com.zendemex.domain.menu.usecase.GetRecipeModularityVersionUseCase;
import com.zendemex.domain.recipe.GetRecipeByIdUseCase;
import com.zendemex.domain.subscription.GetSubscriptionByIdWithPresetUseCase;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecipePreviewUseCase_Factory implements Factory<GetRecipePreviewUseCase> {
  /**
   * ConfigurationRepository and UniversalToggle come first in every parameter list; the remaining
   * ten are domain use cases, repositories and mappers.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<GetRecipeByIdUseCase> getRecipeByIdUseCaseProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<GetSubscriptionByIdWithPresetUseCase> getSubscriptionByIdWithPresetUseCaseProvider;

  /**
   * The shown constructor of RecipePreviewRecipeDomainMapper takes the partnership-info and both
   * modularity mappers, so building this use case pulls those in as well.
   */
  private final Provider<RecipePreviewRecipeDomainMapper> recipePreviewRecipeDomainMapperProvider;

  private final Provider<IsAddOnsModularityEnabledUseCase> isAddOnsModularityEnabledUseCaseProvider;

  private final Provider<ModularityAddonsSelectionRepository> modularityAddonsSelectionRepositoryProvider;

  private final Provider<SelectionRepository> selectionRepositoryProvider;

  private final Provider<GetRecipeModularityVersionUseCase> getRecipeModularityVersionUseCaseProvider;

  /**
   * RecipePreviewInfoUseCase_Factory also takes a provider of this type; whether both use cases
   * get the same instance depends on how that binding is scoped.
   */
  private final Provider<GetModularRecipeIdUseCase> getModularRecipeIdUseCaseProvider;

  /**
   * Only stores the providers and resolves nothing, so no dependency is created until get() runs.
   */
  public GetRecipePreviewUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<GetRecipeByIdUseCase> getRecipeByIdUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<GetSubscriptionByIdWithPresetUseCase> getSubscriptionByIdWithPresetUseCaseProvider,
      Provider<RecipePreviewRecipeDomainMapper> recipePreviewRecipeDomainMapperProvider,
      Provider<IsAddOnsModularityEnabledUseCase> isAddOnsModularityEnabledUseCaseProvider,
      Provider<ModularityAddonsSelectionRepository> modularityAddonsSelectionRepositoryProvider,
      Provider<SelectionRepository> selectionRepositoryProvider,
      Provider<GetRecipeModularityVersionUseCase> getRecipeModularityVersionUseCaseProvider,
      Provider<GetModularRecipeIdUseCase> getModularRecipeIdUseCaseProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.getRecipeByIdUseCaseProvider = getRecipeByIdUseCaseProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.getSubscriptionByIdWithPresetUseCaseProvider = getSubscriptionByIdWithPresetUseCaseProvider;
    this.recipePreviewRecipeDomainMapperProvider = recipePreviewRecipeDomainMapperProvider;
    this.isAddOnsModularityEnabledUseCaseProvider = isAddOnsModularityEnabledUseCaseProvider;
    this.modularityAddonsSelectionRepositoryProvider = modularityAddonsSelectionRepositoryProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
    this.getRecipeModularityVersionUseCaseProvider = getRecipeModularityVersionUseCaseProvider;
    this.getModularRecipeIdUseCaseProvider = getModularRecipeIdUseCaseProvider;
  }

  @Override
  public GetRecipePreviewUseCase get() {
    // Arguments are evaluated left to right, so providers are asked in declaration order, from the
    // configuration repository through the modular recipe id use case. Building one use case makes
    // twelve provider calls. An exception from any one of them stops the remaining calls, and no
    // use case is returned.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get(), getRecipeByIdUseCaseProvider.get(), getDeliveryDateUseCaseProvider.get(), getMenuUseCaseProvider.get(), getSubscriptionByIdWithPresetUseCaseProvider.get(), recipePreviewRecipeDomainMapperProvider.get(), isAddOnsModularityEnabledUseCaseProvider.get(), modularityAddonsSelectionRepositoryProvider.get(), selectionRepositoryProvider.get(), getRecipeModularityVersionUseCaseProvider.get(), getModularRecipeIdUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the holder-based create() of the dependency-free
   * factories in this package.
   */
  public static GetRecipePreviewUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<GetRecipeByIdUseCase> getRecipeByIdUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<GetSubscriptionByIdWithPresetUseCase> getSubscriptionByIdWithPresetUseCaseProvider,
      Provider<RecipePreviewRecipeDomainMapper> recipePreviewRecipeDomainMapperProvider,
      Provider<IsAddOnsModularityEnabledUseCase> isAddOnsModularityEnabledUseCaseProvider,
      Provider<ModularityAddonsSelectionRepository> modularityAddonsSelectionRepositoryProvider,
      Provider<SelectionRepository> selectionRepositoryProvider,
      Provider<GetRecipeModularityVersionUseCase> getRecipeModularityVersionUseCaseProvider,
      Provider<GetModularRecipeIdUseCase> getModularRecipeIdUseCaseProvider) {
    return new GetRecipePreviewUseCase_Factory(configurationRepositoryProvider, universalToggleProvider, getRecipeByIdUseCaseProvider, getDeliveryDateUseCaseProvider, getMenuUseCaseProvider, getSubscriptionByIdWithPresetUseCaseProvider, recipePreviewRecipeDomainMapperProvider, isAddOnsModularityEnabledUseCaseProvider, modularityAddonsSelectionRepositoryProvider, selectionRepositoryProvider, getRecipeModularityVersionUseCaseProvider, getModularRecipeIdUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all twelve dependencies build the use case directly. get()
   * also routes through here, so both paths construct it the same way.
   */
  public static GetRecipePreviewUseCase newInstance(ConfigurationRepository configurationRepository,
      UniversalToggle universalToggle, GetRecipeByIdUseCase getRecipeByIdUseCase,
      GetDeliveryDateUseCase getDeliveryDateUseCase, GetMenuUseCase getMenuUseCase,
      GetSubscriptionByIdWithPresetUseCase getSubscriptionByIdWithPresetUseCase,
      RecipePreviewRecipeDomainMapper recipePreviewRecipeDomainMapper,
      IsAddOnsModularityEnabledUseCase isAddOnsModularityEnabledUseCase,
      ModularityAddonsSelectionRepository modularityAddonsSelectionRepository,
      SelectionRepository selectionRepository,
      GetRecipeModularityVersionUseCase getRecipeModularityVersionUseCase,
      GetModularRecipeIdUseCase getModularRecipeIdUseCase) {
    return new GetRecipePreviewUseCase(configurationRepository, universalToggle, getRecipeByIdUseCase, getDeliveryDateUseCase, getMenuUseCase, getSubscriptionByIdWithPresetUseCase, recipePreviewRecipeDomainMapper, isAddOnsModularityEnabledUseCase, modularityAddonsSelectionRepository, selectionRepository, getRecipeModularityVersionUseCase, getModularRecipeIdUseCase);
  }
}
