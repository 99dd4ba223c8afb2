/*
 * Renders a collapsible panel where the user picks an issue through up to three nested category
 * dropdowns and confirms it with a button. The public composable owns every flag and the chosen
 * SelectedIssue as remembered MutableState objects. It passes those same objects into the title
 * row, the generic dropdown and the select-action helpers, which write to them directly, so all
 * parts share one set of state. Each deeper dropdown appears only when the level above it has
 * children. The button reports the issue through onSelectIssue only when SelectedIssue.isValid()
 * passes; otherwise it raises the shared error flag and disables itself.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zendemex.androidapp.image.jetpack.composeImagePainter
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestOutlinedButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.seamlessSelfReporting.R
import com.zendemex.features.seamlessSelfReporting.ui.composables.CertIssuesBadgeView
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.BaseCategoryUiModel
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue

/**
 * Takes display strings, the category tree and the identifiers copied into the reported issue.
 * Most state is created with remember and no keys, so it survives recomposition. Later changes to
 * recipeId, tags and the other seed parameters do not reach the issue already held; only
 * isButtonClickable is watched, through a LaunchedEffect.
 */
@Suppress("LongMethod")
@Composable
fun CertIngredientIssueDropdown(
    modifier: Modifier = Modifier,
    recipeId: String,
    imageUrl: String,
    ingredientTitle: String,
    buttonText: String,
    categoryLabel: String,
    childCategoryLabel: String,
    childSubCategoryLabel: String,
    issueAddedText: String,
    errorText: String,
    categoryUiModel: List<BaseCategoryUiModel>,
    onSelectIssue: (SelectedIssue) -> Unit,
    previouslySelectedIssue: SelectedIssue?,
    issueType: SelectedIssue.IssueType,
    recipeName: String,
    ingredientName: String?,
    ingredientSku: String?,
    recipeSku: String?,
    orderId: String,
    orderItemId: String,
    recipeIndex: Int,
    tags: List<String>,
    isButtonClickable: Boolean,
    entireMealTitle: String,
) {
    // Open state of the top-level menu, toggled by its field and closed on dismiss.
    val isCategoryDropdownExpanded = remember { mutableStateOf(false) }

    // Per-level valid flag, handed to both the select action and the dropdown. The dropdown resets
    // it to false whenever its menu opens, and uses it with a non-empty value to pick the
    // highlighted background.
    val isCategoryValid = remember { mutableStateOf(false) }

    val isChildCategoryDropdownExpanded = remember { mutableStateOf(false) }

    val isChildCategoryValid = remember { mutableStateOf(false) }

    val isChildSubCategoryDropdownExpanded = remember { mutableStateOf(false) }

    val isChildSubCategoryValid = remember { mutableStateOf(false) }

    // MEAL panels start expanded because they render no title row, and the title row is the only
    // control that toggles this flag.
    val isIssueDropdownExpanded = remember { mutableStateOf(issueType == SelectedIssue.IssueType.MEAL) }

    // Seeded once from the parameters with everything else taken from SelectedIssue.EMPTY. Every
    // select action and the step computation below replace it with copies rather than mutating it
    // in place.
    val selectedIssueFinalValue =
        remember {
            mutableStateOf(
                SelectedIssue.EMPTY.copy(
                    recipeId = recipeId,
                    issueType = issueType,
                    recipeName = recipeName,
                    ingredientName = ingredientName,
                    imageUrl = imageUrl,
                    ingredientSku = ingredientSku,
                    recipeSku = recipeSku,
                    orderId = orderId,
                    orderItemId = orderItemId,
                    recipeIndex = recipeIndex,
                    tags = tags,
                    entireMealTitle = entireMealTitle,
                ),
            )
        }

    // Once true, clicking the title row no longer toggles the panel, and the collapsed title shows
    // issueAddedText with a badge.
    val issueSelectedSuccess = remember { mutableStateOf(false) }

    // A single error flag shared by all three dropdowns. Each level shows its error styling and
    // text only while its own value is null or empty, so a filled level stays normal even when the
    // flag is set.
    val isSelectIssueError = remember { mutableStateOf(false) }

    // Local half of the button's enabled state; the button is enabled only when this and
    // isButtonClickable are both true.
    val isSelectIssueButtonEnabled = remember { mutableStateOf(true) }

    // Keyed on Unit, so it runs once after the first composition. A previous issue replaces the
    // seeded value wholesale and marks the selection as done, which also locks the title row
    // against toggling.
    LaunchedEffect(Unit) {
        if (previouslySelectedIssue != null) {
            selectedIssueFinalValue.value = previouslySelectedIssue
            issueSelectedSuccess.value = true
        }
    }

    // Reruns whenever isButtonClickable changes and overwrites the local flag. For example, a
    // false left by a failed validation becomes true again if the caller switches
    // isButtonClickable from false to true.
    LaunchedEffect(isButtonClickable) {
        isSelectIssueButtonEnabled.value = isButtonClickable
    }

    // The background turns neutral200 while a non-MEAL panel is expanded and stays neutral100
    // otherwise. animateContentSize springs the height as dropdown levels appear or the panel
    // collapses.
    Column(
        modifier =
            modifier.fillMaxWidth().background(
                if (isIssueDropdownExpanded.value && issueType != SelectedIssue.IssueType.MEAL) {
                    ZestColor.Functional.neutral200
                } else {
                    ZestColor.Functional.neutral100
                },
            ).padding(ZestSpacing.small_2)
                .animateContentSize(animationSpec = spring(dampingRatio = Spring.DampingRatioLowBouncy, stiffness = Spring.StiffnessMediumLow)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only non-MEAL panels get the clickable header; a MEAL panel is just the dropdowns and
        // the button.
        if (issueType != SelectedIssue.IssueType.MEAL) {
            CertIngredientIssueDropdownTitle(
                imageUrl = imageUrl,
                title = ingredientTitle,
                isIssueDropdownExpanded = isIssueDropdownExpanded,
                issueSelectedSuccess = issueSelectedSuccess,
                issueAddedText = issueAddedText,
            )
        }

        // Everything below the header, meaning the dropdowns and the confirm button, exists only
        // while expanded.
        if (isIssueDropdownExpanded.value) {
            // Runs on every recomposition while expanded. The step is set to the deepest dropdown
            // currently shown; the state compares values structurally, so writing an equal issue
            // again does not trigger another recomposition.
            val currentStep =
                when {
                    // The deeper check comes first so the deepest visible level wins. If a
                    // category and its chosen child both have children, the step is
                    // CHILD_SUB_CATEGORY. If the category has children but no child is chosen yet,
                    // the step is CHILD_CATEGORY. Otherwise it is MAIN_CATEGORY.
                    selectedIssueFinalValue.value.selectedChildCategory?.hasChildCategories() == true ->
                        SelectedIssue.CategoryStep.CHILD_SUB_CATEGORY
                    selectedIssueFinalValue.value.selectedCategory?.hasChildCategories() == true ->
                        SelectedIssue.CategoryStep.CHILD_CATEGORY
                    else -> SelectedIssue.CategoryStep.MAIN_CATEGORY
                }
            selectedIssueFinalValue.value = selectedIssueFinalValue.value.copy(currentCategoryStep = currentStep)
            // The top level lists every entry of categoryUiModel in order. On click,
            // CategoryIssueSelectAction builds a handler from the shared states, and the trailing
            // () invokes it at once.
            CertIssueDropdown(
                modifier = Modifier,
                expanded = isCategoryDropdownExpanded.value,
                currentValue = selectedIssueFinalValue.value.selectedCategory?.displayName,
                label = categoryLabel,
                isError = isSelectIssueError,
                errorText = errorText,
                onExpandedChange = { isCategoryDropdownExpanded.value = isCategoryDropdownExpanded.value.not() },
                onDismissRequest = { isCategoryDropdownExpanded.value = false },
                content = {
                    categoryUiModel.forEach { category ->
                        DropdownMenuItem(
                            onClick = {
                                CategoryIssueSelectAction(
                                    categoryUiModel = category,
                                    hasIssueBeenSelected = issueSelectedSuccess,
                                    isButtonEnabled = isSelectIssueButtonEnabled,
                                    isCategoryValid = isCategoryValid,
                                    currentSelectedIssue = selectedIssueFinalValue,
                                    isCategoryExpanded = isCategoryDropdownExpanded,
                                )()
                            },
                        ) {
                            // CategoryIssueLabel returns a composable function, which is called
                            // with the menu item's content scope as its receiver.
                            CategoryIssueLabel(category)(this)
                        }
                    }
                },
                isCategoryValid = isCategoryValid,
                issueType = issueType,
            )

            // The child category dropdown is only shown when the selected category has children
            if (selectedIssueFinalValue.value.selectedCategory?.hasChildCategories() == true) {
                // The items for this level come from the selected category's childCategories. If
                // that list is null, the menu opens empty.
                CertIssueDropdown(
                    modifier = Modifier,
                    expanded = isChildCategoryDropdownExpanded.value,
                    currentValue = selectedIssueFinalValue.value.selectedChildCategory?.displayName,
                    label = childCategoryLabel,
                    isError = isSelectIssueError,
                    errorText = errorText,
                    onExpandedChange = { isChildCategoryDropdownExpanded.value = isChildCategoryDropdownExpanded.value.not() },
                    onDismissRequest = { isChildCategoryDropdownExpanded.value = false },
                    content = {
                        selectedIssueFinalValue.value.selectedCategory?.childCategories?.forEach { childCategory ->
                            DropdownMenuItem(
                                onClick = {
                                    ChildCategoryIssueSelectAction(
                                        childCategory = childCategory,
                                        hasIssueBeenSelected = issueSelectedSuccess,
                                        isButtonEnabled = isSelectIssueButtonEnabled,
                                        isChildCategoryValid = isChildCategoryValid,
                                        currentSelectedIssue = selectedIssueFinalValue,
                                        isChildCategoryExpanded = isChildCategoryDropdownExpanded,
                                    )()
                                },
                            ) {
                                ChildCategoryIssueLabel(childCategory)(this)
                            }
                        }
                    },
                    isCategoryValid = isChildCategoryValid,
                    issueType = issueType,
                )
            }

            // The child sub category dropdown is only shown when the selected child category has children
            if (selectedIssueFinalValue.value.selectedChildCategory?.hasChildCategories() == true) {
                // The items for this level come from the selected child category's children
                // property, which is separate from the hasChildCategories check that decides
                // visibility.
                CertIssueDropdown(
                    modifier = Modifier,
                    expanded = isChildSubCategoryDropdownExpanded.value,
                    currentValue = selectedIssueFinalValue.value.selectedChildSubCategory?.displayName,
                    label = childSubCategoryLabel,
                    isError = isSelectIssueError,
                    errorText = errorText,
                    onExpandedChange = { isChildSubCategoryDropdownExpanded.value = isChildSubCategoryDropdownExpanded.value.not() },
                    onDismissRequest = { isChildSubCategoryDropdownExpanded.value = false },
                    content = {
                        selectedIssueFinalValue.value.selectedChildCategory?.children?.forEach { childSubCategory ->
                            DropdownMenuItem(
                                onClick = {
                                    ChildSubCategoryIssueSelectAction(
                                        childSubCategory = childSubCategory,
                                        hasIssueBeenSelected = issueSelectedSuccess,
                                        isButtonEnabled = isSelectIssueButtonEnabled,
                                        isChildSubCategoryValid = isChildSubCategoryValid,
                                        currentSelectedIssue = selectedIssueFinalValue,
                                        isChildSubCategoryExpanded = isChildSubCategoryDropdownExpanded,
                                    )()
                                },
                            ) {
                                ChildSubCategoryIssueLabel(childSubCategory)(this)
                            }
                        }
                    },
                    isCategoryValid = isChildSubCategoryValid,
                    issueType = issueType,
                )
            }

            // On success the steps run in order: report the issue, collapse the panel, mark it
            // selected, clear the error and re-enable the button. Collapsing makes the title row
            // show the added state.
            ZestOutlinedButton(
                text = buttonText,
                onClick = {
                    if (selectedIssueFinalValue.value.isValid()) {
                        onSelectIssue(selectedIssueFinalValue.value)
                        isIssueDropdownExpanded.value = false
                        issueSelectedSuccess.value = true
                        isSelectIssueError.value = false
                        isSelectIssueButtonEnabled.value = true
                    } else {
                        // Failure sets the shared error, so every level still empty shows
                        // errorText. The button stays disabled until something writes the local
                        // flag back to true.
                        isSelectIssueError.value = true
                        isSelectIssueButtonEnabled.value = false
                    }
                },
                modifier =
                    Modifier.padding(top = ZestSpacing.small_2).align(
                        Alignment.Start,
                    ).height(ZestSpacing.large_1).fillMaxWidth(),
                state = if (isSelectIssueButtonEnabled.value && isButtonClickable) ZestButtonState.Enabled else ZestButtonState.Disabled,
            )
        }
    }
}

/**
 * The header row shows the ingredient image, its title, an optional added-issue line and an arrow.
 * It reads and writes the expansion and success flags owned by the caller.
 */
@Composable
private fun CertIngredientIssueDropdownTitle(
    imageUrl: String,
    title: String,
    isIssueDropdownExpanded: MutableState<Boolean>,
    issueSelectedSuccess: MutableState<Boolean>,
    issueAddedText: String,
) {
    Row(
        modifier =
            Modifier
                .clickable {
                    // Toggling is allowed only before an issue has been selected. After a
                    // successful selection, whether confirmed here or restored from
                    // previouslySelectedIssue, clicks on the header do nothing.
                    if (issueSelectedSuccess.value.not()) {
                        isIssueDropdownExpanded.value = isIssueDropdownExpanded.value.not()
                    }
                }
                .testTag("DROPDOWN_ICON_TEST_TAG_"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image is loaded from imageUrl at a 40dp width and drawn into a 40dp square, with no
        // content description.
        Image(
            painter = composeImagePainter(data = imageUrl, widthDp = 40.dp, "CertIngredientIssueDropdownTitle"),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
        )

        Column(
            modifier = Modifier.padding(start = ZestSpacing.small_2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = ZestColor.Functional.neutral800,
                style = ZestTextStyle.bodyMediumRegular,
            )

            // The added line appears only when an issue is selected and the panel is collapsed.
            // Reopening a MEAL panel is not possible here, so in practice this shows after
            // confirming.
            if (issueSelectedSuccess.value && isIssueDropdownExpanded.value.not()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = issueAddedText,
                        color = ZestColor.Functional.error500,
                        style = ZestTextStyle.bodySmallRegular,
                    )
                    // The badge is given the literal count 1 and a medium_1 size, independent of
                    // the selection.
                    CertIssuesBadgeView(
                        modifier =
                            Modifier
                                .padding(
                                    start = ZestSpacing.extraExtraSmall,
                                    top = ZestSpacing.extraExtraSmall,
                                ),
                        1,
                        ZestSpacing.medium_1,
                    )
                }
            }
        }

        // The weighted spacer takes the remaining width, pushing the arrow to the row's end.
        Spacer(modifier = Modifier.weight(1f))

        // The arrow points up while expanded and down while collapsed.
        val arrowIcon =
            if (isIssueDropdownExpanded.value) {
                painterResource(id = R.drawable.ic_arrowww_up)
            } else {
                painterResource(id = R.drawable.ic_arrowww_down)
            }

        Image(painter = arrowIcon, contentDescription = null)
    }
}

