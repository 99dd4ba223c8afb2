/*
 * Appends the mapped subcategory carousel items to the incoming list. It gets parent ids from
 * DefaultGetParentIdsUseCase and hands them, with the menu's browse parents, to
 * CrossSellingSubcategoriesMapper. It then blocks until that chain produces its value, so doHandle
 * returns synchronously.
 */
package com.zendemex.features.browsebycategories.domain.provider.handler.crosssellingscreen

import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.browsebycategories.domain.mapper.CrossSellingSubcategoriesMapper
import com.zendemex.features.browsebycategories.domain.mapper.CrossSellingSubcategoriesMapperParams
import com.zendemex.features.browsebycategories.domain.provider.CrossSellingEditableWeekItemsProvider
import com.zendemex.features.browsebycategories.domain.usecase.DefaultGetParentIdsUseCase

/**
 * Default implementation of [SubcategoryCrossSellingCarouselHandler].
 */
class DefaultSubcategoryCrossSellingCarouselHandler(
    private val defaultGetParentIdsUseCase: DefaultGetParentIdsUseCase,
    private val crossSellingSubcategoriesMapper: CrossSellingSubcategoriesMapper,
) : SubcategoryCrossSellingCarouselHandler() {

    override fun shouldHandle(params: CrossSellingEditableWeekItemsProvider.Params) = true

    /**
     * blockingGet holds the calling thread until the use case emits. An error raised by the use
     * case or the mapper is thrown out of doHandle. The existing items stay first in the result.
     */
    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: CrossSellingEditableWeekItemsProvider.Params,
    ): List<EditableMenuItem> = editableMenuItemList + defaultGetParentIdsUseCase.get(Unit).map {
        // Only the parent ids from the use case and the menu's browse parents reach the mapper.
        // The params' selections and delivery date are not used here.
        crossSellingSubcategoriesMapper.apply(
            CrossSellingSubcategoriesMapperParams(
                parentCategoryIds = it.parentIds,
                parentCategories = params.menu.categoriesToBrowse.parents,
            ),
        )
    }.blockingGet()
}
