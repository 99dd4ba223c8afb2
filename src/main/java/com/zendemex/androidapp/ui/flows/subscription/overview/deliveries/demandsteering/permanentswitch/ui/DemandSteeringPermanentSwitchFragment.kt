/*
 * Shows a set of radio options, each carrying a forAll flag, and wires an injected MVI view model
 * to a Compose-backed view. The arguments stored by newInstance are read in onViewCreated and sent
 * as a LoadData intent. New states arrive in render, which rebinds the view with fresh callbacks
 * that turn taps into intents. One-off effects arrive in handleEffect and become toasts or
 * navigation calls on the parent bottom sheet. The subscription returned by bind is made in
 * onCreate and released in onDestroy, so it spans the fragment's whole life rather than its
 * view's.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FDemandSteeringPermanentSwitchBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.DemandSteeringBottomSheetDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.DemandSteeringPermanentSwitchEffects
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.DemandSteeringPermanentSwitchIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.DemandSteeringPermanentSwitchState
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.DemandSteeringPermanentSwitchViewModel
import com.zendemex.base.presentation.MviView
import com.zendemex.presentation.delegates.viewBinding
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class DemandSteeringPermanentSwitchFragment :
    Fragment(R.layout.f_demand_steering_permanent_switch),
    MviView<DemandSteeringPermanentSwitchState, DemandSteeringPermanentSwitchEffects> {

    /**
     * Holds the subscription returned by bind(viewModel) so that onDestroy can dispose it; it is
     * nulled afterwards.
     */
    private var disposable: Disposable? = null

    @Inject
    lateinit var viewModel: DemandSteeringPermanentSwitchViewModel

    private val binding: FDemandSteeringPermanentSwitchBinding by viewBinding(
        FDemandSteeringPermanentSwitchBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and before bind below, because viewModel is
        // lateinit and reading it unset throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Subscribing here rather than in onViewCreated keeps the link alive across view
        // recreation; it ends only in onDestroy.
        disposable = bind(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws IllegalStateException when the fragment has no arguments, so it
        // must be built through newInstance. A key that is absent falls back to the given default
        // rather than null.
        val subscriptionId = requireArguments().getString(SUBSCRIPTION_ID, "")
        val deliveryDateId = requireArguments().getString(DELIVERY_DATE_ID, "")
        val deliveryOptionHandle = requireArguments().getString(DELIVERY_OPTION_HANDLE, "")

        // This runs on every view creation, so returning to the fragment with a recreated view
        // sends LoadData again.
        viewModel.userIntent(
            DemandSteeringPermanentSwitchIntents.LoadData(subscriptionId, deliveryDateId, deliveryOptionHandle)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model and the subscription share the fragment's lifetime, so both are released
        // here and not in onDestroyView.
        viewModel.clear()
        disposable?.dispose()
        disposable = null
    }

    override fun render(state: DemandSteeringPermanentSwitchState) {
        // Called for each new state. The view keeps only the latest model and callbacks, so each
        // call replaces the previous lambdas.
        binding.demandSteeringPermanentSwitch.bind(
            uiModel = state.permanentSwitchUiModel,
            onSelectedChange = { selectedModel ->
                viewModel.userIntent(DemandSteeringPermanentSwitchIntents.SelectOption(selectedModel.forAll))
            },
            onCtaClicked = {
                viewModel.userIntent(DemandSteeringPermanentSwitchIntents.OnConfirmClicked)
                viewModel.userIntent(DemandSteeringPermanentSwitchIntents.Analytics.ConfirmButtonClicked)
            },
            onCancelClicked = {
                viewModel.userIntent(DemandSteeringPermanentSwitchIntents.OnCancelClicked)
                viewModel.userIntent(DemandSteeringPermanentSwitchIntents.Analytics.BackButtonClicked)
            }
        )
    }

    override fun handleEffect(effect: DemandSteeringPermanentSwitchEffects) {
        when (effect) {
            is DemandSteeringPermanentSwitchEffects.ShowError -> {
                var message = effect.message
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }

            is DemandSteeringPermanentSwitchEffects.NavigateToAvailableSlots -> {
                // Navigation goes through the parent sheet. If this fragment is not hosted by a
                // DemandSteeringBottomSheetDialogFragment, the cast yields null and the effect is
                // dropped without error.
                getParentBottomSheet()?.openAvailableSlotsScreen(
                    isFlow = true,
                    subscriptionId = effect.subscriptionId,
                    deliveryId = effect.deliveryId,
                    deliveryOptionHandle = effect.deliveryOptionHandle
                )
            }

            is DemandSteeringPermanentSwitchEffects.NavigateToSuccess -> {
                getParentBottomSheet()?.openDemandSteeringSuccess(effect.args)
            }
        }
    }

    /**
     * Returns null rather than throwing when there is no parent or the parent is of another type.
     */
    private fun getParentBottomSheet(): DemandSteeringBottomSheetDialogFragment? =
        parentFragment as? DemandSteeringBottomSheetDialogFragment

    companion object {
        /**
         * These keys are shared by newInstance, which writes them, and onViewCreated, which reads
         * them. Renaming one side alone makes the read fall back to its default.
         */
        private const val SUBSCRIPTION_ID = "subscription_id"
        private const val DELIVERY_DATE_ID = "delivery_date_id"
        private const val DELIVERY_OPTION_HANDLE = "delivery_option_handle"

        fun newInstance(
            subscriptionId: String,
            deliveryDateId: String,
            deliveryOptionHandle: String
        ): DemandSteeringPermanentSwitchFragment {
            val fragment = DemandSteeringPermanentSwitchFragment()
            fragment.arguments = bundleOf(
                SUBSCRIPTION_ID to subscriptionId,
                DELIVERY_DATE_ID to deliveryDateId,
                DELIVERY_OPTION_HANDLE to deliveryOptionHandle
            )
            return fragment
        }
    }
}
