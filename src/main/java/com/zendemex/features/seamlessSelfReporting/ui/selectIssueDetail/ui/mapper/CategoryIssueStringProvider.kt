package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mapper

import com.zendemex.localisation.StringProvider

/**
 * Looks up a translation for a key, falling back to the given default text.
 */
class CategoryIssueStringProvider(private val stringProvider: StringProvider) {

    // The provider returns the key itself when no translation exists
    fun getString(name: String, default: String): String = stringProvider.getString(name)
        .takeIf { it != name } ?: default
}
