/*
 * Shows a bottom sheet for managing one delivery week and acts as the passive view that
 * ManageWeekPresenter drives through ManageWeekContract.View. The sheet holds an options panel and
 * stacked sub-panels for changing the day, confirming the new day, changing box size, donating and
 * a discount message. The presenter picks which one shows by calling the show and hide methods
 * here. Each switch slides the incoming panel in sideways while the outgoing one slides out. When
 * an incoming panel finishes arriving, its own presenter is attached to it; when the options panel
 * finishes leaving, ManageWeekPresenter hears it through onHideOptions. Parameters are read from
 * the fragment arguments in onCreate, so instances are built with newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.R
import com.zendemex.androidapp.di.Injectable
import com.zendemex.androidapp.domain.delivery.discountcommunication.DiscountCommunicationTrackingInfo
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.base.BaseBottomSheetDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changeboxsize.ChangeBoxModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changeboxsize.ChangeBoxSizePresenter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changeboxsize.ChangeBoxSizeView
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliveryday.ChangeDeliveryDayInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliveryday.ChangeDeliveryDayPresenter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliveryday.ManageWeekChangeDeliveryTimeView
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliverydayconfirmation.ChangeDeliveryDayConfirmationInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliverydayconfirmation.ChangeDeliveryDayConfirmationPresenter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliverydayconfirmation.ChangeDeliveryDayConfirmationView
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.discountcommunicationdialog.DiscountCommunicationDialogPresenter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.discountcommunicationdialog.DiscountCommunicationDialogUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.discountcommunicationdialog.DiscountCommunicationDialogView
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.donate.DonateModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.donate.DonatePresenter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.donate.DonateView
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.onboarding.ManageWeekOnboardingUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.BundleManageWeekUiModel
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.androidapp.util.TranslateAnimationBuilder
import com.zendemex.design.component.progress.ZestProgressView
import javax.inject.Inject
import timber.log.Timber

/**
 * The sheet is made non-cancelable while a sub-panel is open and cancelable again when a hide
 * method returns to the options. hideChangeDateConfirmationDialog is the exception: it steps back
 * to the day picker and stays non-cancelable.
 */
