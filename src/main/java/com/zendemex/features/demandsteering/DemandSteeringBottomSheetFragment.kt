/*
 * Presents a bottom sheet that loads demand-steering data for one week and renders it from the
 * view model's state stream. A warning or success dialog is drawn from the state's content, and a
 * progress indicator is added while loading. Button actions either call the view model or open the
 * edit-delivery route, and that route's result can lead back to unskipping the same week. The week
 * id must be in the arguments before the view is created, which `show` ensures.
 */
package com.zendemex.features.demandsteering

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zendemex.core.editdeliverydialog.ui.model.EditDeliveryDialogUiModel
import com.zendemex.core.editdeliverydialog.ui.screen.EditDeliveryDialogScreen
import com.zendemex.design.component.progress.ProgressSize
import com.zendemex.design.component.progress.ProgressStyle
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.demandsteering.ui.model.DemandSteeringState
import com.zendemex.features.demandsteering.ui.model.Dismiss
import com.zendemex.features.demandsteering.ui.model.RescheduleDeliveryAction
import com.zendemex.features.demandsteering.ui.model.UnskipAction
import com.zendemex.features.demandsteering.viewmodel.DemandSteeringViewModel
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.base.navigation.route.EditDeliveryRoute
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the view model and coordinator through the generated base class, so they are ready
 * before `onViewCreated`.
 */
@AndroidEntryPoint
internal class DemandSteeringBottomSheetFragment : Hilt_DemandSteeringBottomSheetFragment() {

    @Inject
    lateinit var viewModel: DemandSteeringViewModel

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * This throws if the arguments or the week id are absent; `show` is what supplies them.
     */
    private val weekId: String by lazy {
        requireNotNull(arguments?.getString(PARAM_WEEK_ID))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading runs on every view creation, so a recreated view loads again.
        viewModel.loadInitialData(weekId)
    }

    @Composable
    override fun BottomSheetContent() {
        // Until the stream emits, the screen composes from a default `DemandSteeringState`.
        val state by viewModel.states.subscribeAsState(initial = DemandSteeringState())
        val content = state.content

        // The effect is keyed on the flag, so it reruns when the flag changes but only dismisses
        // when it is true.
        LaunchedEffect(state.dismiss) {
            if (state.dismiss) dismiss()
        }

        // Any other content renders nothing, leaving only the optional progress indicator.
        when (content) {
            is DemandSteeringState.Content.Warning -> {
                EditDeliveryDialogScreen(
                    content.model,
                    { onAction(content.model.primaryButton.action) },
                    {
                        // The secondary button is optional; without an action, the tap does
                        // nothing.
                        content.model.secondaryButton?.action?.let { onAction(it) }
                    },
                )
            }
            is DemandSteeringState.Content.Success -> {
                // The success dialog gets only the primary button callback.
                EditDeliveryDialogScreen(
                    content.model,
                    { onAction(content.model.primaryButton.action) },
                )
            }
            else -> {}
        }

        // The indicator is composed alongside any dialog, not in place of it.
        if (state.loading) {
            ZestProgressIndicator(
                size = ProgressSize.large,
                modifier = Modifier
                    .size(56.dp)
                    .background(color = ZestColor.Functional.primary600, shape = CircleShape)
                    .padding(all = ZestSpacing.extraSmall),
                style = ProgressStyle.Styles.neutral,
            )
        }
    }

    /**
     * Only these three action types are handled; any other action is ignored.
     */
    private fun onAction(action: EditDeliveryDialogUiModel.Action) {
        when (action) {
            is UnskipAction -> viewModel.unskipDelivery(weekId, true, false)
            is RescheduleDeliveryAction -> routeToReschedule(action)
            is Dismiss -> viewModel.dismiss()
        }
    }

    /**
     * Passing `onResult` as the callback routes the edit screen's outcome back to this fragment.
     */
    private fun routeToReschedule(data: RescheduleDeliveryAction) {
        val route = EditDeliveryRoute(
            data.weekId,
            data.subscriptionId,
            data.entryPoint,
            data.destination,
            data.forceShowOnboardingDialog,
            ::onResult,
        )

        routeCoordinator.navigateTo(route)
    }

    /**
     * Only a rescheduled delivery acts, using this fragment's `weekId` rather than the action's.
     */
    private fun onResult(result: EditDeliveryRoute.EditDeliveryResult) {
        when (result) {
            is EditDeliveryRoute.EditDeliveryResult.DeliveryRescheduled -> viewModel.unskipDelivery(weekId, result.isOneOff)
            else -> Unit
        }
    }

    /**
     * The view model is field-injected, so the fragment clears it itself before the superclass
     * teardown.
     */
    override fun onDestroy() {
        viewModel.onCleared()
        super.onDestroy()
    }

    // Intentionally does nothing.
    override fun onCloseButtonClicked() {}

    companion object {
        private const val PARAM_WEEK_ID = "WEEK_ID"

        /**
         * Arguments are set before `show`, so `weekId` is available when the sheet's view is
         * created.
         */
        fun show(fragmentManager: FragmentManager, weekId: String) {
            DemandSteeringBottomSheetFragment()
                .apply {
                    arguments = bundleOf(PARAM_WEEK_ID to weekId)
                }
                .show(fragmentManager, "DemandSteeringBottomSheetFragment")
        }
    }
}
