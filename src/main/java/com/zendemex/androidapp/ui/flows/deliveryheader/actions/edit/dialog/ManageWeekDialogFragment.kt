/*
 * Shows a bottom sheet for managing one delivery week. It renders a list of options (skip, donate,
 * change day, change box size) from a UI model and slides that list sideways to swap in one
 * sub-panel at a time: change day, change-day confirmation, change box, donate or discount
 * communication. The main presenter gets its params from the fragment arguments in onCreate, so
 * the fragment has to be built with newInstance. Each sub-panel has its own injected presenter,
 * which gets its data when the panel's slide-in starts and its view when the slide-in ends.
 * Opening a sub-panel turns off cancelling, cancelling the sheet calls the main presenter, and
 * results go to the parent fragment manager as a fragment result.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.text.parseAsHtml
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.composethemeadapter.R
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.databinding.DManageWeekBinding
import com.zendemex.androidapp.databinding.DManageWeekOnboardingBinding
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize.ChangeBoxModel
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize.ChangeBoxSizePresenter
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDeliveryDayInfo
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ChangeDeliveryDayPresenter
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliverydayconfirmation.ChangeDeliveryDayConfirmationContract
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliverydayconfirmation.ChangeDeliveryDayConfirmationInfo
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliverydayconfirmation.ChangeDeliveryDayConfirmationPresenter
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.discountcommunicationdialog.DiscountCommunicationDialogPresenter
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.discountcommunicationdialog.DiscountCommunicationDialogUiModel
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.donate.DonateModel
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.donate.DonatePresenter
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.model.EditDeliveryBottomDialogUiModel
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.onboarding.ManageWeekOnboardingUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DiscountCommunicationTrackingInfo
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.androidapp.util.TranslateAnimationBuilder
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseBottomSheetDialogFragment
import com.zendemex.legacy.presentation.MvpPresenter
import javax.inject.Inject

/**
 * Allows the user to skip a delivery.
 * Note that can only be started when passing in Arguments.
 */
class ManageWeekDialogFragment : BaseBottomSheetDialogFragment(), ManageWeekContract.View, Injectable {

    /**
     * Hands the injected main presenter to the base class; reading the lateinit field before
     * injection has filled it throws UninitializedPropertyAccessException.
     */
    override fun getPresenter(): MvpPresenter<*> {
        return presenter
    }

    /**
     * Receives the params in onCreate, plus click events from the options list and the onboarding
     * dialog, and the outcome of a confirmed day change.
     */
    @Inject
    lateinit var presenter: ManageWeekPresenter

    /**
     * Drives the donate panel; showDonateDialog gives it the model when the slide-in starts and
     * attaches the view when it ends.
     */
    @Inject
    lateinit var donatePresenter: DonatePresenter

    /**
     * Drives the change-day confirmation panel. Its success and error callbacks are sent on to the
     * main presenter.
     */
    @Inject
    lateinit var changeDeliveryDayConfirmationPresenter: ChangeDeliveryDayConfirmationPresenter

    /**
     * Drives the change-box panel; it gets its model before the view is attached.
     */
    @Inject
    lateinit var changeBoxSizePresenter: ChangeBoxSizePresenter

    /**
     * Drives the change-day panel; showChangeDateDialog calls setInfo and updateOkButton before
     * attachView.
     */
    @Inject
    lateinit var changeDeliveryDayPresenter: ChangeDeliveryDayPresenter

    /**
     * Drives the discount communication panel; it gets the model and tracking info together at the
     * start of its slide-in.
     */
    @Inject
    lateinit var discountCommunicationDialogPresenter: DiscountCommunicationDialogPresenter

    /**
     * Holds the view binding only between onCreateView and onDestroyView; binding uses !! on it,
     * so any access outside that window, for example from an animation listener that fires late,
     * throws NullPointerException.
     */
    private var _binding: DManageWeekBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the presenter has its params before anything is rendered.
        setParamsFromBundle(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DManageWeekBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener runs when the dialog is actually shown, because the sheet container only
        // exists then. It looks up the container by id and opens it fully expanded. skipCollapsed
        // makes a swipe down hide the sheet instead of stopping at the peek height. If no
        // container is found, the default sheet behaviour stays.
        requireDialog().setOnShowListener { dialog: DialogInterface? ->
            val bottomSheet =
                (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isHideable = true
                behavior.skipCollapsed = true
            }
        }
        // Cancelling starts out allowed; each show* method for a sub-panel turns it off until the
        // matching hide* call.
        isCancelable = true
    }

