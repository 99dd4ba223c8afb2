/*
 * Hosts the demand steering warning view inside a DemandSteeringBottomSheetDialogFragment and
 * connects it to an injected view model in an MVI loop. newInstance stores the subscription and
 * delivery date ids as arguments, and onViewCreated reads them, subscribes to the view model and
 * sends LoadInitialData. Each rendered state redraws the warning view and its progress indicator,
 * and button taps go back to the view model as intents. Effects are passed on to the parent
 * fragment or shown as a toast.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FDemandWarningBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.DemandSteeringBottomSheetDialogFragment
import com.zendemex.base.presentation.MviView
import com.zendemex.presentation.delegates.viewBinding

import dagger.android.support.AndroidSupportInjection

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

class DemandSteeringWarningFragment : Fragment(R.layout.f_demand_warning),
    MviView<DemandSteeringWarningState, DemandSteeringWarningEffects> {

    private var disposable: Disposable? = null

    @Inject
    lateinit var viewModel: DemandSteeringWarningViewModel

    private val binding: FDemandWarningBinding by viewBinding(FDemandWarningBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so viewModel is already set by onViewCreated, where it is
        // first used.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing key falls back to an empty string, while requireArguments throws if the
        // fragment has no arguments at all, which newInstance prevents; both lazies are first read
        // by the intent sent below.
        val subscriptionId: String by lazy { requireArguments().getString(PARAM_SUBSCRIPTION_ID, "") }
        val deliveryDateId: String by lazy { requireArguments().getString(PARAM_DELIVERY_DATE_ID, "") }
        // Bound per view so states are only rendered while a view exists; disposed in onDestroyView.
        disposable = bind(viewModel)
        // Sent on every onViewCreated, so each newly created view triggers a fresh load.
        viewModel.userIntent(DemandSteeringWarningIntents.LoadInitialData(subscriptionId, deliveryDateId))
    }

    override fun onDestroyView() {
        disposable?.dispose()
        disposable = null
        super.onDestroyView()
    }

    /**
     * Also disposed in onDestroy in case it is still set; nulled so a second dispose is skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        disposable = null
    }

    override fun render(state: DemandSteeringWarningState) {
        binding.demandSteeringWarningView.renderModel(
            state.delayDialogUiModel,
            {
                viewModel.userIntent(DemandSteeringWarningIntents.ResumeDelivery)
                viewModel.userIntent(DemandSteeringWarningIntents.Analytics.StickToTheSameDay)
            },
            {
                viewModel.userIntent(DemandSteeringWarningIntents.ShowAvailableSlots)
                viewModel.userIntent(DemandSteeringWarningIntents.Analytics.PickAnotherDay)
            },
        )
        binding.demandSteeringWarningView.showProgress(state.isLoading)
    }

    override fun handleEffect(effect: DemandSteeringWarningEffects) {
        when (effect) {
            is DemandSteeringWarningEffects.NavigateToAvailableSlots -> {
                (parentFragment as? DemandSteeringBottomSheetDialogFragment)
                    ?.openAvailableSlotsScreen(false, effect.subscriptionId, effect.weekId, effect.deliveryOptionHandle)
            }
            is DemandSteeringWarningEffects.CloseDialog -> {
                (parentFragment as? DemandSteeringBottomSheetDialogFragment)?.closeDialog()
            }
            is DemandSteeringWarningEffects.ShowError -> {
                Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        private const val PARAM_SUBSCRIPTION_ID = "subscription_id"
        private const val PARAM_DELIVERY_DATE_ID = "delivery_date_id"

        fun newInstance(subscriptionId: String, deliveryDateId: String) =
            DemandSteeringWarningFragment().apply {
                // Keys must match the ones read in onViewCreated; keeping the ids in arguments
                // lets them survive fragment recreation.
                arguments = bundleOf(
                    PARAM_SUBSCRIPTION_ID to subscriptionId,
                    PARAM_DELIVERY_DATE_ID to deliveryDateId,
                )
            }
    }
}
