package com.zendemex.design.component.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.core.view.WindowCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zendemex.design.R
import com.zendemex.design.component.bottomsheet.internal.ZestBottomSheetView

/**
 * Abstract base class for a branded BottomSheetDialogFragment.
 *
 * It wraps [ZestBottomSheetView] within a [BottomSheetDialog], providing
 * a set of common properties and actions for configuring your BottomSheet, such as
 * displaying a "close" button, a "pin" handle, or eventually setting the BottomSheet to not
 * be dismissible by the user.
 *
 * Developers should subclass this class and implement the [BottomSheetContent] composable function
 * to provide the content that will be displayed within the Bottom Sheet.
 *
 * Refer to documentation for [ControllerConfiguration].
 */
@Keep
public abstract class ZestBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Any value other than NonCancellable leaves the sheet dismissible when shown.
     */
    protected open val bottomSheetControllerConfiguration: ControllerConfiguration =
        ControllerConfiguration.Cancellable.Pin

    protected open val bottomSheetAnimationConfiguration: AnimationConfiguration = AnimationConfiguration(
        AnimationType.NO_ANIMATION,
        AnimationTiming.MD
    )

    @Composable
    public abstract fun BottomSheetContent()

    override fun getTheme(): Int {
        return R.style.Theme_ZendeMex_BottomSheetDialog
    }

    /**
     * Final so the root view is always a ZestBottomSheetView, which setControllerConfiguration
     * casts requireView() to.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ZestBottomSheetView(inflater.context)
        .apply {
            setBottomSheetContent({
                BottomSheetContent()
            })
            // Initial binding only; setIsDismissible rebinds once the dialog is shown.
            bind(bottomSheetControllerConfiguration)
            bind(bottomSheetAnimationConfiguration)
            onCloseButtonClick = { onCloseButtonClicked() }
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Runs on show, when the fragment view and the Material sheet container exist, so the
            // behavior lookup and requireView() succeed.
            setOnShowListener {
                setIsDismissible(isDismissible())
                // Opens fully expanded rather than at its peek height.
                setSheetState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the sheet draw behind the system bars, so the content has to handle insets itself.
        dialog?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
    }

    private fun isDismissible(): Boolean = bottomSheetControllerConfiguration !=
        ControllerConfiguration.NonCancellable

    /**
     * Needs a created dialog and view, or the casts throw. When isDismissible is false,
     * controllerConfiguration is ignored and NonCancellable is bound.
     */
    public fun setIsDismissible(
        isDismissible: Boolean,
        controllerConfiguration: ControllerConfiguration = bottomSheetControllerConfiguration
    ) {
        val emittedBottomSheetDialog = dialog as BottomSheetDialog
        emittedBottomSheetDialog.setCanceledOnTouchOutside(isDismissible)
        updateBottomSheetBehavior {
            // With isHideable false, swiping down can't hide the sheet.
            it.isHideable = isDismissible
        }
        when {
            isDismissible -> {
                setControllerConfiguration(controllerConfiguration)
            }
            !isDismissible -> setControllerConfiguration(ControllerConfiguration.NonCancellable)
        }
    }

    /**
     * Callback method triggered when the close button on the controller is clicked.
     *
     * This method is called when the close button on the controller is clicked by the user. It allows
     * you to handle custom actions when the close button is clicked. By default, method
     * is empty.
     *
     * Feel free to override the method to add specific logic for handling the close button click, such
     * as dismissing the bottom sheet or navigating to another screen.
     *
     * Example usage:
     *
     * ```kotlin
     * override fun onCloseButtonClicked() {
     *     // Perform custom actions when the close button is clicked
     *     dismiss() // Dismiss the bottom sheet
     * }
     * ```
     */
    protected open fun onCloseButtonClicked(): Unit = Unit

    protected fun expand() {
        setSheetState(BottomSheetBehavior.STATE_EXPANDED)
    }

    protected fun collapse() {
        setSheetState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    private fun setControllerConfiguration(controllerConfiguration: ControllerConfiguration) {
        val bottomSheetView = requireView() as ZestBottomSheetView
        bottomSheetView.bind(controllerConfiguration)
    }

    private fun setSheetState(state: Int) {
        updateBottomSheetBehavior {
            if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                // A collapsed sheet gets a zero peek height, so none of its content shows.
                it.peekHeight = 0
            }

            it.state = state
        }
    }

    /**
     * Does nothing if the Material sheet container isn't found.
     */
    private fun updateBottomSheetBehavior(sheetBehavior: (BottomSheetBehavior<View>) -> Unit) {
        (dialog as BottomSheetDialog).findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )?.let { bottomSheet -> BottomSheetBehavior.from<View>(bottomSheet).apply(sheetBehavior) }
    }
}
