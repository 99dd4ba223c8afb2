/*
 * Abstract base that ties the generic editable menu items handler to root editable-week params for
 * the recipe modularity step.
 */
package com.zendemex.features.browsebycategories.domain.provider.handler.editablemenuscreen

import com.zendemex.features.browsebycategories.domain.provider.RootEditableWeekItemsProvider
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler

public abstract class RootRecipeModularityHandler : EditableMenuItemsHandler<RootEditableWeekItemsProvider.Params>()
