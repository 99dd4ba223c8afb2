package com.zendemex.features.browsebycategories.domain.provider.handler.crosssellingscreen

import com.zendemex.features.browsebycategories.domain.provider.CrossSellingEditableWeekItemsProvider
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler

/**
 * Handles the subcategories business logic.
 */
abstract class SubcategoryCrossSellingCarouselHandler : EditableMenuItemsHandler<CrossSellingEditableWeekItemsProvider.Params>()
