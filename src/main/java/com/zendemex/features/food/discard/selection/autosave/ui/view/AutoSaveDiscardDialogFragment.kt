/*
 * Shows a dialog that the user cannot cancel, asking whether to keep selecting or discard the
 * selection, and reports the choice to the parent fragment manager as a fragment result. The
 * companion's showNow stores the two counts as arguments. onCreateView reads them, turns them into
 * title, message and button labels through the injected mapper, and renders them in a ComposeView.
 * Each button posts an AutoSaveDiscardActions value under a fixed request key and then dismisses,
 * so callers must listen on the parent fragment manager under that key.
 */
package com.zendemex.features.food.discard.selection.autosave.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.button.ZestTertiaryButton
import com.zendemex.design.component.dialog.ZestDialog
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.discard.selection.autosave.ui.AutoSaveDiscardActions
import com.zendemex.features.food.discard.selection.autosave.ui.mapper.AutoSaveDiscardSelectionParams
import com.zendemex.features.food.discard.selection.autosave.ui.model.AutoSaveDiscardSelectionUiModel
import com.zendemex.usecase.Mapper
import javax.inject.Inject

internal class AutoSaveDiscardDialogFragment : Hilt_AutoSaveDiscardDialogFragment() {

    /**
     * Hilt injects this before onCreateView runs, which reads it. It is the only source of every
     * text the dialog shows.
     */
    @Inject
    lateinit var mapper: Mapper<AutoSaveDiscardSelectionParams, AutoSaveDiscardSelectionUiModel>

    init {
        // Blocks back-press and outside-tap dismissal. Within this class the dialog then closes
        // only through the two buttons, and each of them posts a result first.
        isCancelable = false
    }

    /**
     * Lazy because arguments are not set yet when the fragment is constructed. The key strings
     * must match those in showNow, since getInt silently returns 0 for a missing key.
     */
    private val numberOfCoursesMissing: Int by lazy { requireArguments().getInt("numberOfCoursesMissing") }
    private val planSize: Int by lazy { requireArguments().getInt("planSize") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewGroup {
        // The params are positional: plan size comes first, then the missing-course count. The
        // mapping runs again each time the view is recreated.
        val viewModel = mapper.apply(AutoSaveDiscardSelectionParams(planSize, numberOfCoursesMissing))
        return ComposeView(requireContext()).apply {
            // Wrapping content lets ZestDialog size itself instead of filling the container.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setContent {
                DiscardSelectionDialog(viewModel)
            }
        }
    }

    @Composable
    private fun DiscardSelectionDialog(viewModel: AutoSaveDiscardSelectionUiModel) {
        // onDismissRequest does nothing, matching isCancelable = false, so a dismiss request from
        // the Compose dialog itself cannot close it without a result.
        ZestDialog(
            content = { DialogContent(viewModel) },
            buttons = { DialogButtons(viewModel) },
            onDismissRequest = {}
        )
    }

    @Composable
    private fun DialogContent(viewModel: AutoSaveDiscardSelectionUiModel) {
        Column(
            modifier = Modifier
                .padding(ZestSpacing.small_2)
                .testTag("DISCARD_DIALOG_COMPONENT"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = viewModel.title,
                style = ZestTextStyle.bodyMediumBold,
                modifier = Modifier.testTag("DISCARD_DIALOG_TITLE")
            )

            Spacer(
                modifier = Modifier
                    .size(size = ZestSpacing.extraSmall)
            )

            Text(
                text = viewModel.message,
                style = ZestTextStyle.bodySmallRegular,
                color = ZestColor.Functional.neutral600,
                modifier = Modifier.testTag("DISCARD_DIALOG_MESSAGE")
            )
        }
    }

    @Composable
    private fun DialogButtons(viewModel: AutoSaveDiscardSelectionUiModel) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = ZestSpacing.small_1, end = ZestSpacing.small_1, bottom = ZestSpacing.small_2),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The result is set before dismiss() while the fragment is still attached, because
            // parentFragmentManager throws once the fragment has no manager.
            ZestTertiaryButton(
                text = viewModel.continueSelecting,
                size = ZestButtonSize.Large,
                contentPadding = PaddingValues(all = ZestSpacing.extraSmall),
                testTags = ButtonTestTags(
                    root = "DISCARD_DIALOG_CONTINUE_SELECTING"
                ),
                onClick = {
                    setResult(AutoSaveDiscardActions.ContinueSelecting)
                    dismiss()
                }
            )
            ZestTertiaryButton(
                text = viewModel.discardSelection,
                size = ZestButtonSize.Large,
                contentPadding = PaddingValues(all = ZestSpacing.extraSmall),
                testTags = ButtonTestTags(
                    root = "DISCARD_DIALOG_DISCARD_SELECTION"
                ),
                onClick = {
                    setResult(AutoSaveDiscardActions.ConfirmDiscard)
                    dismiss()
                }
            )
        }
    }

    private fun setResult(result: AutoSaveDiscardActions) {
        // FragmentManager keeps only the latest result per request key until a listener consumes
        // it. A listener registered later still receives this choice.
        parentFragmentManager.setFragmentResult(
            "autoSave_discard_dialog_result_request_key",
            bundleOf("autoSave_discard_dialog_result_key" to result)
        )
    }

    companion object {
        // Creates the dialog with its arguments and shows it immediately
        fun showNow(fragmentManager: FragmentManager, numberOfCoursesMissing: Int, planSize: Int) {
            val dialog = AutoSaveDiscardDialogFragment()
            dialog.arguments = bundleOf(
                "numberOfCoursesMissing" to numberOfCoursesMissing,
                "planSize" to planSize
            )
            // showNow commits the transaction synchronously, so the dialog is attached when this
            // returns. It throws if the manager has already saved its state. The class's simple
            // name serves as the tag for finding the dialog later.
            dialog.showNow(fragmentManager, AutoSaveDiscardDialogFragment::class.java.simpleName)
        }
    }
}
