/*
 * Converts a raw image value into a UrlPresentation through UrlPresentation.fromValue, once per
 * tile image.
 */
package com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.mapper

import com.zendemex.base.presentation.model.UrlPresentation

class UrlPresentationProvider {
    fun provide(value: String) = UrlPresentation.fromValue(value)
}
