/*
 * Wires RecipePreviewRecipeDomainMapper together from three domain-layer mappers: one for
 * partnership info and two for modularity data, covering add-ons and recipes. The factory keeps a
 * provider for each one. On every get() it resolves all three and passes them through newInstance
 * to the mapper's constructor in the fixed order partnership, add-on, recipe. create() builds the
 * factory the same way the public constructor does, while newInstance skips providers entirely for
 * callers that already hold the mappers.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.mapper;

import com.zendemex.domain.menu.mapper.AddonModularityDataMapper;
import com.zendemex.domain.menu.mapper.RecipeModularityDataMapper;
import com.zendemex.domain.recipe.mapper.RecipePartnershipInfoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipePreviewRecipeDomainMapper_Factory implements Factory<RecipePreviewRecipeDomainMapper> {
  private final Provider<RecipePartnershipInfoMapper> recipePartnershipInfoMapperProvider;

  private final Provider<AddonModularityDataMapper> addonModularityDataMapperProvider;

  private final Provider<RecipeModularityDataMapper> recipeModularityDataMapperProvider;

  public RecipePreviewRecipeDomainMapper_Factory(
      Provider<RecipePartnershipInfoMapper> recipePartnershipInfoMapperProvider,
      Provider<AddonModularityDataMapper> addonModularityDataMapperProvider,
      Provider<RecipeModularityDataMapper> recipeModularityDataMapperProvider) {
    this.recipePartnershipInfoMapperProvider = recipePartnershipInfoMapperProvider;
    this.addonModularityDataMapperProvider = addonModularityDataMapperProvider;
    this.recipeModularityDataMapperProvider = recipeModularityDataMapperProvider;
  }

  @Override
  public RecipePreviewRecipeDomainMapper get() {
    // A new mapper is built per call with freshly requested dependencies. The two modularity
    // mappers are separate types, so swapping their positions here would fail to compile rather
    // than mix them up.
    return newInstance(recipePartnershipInfoMapperProvider.get(), addonModularityDataMapperProvider.get(), recipeModularityDataMapperProvider.get());
  }

  public static RecipePreviewRecipeDomainMapper_Factory create(
      Provider<RecipePartnershipInfoMapper> recipePartnershipInfoMapperProvider,
      Provider<AddonModularityDataMapper> addonModularityDataMapperProvider,
      Provider<RecipeModularityDataMapper> recipeModularityDataMapperProvider) {
    return new RecipePreviewRecipeDomainMapper_Factory(recipePartnershipInfoMapperProvider, addonModularityDataMapperProvider, recipeModularityDataMapperProvider);
  }

  public static RecipePreviewRecipeDomainMapper newInstance(
      RecipePartnershipInfoMapper recipePartnershipInfoMapper,
      AddonModularityDataMapper addonModularityDataMapper,
      RecipeModularityDataMapper recipeModularityDataMapper) {
    return new RecipePreviewRecipeDomainMapper(recipePartnershipInfoMapper, addonModularityDataMapper, recipeModularityDataMapper);
  }
}
