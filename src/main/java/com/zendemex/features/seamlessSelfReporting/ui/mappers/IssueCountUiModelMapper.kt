/*
 * Builds the localized issue-count label: the plural form is chosen from the quantity, then every
 * [quantity] placeholder is replaced by the number, so 3 gives the plural text with "3"
 * substituted.
 */
package com.zendemex.features.seamlessSelfReporting.ui.mappers

import com.zendemex.localisation.StringProvider

class IssueCountUiModelMapper(
    private val stringProvider: StringProvider,
) {
    fun apply(quantity: Int): String =
        stringProvider
            .getQuantityString(
                "seamlessSelfReporting.selectIssue.issueCount",
                quantity,
            ).replace("[quantity]", quantity.toString())

    companion object
}
