package com.zendemex.features.browsebycategories.domain.provider.handler.crosssellingscreen

import com.zendemex.features.browsebycategories.domain.provider.CrossSellingEditableWeekItemsProvider
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler

/**
 * Handles the distinct items business logic.
 */
abstract class CrossSellingCarouselItemsHandler : EditableMenuItemsHandler<CrossSellingEditableWeekItemsProvider.Params>()