class ManageWeekDialogFragment :
    BaseBottomSheetDialogFragment(),
    ManageWeekContract.View,
    Injectable {

    /**
     * Main presenter; it receives every option click and the cancel event, and it must have its
     * params before onCreateView asks isWeekSkipped.
     */
    @Inject
    lateinit var presenter: ManageWeekPresenter

    /**
     * Attached to layoutChangeDay only when that panel's slide-in animation ends, not when the
     * panel becomes visible.
     */
    @Inject
    lateinit var changeDeliveryDayPresenter: ChangeDeliveryDayPresenter

    /**
     * Attached to layoutChangeBox at the end of the slide-in started by showChangeBoxDialog.
     */
    @Inject
    lateinit var changeBoxSizePresenter: ChangeBoxSizePresenter

    /**
     * Assigned in setListener from the target fragment and handed to the presenter in
     * setParamsFromBundle; it stays uninitialized if the cast fails.
     */
    internal lateinit var listener: ManageWeekContract.Listener

    /**
     * Attached to layoutDonateBox at the end of the slide-in started by showDonateDialog.
     */
    @Inject
    lateinit var donatePresenter: DonatePresenter

    /**
     * Attached to layoutDiscountCommunication at the end of the slide-in started by
     * showDiscountCommunicationDialog.
     */
    @Inject
    lateinit var discountCommunicationDialogPresenter: DiscountCommunicationDialogPresenter

    /**
     * Used for the skip warning texts; onViewCreated reads its title and description through
     * StringProvider.Default instead.
     */
    @Inject
    lateinit var stringProvider: StringProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: setParamsFromBundle passes listener to the presenter, so listener has
        // to be assigned first.
        setListener()
        setParamsFromBundle(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_manage_week_bottom_sheet, container, false).also {
            // If the presenter reports the week as skipped, the inflated root starts invisible.
            // This relies on onCreate having already given the presenter its params.
            it?.isVisible = !presenter.isWeekSkipped()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ManageWeekDialogOnShowListener runs each time the dialog is shown.
        requireDialog().setOnShowListener(ManageWeekDialogOnShowListener)
        isCancelable = true
        requireView().findViewById<TextView>(R.id.textViewTitle).text =
            StringProvider.Default.getString("mydeliveries.manageweek.dialog.title")
        requireView().findViewById<TextView>(R.id.textViewDescription).text =
            StringProvider.Default.getString("mydeliveries.manageweek.dialog.description")
    }

    /**
     * Cancelling happens through back or an outside tap, and only while isCancelable is true. The
     * presenter is told the sheet closed; close() dismisses directly and does not come through
     * here.
     */
    override fun onCancel(dialog: DialogInterface) {
        presenter.onDialogClosed()
    }

    override fun showOptions() {
        // Raising the options panel above the stacked sub-panels lets it receive touches again
        // after a sub-panel was brought to front.
        requireView().findViewById<View>(R.id.layoutOptions).bringToFront()

        requireView().findViewById<View>(R.id.layoutOptions).visibility = View.VISIBLE

        // The four sub-panels reachable straight from the options are hidden. The day confirmation
        // panel is not touched here.
        requireView().findViewById<ManageWeekChangeDeliveryTimeView>(R.id.layoutChangeDay).visibility = View.GONE
        requireView().findViewById<ChangeBoxSizeView>(R.id.layoutChangeBox).visibility = View.GONE
        requireView().findViewById<DonateView>(R.id.layoutDonateBox).visibility = View.GONE
        requireView().findViewById<DiscountCommunicationDialogView>(
            R.id.layoutDiscountCommunication
        ).visibility = View.GONE

        // Click handlers are installed on every call, so options that hideOptions disabled respond
        // again.
        addClickListeners()
    }

    override fun hideOptions() {
        requireView().findViewById<View>(R.id.layoutOptions).visibility = View.GONE
        // Each setOnClickListener call replaces the handler from addClickListeners, so the
        // presenter callbacks stop firing while the options are hidden.
        removeClickListeners()
    }

    override fun showChangeDateOption(buttonText: String) {
        requireView().findViewById<TextView>(R.id.textViewChangeDayOption).visibility = View.VISIBLE
        // The text goes through HtmlCompat in legacy mode, so markup in buttonText, such as bold
        // tags, is shown as styled text rather than as literal tags; the other option buttons do
        // the same.
        requireView().findViewById<TextView>(R.id.textViewChangeDayOption).text =
            HtmlCompat.fromHtml(buttonText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun showSkipOption(buttonText: String) {
        requireView().findViewById<TextView>(R.id.textViewSkip).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.textViewSkip).text =
            HtmlCompat.fromHtml(buttonText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun hideSkipOption() {
        requireView().findViewById<TextView>(R.id.textViewSkip).visibility = View.GONE
    }

    override fun showChangeBoxSizeOption(buttonText: String) {
        requireView().findViewById<TextView>(R.id.textViewChangeBoxSize).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.textViewChangeBoxSize).text =
            HtmlCompat.fromHtml(buttonText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun showDonationOption(buttonText: String) {
        requireView().findViewById<TextView>(R.id.textViewDonation).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.textViewDonation).text =
            HtmlCompat.fromHtml(buttonText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun displayDeliveryDateAndTime(deliveryDateTime: String) {
        requireView().findViewById<TextView>(R.id.textViewDateTime).text = deliveryDateTime
    }

    /**
     * Blocks cancelling so the sheet cannot be dismissed halfway through the day-change flow.
     */
    override fun showChangeDateDialog(info: ChangeDeliveryDayInfo) {
        isCancelable = false
        // The day panel enters from one options-width to the right. For example, with
        // layoutOptions 1080 px wide it moves from x offset 1080 to 0.
        val builder: TranslateAnimationBuilder = TranslateAnimationBuilder(
            from = requireView().findViewById<View>(R.id.layoutOptions).width.toFloat(),
            to = 0F
        )
        builder.setStartListener(ChangeDayStartListener(this, info))
        builder.setEndListener {
            // The presenter is attached only once the panel has arrived, and the panel is then
            // raised so it takes touches above the options panel.
            changeDeliveryDayPresenter.attachView(requireView().findViewById(R.id.layoutChangeDay))
            requireView().findViewById<ManageWeekChangeDeliveryTimeView>(R.id.layoutChangeDay).bringToFront()
        }

        val outAnimation = builder.build()
        requireView().findViewById<ManageWeekChangeDeliveryTimeView>(R.id.layoutChangeDay).startAnimation(outAnimation)

        // Meanwhile the options panel leaves to the left, from 0 to -1080 in the same example.
        // When it ends, the presenter hears onHideOptions.
        val outAnimation2 = TranslateAnimationBuilder(
            0F,
            -requireView().findViewById<View>(R.id.layoutOptions).width.toFloat()
        ).apply {
            setEndListener {
                presenter.onHideOptions()
            }
        }.build()
        requireView().findViewById<View>(R.id.layoutOptions).startAnimation(outAnimation2)
    }

    /**
     * Second step of the day-change flow: the confirmation panel replaces the day picker, not the
     * options panel.
     */
    override fun showChangeDateConfirmationDialog(info: ChangeDeliveryDayConfirmationInfo) {
        isCancelable = false
        // The confirmation panel enters from the right by the day picker's width, for example from
        // 720 to 0 when layoutChangeDay is 720 px wide.
        val builder = TranslateAnimationBuilder(
            from = requireView()
                .findViewById<ManageWeekChangeDeliveryTimeView>(R.id.layoutChangeDay).width.toFloat(),
            to = 0F
        )
        val animation = builder.setStartListener(ChangeDateConfirmationStartListener(this, info))
            .setEndListener {
                requireView().findViewById<ChangeDeliveryDayConfirmationView>(R.id.layoutChangeDayConfirmation)
                    .apply {
                        // The confirmation presenter is attached only after the slide-in ends, as
                        // with the other sub-panels.
                        changeDeliveryDayConfirmationPresenter.attachView(this)
                    }
            }
            .build()
        requireView()
            .findViewById<ChangeDeliveryDayConfirmationView>(R.id.layoutChangeDayConfirmation)
            .startAnimation(animation)

        // The day picker slides left by the options panel's width. Its start listener raises the
        // confirmation panel above it, and its end listener removes the picker from layout with
        // GONE.
        TranslateAnimationBuilder(
            from = 0F,
            to = -requireView().findViewById<View>(R.id.layoutOptions).width.toFloat()
        )
            .setStartListener {
                requireView().findViewById<ChangeDeliveryDayConfirmationView>(R.id.layoutChangeDayConfirmation)
                    .bringToFront()
            }
            .setEndListener {
                requireView().findViewById<ManageWeekChangeDeliveryTimeView>(R.id.layoutChangeDay).visibility =
                    View.GONE
            }
            .build()
            .also {
                requireView().findViewById<ManageWeekChangeDeliveryTimeView>(R.id.layoutChangeDay).startAnimation(it)
            }
    }

    /**
     * The Snackbar is anchored to rootLayout inside the sheet, so it appears within the sheet and
     * lasts LENGTH_SHORT.
     */
    @SuppressLint("ShowToast")
    override fun showError(message: String) {
        Snackbar.make(requireView().findViewById(R.id.rootLayout), message, Snackbar.LENGTH_SHORT).show()
    }

    override fun showProgress(visible: Boolean) {
        requireView().findViewById<ZestProgressView>(R.id.progressView).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Steps back from the confirmation to the day picker. The sheet stays non-cancelable because
     * the day-change flow is still open.
     */
    override fun hideChangeDateConfirmationDialog() {
        isCancelable = false
        // The confirmation panel slides out to the right by its own width and is then handled by
        // HideViewAnimationEnd.
        hideViewWithAnimation(requireView().findViewById(R.id.layoutChangeDayConfirmation))

        // The day picker comes back from the left, from minus its width to 0. It is made visible
        // and raised when the animation starts, undoing the GONE set when the confirmation was
        // shown.
        TranslateAnimationBuilder(
            from = -requireView().findViewById<ManageWeekChangeDeliveryTimeView>(R.id.layoutChangeDay).width.toFloat(),
            to = 0F
        ).apply {
            setStartListener {
                requireView().findViewById<ManageWeekChangeDeliveryTimeView>(R.id.layoutChangeDay).visibility =
                    View.VISIBLE
                requireView().findViewById<ManageWeekChangeDeliveryTimeView>(R.id.layoutChangeDay).bringToFront()
            }
        }.build().also {
            requireView().findViewById<ManageWeekChangeDeliveryTimeView>(R.id.layoutChangeDay).startAnimation(it)
        }
    }

    /**
     * Same pattern as showChangeDateDialog: the box panel comes in from the right by the options
     * width, its presenter is attached on arrival, and the options slide out left.
     */
    override fun showChangeBoxDialog(model: ChangeBoxModel) {
        isCancelable = false
        val animation = TranslateAnimationBuilder(
            from = requireView().findViewById<View>(R.id.layoutOptions).width.toFloat(),
            to = 0F
        )
            .setStartListener(ChangeBoxStartListener(this, model))
            .setEndListener {
                changeBoxSizePresenter.attachView(requireView().findViewById(R.id.layoutChangeBox))
                requireView().findViewById<ChangeBoxSizeView>(R.id.layoutChangeBox).bringToFront()
            }
            .build()
        requireView().findViewById<ChangeBoxSizeView>(R.id.layoutChangeBox).startAnimation(animation)

        val hideOptions = TranslateAnimationBuilder(
            from = 0F,
            to = -requireView().findViewById<View>(R.id.layoutOptions).width.toFloat()
        )
            .setStartListener(ChangeBoxOptionsStartListener)
            .setEndListener {
                presenter.onHideOptions()
            }
            .build()

        requireView().findViewById<View>(R.id.layoutOptions).startAnimation(hideOptions)
    }

    /**
     * Cancelling is restored because the sheet goes back to the options panel.
     */
    override fun hideChangeBoxDialog() {
        isCancelable = true

        // The box panel moves right by its own width and is set to GONE when the move ends.
        TranslateAnimationBuilder(
            0F,
            requireView().findViewById<ChangeBoxSizeView>(R.id.layoutChangeBox).width.toFloat()
        ).apply {
            setEndListener {
                requireView().findViewById<ChangeBoxSizeView>(R.id.layoutChangeBox).visibility = View.GONE
            }
        }.build().also {
            requireView().findViewById<ChangeBoxSizeView>(R.id.layoutChangeBox).startAnimation(it)
        }

        // The options panel enters from the left by the box panel's width; showOptions runs when
        // it starts, which also re-enables the option clicks.
        TranslateAnimationBuilder(
            -requireView().findViewById<ChangeBoxSizeView>(R.id.layoutChangeBox).width.toFloat(),
            0F
        ).apply {
            setStartListener {
                showOptions()
            }
        }.build().also {
            requireView().findViewById<View>(R.id.layoutOptions).startAnimation(it)
        }

        hideViewWithAnimation(requireView().findViewById(R.id.layoutChangeBox))
        showOptionsWithAnimation(requireView().findViewById(R.id.layoutChangeBox))
    }

    /**
     * Returns from the day picker to the options. The picker slides out right, and the options
     * slide in from the left by the picker's width.
     */
    override fun hideChangeDayDialog() {
        isCancelable = true
        hideViewWithAnimation(requireView().findViewById(R.id.layoutChangeDay))
        showOptionsWithAnimation(requireView().findViewById(R.id.layoutChangeDay))
    }

    /**
     * Same transition as showChangeBoxDialog, using the donate panel and its own start listeners.
     */
    override fun showDonateDialog(model: DonateModel) {
        isCancelable = false
        // The donate panel starts one options-width to the right, so it slides in from that edge.
        val animation = TranslateAnimationBuilder(
            requireView().findViewById<View>(R.id.layoutOptions).width.toFloat(),
            0F
        ).apply {
            setStartListener(DonateStartListener(this@ManageWeekDialogFragment, model))
            setEndListener {
                donatePresenter.attachView(requireView().findViewById(R.id.layoutDonateBox))
                requireView().findViewById<DonateView>(R.id.layoutDonateBox).bringToFront()
            }
        }.build()
        requireView().findViewById<DonateView>(R.id.layoutDonateBox).startAnimation(animation)

        TranslateAnimationBuilder(
            0F,
            -requireView().findViewById<View>(R.id.layoutOptions).width.toFloat()
        ).apply {
            setStartListener(DonateOptionsStartListener)
            setEndListener { presenter.onHideOptions() }
        }.build().also {
            requireView().findViewById<View>(R.id.layoutOptions).startAnimation(it)
        }
    }

    /**
     * Returns from the donate panel to the options and makes the sheet cancelable again.
     */
    override fun hideDonateDialog() {
        isCancelable = true
        hideViewWithAnimation(requireView().findViewById(R.id.layoutDonateBox))
        showOptionsWithAnimation(requireView().findViewById(R.id.layoutDonateBox))
    }

    /**
     * Same transition as the other sub-panels. trackingInfo is passed only to the start listener
     * together with the UI model.
     */
    override fun showDiscountCommunicationDialog(
        model: DiscountCommunicationDialogUiModel,
        trackingInfo: DiscountCommunicationTrackingInfo
    ) {
        isCancelable = false
        val animation = TranslateAnimationBuilder(
            requireView().findViewById<View>(R.id.layoutOptions).width.toFloat(),
            0F
        ).apply {
            setStartListener(
                DiscountCommunicationStartListener(
                    fragment = this@ManageWeekDialogFragment,
                    model = model,
                    trackingInfo = trackingInfo
                )
            )
            setEndListener {
                discountCommunicationDialogPresenter.attachView(
                    requireView().findViewById(R.id.layoutDiscountCommunication)
                )
                requireView().findViewById<DiscountCommunicationDialogView>(R.id.layoutDiscountCommunication)
                    .bringToFront()
            }
        }.build()
        requireView().findViewById<DiscountCommunicationDialogView>(R.id.layoutDiscountCommunication)
            .startAnimation(animation)

        TranslateAnimationBuilder(
            0F,
            -requireView().findViewById<View>(R.id.layoutOptions).width.toFloat()
        ).apply {
            setStartListener(DiscountOptionsStartListener)
            setEndListener { presenter.onHideOptions() }
        }.build().also {
            requireView().findViewById<View>(R.id.layoutOptions).startAnimation(it)
        }
    }

    override fun close() {
        // The null-safe call does nothing when no dialog exists. Dismissing directly does not go
        // through onCancel, so presenter.onDialogClosed is not triggered from here.
        dialog?.dismiss()
    }

    /**
     * The discount pill container is made visible and never hidden by this class.
     */
    override fun displayDiscountCommunicationPill(title: String) {
        requireView().findViewById<View>(R.id.containerDiscountCommunicationMessage).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.textViewDiscountCommunicationMessage).text = title
    }

    /**
     * Builds a separate onboarding dialog from its own layout. It is inflated with no parent,
     * since DialogFactory supplies the window that hosts it.
     */
    override fun showManageWeekOnboardingDialog(model: ManageWeekOnboardingUiModel) {
        val bottomSheetView: View = LayoutInflater.from(
            requireContext()
        ).inflate(
            R.layout.dialog_manage_week_onboarding,
            null,
            false
        )
        val titleTextView = bottomSheetView.findViewById<TextView>(R.id.textViewTitle)
        val descriptionTextView = bottomSheetView.findViewById<TextView>(R.id.textViewDescription)
        val confirmButton = bottomSheetView.findViewById<Button>(R.id.buttonPositive)

        val closeButton = bottomSheetView.findViewById<ImageButton>(R.id.imageButtonClose)
        // The close button has only an icon, so its accessibility label comes from the model.
        closeButton.contentDescription = model.closeButtonText

        titleTextView.text = model.title
        descriptionTextView.text = model.description
        confirmButton.text = model.buttonText

        // Each option block is made visible and filled only when its model flag is true. A block
        // whose flag is false is left as the layout defines it.
        if (model.showSkipWeek) {
            val skipOption = bottomSheetView.findViewById<RelativeLayout>(R.id.skipOption)
            skipOption.visibility = View.VISIBLE

            val skipOptionTitleTextView = bottomSheetView.findViewById<TextView>(R.id.textViewSkipTitle)
            skipOptionTitleTextView.text = model.skipWeekOptionTitle

            val skipOptionDescriptionTextView = bottomSheetView.findViewById<TextView>(R.id.textViewSkipDescription)
            skipOptionDescriptionTextView.text = model.skipWeekOptionDescription
        }
        if (model.showChangeBox) {
            val changeBoxOption = bottomSheetView.findViewById<RelativeLayout>(R.id.changeBoxSizeOption)
            changeBoxOption.visibility = View.VISIBLE

            val changeBoxSizeOptionTitleTextView = bottomSheetView.findViewById<TextView>(
                R.id.textViewChangeBoxSizeTitle
            )
            changeBoxSizeOptionTitleTextView.text = model.changeBoxSizeTitle

            val changeBoxSizeOptionDescriptionTextView =
                bottomSheetView.findViewById<TextView>(R.id.textViewChangeBoxSizeDescription)
            changeBoxSizeOptionDescriptionTextView.text = model.changeBoxSizeDescription
        }
        if (model.showChangeDayTime) {
            val changeDateTimeOption = bottomSheetView.findViewById<RelativeLayout>(R.id.changeDateTimeOption)
            changeDateTimeOption.visibility = View.VISIBLE

            val changeDayTimeOptionTitleTextView = bottomSheetView.findViewById<TextView>(
                R.id.textViewChangeDateTimeTitle
            )
            changeDayTimeOptionTitleTextView.text = model.changeDayTimeTitle

            val changeDayTimeOptionDescriptionTextView =
                bottomSheetView.findViewById<TextView>(R.id.textViewChangeDateTimeDescription)
            changeDayTimeOptionDescriptionTextView.text = model.changeDayTimeDescription
        }
        if (model.showDonation) {
            val donationOption = bottomSheetView.findViewById<RelativeLayout>(R.id.donationOption)
            donationOption.visibility = View.VISIBLE

            val donationOptionTitleTextView = bottomSheetView.findViewById<TextView>(R.id.textViewDonationTitle)
            donationOptionTitleTextView.text = model.donationOptionTitle

            val donationOptionDescriptionTextView =
                bottomSheetView.findViewById<TextView>(R.id.textViewDonationDescription)
            donationOptionDescriptionTextView.text = model.donationOptionDescription
        }

        // The dialog is created first because both button listeners below need the dialog
        // instance, plus the fragment, model and view.
        val dialog = DialogFactory.showDialogWithView(
            context = bottomSheetView.context,
            content = bottomSheetView
        )
        closeButton.setOnClickListener(
            ManageWeekOnboardingCloseListener(dialog, this, model, bottomSheetView)
        )
        confirmButton.setOnClickListener(
            ManageWeekOnboardingConfirmListener(dialog, this, model, bottomSheetView)
        )
    }

    /**
     * The free-shipping banner is shown with the model title; like the discount pill, nothing here
     * hides it again.
     */
    override fun showShippingBanner(model: BundleManageWeekUiModel) {
        requireView().findViewById<RelativeLayout>(R.id.containerFreeShipping).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.textViewFreeDelivery).text = model.title
    }

    /**
     * The confirmation cannot be cancelled, so the user must choose one of the two buttons. Each
     * button reports its choice back to the presenter.
     */
    override fun showSkipWarningDialog() {
        DialogFactory.showDialogWithTwoButtons(
            context = requireContext(),
            title = stringProvider.getString("skipConfirmation.popup.plain.title"),
            message = stringProvider.getString("skipConfirmation.popup.plain.message"),
            positiveButtonText = stringProvider.getString("skipConfirmation.popup.CTATitle"),
            positiveButtonOnClick = {
                presenter.onSkipConfirmationClicked()
            },
            negativeButtonText = stringProvider.getString("skipConfirmation.popup.cancelTitle"),
            negativeButtonOnClick = {
                presenter.onSkipCancelledClicked()
            },
            cancelable = false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setListener() {
        try {
            // The listener comes from targetFragment. If that fragment does not implement
            // ManageWeekContract.Listener, the ClassCastException is only logged at debug level,
            // and listener stays uninitialized.
            listener = targetFragment as ManageWeekContract.Listener
        } catch (e: ClassCastException) {
            Timber.d(e, "Attached to Fragment from not a Manage Week listener")
        }
    }

    private fun setParamsFromBundle(bundle: Bundle?) {
        // requireNotNull throws IllegalArgumentException when the arguments are missing or hold no
        // ManageWeekParams under BUNDLE_MANAGEWEEK_PARAMS. This happens when the fragment was not
        // built through newInstance.
        presenter.setParams(requireNotNull(bundle?.getParcelable<ManageWeekParams>(BUNDLE_MANAGEWEEK_PARAMS)))
        presenter.setOnManageWeekListener(listener)
    }

    /**
     * Each of the four options forwards its tap to the matching presenter method. Calling this
     * again replaces the earlier handlers, so handlers never pile up.
     */
    private fun addClickListeners() {
        requireView().findViewById<TextView>(R.id.textViewSkip).setOnClickListener {
            presenter.onSkipOptionClicked()
        }
        requireView().findViewById<TextView>(R.id.textViewChangeDayOption).setOnClickListener {
            presenter.onDateChangeOptionClicked()
        }
        requireView().findViewById<TextView>(R.id.textViewChangeBoxSize).setOnClickListener {
            presenter.onChangeBoxOptionClicked()
        }
        requireView().findViewById<TextView>(R.id.textViewDonation).setOnClickListener {
            presenter.onDonateOptionClicked()
        }
    }

    /**
     * The four remover listeners are installed in place of the presenter handlers on the same four
     * option views.
     */
    private fun removeClickListeners() {
        requireView().findViewById<TextView>(R.id.textViewChangeDayOption)
            .setOnClickListener(dayOptionClickRemover)
        requireView().findViewById<TextView>(R.id.textViewSkip)
            .setOnClickListener(skipClickRemover)
        requireView().findViewById<TextView>(R.id.textViewChangeBoxSize)
            .setOnClickListener(changeBoxClickRemover)
        requireView().findViewById<TextView>(R.id.textViewDonation)
            .setOnClickListener(donationClickRemover)
    }

    /**
     * The options panel enters from the left by the leaving view's width, for example from -720 to
     * 0 for a 720 px panel. showOptions runs at the start, so the options are visible and
     * clickable while they slide in.
     */
    private fun showOptionsWithAnimation(view: View) {
        TranslateAnimationBuilder(-view.width.toFloat(), 0F).apply {
            setStartListener {
                showOptions()
            }
        }.build().also {
            requireView().findViewById<View>(R.id.layoutOptions).startAnimation(it)
        }
    }

    /**
     * Slides the view right by its own width, from 0 to view.width, and passes the view to
     * HideViewAnimationEnd for when the slide finishes.
     */
    private fun hideViewWithAnimation(view: View) {
        val hideAnimation = TranslateAnimationBuilder(from = 0F, to = view.width.toFloat())
            .setEndListener(HideViewAnimationEnd(view))
            .build()
        view.startAnimation(hideAnimation)
    }

    companion object {
        /**
         * Stores params in the fragment arguments, which the system keeps when it recreates the
         * fragment, so onCreate can read them again.
         */
        fun newInstance(params: ManageWeekParams): ManageWeekDialogFragment {
            return ManageWeekDialogFragment().apply {
                arguments = bundleOf(BUNDLE_MANAGEWEEK_PARAMS to params)
            }
        }
    }
}
