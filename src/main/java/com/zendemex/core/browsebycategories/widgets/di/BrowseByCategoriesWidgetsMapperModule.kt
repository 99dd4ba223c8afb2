/*
 * Dagger module that exposes BrowseTiledSubcategoriesUiModelMapper under the generic Mapper
 * interface, so consumers can inject it by its parameter and result types.
 */
package com.zendemex.core.browsebycategories.widgets.di

import com.zendemex.core.browsebycategories.widgets.fooditems.mapper.BrowseTiledSubcategoriesUiModelMapper
import com.zendemex.core.browsebycategories.widgets.fooditems.mapper.BrowseTiledSubcategoriesUiModelMapperParams
import com.zendemex.core.browsebycategories.widgets.fooditems.model.BrowseTiledSubcategorySectionItemUiModel
import com.zendemex.usecase.Mapper
import dagger.Module
import dagger.Provides

@Module
abstract class BrowseByCategoriesWidgetsMapperModule {
    companion object {
        /**
         * Returns the same mapper instance it receives; Dagger must be able to supply the concrete
         * mapper.
         */
        @Provides
        fun bindTiledSubcategoriesUiModelMapper(mapper: BrowseTiledSubcategoriesUiModelMapper)
        : Mapper<BrowseTiledSubcategoriesUiModelMapperParams, List<BrowseTiledSubcategorySectionItemUiModel>> = mapper
    }
}
