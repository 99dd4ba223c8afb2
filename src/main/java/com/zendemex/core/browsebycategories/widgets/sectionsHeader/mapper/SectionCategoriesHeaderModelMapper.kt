/*
 * Builds the section header texts by looking up two localisation keys through StringProvider,
 * ignoring its Unit input.
 */
package com.zendemex.core.browsebycategories.widgets.sectionsHeader.mapper

import com.zendemex.core.browsebycategories.widgets.sectionsHeader.model.SectionHeaderUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

class SectionCategoriesHeaderModelMapper(
    private val stringProvider: StringProvider
) : Mapper<Unit, SectionHeaderUiModel> {
    /**
     * Each call looks the strings up again, so the result follows whatever StringProvider returns
     * at that moment.
     */
    override fun apply(input: Unit) =
        SectionHeaderUiModel(
            categories = stringProvider.getString("browseByCategories.section.header.categories"),
            viewAll = stringProvider.getString("browseByCategories.section.header.view.all")
        )
}
