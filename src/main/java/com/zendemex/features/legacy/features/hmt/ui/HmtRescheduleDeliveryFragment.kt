/*
 * A bottom-sheet dialog that walks a user through three panels: a delay notice, a choice of a new
 * delivery slot, and a confirmation. The fragment only draws; it forwards every button, choice and
 * dismissal to the injected presenter and waits for the presenter to call back through the
 * contract's View methods. The presenter receives its delivery date id and subscription id from
 * the arguments in onCreate. Because of that, the fragment must be built with newInstance.
 * Switching panels slides the outgoing panel off and the incoming one on, and from then on back
 * presses and outside taps are blocked.
 */
package com.zendemex.features.legacy.features.hmt.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.DRescheduleDeliveryBinding
import com.zendemex.features.legacy.features.hmt.ui.model.AvailableSlotsUiModel
import com.zendemex.features.legacy.features.hmt.ui.model.DelayDialogUiModel
import com.zendemex.features.legacy.features.hmt.ui.model.RescheduleConfirmationUiModel
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.sharedui.utils.TranslateAnimationBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HmtRescheduleDeliveryFragment :
    RescheduleDeliveryDayContract.View,
    Hilt_HmtRescheduleDeliveryFragment(R.layout.d_reschedule_delivery) {

    @Inject
    lateinit var presenter: HmtRescheduleDeliveryPresenter

    private val binding by viewBinding(DRescheduleDeliveryBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so the presenter has its ids before any view callback can
        // reach it; arguments lacking either key throw here.
        setParamsFromBundle(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Show the bottom sheet fully expanded and not hideable by dragging
        requireDialog().setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            // If the Material sheet container is not found, the sheet keeps its default behavior.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isHideable = false
                behavior.skipCollapsed = false
            }
        }

        // Dismissing is allowed only while the first panel is showing; every panel transition
        // below sets this back to false.
        isCancelable = true
    }

    override fun onCancel(dialog: DialogInterface) {
        // A back press or outside tap takes the same presenter path as the close buttons, so the
        // presenter decides whether to call close().
        presenter.onCancelClicked()
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun showDelayView() {
        // This locks the dialog so a dismissal cannot interrupt the flow halfway.
        isCancelable = false
        with(binding.delayDeliveryView) {
            isVisible = true
        }
        // The panels are siblings stacked in one parent, so raising this one makes it draw above
        // the others.
        binding.delayDeliveryView.bringToFront()
    }

    override fun showAvailableSlotsView() {
        isCancelable = false

        // Offsets come from the delay view's current width. With a width of 1080, this builder
        // gets 1080 and 0, and the outgoing one below gets 0 and -1080, so the two panels move as
        // one push. Before layout the width is 0, so there is no visible slide.
        val slideInAnimation = TranslateAnimationBuilder(binding.delayDeliveryView.width.toFloat(), 0f)
            .setStartListener { binding.availableDeliveryView.isVisible = true }
            .setEndListener { binding.availableDeliveryView.bringToFront() }
            .build()
        binding.availableDeliveryView.startAnimation(slideInAnimation)

        val translateToRightAnimation = TranslateAnimationBuilder(0f, -binding.delayDeliveryView.width.toFloat())
            .setEndListener { binding.delayDeliveryView.isVisible = false }
            .build()
        binding.delayDeliveryView.startAnimation(translateToRightAnimation)
    }

    override fun renderAvailableSlotsView(model: AvailableSlotsUiModel) {
        with(binding.availableDeliveryView) {
            // Listeners are assigned, not added, so rendering again replaces the earlier handlers.
            onCancelButtonClick = { presenter.onCancelClicked() }
            onNextButtonClick = { presenter.onConfirmNewSlotClicked() }
            onDateOptionSelected = { presenter.onDateOptionSelected(it) }
            onWindowOptionSelected = { presenter.onWindowOptionSelected(it) }
            renderModel(model)
        }
    }

    override fun hideRescheduleDeliveryDay() {
        isCancelable = false
        // This is the reverse of showAvailableSlotsView. The slots panel leaves by its own width,
        // and the delay panel comes back from the opposite side.
        hideViewWithAnimation(binding.availableDeliveryView)
        showDelayViewWithAnimation(binding.availableDeliveryView)
    }

    override fun showConfirmationView(model: RescheduleConfirmationUiModel, isFromDelayView: Boolean) {
        // The flag chooses which panel leaves. The confirmation always enters from the width of
        // that panel.
        val currentView = if (isFromDelayView) binding.delayDeliveryView else binding.availableDeliveryView
        isCancelable = false
        binding.availableDeliveryConfirmationView.startAnimation(
            TranslateAnimationBuilder(currentView.width.toFloat(), 0f)
                .setStartListener { binding.availableDeliveryConfirmationView.isVisible = true }
                .setEndListener { binding.availableDeliveryConfirmationView.bringToFront() }
                .build()
        )

        currentView.startAnimation(
            TranslateAnimationBuilder(0f, -currentView.width.toFloat())
                .setEndListener {
                    currentView.isVisible = false
                    // The model is rendered only after the outgoing panel has finished and been
                    // hidden. The confirmation's close action goes to onCancelClicked, like every
                    // other close.
                    binding.availableDeliveryConfirmationView.renderModel(model) { presenter.onCancelClicked() }
                }
                .build()
        )
    }

    override fun showError(errorMessage: String) {
        Snackbar.make(binding.rootLayout, errorMessage, Snackbar.LENGTH_SHORT).show()
    }

    override fun close() {
        // When no dialog is attached, the safe call makes this do nothing instead of throwing.
        dialog?.dismiss()
    }

    override fun showProgress(show: Boolean) {
        binding.progressView.isVisible = show
    }

    override fun renderDelayView(model: DelayDialogUiModel) {
        binding.delayDeliveryView.renderModel(
            model = model,
            closeListener = { presenter.onCancelClicked() },
            nextListener = { presenter.onNextButtonClicked() },
        )
    }

    private fun hideViewWithAnimation(view: View) {
        view.startAnimation(
            TranslateAnimationBuilder(0f, view.width.toFloat())
                .setEndListener { view.isVisible = false }
                .build()
        )
    }

    private fun showDelayViewWithAnimation(fromView: View) {
        // showDelayView runs when the animation starts, so the delay panel becomes visible and
        // raised before it moves.
        this.binding.delayDeliveryView.startAnimation(
            TranslateAnimationBuilder(-fromView.width.toFloat(), 0f)
                .setStartListener { showDelayView() }
                .build()
        )
    }

    private fun setParamsFromBundle(bundle: Bundle?) {
        // requireNotNull throws IllegalArgumentException when the bundle is null or the key is
        // absent.
        val deliveryDateId = requireNotNull(bundle?.getString(DELIVERY_DATE_ID_KEY))
        val subscriptionId = requireNotNull(bundle?.getString(SUBSCRIPTION_ID_KEY))
        val params = HmtRescheduleDeliveryPresenter.StateParams(
            deliveryDateId = deliveryDateId,
            subscriptionId = subscriptionId,
        )
        presenter.setParams(params)
    }

    companion object {

        private const val DELIVERY_DATE_ID_KEY = "DELIVERY_DATE_ID_KEY"
        private const val SUBSCRIPTION_ID_KEY = "SUBSCRIPTION_ID_KEY"

        /**
         * The keys are private, so this is the only way to supply the two ids that
         * setParamsFromBundle requires.
         */
        fun newInstance(deliveryDateId: String, subscriptionId: String): HmtRescheduleDeliveryFragment {
            return HmtRescheduleDeliveryFragment().apply {
                arguments = bundleOf(
                    DELIVERY_DATE_ID_KEY to deliveryDateId,
                    SUBSCRIPTION_ID_KEY to subscriptionId
                )
            }
        }
    }
}
