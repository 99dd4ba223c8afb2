/*
 * Shows the step of the ultimate unpause bottom sheet where the user picks a new delivery date or
 * window and confirms it. The fragment reads a subscription id and a delivery date id from its
 * arguments and binds to an injected MVI view model in onCreate. Each action in the
 * change-delivery-day view becomes an intent for that model. State comes back through render, and
 * one-off effects either show a toast or ask the parent sheet to open its success screen.
 */
package com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FUltimateUnpauseChangeDeliveryDateBinding
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateEffects
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateState
import com.zendemex.features.legacy.features.ultimateunpause.ui.UltimateUnpauseBottomSheetDialogFragment
import com.zendemex.features.legacy.features.ultimateunpause.ui.models.UltimateUnpauseBottomSheetState
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDeliveryDateTimeUiModel
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.base.presentation.mvi.MviView
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

class UltimateUnpauseChangeDeliveryDateFragment :
    Hilt_UltimateUnpauseChangeDeliveryDateFragment(R.layout.f_ultimate_unpause_change_delivery_date),
    MviView<UltimateUnpauseChangeDeliveryDateState, UltimateUnpauseChangeDeliveryDateEffects> {

    private val binding by viewBinding(FUltimateUnpauseChangeDeliveryDateBinding::bind)
    /**
     * Holds the link made in onCreate. It lasts for the whole fragment lifetime, not just the
     * view's, and is cleared in onDestroy so it is disposed only once.
     */
    private var disposable: Disposable? = null

    @Inject
    lateinit var viewModel: UltimateUnpauseChangeDeliveryDateViewModel

    /**
     * Read once on first use. requireArguments throws if the fragment was built without arguments,
     * and a missing key gives an empty string instead of null, so create the fragment through
     * newInstance.
     */
    private val subscriptionId : String by lazy {
        requireArguments().getString(SUBSCRIPTION_ID, "")
    }

    private val deliveryDateId: String by lazy {
        requireArguments().getString(DELIVERY_DATE_ID, "")
    }

    companion object {
        private const val SUBSCRIPTION_ID = "subscription_id"
        private const val DELIVERY_DATE_ID = "delivery_date_id"

        /**
         * Stores both ids in the argument bundle under the keys that the lazy properties read, so
         * Android restores them when it recreates the fragment.
         */
        fun newInstance(
            subscriptionId: String,
            deliveryDateId: String,
        ): UltimateUnpauseChangeDeliveryDateFragment {
            val fragment = UltimateUnpauseChangeDeliveryDateFragment()
            fragment.arguments = bundleOf(
                SUBSCRIPTION_ID to subscriptionId,
                DELIVERY_DATE_ID to deliveryDateId,
            )
            return fragment
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Binding here, not in onViewCreated, keeps the subscription for the whole fragment
        // lifetime. The Disposable is released in onDestroy.
        disposable = bind(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
       binding.changeDeliveryDayView.apply {
           // Date and window choices send the same SelectDate intent with the chosen option's
           // handle, so the handle is the only thing that tells them apart.
           setOnDateOptionSelected {
               viewModel.userIntent(UltimateUnpauseChangeDeliveryDateIntents.SelectDate(it.handle))
           }
           setOnWindowOptionSelected {
               viewModel.userIntent(UltimateUnpauseChangeDeliveryDateIntents.SelectDate(it.handle))
           }
           // Closes the parent sheet with the back button as the dismiss source, then logs the
           // cancel. If the parent is some other type, the close is skipped but the event is still
           // sent.
           setOnCancelButtonClick {
               (parentFragment as? UltimateUnpauseBottomSheetDialogFragment)?.closeDialog(
                   UltimateUnpauseBottomSheetState.SourceOfDismiss.BackButton
               )
               viewModel.userIntent(UltimateUnpauseChangeDeliveryDateIntents.SendCancelClickedEvents(
                   subscriptionId,
                   deliveryDateId
               ))
           }
           // Sends the date change first and the order-now analytics second, so the change intent
           // reaches the view model ahead of its tracking event.
           setOnNextButtonClick {
               viewModel.userIntent(UltimateUnpauseChangeDeliveryDateIntents.ChangeDeliveryDate(
                   subscriptionId,
                   deliveryDateId
               ))
               viewModel.userIntent(UltimateUnpauseChangeDeliveryDateIntents.SendOrderNowClickedEvents(
                   subscriptionId,
                   deliveryDateId
               ))
           }
       }
        // Loading and the seen event are sent after the listeners are set, and they run again
        // every time the view is created.
        viewModel.userIntent(
            UltimateUnpauseChangeDeliveryDateIntents.LoadInitialData(
                subscriptionId,
                deliveryDateId
            )
        )
        viewModel.userIntent(
            UltimateUnpauseChangeDeliveryDateIntents.Analytics.LogDialogIsSeenEvent(
                subscriptionId,
                deliveryDateId
            )
        )
    }

    override fun render(state: UltimateUnpauseChangeDeliveryDateState) {
        binding.textViewTitle.text = state.title

        // An Empty model is skipped, so the view keeps what it last showed, for example while the
        // first load is still running.
        if (state.dateTimeUiModel != ChangeDeliveryDateTimeUiModel.Empty) {
            binding.changeDeliveryDayView.renderModel(state.dateTimeUiModel)
        }

        // Progress follows isLoading on every render. The view model starts with isLoading true,
        // so the spinner shows until a later state sets it false.
        if (state.isLoading) binding.changeDeliveryDayView.showProgress()
        else binding.changeDeliveryDayView.hideProgress()
    }

    override fun handleEffect(effect: UltimateUnpauseChangeDeliveryDateEffects) {
        when (effect) {
            is UltimateUnpauseChangeDeliveryDateEffects.ShowError ->
                Toast.makeText(
                    requireContext(),
                    effect.message,
                    Toast.LENGTH_SHORT
                ).show()
            is UltimateUnpauseChangeDeliveryDateEffects.NavigateToSuccess -> navigateToSuccess(
                effect.amountAvailableOptions,
                effect.oldDeliveryDate,
                effect.newDeliveryDate,
                effect.oldDeliveryWindow,
                effect.oldDeliveryFee
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        disposable = null
    }

    /**
     * Passes the effect's values to the parent sheet to open the success screen. When the fragment
     * is not hosted by that sheet, the effect does nothing.
     */
    private fun navigateToSuccess(
        amountAvailableOptions: Int,
        oldDeliveryDate: String,
        newDeliveryDate: ZonedDateTime,
        oldDeliveryWindow: String,
        oldDeliveryFee: String
    ) {
        (parentFragment as? UltimateUnpauseBottomSheetDialogFragment)?.openUltimateUnpauseSuccess(
            amountAvailableOptions = amountAvailableOptions,
            oldDeliveryDate = oldDeliveryDate,
            newDeliveryDate = newDeliveryDate,
            oldDeliveryWindow = oldDeliveryWindow,
            oldDeliveryFee = oldDeliveryFee
        )
    }
}
