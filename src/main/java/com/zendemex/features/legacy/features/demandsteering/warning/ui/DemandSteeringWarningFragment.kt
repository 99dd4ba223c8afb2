/*
 * Shows the demand steering warning inside the bottom sheet dialog fragment that hosts it. The
 * fragment binds to its view model in onCreate and asks it to load data once the view exists. It
 * then draws each state and sends taps back as intents. Navigation, close and back are handed to
 * the parent bottom sheet, and errors are shown as toasts.
 */
package com.zendemex.features.legacy.features.demandsteering.warning.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FDemandWarningBinding
import com.zendemex.features.legacy.features.demandsteering.ui.DemandSteeringBottomSheetDialogFragment
import com.zendemex.features.legacy.features.demandsteering.ui.DialogOnBackPressListener
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningEffects
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningIntents
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningState
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.base.presentation.mvi.MviView

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

@AndroidEntryPoint
class DemandSteeringWarningFragment : Hilt_DemandSteeringWarningFragment(R.layout.f_demand_warning), DialogOnBackPressListener,
    MviView<DemandSteeringWarningState, DemandSteeringWarningEffects> {

    companion object {
        private const val EXTRA_SUBSCRIPTION_ID = "subscription_id"
        private const val EXTRA_DELIVERY_DATE_ID = "delivery_date_id"

        /**
         * Stores both ids in the arguments bundle, which onViewCreated reads back under the same
         * keys.
         */
        fun newInstance(
            subscriptionId: String,
            deliveryDateId: String
        ): DemandSteeringWarningFragment {
            return DemandSteeringWarningFragment().apply {
                arguments = bundleOf(
                    EXTRA_SUBSCRIPTION_ID to subscriptionId,
                    EXTRA_DELIVERY_DATE_ID to deliveryDateId
                )
            }
        }
    }

    private val binding by viewBinding(FDemandWarningBinding::bind)

    @Inject
    lateinit var viewModel: DemandSteeringWarningViewModel

    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding in onCreate, not onViewCreated, keeps the subscription alive across view
        // recreation until onDestroy disposes it.
        disposable = bind(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These lazy locals are only evaluated when passed to LoadInitialData below; a missing
        // argument falls back to the getString default.
        val subscriptionId: String by lazy {
            requireArguments().getString(EXTRA_SUBSCRIPTION_ID, "")
        }
        val deliveryDateId: String by lazy {
            requireArguments().getString(EXTRA_DELIVERY_DATE_ID, "")
        }
        // Runs on every view creation, so the initial data is requested again whenever the view is
        // rebuilt.
        viewModel.userIntent(DemandSteeringWarningIntents.LoadInitialData(subscriptionId, deliveryDateId))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing and clearing the field stops render and handleEffect from being called after
        // the fragment is destroyed.
        disposable?.dispose()
        disposable = null
    }

    /**
     * Listeners are set again on every render. Each tap sends the action intent first and its
     * analytics intent second.
     */
    override fun render(state: DemandSteeringWarningState) {
        binding.demandSteeringWarningView.renderModel(
            model = state.delayDialogUiModel,
            closeListener = {
                viewModel.userIntent(DemandSteeringWarningIntents.ResumeDelivery)
                // analytics:
                viewModel.userIntent(DemandSteeringWarningIntents.Analytics.StickToTheSameDay)
            },
            nextListener = {
                viewModel.userIntent(DemandSteeringWarningIntents.ShowAvailableSlots)
                // analytics:
                viewModel.userIntent(DemandSteeringWarningIntents.Analytics.PickAnotherDay)
            }
        )
        // Progress follows isLoading, which the view model's initial state sets to true.
        binding.demandSteeringWarningView.showProgress(state.isLoading)
    }

    override fun handleEffect(effect: DemandSteeringWarningEffects) {
        // Each branch goes through getBottomSheetFragment, so if the parent is not the bottom
        // sheet, navigation and close do nothing.
        when (effect) {
            is DemandSteeringWarningEffects.NavigateToAvailableSlots -> getBottomSheetFragment()?.openAvailableSlotsScreen(
                isReturn = false,
                subscriptionId = effect.subscriptionId,
                deliveryDateId = effect.weekId,
                deliveryOptionHandle = effect.deliveryOptionHandle
            )
            is DemandSteeringWarningEffects.CloseDialog -> getBottomSheetFragment()?.closeDialog()
            is DemandSteeringWarningEffects.ShowError -> Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }

    /**
     * Back dismisses the whole bottom sheet instead of stepping back inside it.
     */
    override fun onBackPressed() {
        getBottomSheetFragment()?.dismiss()
    }

    /**
     * A safe cast, so this returns null when the fragment is not nested in the bottom sheet.
     */
    private fun getBottomSheetFragment() = parentFragment as? DemandSteeringBottomSheetDialogFragment
}
