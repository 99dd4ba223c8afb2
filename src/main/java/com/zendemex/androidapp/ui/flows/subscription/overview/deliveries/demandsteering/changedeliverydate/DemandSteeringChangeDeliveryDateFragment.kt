/*
 * Fragment inside the demand-steering bottom sheet that lets the user pick a new date or time
 * window for one delivery and submit it. Arguments set by newInstance are read from the bundle and
 * sent with each intent to the injected view model. State comes back through render, and one-off
 * effects come back through handleEffect. The subscription from bind lasts from onCreate to
 * onDestroy, so it spans every view the fragment creates. Navigation and the cancel warning go to
 * the parent bottom sheet and do nothing when the parent is another type.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FDemandSteeringChangeDeliveryDateBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.DemandSteeringBottomSheetDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.views.changedatetime.ChangeDeliveryDateTimeUiModel
import com.zendemex.base.presentation.MviView
import com.zendemex.presentation.delegates.viewBinding
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class DemandSteeringChangeDeliveryDateFragment : Fragment(R.layout.f_demand_steering_change_delivery_date),
    MviView<DemandSteeringChangeDeliveryDateState, DemandSteeringChangeDeliveryDateEffects> {
    companion object {
        private const val FRAGMENT_ARGUMENT_SUBSCRIPTION_ID = "subscription_id"
        private const val FRAGMENT_ARGUMENT_DELIVERY_DATE_ID = "delivery_date_id"
        private const val FRAGMENT_ARGUMENT_DELIVERY_OPTION_HANDLE = "delivery_option_handle"

        /**
         * Each value is stored under its companion key; a key that is missing later reads back as
         * an empty string, not an error.
         */
        fun newInstance(
            subscriptionId: String,
            deliveryDateId: String,
            deliveryOptionHandle: String
        ) = DemandSteeringChangeDeliveryDateFragment().apply {
            arguments = bundleOf(
                FRAGMENT_ARGUMENT_SUBSCRIPTION_ID to subscriptionId,
                FRAGMENT_ARGUMENT_DELIVERY_DATE_ID to deliveryDateId,
                FRAGMENT_ARGUMENT_DELIVERY_OPTION_HANDLE to deliveryOptionHandle,
            )
        }
    }

    @Inject
    lateinit var viewModel: DemandSteeringChangeDeliveryDateViewModel

    private val binding: FDemandSteeringChangeDeliveryDateBinding by viewBinding(FDemandSteeringChangeDeliveryDateBinding::bind)
    private var disposable: Disposable? = null

    /**
     * Lazy, so the bundle is read on first use, after creation; requireArguments throws if the
     * fragment has no arguments bundle at all.
     */
    private val subscriptionId: String by lazy {
        requireArguments().getString(FRAGMENT_ARGUMENT_SUBSCRIPTION_ID, "")
    }

    private val deliveryDateId: String by lazy {
        requireArguments().getString(FRAGMENT_ARGUMENT_DELIVERY_DATE_ID, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before bind, because reading the lateinit viewModel before it is set
        // throws.
        AndroidSupportInjection.inject(this)
        disposable = bind(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.changeDeliveryDayView.apply {
            setOnCancelButtonClick {
                // The analytics event is sent first, then the parent is asked for its warning
                // dialog with true.
                viewModel.userIntent(DemandSteeringChangeDeliveryDateIntents.Analytics.CancelButtonClickedEvent(subscriptionId, deliveryDateId))
                (parentFragment as? DemandSteeringBottomSheetDialogFragment)?.showWarningDialog(true)
            }
            setOnNextButtonClick {
                // Analytics goes out before the submit intent, so the click is logged whatever the
                // submission's outcome.
                viewModel.userIntent(DemandSteeringChangeDeliveryDateIntents.Analytics.NextButtonClickedEvent(subscriptionId, deliveryDateId))
                viewModel.userIntent(DemandSteeringChangeDeliveryDateIntents.OnCtaClicked(subscriptionId, deliveryDateId))
            }
            setOnDateOptionSelected {
                viewModel.userIntent(DemandSteeringChangeDeliveryDateIntents.SelectDate(it.handle))
            }
            // A window choice sends the same SelectDate intent as a date choice, with the window's
            // handle.
            setOnWindowOptionSelected {
                viewModel.userIntent(DemandSteeringChangeDeliveryDateIntents.SelectDate(it.handle))
            }
        }
        // Runs on every view creation, so a recreated view asks for the initial data again; the
        // option handle is read only here and not cached.
        viewModel.userIntent(
            DemandSteeringChangeDeliveryDateIntents.LoadInitialData(
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDateId,
                deliveryOptionHandle = requireArguments().getString(FRAGMENT_ARGUMENT_DELIVERY_OPTION_HANDLE, "")
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is cleared before the render subscription is disposed.
        viewModel.clear()
        disposable?.dispose()
        disposable = null
    }

    override fun render(state: DemandSteeringChangeDeliveryDateState) {
        with(binding) {
            textViewTitle.text = state.title
            // The empty model is skipped, so the day view keeps what it last showed until real
            // data arrives.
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

    override fun handleEffect(effect: DemandSteeringChangeDeliveryDateEffects) {
        when (effect) {
            is DemandSteeringChangeDeliveryDateEffects.ShowError -> {
                // The error text is shown as a short toast, using the fragment's current context.
                Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
            }
            is DemandSteeringChangeDeliveryDateEffects.NavigateToSuccess -> {
                // The old date is passed on with permanentSwitchAdded set to false.
                navigateToSuccess(effect.oldDeliveryDate)
            }
            is DemandSteeringChangeDeliveryDateEffects.NavigateToPermanentSwitch -> {
                navigateToPermanentSwitch(effect.deliveryOptionHandle)
            }
        }
    }

    private fun navigateToSuccess(oldDeliveryDate: String) {
        (parentFragment as? DemandSteeringBottomSheetDialogFragment)?.openDemandSteeringSuccess(permanentSwitchAdded = false, oldDeliveryDate = oldDeliveryDate)
    }

    private fun navigateToPermanentSwitch(deliveryOptionHandle: String) {
        (parentFragment as? DemandSteeringBottomSheetDialogFragment)?.openPermanentSwitchFragment(deliveryOptionHandle)
    }
}
