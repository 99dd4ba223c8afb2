/*
 * Creates UrlPresentation values from a nullable string or a nullable string resource id.
 */
package com.zendemex.base.presentation.url

import androidx.annotation.StringRes
import com.zendemex.base.presentation.model.UrlPresentation

interface UrlPresentationFactory {
    fun fromValue(value: String?): UrlPresentation
    fun fromResource(@StringRes resource: Int?): UrlPresentation
}
