/*
 * Draws the self-reporting flow as a Compose screen driven entirely by one
 * SeamlessSelfReportingState and a set of callbacks, keeping no state of its own apart from the
 * scaffold state remembered around the caller's SnackbarHostState. Data from state.screenUiModel
 * feeds the top bar (title and icon), an optional step-progress card, and a body chosen by the
 * subtype of the content model. While state.isLoading is true, a centered spinner replaces the
 * body, but the step card stays visible. User actions leave the screen only through the lambdas,
 * and snackbars are drawn by the custom Snackbar composable below.
 */
package com.zendemex.features.seamlessSelfReporting.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zendemex.design.component.card.CorneredPosition
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.seamlessSelfReporting.R
import com.zendemex.features.seamlessSelfReporting.ui.composables.CertProgressIndicator
import com.zendemex.features.seamlessSelfReporting.ui.composables.CertResolutionView
import com.zendemex.features.seamlessSelfReporting.ui.model.CertStepMode
import com.zendemex.features.seamlessSelfReporting.ui.model.RecipeUiModel
import com.zendemex.features.seamlessSelfReporting.ui.model.SeamlessSelfReportingContentUiModel
import com.zendemex.features.seamlessSelfReporting.ui.model.SeamlessSelfReportingScreenUiModel
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingState
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue

/**
 * The caller owns snackbarHostState, so it can post messages from outside; the Scaffold's host
 * draws each one with Snackbar. onClose is wired to the top-bar icon, and the other callbacks go
 * into ContentView.
 */
@Composable
fun SeamlessSelfReportingScreen(
    state: SeamlessSelfReportingState,
    onClose: () -> Unit,
    onSelectBox: (String) -> Unit,
    onSelectRecipe: (RecipeUiModel) -> Unit,
    onDeleteIssue: (SelectedIssue) -> Unit,
    onClickSubmitIssues: (List<SelectedIssue>) -> Unit,
    onCompleteSuccessFlow: () -> Unit,
    onClickChatWithAgent: () -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    // Read once per recomposition and shared by the top bar and the body, so both always reflect
    // the same state snapshot.
    val screenUiModel = state.screenUiModel
    // The test tag joins a fixed prefix with the string form of state.certStep, so UI tests can
    // tell which step is showing; a certStep whose string form is 2 gives
    // "SELF_REPORTING_SCREEN_TAG_2".
    Scaffold(
        scaffoldState = rememberScaffoldState(
            snackbarHostState = snackbarHostState
        ),
        modifier = Modifier
            .testTag("SELF_REPORTING_SCREEN_TAG_" + state.certStep),
        topBar = {
            TopAppBar(
                title = {
                    TopBarTitle(screenUiModel)
                },
                navigationIcon = {
                    TopBarNavigationIcon(
                        screenUiModel = screenUiModel,
                        onClick = onClose
                    )
                },
                backgroundColor = ZestColor.Functional.neutral100
            )
        },
        snackbarHost = { hostState ->
            SnackbarHost(hostState) { data -> Snackbar(data) }
        },
        content = { contentPadding ->
            Column(
                modifier = Modifier
                    .padding(contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The step header is controlled by the top-bar model's CertStepMode rather than by
                // the content model, so it can show or hide independently of which body is drawn.
                val certStepTitles = screenUiModel.topBarUiModel.certStepTitles
                // The smart cast to Visible exposes stepLabels; any other mode draws no step card
                // at all.
                if (certStepTitles is CertStepMode.Visible) {
                    CertStepContentView(
                        state = state,
                        certStepTitles = certStepTitles.stepLabels
                    )
                }
                // This check comes after the step card, so while loading the progress header stays
                // on screen and only the body area turns into a full-size centered spinner.
                if (state.isLoading) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        ZestProgressIndicator()
                    }
                } else {
                    // onCompleteSuccessFlow is passed under the name onClickSuccessViewCta,
                    // because inside ContentView it is reached only from the success view's
                    // call-to-action.
                    ContentView(
                        contentUiModel = screenUiModel.contentUiModel,
                        state = state,
                        onSelectBox = onSelectBox,
                        onSelectRecipe = onSelectRecipe,
                        onDeleteIssue = onDeleteIssue,
                        onClickSubmitIssues = onClickSubmitIssues,
                        onClickChatWithAgent = onClickChatWithAgent,
                        onClickSuccessViewCta = onCompleteSuccessFlow
                    )
                }
            }
        },
    )
}

/**
 * Draws only data.message beside a fixed icon at a fixed height of ZestSpacing.large_1; any action
 * label on the SnackbarData is not drawn here. It is internal, so it can be used outside this file
 * within the module.
 */
