/*
 * Shows the issue-detail step of self-reporting: a full-screen spinner while loading, otherwise a
 * scaffold with the recipe image, one meal-level issue dropdown, one dropdown per ingredient and a
 * bottom button that sends the picks to the report. Picks made here live in one local snapshot
 * map, keyed by the recipe id for the meal or by the ingredient model's hashCode string. The
 * cancel icon, every dropdown and the bottom button share that map. Derived states read it to lock
 * ingredient dropdowns once a meal issue is picked, and the meal dropdown once an ingredient issue
 * is picked or the store already has an issue for this recipe.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.seamlessSelfReporting.ui.composables.CertRecipeCard
import com.zendemex.features.seamlessSelfReporting.ui.model.IngredientUiModel
import com.zendemex.features.seamlessSelfReporting.ui.model.RecipeUiModel
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.composable.CertIngredientIssueDropdown
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue.IssueType.INGREDIENT
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue.IssueType.MEAL
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.mvi.SeamlessSelfReportingIssueDetailState

/**
 * Entry composable for the screen; it owns the local picks and hands callbacks down, so the store
 * only learns of a pick through onAddIssueClicked, onAddToReportClicked or the count passed to
 * onCancelClicked.
 */
@Composable
fun SeamlessSelfReportingIssueDetailScreen(
    state: SeamlessSelfReportingIssueDetailState,
    onCancelClicked: (Int) -> Unit,
    onAddIssueClicked: (SelectedIssue) -> Unit,
    onAddToReportClicked: (Map<String, SelectedIssue>) -> Unit,
) {
    // Remembered without keys, so the picks survive recompositions with a new state object and are
    // not reset when the recipe changes; writing a key that already exists replaces the earlier
    // pick rather than adding one.
    val issues = remember { mutableStateMapOf<String, SelectedIssue>() }

    // Because it reads the snapshot map, this recomputes when entries change, and it is true from
    // the first stored pick; with an empty map the bottom button is disabled.
    val isAddIssueButtonEnabled = remember {
        derivedStateOf {
            issues.size >= 1
        }
    }

    // Reads only the local map, so no remember keys are needed; e.g. one MEAL entry makes the
    // filter non-empty, this becomes false and every ingredient dropdown is passed
    // isButtonClickable = false.
    val isIngredientIssueSelectable = remember { derivedStateOf { issues.filter { it.value.issueType == MEAL }.isEmpty() } }
    // Keyed on the stored issues and the recipe, which are plain state values that derivedStateOf
    // does not observe, so a new state rebuilds it with them.
    val isMealIssueSelectable = remember(state.selectedIssues, state.selectedRecipeUiModel.id) {
        derivedStateOf {
            val ingreidentIssues = issues.filter { it.value.issueType == INGREDIENT }
            // Both conditions must hold: e.g. an empty local map but a stored issue whose recipeId
            // equals the current recipe id still gives false, so the meal dropdown cannot be
            // picked again for a recipe already reported.
            ingreidentIssues.isEmpty() && state.selectedIssues.filter { state.selectedRecipeUiModel.id == it.value.recipeId }.isEmpty()
        }
    }

    // The remembered map and derived states sit above this branch, so toggling isLoading swaps
    // only the content and keeps any picks already made.
    if (state.isLoading) {
        Progressbar()
    } else {
        // Top bar, bottom button and list content all receive the same issues map instance, so a
        // pick in a dropdown is seen at once by the button text, its enabled state and the cancel
        // count.
        Scaffold(
            modifier = Modifier.testTag("SELF_REPORTING_SCREEN_SELECT_ISSUE_ISSUE_TAG_"),
            topBar = {
                TopAppBar(
                    title = {
                        TopAppBarTitle(state)
                    },
                    navigationIcon = {
                        CancelNavigationIcon(
                            state,
                            onCancelClicked,
                            issues,
                        )
                    },
                    backgroundColor = ZestColor.Functional.neutral100,
                )
            },
            bottomBar = { AddReportButton(state, onAddToReportClicked, issues, isAddIssueButtonEnabled) },
            content = { paddingValue ->
                LazyColumn(
                    modifier = Modifier.padding(paddingValue),
                ) {
                    // The call order fixes the list order: image, meal header, meal dropdown,
                    // ingredient header, then one row per ingredient.
                    issueDetailImage(state)
                    issueDetailMealHeader(state)
                    mealIssue(
                        state,
                        issues,
                        isMealIssueSelectable,
                        onAddIssueClicked,
                        onAddToReportClicked,
                    )
                    issueDetailIngredientHeader(state)
                    ingredientIssues(
                        state,
                        issues,
                        isIngredientIssueSelectable,
                        onAddIssueClicked,
                    )
                }
            },
        )
    }
}

