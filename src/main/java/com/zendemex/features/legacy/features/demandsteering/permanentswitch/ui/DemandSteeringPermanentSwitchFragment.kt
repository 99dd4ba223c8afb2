/*
 * Hosts the permanent-switch screen inside the demand-steering bottom sheet and connects it to its
 * view model in MVI style. Arguments are stored by newInstance, read back in onViewCreated and
 * sent as a LoadData intent. The view model then delivers states to render and one-off effects to
 * handleEffect. Clicks, option selections and the back key all become intents rather than being
 * acted on here. Navigation effects are passed on to the parent bottom sheet, and the view model
 * subscription runs from onCreate to onDestroy.
 */
package com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FDemandSteeringPermanentSwitchBinding
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.domain.DemandSteeringPermanentSwitchArgs
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.DemandSteeringPermanentSwitchEffects
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.DemandSteeringPermanentSwitchIntents
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.DemandSteeringPermanentSwitchState
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.PermanentSwitchOptionUiModel
import com.zendemex.features.legacy.features.demandsteering.ui.DemandSteeringBottomSheetDialogFragment
import com.zendemex.features.legacy.features.demandsteering.ui.DialogOnBackPressListener
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.base.presentation.mvi.MviView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

@Suppress("TooManyFunctions")
@AndroidEntryPoint
class DemandSteeringPermanentSwitchFragment :
    Hilt_DemandSteeringPermanentSwitchFragment(R.layout.f_demand_steering_permanent_switch),
    DialogOnBackPressListener,
    MviView<DemandSteeringPermanentSwitchState, DemandSteeringPermanentSwitchEffects> {

    private val binding by viewBinding(FDemandSteeringPermanentSwitchBinding::bind)

    /**
     * Kept from bind so that onDestroy can dispose the subscription. It is null before onCreate
     * and after onDestroy.
     */
    private var disposable: Disposable? = null

    @Suppress("MemberVisibilityCanBePrivate")
    @Inject
    lateinit var viewModel: DemandSteeringPermanentSwitchViewModel

    companion object {
        fun newInstance(args: DemandSteeringPermanentSwitchArgs): DemandSteeringPermanentSwitchFragment {
            return DemandSteeringPermanentSwitchFragment().apply {
                // This key must match the one read in onViewCreated exactly. Otherwise the lookup
                // returns null and the !! there throws.
                arguments = bundleOf("permanent switch args" to args)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription is made in onCreate, not per view, so it is released only in onDestroy.
        disposable = bind(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the fragment was not created through newInstance, because the arguments or the
        // key would then be missing.
        val args = requireArguments().getParcelable<DemandSteeringPermanentSwitchArgs>(
            "permanent switch args"
        )!!
        viewModel.userIntent(DemandSteeringPermanentSwitchIntents.LoadData(args))
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.clear()
        disposable?.dispose()
        disposable = null
    }

    /**
     * The hardware back key behaves like the cancel button: the effect handler turns
     * OnCancelClicked into navigation back to the available slots.
     */
    override fun onBackPressed() {
        viewModel.userIntent(DemandSteeringPermanentSwitchIntents.OnCancelClicked)
    }

    override fun render(state: DemandSteeringPermanentSwitchState) {
        // Re-binds the custom view with fresh callbacks on every state, so each callback sends its
        // intents to the injected view model.
        binding.demandSteeringPermanentSwitch.bind(
            state.permanentSwitchUiModel,
            { option: PermanentSwitchOptionUiModel ->
                viewModel.userIntent(DemandSteeringPermanentSwitchIntents.SelectOption(option.forAll))
            },
            {
                // The confirm intent is dispatched before its analytics event.
                viewModel.userIntent(DemandSteeringPermanentSwitchIntents.OnConfirmClicked)
                viewModel.userIntent(DemandSteeringPermanentSwitchIntents.Analytics.ConfirmButtonClicked)
            },
            {
                viewModel.userIntent(DemandSteeringPermanentSwitchIntents.OnCancelClicked)
                viewModel.userIntent(DemandSteeringPermanentSwitchIntents.Analytics.BackButtonClicked)
            }
        )
    }

    @Suppress("SpreadOperator", "SAFE_CALL_WILL_CHANGE_NULLABILITY")
    override fun handleEffect(effect: DemandSteeringPermanentSwitchEffects) {
        when (effect) {
            is DemandSteeringPermanentSwitchEffects.ShowError ->
                Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
            is DemandSteeringPermanentSwitchEffects.NavigateToAvailableSlots -> {
                // The ids come from the state the effect handler read when cancel was handled.
                getBottomSheetFragment()?.openAvailableSlotsScreen(
                    true,
                    effect.subscriptionId,
                    effect.deliveryId,
                    effect.deliveryOptionHandle
                )
            }
            is DemandSteeringPermanentSwitchEffects.NavigateToSuccess -> {
                getBottomSheetFragment()?.openDemandSteeringSuccess(effect.args)
            }
        }
    }

    /**
     * Returns null when the parent is not the demand-steering bottom sheet. In that case the safe
     * calls above skip the navigation without any error.
     */
    private fun getBottomSheetFragment(): DemandSteeringBottomSheetDialogFragment? =
        (parentFragment as? DemandSteeringBottomSheetDialogFragment)
}