/**
 * A generic read-only dropdown used for all three levels. The caller supplies the menu items, and
 * this function owns the error display and the valid-flag reset for its level.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CertIssueDropdown(
    modifier: Modifier,
    expanded: Boolean,
    currentValue: String?,
    label: String,
    isError: MutableState<Boolean>,
    errorText: String,
    onExpandedChange: (Boolean) -> Unit,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    isCategoryValid: MutableState<Boolean>,
    issueType: SelectedIssue.IssueType,
) {
    Column {
        // Any expand or collapse request clears the error shared by all levels, not just this one.
        // Opening also clears this level's valid flag, so the highlighted background drops back
        // until a new item is chosen.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded ->
                onExpandedChange(expanded)
                isError.value = false
                if (expanded) {
                    isCategoryValid.value = false
                }
            },
            modifier =
                modifier
                    .fillMaxWidth()
                    .padding(top = ZestSpacing.extraSmall).testTag("DROPDOWN_ONE_TEST_TAG_" + issueType),
        ) {
            // The field is display-only, with input ignored and readOnly set. A null current value
            // shows as empty text, which also counts as empty for the error checks.
            OutlinedTextField(
                value = currentValue.orEmpty(),
                onValueChange = {},
                modifier = modifier.fillMaxWidth(),
                readOnly = true,
                label = { CertIssueDropdownLabel(label)() },
                trailingIcon = { CertIssueDropdownTrailing(isCategoryValid, currentValue, expanded)() },
                isError = isError.value && currentValue.isNullOrEmpty(),
                maxLines = 1,
                colors =
                    ExposedDropdownMenuDefaults.textFieldColors(
                        backgroundColor =
                            if (isCategoryValid.value && currentValue.isNullOrEmpty().not()) {
                                ZestColor.Functional.primary200
                            } else {
                                ZestColor.Functional.neutral200
                            },
                        focusedIndicatorColor = ZestColor.Functional.primary600,
                        focusedTrailingIconColor = ZestColor.Functional.primary600,
                        focusedLabelColor = ZestColor.Functional.neutral800,
                        errorIndicatorColor = ZestColor.Functional.error600,
                        errorLabelColor = ZestColor.Functional.error600,
                    ),
            )

            // Dismissing goes through CertIssueDropdownCloseAction with this level's label and valid
            // flag before calling the caller's onDismissRequest.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = {
                    CertIssueDropdownCloseAction(label, isCategoryValid, onDismissRequest)()
                },
                modifier =
                    modifier
                        .fillMaxWidth()
                        .exposedDropdownSize(),
                content = content,
            )
        }

        // The error message sits under the box and uses the same condition as the field's isError,
        // so both appear and disappear together.
        if (isError.value && currentValue.isNullOrEmpty()) {
            Text(
                text = errorText,
                color = ZestColor.Functional.error600,
                style = ZestTextStyle.bodySmallRegular,
            )
        }
    }
}
