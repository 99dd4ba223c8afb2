/*
 * Appends related-subcategory entries after the incoming item list and accepts any Params. What
 * those entries are is decided entirely by RelatedSubcategoriesMapper.
 */
package com.zendemex.features.browsebycategories.domain.provider.handler.categoryscreen

import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.browsebycategories.domain.mapper.RelatedSubcategoriesMapper
import com.zendemex.features.browsebycategories.domain.mapper.RelatedSubcategoriesMapperParams
import com.zendemex.features.browsebycategories.domain.provider.CategoryEditableWeekItemsProvider.Params

internal class DefaultCategoryRelatedHandler(
    private val relatedSubcategoriesMapper: RelatedSubcategoriesMapper,
) : CategoryRelatedHandler() {

    override fun shouldHandle(params: Params): Boolean = true

    /**
     * The mapper receives the chosen parent and subcategory ids together with every parent
     * category of the menu. Its output is concatenated without filtering or de-duplication.
     */
    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: Params,
    ): List<EditableMenuItem> = editableMenuItemList + relatedSubcategoriesMapper.apply(
        RelatedSubcategoriesMapperParams(
            parentCategoryId = params.parentId,
            subcategoryId = params.subcategoryId,
            parentCategories = params.menu.categoriesToBrowse.parents,
        ),
    )
}
