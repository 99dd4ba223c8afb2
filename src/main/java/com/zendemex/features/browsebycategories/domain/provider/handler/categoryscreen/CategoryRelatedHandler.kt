/*
 * Abstract base binding EditableMenuItemsHandler to CategoryEditableWeekItemsProvider.Params, with
 * no members beyond what that superclass defines.
 */
package com.zendemex.features.browsebycategories.domain.provider.handler.categoryscreen

import com.zendemex.features.browsebycategories.domain.provider.CategoryEditableWeekItemsProvider.Params
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler

public abstract class CategoryRelatedHandler : EditableMenuItemsHandler<Params>()
