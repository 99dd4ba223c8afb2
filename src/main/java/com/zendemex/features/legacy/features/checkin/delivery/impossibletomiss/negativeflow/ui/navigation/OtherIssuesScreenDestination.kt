/*
 * Registers the "other issues" screen as a navigation destination whose route carries a weekId
 * argument taken from ImpossibleToMissInputParams. When shown, Content gets a Hilt-scoped store
 * holder, wraps it once in a ComposeTeaScreen and reads the current state on each recomposition.
 * The screen renders only while that state's UI model is the OtherIssues variant, whose title,
 * subtitle and CTA text go to the shared screen composable.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import com.zendemex.support.tea.screen.ComposeTeaScreen
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.storeholder.OtherIssuesScreenStoreHolder
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissInputParams
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.screen.ImpossibleToMissOtherIssuesScreen
import com.zendemex.navigation.compose.CompositeDestination
import com.zendemex.navigation.compose.Destination

object OtherIssuesScreenDestination : CompositeDestination<
        ImpossibleToMissInputParams,
        OtherIssuesScreenDestination.ScreenParams
        >() {

    override val name: String = "other_issues_flow"

    override val container: Destination.Container = Destination.Container.Screen

    override val routeKeys: List<String> = listOf("weekId")

    data class ScreenParams(
        val onDestinationChanged: (Destination<*, *>) -> Unit
    )

    @Composable
    override fun Content(
        params: ScreenParams
    ) {
        val storeHolder: OtherIssuesScreenStoreHolder = hiltViewModel()
        // remember keeps one ComposeTeaScreen across recompositions, so the store holder is not
        // rewrapped on each state change.
        val teaScreen = remember { ComposeTeaScreen(storeHolder) }

        val currentState = teaScreen.states().value
        // Any other variant leaves the screen blank.
        val uiModel = currentState.screenUiModel
        (uiModel as? ImpossibleToMissUiModel.OtherIssues)?.let { otherIssuesUiModel ->
            OtherIssuesScreen(otherIssuesUiModel)
        }
    }

    @Composable
    private fun OtherIssuesScreen(uiModel: ImpossibleToMissUiModel.OtherIssues) {
        ImpossibleToMissOtherIssuesScreen(
            title = uiModel.title,
            subtitle = uiModel.subtitle,
            ctaText = uiModel.ctaText,
            onContactSupportClick = { TODO() }
        )
    }

    // Without params, the weekId argument gets a null default.
    override fun routeArguments(params: ImpossibleToMissInputParams?) = listOf(
        RouteArgument(
            name = "weekId",
            navType = NavType.StringType,
            defaultValue = params?.weekId
        )
    )

}
