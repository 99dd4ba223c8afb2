/*
 * Builds a dropdown's trailing content: a row with an optional selected-state image, followed by
 * the standard Material arrow that reflects whether the menu is expanded.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.zendemex.features.seamlessSelfReporting.R

internal class CertIssueDropdownTrailing(
    private val isCategoryValid: MutableState<Boolean>,
    private val currentValue: String?,
    private val expanded: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image shows only when the category is marked valid and a non-empty value is
            // present. For example, a valid category whose currentValue is "" or null shows only
            // the arrow. Reading isCategoryValid.value here lets recomposition follow that state,
            // while currentValue and expanded are fixed for each instance.
            if (isCategoryValid.value && currentValue.isNullOrEmpty().not()) {
                Image(
                    painter = painterResource(id = R.drawable.ic_cert_issue_selected),
                    contentDescription = null
                )
            }
            ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
        }
    }
}
