/*
 * Click handler for choosing a top-level category. It writes the choice into the shared
 * selected-issue state and then updates flags owned by the caller, which drive the dropdown's open
 * state, validity and the button.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.composable

import androidx.compose.runtime.MutableState
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.BaseCategoryUiModel
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue

internal class CategoryIssueSelectAction(
    private val categoryUiModel: BaseCategoryUiModel,
    private val hasIssueBeenSelected: MutableState<Boolean>,
    private val isButtonEnabled: MutableState<Boolean>,
    private val isCategoryValid: MutableState<Boolean>,
    private val currentSelectedIssue: MutableState<SelectedIssue>,
    private val isCategoryExpanded: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // Choosing a top category resets the step to MAIN_CATEGORY and clears both lower levels. A
        // child or sub-child picked under the earlier category therefore cannot stay attached to
        // the new one.
        currentSelectedIssue.value = currentSelectedIssue.value.copy(
            selectedCategory = categoryUiModel,
            currentCategoryStep = SelectedIssue.CategoryStep.MAIN_CATEGORY,
            selectedChildCategory = null,
            selectedChildSubCategory = null,
        )

        isCategoryExpanded.value = false
        hasIssueBeenSelected.value = false
        isButtonEnabled.value = true
        isCategoryValid.value = true
    }
}
