/*
 * Composable slot lambda that shows its fixed label string as plain text. The text is set at
 * construction, so a new label needs a new instance.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.composable

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class CertIssueDropdownLabel(
    private val label: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = label)
    }
}
