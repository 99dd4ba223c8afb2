/*
 * Click handler for choosing a child category. It stores the choice in the shared selected-issue
 * state, closes the child dropdown, and sets the selection, button and child-validity flags owned
 * by the caller.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.composable

import androidx.compose.runtime.MutableState
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.ChildCategoryUiModel
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue

internal class ChildCategoryIssueSelectAction(
    private val childCategory: ChildCategoryUiModel,
    private val hasIssueBeenSelected: MutableState<Boolean>,
    private val isButtonEnabled: MutableState<Boolean>,
    private val isChildCategoryValid: MutableState<Boolean>,
    private val currentSelectedIssue: MutableState<SelectedIssue>,
    private val isChildCategoryExpanded: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // Only the child level and the level below it change. The sub-child is cleared because it
        // belonged to the earlier child, while the top category and step are kept.
        currentSelectedIssue.value = currentSelectedIssue.value.copy(
            selectedChildCategory = childCategory,
            selectedChildSubCategory = null,
        )
        isChildCategoryExpanded.value = false
        hasIssueBeenSelected.value = false
        isButtonEnabled.value = true
        isChildCategoryValid.value = true
    }
}
