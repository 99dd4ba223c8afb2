/*
 * Exposes BrowseTiledSubcategoriesUiModelMapper as the Mapper from its params type to a list of
 * section item models. It does so by passing the mapper through
 * BrowseByCategoriesWidgetsMapperModule.Companion.bindTiledSubcategoriesUiModelMapper. get obtains
 * the concrete mapper from its provider and hands it to the static method, which delegates to the
 * module and rejects a null result. Code that asks for the Mapper type therefore receives whatever
 * the module returns for the concrete mapper.
 */
package com.zendemex.core.browsebycategories.widgets.di;

import com.zendemex.core.browsebycategories.widgets.fooditems.mapper.BrowseTiledSubcategoriesUiModelMapper;
import com.zendemex.core.browsebycategories.widgets.fooditems.mapper.BrowseTiledSubcategoriesUiModelMapperParams;
import com.zendemex.core.browsebycategories.widgets.fooditems.model.BrowseTiledSubcategorySectionItemUiModel;
import com.zendemex.usecase.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BrowseByCategoriesWidgetsMapperModule_Companion_BindTiledSubcategoriesUiModelMapperFactory implements Factory<Mapper<BrowseTiledSubcategoriesUiModelMapperParams, List<BrowseTiledSubcategorySectionItemUiModel>>> {
  /**
   * Source of the concrete mapper; it is read once on every get call, with no result kept between
   * calls.
   */
  private final Provider<BrowseTiledSubcategoriesUiModelMapper> browseTiledSubcategoriesUiModelMapperProvider;

  public BrowseByCategoriesWidgetsMapperModule_Companion_BindTiledSubcategoriesUiModelMapperFactory(
      Provider<BrowseTiledSubcategoriesUiModelMapper> browseTiledSubcategoriesUiModelMapperProvider) {
    this.browseTiledSubcategoriesUiModelMapperProvider = browseTiledSubcategoriesUiModelMapperProvider;
  }

  @Override
  public Mapper<BrowseTiledSubcategoriesUiModelMapperParams, List<BrowseTiledSubcategorySectionItemUiModel>> get(
      ) {
    // Each call repeats the provider read and the module call, so any reuse of one mapper instance
    // must come from how the provider was bound.
    return bindTiledSubcategoriesUiModelMapper(browseTiledSubcategoriesUiModelMapperProvider.get());
  }

  public static BrowseByCategoriesWidgetsMapperModule_Companion_BindTiledSubcategoriesUiModelMapperFactory create(
      Provider<BrowseTiledSubcategoriesUiModelMapper> browseTiledSubcategoriesUiModelMapperProvider) {
    return new BrowseByCategoriesWidgetsMapperModule_Companion_BindTiledSubcategoriesUiModelMapperFactory(browseTiledSubcategoriesUiModelMapperProvider);
  }

  public static Mapper<BrowseTiledSubcategoriesUiModelMapperParams, List<BrowseTiledSubcategorySectionItemUiModel>> bindTiledSubcategoriesUiModelMapper(
      BrowseTiledSubcategoriesUiModelMapper browseTiledSubcategoriesUiModelMapper) {
    // Fails with a NullPointerException if the module returns null, rather than handing a null
    // Mapper to its consumer.
    return Preconditions.checkNotNullFromProvides(BrowseByCategoriesWidgetsMapperModule.Companion.bindTiledSubcategoriesUiModelMapper(browseTiledSubcategoriesUiModelMapper));
  }
}
