/*
 * Shows a warning dialog whose Compose screen is drawn from a view model's state. A WarningAction
 * goes in through newInstance, is read back in onCreate and handed to the view model before init.
 * Button clicks go to the view model. The fragment then reacts to the dismiss and navigateToMyMenu
 * flags in the state, either closing itself or routing to the menu tab and finishing the activity.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.warning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.zendemex.features.loyaltychallenge.ui.hub.warning.model.WarningAction
import com.zendemex.features.loyaltychallenge.ui.hub.warning.screen.WarningScreen
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.deeplink.DeepLinkInternalRoute
import com.zendemex.androidapp.ui.flows.main.DeepLink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DialogFragment::class)
class WarningDialogFragment : Hilt_WarningDialogFragment() {

    private val viewModel: WarningViewModel by viewModels()

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            // Collecting as state recomposes the screen and re-checks both flags whenever the view
            // model emits.
            val state = viewModel.state.collectAsState()

            WarningScreen(
                uiModel = state.value.uiModel,
                onCtaButtonClick = viewModel::onCtaClick,
                onCloseButtonClick = viewModel::onCloseClick
            )

            if (state.value.dismiss) {
                LaunchedEffect(true) {
                    dismiss()
                }
            }

            // Like dismiss, the fixed key navigates once while the flag stays true.
            if (state.value.navigateToMyMenu) {
                LaunchedEffect(true) {
                    navigateToMyMenu()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument throws IllegalArgumentException, and a value of another type fails
        // the cast.
        val action = requireNotNull(arguments?.getSerializable("KEY_HUB_WARNING_ACTION")) as WarningAction
        // The action is set before init is called.
        viewModel.setAction(action)
        viewModel.init()
    }

    private fun navigateToMyMenu() {
        routeCoordinator.navigateTo(DeepLinkInternalRoute(DeepLink.MenuTab.OpenHomeNextEditableWeek()))
        // Finishing the host activity also removes this dialog.
        requireActivity().finish()
    }

    companion object {

        fun newInstance(action: WarningAction) = WarningDialogFragment().apply {
            // This key must match the one read in onCreate.
            arguments = bundleOf(
                "KEY_HUB_WARNING_ACTION" to action
            )
        }
    }
}
