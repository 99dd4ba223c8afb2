package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

import com.zendemex.food.editableweek.ui.model.EditableRecipeUiModel

/**
 * Function from list index to content type; a null result puts every item in the same untyped
 * group.
 */
class CrossSellingRecipeListItems(private val items: List<Pair<String, List<EditableRecipeUiModel>>>) :
    (Int) -> Any? {

    // Content type of each item: the item is read, but no content type is set
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException for an index outside the list, even though the value is
        // unused.
        items[index]
        return null
    }
}