@Composable
private fun Progressbar() {
    // Fills the whole screen with the theme background and centres the indicator, so nothing of
    // the scaffold shows during loading.
    Box(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        ZestProgressIndicator()
    }
}

@Composable
private fun TopAppBarTitle(state: SeamlessSelfReportingIssueDetailState) {
    Text(
        text = state.screenModel.toolBarTitle,
        color = ZestColor.Functional.neutral800,
        style = ZestTextStyle.headlineMedium,
    )
}

/**
 * Sends the number of issues picked on this screen, so the store can ask before dropping them.
 */
@Composable
private fun CancelNavigationIcon(
    state: SeamlessSelfReportingIssueDetailState,
    onCancelClicked: (Int) -> Unit,
    issues: SnapshotStateMap<String, SelectedIssue>,
) {
    // The count is read when the icon is clicked, so it reflects every pick made on this screen up
    // to that moment, including zero.
    IconButton(onClick = { onCancelClicked(issues.size) }) {
        Image(
            painter = painterResource(state.screenModel.navIcon),
            contentDescription = null,
        )
    }
}

/**
 * The meal issue is kept under the recipe id and goes to the report at once with what is pending.
 */
private fun mealIssueAction(
    issues: SnapshotStateMap<String, SelectedIssue>,
    state: SeamlessSelfReportingIssueDetailState,
    onAddIssueClicked: (SelectedIssue) -> Unit,
    onAddToReportClicked: (Map<String, SelectedIssue>) -> Unit,
): (SelectedIssue) -> Unit = { issue ->
    issues[state.selectedRecipeUiModel.id] = issue
    onAddIssueClicked(issue)
    onAddToReportClicked(issues)
}

/**
 * An ingredient issue is kept under the ingredient model's hashCode string until the report
 * button is pressed.
 */
private fun ingredientIssueAction(
    issues: SnapshotStateMap<String, SelectedIssue>,
    ingredient: IngredientUiModel,
    onAddIssueClicked: (SelectedIssue) -> Unit,
): (SelectedIssue) -> Unit = { issue ->
    issues[ingredient.hashCode().toString()] = issue
    onAddIssueClicked(issue)
}

/**
 * Adds a single list item for the whole meal; the pick is stored under the recipe id, the same key
 * used for the previous-issue lookup, so a stored meal issue is shown back in this dropdown.
 */
