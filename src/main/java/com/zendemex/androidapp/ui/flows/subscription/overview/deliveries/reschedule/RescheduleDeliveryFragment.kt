/*
 * Runs the bottom-sheet dialog in which a delivery is moved to another slot, passing user actions
 * to an injected presenter and switching between a delay view, an available-slots view and a
 * confirmation view when the presenter tells it to. The arguments written by newInstance are read
 * in onCreate and handed to the presenter as StateParams, so the presenter must already be
 * injected by then. A forward transition animates the incoming view from the outgoing view's width
 * to 0 and the outgoing view from 0 to minus that width, then hides the outgoing view. When a new
 * slot is confirmed, the host's callback receives the message and button text before the dialog is
 * dismissed.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.composethemeadapter.R
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.databinding.DRescheduleDeliveryBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.availableslots.AvailableSlotsUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.confirmation.RescheduleConfirmationUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.delay.DelayDialogUiModel
import com.zendemex.androidapp.util.TranslateAnimationBuilder
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseBottomSheetDialogFragment
import com.zendemex.legacy.presentation.MvpPresenter
import javax.inject.Inject

class RescheduleDeliveryFragment : BaseBottomSheetDialogFragment(), RescheduleDeliveryDayContract.View, Injectable {

    @Inject
    lateinit var presenter: RescheduleDeliveryDayPresenter

    private var viewBinding: DRescheduleDeliveryBinding? = null
    /**
     * Set by the host through setNewSlotConfirmedCallback; while it is null, closeViewWithMessage
     * only closes the dialog.
     */
    private var onNewSlotConfirmed: ((message: String, buttonText: String) -> Unit)? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window checkNotNull throws
     * IllegalStateException.
     */
    private val binding get() = checkNotNull(viewBinding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touches the lateinit presenter, so injection must have happened before this call or it
        // throws UninitializedPropertyAccessException.
        setParamsFromBundle(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DRescheduleDeliveryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Open the bottom sheet fully expanded once the dialog is shown
        requireDialog().setOnShowListener { dialog ->
            val dialogC = dialog as BottomSheetDialog
            // The sheet container is looked up by the Material design_bottom_sheet id; if it is
            // not found, the sheet keeps its default state.
            val bottomSheet = dialogC.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Not hideable, so dragging the sheet down cannot hide it.
                behavior.isHideable = false
                behavior.skipCollapsed = false
            }
        }
        // Cancelable only at first; every step from showDelayView onward clears this, so back and
        // outside taps stop cancelling once the flow has moved on.
        isCancelable = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling goes through the presenter rather than closing here, so the presenter decides
        // what happens next.
        presenter.onCancelClicked()
    }

    override fun getPresenter(): MvpPresenter<*> {
        return presenter
    }

    override fun showDelayView() {
        isCancelable = false
        with(binding.delayDeliveryView) {
            visibility = View.VISIBLE
        }
        binding.delayDeliveryView.bringToFront()
    }

    override fun showAvailableSlotsView() {
        isCancelable = false
        // For a delay view 1080 px wide, the slots view animates from 1080 to 0 while the delay
        // view goes from 0 to -1080 and is then set to GONE.
        TranslateAnimationBuilder(binding.delayDeliveryView.width.toFloat(), 0F)
            .setStartListener { binding.availableDeliveryView.visibility = View.VISIBLE }
            .setEndListener { binding.availableDeliveryView.bringToFront() }
            .build().also { binding.availableDeliveryView.startAnimation(it) }

        TranslateAnimationBuilder(0F, -binding.delayDeliveryView.width.toFloat())
            .setEndListener { binding.delayDeliveryView.visibility = View.GONE }
            .build().also { binding.delayDeliveryView.startAnimation(it) }
    }

    override fun renderAvailableSlotsView(model: AvailableSlotsUiModel) {
        // Handlers are wired before renderModel so the rendered view already routes clicks to the
        // presenter.
        binding.availableDeliveryView.onCancelButtonClick = presenter::onCancelClicked
        binding.availableDeliveryView.onNextButtonClick = presenter::onConfirmNewSlotClicked
        binding.availableDeliveryView.onDateOptionSelected = presenter::onDateOptionSelected
        binding.availableDeliveryView.onWindowOptionSelected = presenter::onWindowOptionSelected
        binding.availableDeliveryView.renderModel(model)
    }

    override fun hideRescheduleDeliveryDay() {
        isCancelable = false
        // Reverses the forward step: the slots view animates from 0 to its width and is then
        // hidden, while the delay view comes back in.
        binding.availableDeliveryView.hideViewWithAnimation()
        binding.availableDeliveryView.showDelayViewWithAnimation()
    }

    override fun showConfirmationView(model: RescheduleConfirmationUiModel, showDelaySlot: Boolean) {
        // The outgoing view is the delay view or the slots view, depending on which step the
        // presenter was showing.
        val currentView = if (showDelaySlot) {
            binding.delayDeliveryView
        } else {
            binding.availableDeliveryView
        }
        isCancelable = false
        TranslateAnimationBuilder(currentView.width.toFloat(), 0f)
            .setStartListener { binding.availableDeliveryConfirmationView.visibility = View.VISIBLE }
            .setEndListener { binding.availableDeliveryConfirmationView.bringToFront() }
            .build().also { binding.availableDeliveryConfirmationView.startAnimation(it) }

        TranslateAnimationBuilder(0f, -currentView.width.toFloat())
            .setEndListener {
                currentView.visibility = View.GONE
                // The confirmation content is rendered only after the outgoing animation ends, and
                // its action reports to the presenter as a cancel.
                binding.availableDeliveryConfirmationView.renderModel(model) { presenter.onCancelClicked() }
            }
            .build().also { currentView.startAnimation(it) }
    }

    override fun showError(errorMessage: String) {
        Snackbar.make(binding.rootLayout, errorMessage, Snackbar.LENGTH_SHORT).show()
    }

    override fun close() {
        // If no dialog exists yet, nothing happens.
        dialog?.dismiss()
    }

    override fun showProgress(isProgressVisible: Boolean) {
        binding.progressView.visibility = if (isProgressVisible) View.VISIBLE else View.GONE
    }

    override fun renderDelayView(model: DelayDialogUiModel) {
        binding.delayDeliveryView.renderModel(model, onNegativeButtonClick = {
            presenter.onCancelClicked()
        }, onPositiveButtonClick = {
            presenter.onNextButtonClicked()
        })
    }

    override fun closeViewWithMessage(message: String, buttonText: String) {
        // The callback runs before dismissal, so the host gets the message while this fragment
        // still exists.
        onNewSlotConfirmed?.invoke(message, buttonText)
        close()
    }

    internal fun setNewSlotConfirmedCallback(callback: (String, String) -> Unit) {
        onNewSlotConfirmed = callback
    }

    private fun View.hideViewWithAnimation() {
        TranslateAnimationBuilder(0F, width.toFloat())
            .setEndListener { visibility = View.GONE }
            .build().also { startAnimation(it) }
    }

    /**
     * The start and end values use the slots view's width (the receiver), but the animation runs
     * on the delay view, and showDelayView makes that view visible and brings it to the front when
     * it starts.
     */
    private fun View.showDelayViewWithAnimation() {
        TranslateAnimationBuilder(-width.toFloat(), 0F)
            .setStartListener { showDelayView() }
            .build().also { binding.delayDeliveryView.startAnimation(it) }
    }

    private fun setParamsFromBundle(bundle: Bundle?) {
        // A null bundle or a missing string key throws IllegalArgumentException; a missing boolean
        // key reads as false instead, because getBoolean never returns null.
        presenter.params = RescheduleDeliveryDayPresenter.StateParams(
            holidayManagementTool = bundle?.getBoolean(HOLIDAY_MANAGEMENT_TOOL_KEY) ?: throw IllegalArgumentException("Required value was null."),
            deliveryDateId = bundle.getString(DELIVERY_DATE_ID_KEY) ?: throw IllegalArgumentException("Required value was null."),
            subscriptionId = bundle.getString(SUBSCRIPTION_ID_KEY) ?: throw IllegalArgumentException("Required value was null.")
        )
    }

    companion object {

        private const val HOLIDAY_MANAGEMENT_TOOL_KEY = "HOLIDAY_MANAGEMENT_TOOL_KEY"
        private const val DELIVERY_DATE_ID_KEY = "DELIVERY_DATE_ID_KEY"
        const val SUBSCRIPTION_ID_KEY = "SUBSCRIPTION_ID_KEY"

        /**
         * The only shown way to supply the three arguments that onCreate reads.
         */
        fun newInstance(
            holidayManagementTool: Boolean,
            deliveryDateId: String,
            subscriptionId: String
        ): RescheduleDeliveryFragment {
            return RescheduleDeliveryFragment().apply {
                arguments = bundleOf(
                    DELIVERY_DATE_ID_KEY to deliveryDateId,
                    SUBSCRIPTION_ID_KEY to subscriptionId,
                    HOLIDAY_MANAGEMENT_TOOL_KEY to holidayManagementTool
                )
            }
        }
    }
}
