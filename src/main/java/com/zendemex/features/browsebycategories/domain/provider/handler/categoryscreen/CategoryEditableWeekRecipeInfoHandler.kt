/*
 * Abstract EditableMenuItemsHandler whose parameters are fixed to
 * CategoryEditableWeekItemsProvider.Params; it adds no members of its own.
 */
package com.zendemex.features.browsebycategories.domain.provider.handler.categoryscreen

import com.zendemex.features.browsebycategories.domain.provider.CategoryEditableWeekItemsProvider.Params
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler

public abstract class CategoryEditableWeekRecipeInfoHandler : EditableMenuItemsHandler<Params>()
