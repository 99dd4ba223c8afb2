/*
 * Click handler for the deepest level. It writes the chosen sub-child into the shared
 * selected-issue state and updates the caller's flags for its dropdown, validity and button.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.composable

import androidx.compose.runtime.MutableState
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.ChildSubCategoryUiModel
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue

internal class ChildSubCategoryIssueSelectAction(
    private val childSubCategory: ChildSubCategoryUiModel,
    private val hasIssueBeenSelected: MutableState<Boolean>,
    private val isButtonEnabled: MutableState<Boolean>,
    private val isChildSubCategoryValid: MutableState<Boolean>,
    private val currentSelectedIssue: MutableState<SelectedIssue>,
    private val isChildSubCategoryExpanded: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // No level sits below this one, so nothing is cleared. The top category, child and step
        // from earlier picks carry over through copy.
        currentSelectedIssue.value = currentSelectedIssue.value.copy(
            selectedChildSubCategory = childSubCategory
        )
        isChildSubCategoryExpanded.value = false
        hasIssueBeenSelected.value = false
        isButtonEnabled.value = true
        isChildSubCategoryValid.value = true
    }
}
