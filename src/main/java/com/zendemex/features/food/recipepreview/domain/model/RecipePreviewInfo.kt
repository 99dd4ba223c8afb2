/*
 * Combines recipe details, footer data and a header style from the bottom-sheet route into one
 * immutable value for the recipe preview.
 */
package com.zendemex.features.food.recipepreview.domain.model

import com.zendemex.features.food.recipepreview.domain.model.details.RecipePreviewDetailsInfo
import com.zendemex.features.food.recipepreview.domain.model.footer.PreviewFooterInfo
import com.zendemex.route.RecipePreviewBottomSheetRoute

/**
 * Every part is required, so the preview cannot be built from partial data.
 */
data class RecipePreviewInfo(
    val detailsInfo: RecipePreviewDetailsInfo,
    val footerInfo: PreviewFooterInfo,
    val headerStyle: RecipePreviewBottomSheetRoute.HeaderStyle,
)