    override fun onCancel(dialog: DialogInterface) {
        // Called only when the user cancels, for example with back or a touch outside. A dismiss()
        // from close() does not call it, so the presenter hears about a closed sheet only on a
        // user cancel.
        presenter.onDialogClosed()
    }

    @Suppress("ComplexMethod")
    override fun renderModel(model: EditDeliveryBottomDialogUiModel) {
        binding.layoutOptions.run {
            textViewTitle.text = model.title
            textViewDescription.text = model.description
            textViewDateTime.text = model.deliveryDate
            showSkipOption(model.skipOptionUiModel)
            showDonateOption(model.donateOptionUiModel)
            showRescheduleOption(model.rescheduleOptionUiModel)
            showResizeOption(model.resizeOptionUiModel)
        }
        showOptions()
        displayManageWeekPill(model.discountUiModel)

        binding.rootLayout.isVisible = model.showBottomSheet
    }

    /**
     * The four show*Option methods use the same rule: a Visible subtype carries HTML text that is
     * parsed into styled text, and any other subtype sets the row to GONE so it takes no space.
     */
    private fun showSkipOption(model: EditDeliveryBottomDialogUiModel.SkipOptionUiModel) {
        with(binding.layoutOptions) {
            if (model is EditDeliveryBottomDialogUiModel.SkipOptionUiModel.Visible) {
                textViewSkip.isVisible = true
                textViewSkip.text = model.text.parseAsHtml()
            } else {
                textViewSkip.isGone = true
            }
        }
    }

    private fun showDonateOption(model: EditDeliveryBottomDialogUiModel.DonateOptionUiModel) {
        with(binding.layoutOptions) {
            if (model is EditDeliveryBottomDialogUiModel.DonateOptionUiModel.Visible) {
                textViewDonation.isVisible = true
                textViewDonation.text = model.text.parseAsHtml()
            } else {
                textViewDonation.isGone = true
            }
        }
    }

    private fun showRescheduleOption(model: EditDeliveryBottomDialogUiModel.RescheduleOptionUiModel) {
        with(binding.layoutOptions) {
            if (model is EditDeliveryBottomDialogUiModel.RescheduleOptionUiModel.Visible) {
                textViewChangeDayOption.isVisible = true
                textViewChangeDayOption.text = model.text.parseAsHtml()
            } else {
                textViewChangeDayOption.isGone = true
            }
        }
    }

    private fun showResizeOption(model: EditDeliveryBottomDialogUiModel.ResizeOptionUiModel) {
        with(binding.layoutOptions) {
            if (model is EditDeliveryBottomDialogUiModel.ResizeOptionUiModel.Visible) {
                textViewChangeBoxSize.isVisible = true
                textViewChangeBoxSize.text = model.text.parseAsHtml()
            } else {
                textViewChangeBoxSize.isGone = true
            }
        }
    }

    /**
     * The onboarding layout is inflated with no parent and shown in a separate AlertDialog built
     * by DialogFactory. A section appears only when its show flag is true; otherwise it keeps the
     * visibility set in the layout.
     */
    override fun showManageWeekOnboardingDialog(model: ManageWeekOnboardingUiModel) {
        val bindingOnboarding: DManageWeekOnboardingBinding =
            DManageWeekOnboardingBinding.inflate(
                LayoutInflater.from(requireContext()),
                null,
                false
            )

        with(bindingOnboarding) {
            imageButtonClose.contentDescription = model.closeButtonText
            textViewTitle.text = model.title
            textViewDescription.text = model.description
            buttonPositive.text = model.buttonText

            if (model.showSkipWeek) {
                skipOption.isVisible = true
                textViewSkipTitle.text = model.skipWeekOptionTitle
                textViewSkipDescription.text = model.skipWeekOptionDescription
            }
            if (model.showChangeBox) {
                changeBoxSizeOption.isVisible = true
                textViewChangeBoxSizeTitle.text = model.changeBoxSizeTitle
                textViewChangeBoxSizeDescription.text = model.changeBoxSizeDescription
            }
            if (model.showChangeDayTime) {
                changeDateTimeOption.isVisible = true
                textViewChangeDateTimeTitle.text = model.changeDayTimeTitle
                textViewChangeDateTimeDescription.text = model.changeDayTimeDescription
            }
            if (model.showDonation) {
                donationOption.isVisible = true
                textViewDonationTitle.text = model.donationOptionTitle
                textViewDonationDescription.text = model.donationOptionDescription
            }

            val dialog: AlertDialog =
                DialogFactory.showDialogWithView(root.context, root)

            // Both buttons tell the presenter first and then dismiss the captured dialog, so the
            // presenter sees the click even though the dialog closes at once.
            imageButtonClose.setOnClickListener {
                presenter.onOnboardingCloseClicked()
                dialog.dismiss()
            }

            buttonPositive.setOnClickListener {
                presenter.onOnboardingPositiveClicked()
                dialog.dismiss()
            }
        }
    }

