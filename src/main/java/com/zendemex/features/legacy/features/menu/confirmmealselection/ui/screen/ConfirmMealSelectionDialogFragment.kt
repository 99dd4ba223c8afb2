/*
 * Shows the meal-selection confirmation as a bottom sheet and reports its dismissal back to the
 * calling fragment. show registers a result listener on the caller's child fragment manager, then
 * adds a new dialog fragment that carries the UI model in its arguments. The fragment renders that
 * model through the ConfirmMealSelection composable. However it is dismissed, it posts an empty
 * result under the shared request key, which runs the caller's callback.
 */
package com.zendemex.features.legacy.features.menu.confirmmealselection.ui.screen

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.zendemex.features.legacy.features.menu.confirmmealselection.ui.model.ConfirmMealSelectionUiModel
import com.zendemex.features.legacy.features.menu.confirmmealselection.ui.view.ConfirmMealSelection

@Suppress("UndocumentedPublicClass")
class ConfirmMealSelectionDialogFragment : Hilt_ConfirmMealSelectionDialogFragment() {

    /**
     * Read lazily so that the arguments are present when it is first used. requireNotNull throws
     * if the fragment was created without the "ui_model" entry that show puts in.
     */
    private val uiModel by lazy {
        requireNotNull(
            requireArguments().getParcelable<ConfirmMealSelectionUiModel>(
                "ui_model"
            )
        )
    }

    @Composable
    override fun BottomSheetContent() {
        ConfirmMealSelection(
            uiModel = uiModel,
            modifier = Modifier,
            onCloseButtonClick = { dismiss() }
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The result goes through this fragment's parent manager, which is the caller's child
        // manager that show added it to, so it reaches the listener there. Only its arrival
        // matters, so the bundle is empty.
        setFragmentResult(
            "confirm_meal_selection_dialog_fragment_request_key",
            bundleOf()
        )
    }

    companion object {
        fun show(
            fragment: Fragment,
            uiModel: ConfirmMealSelectionUiModel,
            onFragmentResult: () -> Unit
        ) {
            val fragmentManager = fragment.childFragmentManager
            fragmentManager.setFragmentResultListener(
                "confirm_meal_selection_dialog_fragment_request_key",
                fragment
            ) { key, _ ->
                onFragmentResult()
                // Clearing the listener after the first result means the callback runs once for
                // each show.
                fragmentManager.clearFragmentResultListener(key)
            }

            // commitAllowingStateLoss lets the add go ahead even after the caller's state has been
            // saved, though the transaction may then be lost on restore.
            fragmentManager.beginTransaction()
                .add(
                    ConfirmMealSelectionDialogFragment().apply {
                        arguments = bundleOf(
                            "ui_model" to uiModel
                        )
                    },
                    "confirm_meal_selection_dialog_fragment"
                )
                .commitAllowingStateLoss()
        }
    }
}