@Composable
internal fun Snackbar(data: SnackbarData) {
    ZestCard(
        modifier = Modifier
            .height(ZestSpacing.large_1)
            .fillMaxWidth()
            .padding(
                start = ZestSpacing.small_2,
                end = ZestSpacing.small_2
            ),
        backgroundColor = ZestColor.Functional.neutral800
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_issue_added),
                contentDescription = null,
                modifier = Modifier
                    .padding(ZestSpacing.small_1)
            )
            Text(
                text = data.message,
                color = ZestColor.Functional.neutral100,
                style = ZestTextStyle.bodyMediumRegular
            )
        }
    }
}

/**
 * A full-width card, 72dp tall, with zero corner radius holds the progress indicator; currentStep
 * comes from state.certStep and the labels from the Visible mode's stepLabels.
 */
@Composable
private fun CertStepContentView(
    state: SeamlessSelfReportingState,
    certStepTitles: List<String>
) {
    ZestCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp),
        shapeConfiguration = ShapeConfiguration(
            cornerRadius = ZestCornerRadius.none,
            corneredPosition = CorneredPosition.ALL_CORNERS
        ),
        elevation = ZestElevation.small
    ) {
        CertProgressIndicator(
            modifier = Modifier.padding(
                start = ZestSpacing.large_2,
                top = ZestSpacing.small_2,
                end = ZestSpacing.large_2,
                bottom = ZestSpacing.small_2
            ),
            currentStep = state.certStep,
            titles = certStepTitles
        )
    }
}

/**
 * Chooses the body by matching on the content model's type; each branch pulls only the slices of
 * state that it needs.
 */
@Composable
private fun ContentView(
    contentUiModel: SeamlessSelfReportingContentUiModel,
    state: SeamlessSelfReportingState,
    onSelectBox: (String) -> Unit,
    onSelectRecipe: (RecipeUiModel) -> Unit,
    onDeleteIssue: (SelectedIssue) -> Unit,
    onClickSubmitIssues: (List<SelectedIssue>) -> Unit,
    onClickChatWithAgent: () -> Unit,
    onClickSuccessViewCta: () -> Unit
) {
    // Empty and the else branch draw nothing. SelectBox gets state.deliveryUiModels. SelectIssue
    // gets the selected delivery and the current selectedIssues, so submitting passes the issue
    // list back out. Both resolution variants reuse CertResolutionView and differ only in the CTA:
    // on failure it opens chat with an agent, and on success it completes the flow.
    when (contentUiModel) {
        SeamlessSelfReportingContentUiModel.Empty -> {}
        is SeamlessSelfReportingContentUiModel.SelectBoxUiModel ->
            SelectBoxContent(contentUiModel, state.deliveryUiModels, onSelectBox)

        is SeamlessSelfReportingContentUiModel.SelectIssueUiModel ->
            SelectIssueContent(
                contentUiModel,
                state.selectedDeliveryUiModel,
                state.selectedIssues,
                onSelectRecipe,
                onDeleteIssue,
                onClickSubmitIssues
            )

        is SeamlessSelfReportingContentUiModel.ResolutionFailureUiModel ->
            CertResolutionView(
                icon = contentUiModel.icon,
                title = contentUiModel.title,
                description = contentUiModel.description,
                ctaText = contentUiModel.ctaText,
                onCtaClick = onClickChatWithAgent
            )

        is SeamlessSelfReportingContentUiModel.ResolutionSuccessUiModel ->
            CertResolutionView(
            icon = contentUiModel.icon,
            title = contentUiModel.title,
            description = contentUiModel.description,
            ctaText = contentUiModel.ctaText,
            onCtaClick = onClickSuccessViewCta
        )
        else -> {}
    }
}

/**
 * The title text comes straight from topBarUiModel.toolbarTitle, so each step's model decides the
 * heading.
 */
@Composable
private fun TopBarTitle(screenUiModel: SeamlessSelfReportingScreenUiModel) {
    Text(
        text = screenUiModel.topBarUiModel.toolbarTitle,
        color = ZestColor.Functional.neutral800,
        style = ZestTextStyle.headlineMedium
    )
}

/**
 * toolbarIcon is passed to painterResource, so it must be a drawable resource id. Tapping the icon
 * calls the screen's onClose whichever icon the model supplies.
 */
@Composable
private fun TopBarNavigationIcon(screenUiModel: SeamlessSelfReportingScreenUiModel, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Image(
            painter = painterResource(screenUiModel.topBarUiModel.toolbarIcon),
            contentDescription = null
        )
    }
}