    private fun setParamsFromBundle(bundle: Bundle?) {
        // requireNotNull throws IllegalArgumentException when the arguments, or the params in
        // them, are missing. The cast throws ClassCastException if the stored value is some other
        // type. Both cases come up only when the fragment was not made with newInstance.
        val params = requireNotNull(bundle?.getParcelable(BUNDLE_MANAGEWEEK_PARAMS) as ManageWeekParams?)

        presenter.setParams(params)
    }

    /**
     * Listeners are attached only while the options list is shown: showOptions adds them and
     * hideOptions removes them, so taps on the hidden list cannot start a second flow.
     */
    private fun addClickListeners() {
        with(binding.layoutOptions) {
            textViewSkip.setOnClickListener {
                presenter.onSkipOptionClicked()
            }
            textViewChangeDayOption.setOnClickListener {
                presenter.onDateChangeOptionClicked()
            }
            textViewChangeBoxSize.setOnClickListener {
                presenter.onChangeBoxOptionClicked()
            }
            textViewDonation.setOnClickListener {
                presenter.onDonateOptionClicked()
            }
        }
    }

    private fun removeClickListeners() {
        with(binding.layoutOptions) {
            textViewChangeDayOption.setOnClickListener(null)
            textViewSkip.setOnClickListener(null)
            textViewChangeBoxSize.setOnClickListener(null)
            textViewDonation.setOnClickListener(null)
        }
    }

    /**
     * Brings the list forward and makes it visible, and sets the change-day, change-box, donate
     * and discount panels to GONE. The progress view is brought forward last so that it stays
     * above the list.
     */
    private fun showOptions() {
        with(binding.layoutOptions.root) {
            bringToFront()
            isVisible = true
        }

        binding.layoutChangeDay.isGone = true
        binding.layoutChangeBox.isGone = true
        binding.layoutDonateBox.isGone = true
        binding.layoutDiscountCommunication.isGone = true
        addClickListeners()
        binding.progressView.bringToFront()
    }

    /**
     * Sets the list to GONE and removes its listeners, which keeps it from taking clicks while a
     * sub-panel is in front.
     */
    override fun hideOptions() {
        with(binding.layoutOptions.root) {
            isGone = true
        }
        removeClickListeners()
    }

    /**
     * Starts two animations together. The change-day panel's animation is built from (options
     * width, 0) and the list's from (0, -options width); for a 1080 px list that is (1080, 0) and
     * (0, -1080). Widths are read when the method runs, so a view that has not been laid out gives
     * 0 for both values. The start listener makes the panel visible and gives it its data before
     * it moves. attachView waits for the end listener.
     */
    override fun showChangeDateDialog(info: ChangeDeliveryDayInfo) {
        isCancelable = false
        val optionsView: View = binding.layoutOptions.root
        val changeDayView = binding.layoutChangeDay
        val showChangeDayViewAnimation: Animation =
            TranslateAnimationBuilder(optionsView.width.toFloat(), 0f)
                .setStartListener {
                    changeDayView.isVisible = true
                    changeDeliveryDayPresenter.setInfo(info)
                    changeDeliveryDayPresenter.updateOkButton()
                }
                .setEndListener {
                    changeDeliveryDayPresenter.attachView(changeDayView)
                    changeDayView.bringToFront()
                }
                .build()
        changeDayView.startAnimation(showChangeDayViewAnimation)

        val hideOptionsViewAnimation = TranslateAnimationBuilder(0f, -optionsView.width.toFloat())
            .setEndListener {
                // When the list's animation ends, the main presenter is told that the list is now
                // out of view.
                presenter.onHideOptions()
            }
            .build()
        optionsView.startAnimation(hideOptionsViewAnimation)
    }