private fun LazyListScope.mealIssue(
    state: SeamlessSelfReportingIssueDetailState,
    issues: SnapshotStateMap<String, SelectedIssue>,
    isMealIssueSelectable: State<Boolean>,
    onAddIssueClicked: (SelectedIssue) -> Unit,
    onAddToReportClicked: (Map<String, SelectedIssue>) -> Unit,
) {
    // isMealIssueSelectable.value is read inside the item content, so a change to the map
    // recomposes this item's clickability.
    item {
        CertIngredientIssueDropdown(
            recipeId = state.selectedRecipeUiModel.id,
            imageUrl = state.selectedRecipeUiModel.getUrl(RecipeUiModel.ImageQuality.LOW),
            ingredientTitle = "",
            buttonText = state.screenModel.entireMealButton,
            categoryLabel = state.screenModel.dropdownOneTitle,
            childCategoryLabel = state.screenModel.dropdownTwoTitle,
            childSubCategoryLabel = state.screenModel.dropdownThreeTitle,
            issueAddedText = state.screenModel.dropdownIssueCountTitle,
            errorText = state.screenModel.dropdownErrorTitle,
            categoryUiModel = state.recipeCategoryUiModels,
            onSelectIssue = mealIssueAction(issues, state, onAddIssueClicked, onAddToReportClicked),
            previouslySelectedIssue = getPreviouslySelectedIssue(
                state.selectedRecipeUiModel.id,
                state,
                issues,
            ),
            issueType = MEAL,
            recipeName = state.selectedRecipeUiModel.name,
            ingredientName = null,
            ingredientSku = null,
            recipeSku = state.selectedRecipeUiModel.slug,
            orderId = state.selectedRecipeUiModel.orderId,
            orderItemId = state.selectedRecipeUiModel.orderItemId,
            recipeIndex = state.selectedRecipeUiModel.index,
            tags = state.selectedRecipeUiModel.tags,
            isButtonClickable = isMealIssueSelectable.value,
            entireMealTitle = state.screenModel.entireMealTitle,
        )
    }
}

private fun LazyListScope.ingredientIssues(
    state: SeamlessSelfReportingIssueDetailState,
    issues: SnapshotStateMap<String, SelectedIssue>,
    isIngredientIssueSelectable: State<Boolean>,
    onAddIssueClicked: (SelectedIssue) -> Unit,
) {
    // Emits one row per ingredient model, each framed by a divider above and below the dropdown.
    items(state.selectedRecipeUiModel.ingredientUiModels) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = ZestColor.Functional.neutral400,
            thickness = 1.dp,
        )
        // The previous-issue lookup uses the same hashCode string that ingredientIssueAction
        // writes, so both must keep using one key form; two ingredient models with equal hashCode
        // values share a single entry and show the same pick.
        CertIngredientIssueDropdown(
            imageUrl = it.imageUrl,
            recipeId = state.selectedRecipeUiModel.id,
            ingredientTitle = it.displayName,
            buttonText = state.screenModel.dropdownButtonTitle,
            categoryLabel = state.screenModel.dropdownOneTitle,
            childCategoryLabel = state.screenModel.dropdownTwoTitle,
            childSubCategoryLabel = state.screenModel.dropdownThreeTitle,
            issueAddedText = state.screenModel.dropdownIssueCountTitle,
            errorText = state.screenModel.dropdownErrorTitle,
            categoryUiModel = state.ingredientCategoryUiModels,
            onSelectIssue = ingredientIssueAction(issues, it, onAddIssueClicked),
            previouslySelectedIssue = getPreviouslySelectedIssue(
                it.hashCode().toString(),
                state,
                issues,
            ),
            issueType = INGREDIENT,
            recipeName = state.selectedRecipeUiModel.name,
            ingredientName = it.displayName,
            ingredientSku = it.sku,
            recipeSku = it.recipeSku,
            orderId = state.selectedRecipeUiModel.orderId,
            orderItemId = state.selectedRecipeUiModel.orderItemId,
            recipeIndex = state.selectedRecipeUiModel.index,
            tags = state.selectedRecipeUiModel.tags,
            isButtonClickable = isIngredientIssueSelectable.value,
            entireMealTitle = state.screenModel.entireMealTitle,
        )
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = ZestColor.Functional.neutral400,
            thickness = 1.dp,
        )
    }
}

/**
 * Bottom bar button that sends the whole local map to the report when pressed.
 */
