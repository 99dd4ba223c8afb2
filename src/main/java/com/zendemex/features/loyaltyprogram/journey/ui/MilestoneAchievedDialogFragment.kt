/*
 * Shows a milestone-achieved dialog built with Compose, drawing its content from the view model's
 * state. Taps on the call to action and on close are first passed to the view model to be tracked,
 * and then the dialog is dismissed. Only the call-to-action path also posts an empty fragment
 * result under a fixed request key.
 */
package com.zendemex.features.loyaltyprogram.journey.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.zendemex.features.loyaltyprogram.journey.ui.view.MilestoneAchievedDialogScreen

class MilestoneAchievedDialogFragment : Hilt_MilestoneAchievedDialogFragment() {

    private val viewModel: MilestoneAchievedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the view is created, and the state update inside init is synchronous,
        // so the first composition already sees the filled UI model.
        this.viewModel.init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        setContent {
            // This recomposes the screen whenever the view model emits a new state.
            val state by this@MilestoneAchievedDialogFragment.viewModel.state.collectAsState()
            MilestoneAchievedDialogScreen(
                state.uiModel,
                {
                    viewModel.onCtaClick()
                    setFragmentResultAndDismiss()
                },
                {
                    viewModel.onCloseClick()
                    dismiss()
                }
            )
        }
    }

    private fun setFragmentResultAndDismiss() {
        // Listeners registered under this key learn only that the call to action was used. The
        // close path dismisses without any result.
        setFragmentResult("milestone_dialog_dismissed_request_key", Bundle.EMPTY)
        dismiss()
    }

    companion object {
        fun newInstance() = MilestoneAchievedDialogFragment()
    }
}