    /**
     * Turns cancelling back on, sends the change-day panel out using its own width and sets it to
     * GONE at the end, and brings the list back through showOptions.
     */
    override fun hideChangeDayDialog() {
        isCancelable = true
        val changeDayView = binding.layoutChangeDay
        hideViewWithAnimation(changeDayView)
        showOptionsWithAnimation(changeDayView)
    }

    /**
     * Follows the same two-animation pattern as the change-day flow, without the OK-button update.
     * The box presenter gets its model at the start and its view at the end.
     */
    override fun showChangeBoxDialog(model: ChangeBoxModel) {
        isCancelable = false
        val optionsView: View = binding.layoutOptions.root
        val changeBoxView = binding.layoutChangeBox
        val showChangeBoxViewAnimation = TranslateAnimationBuilder(optionsView.width.toFloat(), 0f)
            .setStartListener {
                changeBoxView.isVisible = true
                changeBoxSizePresenter.setInfo(model)
            }
            .setEndListener {
                changeBoxSizePresenter.attachView(changeBoxView)
                changeBoxView.bringToFront()
            }
            .build()

        changeBoxView.startAnimation(showChangeBoxViewAnimation)

        val hideOptionsViewAnimation = TranslateAnimationBuilder(0f, -optionsView.width.toFloat())
            .setStartListener { }
            .setEndListener {
                presenter.onHideOptions()
            }
            .build()
        optionsView.startAnimation(hideOptionsViewAnimation)
    }

    /**
     * Turns cancelling back on and runs the slide-out and return animations on the box panel and
     * the options list. The box panel ends up GONE and showOptions runs when the list's animation
     * starts.
     */
    override fun hideChangeBoxDialog() {
        isCancelable = true
        val optionsView: View = binding.layoutOptions.root
        val changeBoxView = binding.layoutChangeBox

        val hideChangeBoxViewAnimation = TranslateAnimationBuilder(0f, changeBoxView.width.toFloat())
            .setEndListener {
                changeBoxView.isGone = true
            }
            .build()
        changeBoxView.startAnimation(hideChangeBoxViewAnimation)

        val showOptionsViewAnimation = TranslateAnimationBuilder(-changeBoxView.width.toFloat(), 0f)
            .setStartListener { showOptions() }
            .build()
        optionsView.startAnimation(showOptionsViewAnimation)

        hideViewWithAnimation(changeBoxView)
        showOptionsWithAnimation(changeBoxView)
    }

    /**
     * Same pattern as the other sub-panels. The donate presenter gets its model when the slide-in
     * starts, and the main presenter is told once the list is out of view.
     */
    override fun showDonateDialog(model: DonateModel) {
        isCancelable = false
        val optionsView = binding.layoutOptions.root
        val donateView = binding.layoutDonateBox
        val showDonateViewAnimation =
            TranslateAnimationBuilder(optionsView.width.toFloat(), 0f)
                .setStartListener {
                    donateView.isVisible = true
                    donatePresenter.setInfo(model)
                }
                .setEndListener {
                    donatePresenter.attachView(donateView)
                    donateView.bringToFront()
                }
                .build()
        donateView.startAnimation(showDonateViewAnimation)

        val hideOptionsViewAnimation = TranslateAnimationBuilder(0f, -optionsView.width.toFloat())
            .setStartListener { }
            .setEndListener {
                presenter.onHideOptions()
            }
            .build()
        optionsView.startAnimation(hideOptionsViewAnimation)
    }

    override fun hideDonateDialog() {
        // Allows cancelling again before the donate panel leaves, then uses the shared helpers to
        // send it out and bring the list back.
        isCancelable = true
        val donateView = binding.layoutDonateBox
        hideViewWithAnimation(donateView)
        showOptionsWithAnimation(donateView)
    }