@Composable
private fun AddReportButton(
    state: SeamlessSelfReportingIssueDetailState,
    onAddIssues: (Map<String, SelectedIssue>) -> Unit,
    issues: SnapshotStateMap<String, SelectedIssue>,
    isAddIssueButtonEnabled: State<Boolean>,
) {
    // Spans the full width with zero corner radius so it reads as a flat bottom bar.
    ZestCard(
        modifier = Modifier.fillMaxWidth(),
        shapeConfiguration = ShapeConfiguration.default.copy(cornerRadius = ZestSpacing.none),
    ) {
        // The label switches to the meal title as soon as any MEAL entry exists, otherwise the
        // ingredient title; the click lambda is remembered on the callback and the map, and since
        // the map instance never changes it passes the live map, sending whatever it holds at
        // click time.
        ZestButton(
            text = if (issues.filter { it.value.issueType == MEAL }.isEmpty()) state.screenModel.ingredientIssueButtonTitle else state.screenModel.mealIssueButtonTitle,
            onClick = remember(onAddIssues, issues) { { onAddIssues(issues) } },
            modifier = Modifier
                .width(342.dp)
                .padding(all = ZestSpacing.small_2)
                .testTag("SELF_REPORTING_SCREEN_SELECT_ISSUE_ISSUE_ADD_TO_REPORT_TAG"),
            state = if (isAddIssueButtonEnabled.value) ZestButtonState.Enabled else ZestButtonState.Disabled,
        )
    }
}

/**
 * Section title placed above the ingredient rows.
 */
private fun LazyListScope.issueDetailIngredientHeader(
    state: SeamlessSelfReportingIssueDetailState,
) {
    item {
        Text(
            modifier = Modifier.padding(ZestSpacing.small_2),
            text = state.screenModel.ingredientIssueTitle,
            style = ZestTextStyle.headlineSmall,
        )
    }
}

/**
 * Header item: the recipe image at high quality with the name and headline overlaid at its bottom
 * start.
 */
private fun LazyListScope.issueDetailImage(
    state: SeamlessSelfReportingIssueDetailState,
) {
    item {
        Box(
            modifier = Modifier,
        ) {
            CertRecipeCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ZestSpacing.extraExtraLarge),
                imageUrl = state.selectedRecipeUiModel.getUrl(RecipeUiModel.ImageQuality.HIGH),
                cornerSize = ZestSpacing.none, title = null, issueCount = null,
            )
            // Aligned to the bottom start of the Box and painted with a vertical gradient from
            // transparent to a dark neutral, so the light text on top sits over the darker end of
            // the image.
            Column(
                modifier = Modifier
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                ZestColor.Functional.transparent,
                                ZestColor.Functional.neutral800,
                            ),
                        ),
                    )
                    .fillMaxWidth()
                    .align(Alignment.BottomStart)
                    .padding(start = ZestSpacing.small_2, bottom = ZestSpacing.medium_1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = state.selectedRecipeUiModel.name,
                    color = ZestColor.Functional.neutral100,
                    style = ZestTextStyle.headlineMedium,
                )
                Text(
                    text = state.selectedRecipeUiModel.headline,
                    color = ZestColor.Functional.neutral100,
                    style = ZestTextStyle.bodyMediumRegular,
                )
            }
        }
    }
}

/**
 * Section title placed above the meal-level dropdown, with no bottom padding.
 */
private fun LazyListScope.issueDetailMealHeader(
    state: SeamlessSelfReportingIssueDetailState,
) {
    item {
        Text(
            modifier = Modifier.padding(top = ZestSpacing.small_2, start = ZestSpacing.small_2, end = ZestSpacing.small_2),
            text = state.screenModel.entireMealSection,
            style = ZestTextStyle.headlineMedium,
        )
    }
}

/**
 * The store's issue wins over a local pick: with "42" mapped to A in state.selectedIssues and to B
 * in the local map, the result is A; null when neither map has the key.
 */
private fun getPreviouslySelectedIssue(
    key: String,
    state: SeamlessSelfReportingIssueDetailState,
    issues: SnapshotStateMap<String, SelectedIssue>,
): SelectedIssue? = state.selectedIssues[key] ?: issues[key]
