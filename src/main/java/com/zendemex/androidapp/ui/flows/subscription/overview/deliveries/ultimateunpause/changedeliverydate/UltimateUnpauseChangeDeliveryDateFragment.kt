/*
 * Lets the user pick a new delivery date or time window inside the ultimate unpause bottom sheet
 * and then confirm the change. The subscription and delivery date ids come in through the
 * arguments bundle that newInstance builds. onCreate injects dependencies and binds this view to
 * its view model, keeping the Disposable until onDestroy. View callbacks become intents, and the
 * MviView methods render and handleEffect receive states and one-off effects. Closing the sheet
 * and showing the success screen are left to the parent bottom sheet fragment.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.UltimateUnpauseBottomSheetDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.UltimateUnpauseBottomSheetState
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.views.changedatetime.ChangeDeliveryDateTimeUiModel
import com.zendemex.base.presentation.MviView
import com.zendemex.presentation.delegates.viewBinding
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxjava3.disposables.Disposable
import org.threeten.bp.ZonedDateTime
import com.zendemex.androidapp.databinding.FUltimateUnpauseChangeDeliveryDateBinding

class UltimateUnpauseChangeDeliveryDateFragment :
    Fragment(R.layout.f_ultimate_unpause_change_delivery_date),
    MviView<UltimateUnpauseChangeDeliveryDateState, UltimateUnpauseChangeDeliveryDateEffects> {

    companion object {
        private const val KEY_SUBSCRIPTION_ID = "subscription_id"
        private const val KEY_DELIVERY_DATE_ID = "delivery_date_id"

        /**
         * Putting both ids in the arguments bundle lets the framework restore them when it
         * recreates the fragment.
         */
        fun newInstance(
            subscriptionId: String,
            deliveryDateId: String
        ): UltimateUnpauseChangeDeliveryDateFragment {
            return UltimateUnpauseChangeDeliveryDateFragment().apply {
                arguments = bundleOf(
                    KEY_SUBSCRIPTION_ID to subscriptionId,
                    KEY_DELIVERY_DATE_ID to deliveryDateId
                )
            }
        }
    }

    /**
     * Read on first access. If the key is missing it falls back to an empty string.
     * requireArguments throws if the fragment was created without any arguments, so create it
     * through newInstance.
     */
    private val subscriptionId: String by lazy {
        requireArguments().getString(KEY_SUBSCRIPTION_ID, "")
    }

    private val deliveryDateId: String by lazy {
        requireArguments().getString(KEY_DELIVERY_DATE_ID, "")
    }

    /**
     * Holds the subscription made in onCreate. It is disposed and cleared in onDestroy.
     */
    private var disposable: Disposable? = null

    /**
     * Set by AndroidSupportInjection in onCreate. Reading it before then throws an
     * uninitialized-property exception.
     */
    lateinit var viewModel: UltimateUnpauseChangeDeliveryDateViewModel

    private val binding: FUltimateUnpauseChangeDeliveryDateBinding by viewBinding {
        FUltimateUnpauseChangeDeliveryDateBinding.bind(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before bind, because bind reads viewModel.
        AndroidSupportInjection.inject(this)
        disposable = bind(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Picking a date and picking a window both send the same SelectDate intent with the
            // chosen option's handle.
            changeDeliveryDayView.setOnDateOptionSelected { viewModel.userIntent(UltimateUnpauseChangeDeliveryDateIntents.SelectDate(it.handle)) }
            changeDeliveryDayView.setOnWindowOptionSelected { viewModel.userIntent(UltimateUnpauseChangeDeliveryDateIntents.SelectDate(it.handle)) }
            // If the parent is not the ultimate unpause bottom sheet, nothing is closed, but the
            // back-button analytics intent is still sent.
            changeDeliveryDayView.setOnCancelButtonClick {
                (parentFragment as? UltimateUnpauseBottomSheetDialogFragment)?.closeDialog(
                    UltimateUnpauseBottomSheetState.SourceOfDismiss.BackButton
                )
                viewModel.userIntent(UltimateUnpauseChangeDeliveryDateIntents.Analytics.LogBackButtonClicked(subscriptionId, deliveryDateId))
            }
            changeDeliveryDayView.setOnNextButtonClick {
                // The change request is sent first, followed by the two analytics intents, all
                // from one click.
                viewModel.userIntent(UltimateUnpauseChangeDeliveryDateIntents.ChangeDeliveryDate(subscriptionId, deliveryDateId))
                viewModel.userIntent(UltimateUnpauseChangeDeliveryDateIntents.Analytics.LogOrderNowButtonClicked(subscriptionId, deliveryDateId))
                viewModel.userIntent(UltimateUnpauseChangeDeliveryDateIntents.Analytics.LogUnpauseDelivery(subscriptionId, deliveryDateId))
            }
        }

        // Sent after every listener is attached, so the view is ready to handle the first states.
        viewModel.userIntent(UltimateUnpauseChangeDeliveryDateIntents.LoadInitialData(subscriptionId, deliveryDateId))
    }

    override fun render(state: UltimateUnpauseChangeDeliveryDateState) {
        with(binding) {
            textViewTitle.text = state.title
            // When the model equals the empty placeholder, the picker keeps whatever it showed
            // last instead of being redrawn.
            if (state.dateTimeUiModel != ChangeDeliveryDateTimeUiModel.empty) {
                changeDeliveryDayView.renderModel(state.dateTimeUiModel)
            }
            if (state.isLoading) {
                changeDeliveryDayView.showProgress()
            } else {
                changeDeliveryDayView.hideProgress()
            }
        }
    }

    /**
     * Errors appear as a short toast. Success hands the effect's four values to navigateToSuccess.
     */
    override fun handleEffect(effect: UltimateUnpauseChangeDeliveryDateEffects) {
        when (effect) {
            is UltimateUnpauseChangeDeliveryDateEffects.ShowError -> Toast.makeText(
                requireContext(),
                effect.message,
                Toast.LENGTH_SHORT
            ).show()
            is UltimateUnpauseChangeDeliveryDateEffects.NavigateToSuccess -> navigateToSuccess(
                effect.amountAvailableOptions,
                effect.formattedDate,
                effect.oldDeliveryDate,
                effect.newDeliveryDate
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the subscription made in onCreate. Setting it to null prevents a second
        // dispose.
        disposable?.dispose()
        disposable = null
    }

    /**
     * Delegates to the parent bottom sheet. If the parent is some other type, the call does
     * nothing.
     */
    private fun navigateToSuccess(
        availableOptions: Int,
        formattedDate: String,
        oldDeliveryDate: String,
        newDeliveryDate: ZonedDateTime
    ) {
        (this.parentFragment as? UltimateUnpauseBottomSheetDialogFragment)?.openUltimateUnpauseSuccess(availableOptions, formattedDate, oldDeliveryDate, newDeliveryDate)
    }
}