    /**
     * Moves from the change-day panel to the confirmation panel; the options list is already
     * hidden at this point. The confirmation panel's animation is built from (change-day width,
     * 0). The change-day panel's is built from (0, -options width) and sets that panel to GONE
     * when it ends. Data, the result listener and the button callbacks are all set at the start,
     * before the panel becomes visible.
     */
    override fun showChangeDateConfirmationDialog(info: ChangeDeliveryDayConfirmationInfo) {
        isCancelable = false
        val confirmationView = binding.layoutChangeDayConfirmation
        val hideChangeDayViewAnimation = TranslateAnimationBuilder(binding.layoutChangeDay.width.toFloat(), 0f)
            .setStartListener {
                changeDeliveryDayConfirmationPresenter.setData(info)
                changeDeliveryDayConfirmationPresenter.setOnDeliveryDateChangeListener(
                    object : ChangeDeliveryDayConfirmationContract.OnDeliveryDateChangeListener {
                        // A confirmed change or a failure is sent to the main presenter, which
                        // decides what happens next.
                        override fun onConfirmDeliveryDateChangeSuccess() {
                            presenter.onDeliveryDateChangeSuccess()
                        }

                        override fun onConfirmDeliveryDateChangeError(error: Throwable) {
                            presenter.onDeliveryDateChangeError(error)
                        }
                    }
                )
                // Each button callback goes to the confirmation presenter; the don't-show-again
                // callback passes its argument on unchanged.
                binding.layoutChangeDayConfirmation.setOnClickListeners(
                    continueOnChangeDayConfirmationClicked = { changeDeliveryDayConfirmationPresenter.onApplyChangeDeliveryDay() },
                    cancelOnerClicked = { changeDeliveryDayConfirmationPresenter.setDeliveryDateChangeOnCancelNoListener() },
                    onDontShowAgainClickListener = { changeDeliveryDayConfirmationPresenter.setOnDontShowAgainClickListener(it) },
                    onChangeConsideringClicked = {
                        changeDeliveryDayConfirmationPresenter.setOnChangeConsideringClickListener()
                    }
                )
                confirmationView.isVisible = true
            }
            .setEndListener {
                changeDeliveryDayConfirmationPresenter.attachView(confirmationView)
            }
            .build()
        confirmationView.startAnimation(hideChangeDayViewAnimation)

        val showOptionsViewAnimation =
            TranslateAnimationBuilder(0f, -binding.layoutOptions.root.width.toFloat())
                .setStartListener { binding.layoutChangeDayConfirmation.bringToFront() }
                .setEndListener { binding.layoutChangeDay.isGone = true }
                .build()
        binding.layoutChangeDay.startAnimation(showOptionsViewAnimation)
    }

    override fun hideChangeDateConfirmationDialog() {
        // Leaves cancelling off, because the sheet returns to the change-day panel and not to the
        // options list.
        isCancelable = false
        val confirmationView = binding.layoutChangeDayConfirmation
        hideViewWithAnimation(confirmationView)

        // The change-day panel comes back with an animation built from (-its width, 0) and is made
        // visible when that animation starts.
        val showOptionsViewAnimation =
            TranslateAnimationBuilder(-binding.layoutChangeDay.width.toFloat(), 0f)
                .setStartListener { binding.layoutChangeDay.isVisible = true }
                .build()
        binding.layoutChangeDay.startAnimation(showOptionsViewAnimation)
    }

    /**
     * Runs an animation built from (0, view width) and sets the view to GONE only when it ends, so
     * the view stays laid out while it moves.
     */
    private fun hideViewWithAnimation(view: View) {
        view.startAnimation(
            TranslateAnimationBuilder(0f, view.width.toFloat())
                .setEndListener {
                    view.isGone = true
                }
                .build()
        )
    }

    /**
     * Takes the width from the panel that is leaving, not from the list, and calls showOptions
     * when the animation starts. That way the list is visible and clickable from the first frame.
     */
    private fun showOptionsWithAnimation(view: View) {
        binding.layoutOptions.root.startAnimation(
            TranslateAnimationBuilder(-view.width.toFloat(), 0f)
                .setStartListener { showOptions() }
                .build()
        )
    }

