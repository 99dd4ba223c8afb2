/*
 * One drawer entry holds a name, an image and its subcategory pills. EMPTY is the placeholder
 * inside CategoryDrawerState.EMPTY: a blank name, a bundled drawable in place of a URL, and no
 * pills.
 */
package com.zendemex.features.browsebycategories.ui.categorydrawer.model

import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.features.browsebycategories.R
import com.zendemex.features.browsebycategories.ui.model.SubCategoryPillUiModel

data class CategoryDrawerUiModel(
    val name: String,
    val image: UrlPresentation,
    val subCategories: List<SubCategoryPillUiModel>
) {

    companion object {
        val EMPTY: CategoryDrawerUiModel = CategoryDrawerUiModel(
            name = "",
            image = UrlPresentation.fromResource(R.drawable.ic_week),
            subCategories = emptyList()
        )
    }
}
