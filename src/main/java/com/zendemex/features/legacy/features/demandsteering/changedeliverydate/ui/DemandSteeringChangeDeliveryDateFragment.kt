/*
 * A bottom-sheet page that moves a single delivery to another date or time window, built as an MVI
 * view. Clicks and option picks become intents sent to the injected view model. The view model
 * answers with states, which go to render, and one-off effects, which go to handleEffect. The view
 * model is bound in onCreate and released in onDestroy. Initial data is requested from
 * onViewCreated using ids taken from the fragment arguments. All navigation goes through the
 * parent bottom-sheet fragment.
 */
package com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FDemandSteeringChangeDeliveryDateBinding
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateEffects
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateState
import com.zendemex.features.legacy.features.demandsteering.ui.DemandSteeringBottomSheetDialogFragment
import com.zendemex.features.legacy.features.demandsteering.ui.DialogOnBackPressListener
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDeliveryDateTimeUiModel
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.base.presentation.mvi.MviView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class DemandSteeringChangeDeliveryDateFragment :
    Hilt_DemandSteeringChangeDeliveryDateFragment(R.layout.f_demand_steering_change_delivery_date),
    DialogOnBackPressListener,
    MviView<DemandSteeringChangeDeliveryDateState, DemandSteeringChangeDeliveryDateEffects> {

    private val binding by viewBinding(FDemandSteeringChangeDeliveryDateBinding::bind)

    @Inject
    lateinit var viewModel: DemandSteeringChangeDeliveryDateViewModel

    /**
     * Holds the handle returned by bind in onCreate. It is disposed and set back to null in
     * onDestroy.
     */
    private var disposable: Disposable? = null

    companion object {
        private const val ARG_SUBSCRIPTION_ID = "subscription_id"
        private const val ARG_DELIVERY_DATE_ID = "delivery_date_id"
        private const val ARG_DELIVERY_OPTION_HANDLE = "delivery_option_handle"

        fun newInstance(
            subscriptionId: String,
            deliveryDateId: String,
            deliveryOptionHandle: String
        ): DemandSteeringChangeDeliveryDateFragment {
            // The ids travel in the arguments bundle, so a recreated fragment can still read them.
            return DemandSteeringChangeDeliveryDateFragment().apply {
                arguments = bundleOf(
                    ARG_SUBSCRIPTION_ID to subscriptionId,
                    ARG_DELIVERY_DATE_ID to deliveryDateId,
                    ARG_DELIVERY_OPTION_HANDLE to deliveryOptionHandle
                )
            }
        }
    }

    /**
     * Read lazily on first use. A missing key yields an empty string instead of a failure, but a
     * missing bundle makes requireArguments throw.
     */
    private val subscriptionId: String by lazy { requireArguments().getString(ARG_SUBSCRIPTION_ID, "") }
    private val deliveryDateId: String by lazy { requireArguments().getString(ARG_DELIVERY_DATE_ID, "") }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding happens once per fragment instance, before onViewCreated sends any intent, so
        // the first states and effects have a receiver.
        disposable = bind(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupListeners()
        // Listeners are installed before the load intent, so the view is wired up when the first
        // state renders.
        loadInitialData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clean-up sits in onDestroy to match the bind in onCreate. The view model connection
        // therefore outlives view recreation.
        viewModel.clear()
        disposable?.dispose()
        disposable = null
    }

    private fun setupListeners() = with(binding) {
        changeDeliveryDayView.setOnCancelButtonClick {
            viewModel.userIntent(
                DemandSteeringChangeDeliveryDateIntents.Analytics.CancelButtonClickedEvent(
                    subscriptionId, deliveryDateId
                )
            )
            // Cancel logs its analytics event and then asks the parent to show the warning dialog.
            // Nothing else happens if the parent is not the expected bottom sheet.
            getBottomSheetFragment()?.showWarningDialog(true)
        }

        changeDeliveryDayView.setOnNextButtonClick {
            viewModel.userIntent(
                DemandSteeringChangeDeliveryDateIntents.Analytics.NextButtonClickedEvent(
                    subscriptionId, deliveryDateId
                )
            )
            // The analytics intent is sent before the CTA intent, so it is logged even if the CTA
            // leads to navigation.
            viewModel.userIntent(
                DemandSteeringChangeDeliveryDateIntents.OnCtaClicked(
                    subscriptionId,
                    deliveryDateId
                )
            )
        }

        // Both date and window choices send the same SelectDate intent with the option's handle.
        // The view model is not told which kind was picked.
        changeDeliveryDayView.setOnDateOptionSelected { selectedOption ->
            viewModel.userIntent(DemandSteeringChangeDeliveryDateIntents.SelectDate(selectedOption.handle))
        }

        changeDeliveryDayView.setOnWindowOptionSelected { selectedWindow ->
            viewModel.userIntent(DemandSteeringChangeDeliveryDateIntents.SelectDate(selectedWindow.handle))
        }
    }

    private fun loadInitialData() {
        // Used only for the initial load and not kept as a field. It defaults to an empty string.
        val deliveryOptionHandle: String =
            requireArguments().getString(
                ARG_DELIVERY_OPTION_HANDLE,
                ""
            )

        viewModel.userIntent(
            DemandSteeringChangeDeliveryDateIntents.LoadInitialData(
                subscriptionId, deliveryDateId, deliveryOptionHandle
            )
        )
    }

    override fun onBackPressed() {
        // Back press shows the same warning as Cancel but sends no analytics event.
        getBottomSheetFragment()?.showWarningDialog(true)
    }

    override fun render(state: DemandSteeringChangeDeliveryDateState) {
        with(binding) {
            textViewTitle.setText(state.title)

            // An Empty model is skipped, so the view keeps whatever it last showed, for example
            // while data is still loading.
            if (state.dateTimeUiModel != ChangeDeliveryDateTimeUiModel.Empty) {
                changeDeliveryDayView.renderModel(state.dateTimeUiModel)
            }

            if (state.isLoading) {
                changeDeliveryDayView.showProgress()
            } else {
                changeDeliveryDayView.hideProgress()
            }
        }
    }

    override fun handleEffect(effect: DemandSteeringChangeDeliveryDateEffects) {
        when (effect) {
            is DemandSteeringChangeDeliveryDateEffects.ShowError -> {
                val message = effect.message
                // A short toast shows the error message from the effect.
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }

            is DemandSteeringChangeDeliveryDateEffects.NavigateToSuccess -> navigateToSuccess(effect.oldDeliveryDate)
            is DemandSteeringChangeDeliveryDateEffects.NavigateToPermanentSwitch -> navigateToPermanentSwitch(effect)
        }
    }

    private fun navigateToSuccess(
        oldDeliveryDate: String
    ) {
        // isForAllDeliveries is false because this screen changes a single delivery only.
        getBottomSheetFragment()?.openDemandSteeringSuccess(
            isForAllDeliveries = false,
            oldDeliveryDate = oldDeliveryDate
        )
    }

    private fun navigateToPermanentSwitch(
        navigateToPermanentSwitch: DemandSteeringChangeDeliveryDateEffects.NavigateToPermanentSwitch
    ) {
        // The effect's args are passed through unchanged.
        getBottomSheetFragment()?.openPermanentSwitchFragment(
            args = navigateToPermanentSwitch.args
        )
    }

    /**
     * A safe cast: when the parent is not a DemandSteeringBottomSheetDialogFragment, this returns
     * null and every dialog or navigation call becomes a no-op.
     */
    private fun getBottomSheetFragment() = (parentFragment as? DemandSteeringBottomSheetDialogFragment)
}