    override fun showProgress(visible: Boolean) {
        // The progress view is brought forward in showOptions and again after the discount panel
        // slides in, so this indicator is drawn above whichever panel is showing.
        binding.progressView.isVisible = visible
    }

    override fun showError(message: String) {
        // Attached to rootLayout, so the message appears inside the sheet content.
        Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_SHORT)
            .show()
    }

    override fun close() {
        // Uses dismiss instead of cancel, so onCancel and presenter.onDialogClosed do not run. The
        // safe call does nothing when there is no dialog.
        dialog?.dismiss()
    }

    /**
     * The result is posted to the parent fragment manager; only a listener registered there with
     * the same request key receives it. bundleOf accepts the result only if it is a type a Bundle
     * can hold, and throws IllegalArgumentException otherwise. The sheet closes once the result
     * has been set.
     */
    internal fun setResultAndClose(result: ManageWeekResult) {
        parentFragmentManager.setFragmentResult(
            "manage_week_result_request_key",
            bundleOf(
                "manage_week_result_result_key" to result
            )
        )
        close()
    }

    /**
     * Sends the skip result through the same request and result keys as every other result.
     */
    override fun setSkippedResultAndClose(result: ManageWeekResult.DeliverySkipped) {
        setResultAndClose(result)
    }

    /**
     * A Text subtype shows the discount pill in the options list with its text; any other subtype
     * sets the pill container to GONE.
     */
    private fun displayManageWeekPill(discountUiModel: EditDeliveryBottomDialogUiModel.DiscountUiModel) {
        with(binding.layoutOptions) {
            when (discountUiModel) {
                is EditDeliveryBottomDialogUiModel.DiscountUiModel.Text -> {
                    displayDiscountCommunicationPill(text = discountUiModel.text)
                }
                else -> {
                    containerDiscountCommunicationMessage.isGone = true
                }
            }
        }
    }

    private fun displayDiscountCommunicationPill(text: String) {
        with(binding.layoutOptions) {
            containerDiscountCommunicationMessage.isVisible = true
            textViewDiscountCommunicationMessage.text = text
        }
    }

    companion object {
        /**
         * Key under which newInstance stores the params and setParamsFromBundle reads them back;
         * both sides use this one constant.
         */
        private const val BUNDLE_MANAGEWEEK_PARAMS = "BUNDLE_MANAGEWEEK_PARAMS"

        /**
         * newInstance stores the params as a Parcelable, which matches the getParcelable read in
         * onCreate.
         */
        fun newInstance(params: ManageWeekParams) = ManageWeekDialogFragment().apply {
            arguments = bundleOf(BUNDLE_MANAGEWEEK_PARAMS to params)
        }
    }

    /**
     * Same slide pattern as the other panels: the discount presenter gets the model and tracking
     * info together when the slide-in starts, and the main presenter is told once the list is out
     * of view.
     */
    override fun showDiscountCommunicationDialog(
        model: DiscountCommunicationDialogUiModel,
        trackingInfo: DiscountCommunicationTrackingInfo
    ) {
        isCancelable = false
        val optionsView: View = binding.layoutOptions.root
        val discountCommunicationView = binding.layoutDiscountCommunication
        val showDiscountCommunicationViewAnimation =
            TranslateAnimationBuilder(optionsView.width.toFloat(), 0f)
                .setStartListener {
                    discountCommunicationView.isVisible = true
                    discountCommunicationDialogPresenter.setInfo(
                        model = model,
                        trackingInfo = trackingInfo
                    )
                }
                .setEndListener {
                    discountCommunicationDialogPresenter.attachView(discountCommunicationView)
                    discountCommunicationView.bringToFront()
                    // The progress view is brought forward again after the discount panel, because
                    // bringing that panel to the front would otherwise cover the indicator.
                    binding.progressView.bringToFront()
                }
                .build()
        discountCommunicationView.startAnimation(showDiscountCommunicationViewAnimation)

        val hideOptionsViewAnimation = TranslateAnimationBuilder(0f, -optionsView.width.toFloat())
            .setStartListener { }
            .setEndListener { presenter.onHideOptions() }
            .build()
        optionsView.startAnimation(hideOptionsViewAnimation)
    }
}
