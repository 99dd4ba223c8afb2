/*
 * Builds UrlPresentation values by passing a raw string or a string resource id to
 * UrlPresentation's own factory methods.
 */
package com.zendemex.base.presentation.url

import androidx.annotation.StringRes
import com.zendemex.base.presentation.model.UrlPresentation

class UrlPresentationCreator : UrlPresentationFactory {

    override fun fromValue(value: String?): UrlPresentation = UrlPresentation.fromValue(value)

    override fun fromResource(@StringRes resource: Int?): UrlPresentation =
        UrlPresentation.fromResource(resource)
}
