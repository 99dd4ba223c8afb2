/*
 * Builds the fixed header model for the add-on category section; it takes no input and reads both
 * the title and subtitle from the string provider on each call.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.mapper

import com.zendemex.features.legacy.features.menu.editable.ui.model.AddOnCategoryHeaderUiModel
import com.zendemex.localisation.StringProvider

class AddOnCategoryHeaderUiModelMapper(
    private val stringProvider: StringProvider
) {
    fun toUiModel() = AddOnCategoryHeaderUiModel(
        title = stringProvider.getString("megaAddOns.header.title"),
        subTitle = stringProvider.getString("megaAddOns.header.subtitle")
    )

    companion object
}
