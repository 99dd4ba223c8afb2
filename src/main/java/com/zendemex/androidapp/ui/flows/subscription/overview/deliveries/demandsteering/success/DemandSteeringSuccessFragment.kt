/*
 * Shows the success step of the demand-steering flow and ties it to a view model through a render
 * and effect loop. newInstance stores DemandSteeringSuccessArgs in the arguments Bundle, and
 * onViewCreated reads them back and sends them in a LoadData intent. render draws each state, and
 * its button sends an analytics intent and then a close intent. Effects close the parent
 * bottom-sheet dialog, with or without a message.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FDemandSteeringSuccessBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.DemandSteeringBottomSheetDialogFragment
import com.zendemex.base.presentation.MviView
import com.zendemex.presentation.delegates.viewBinding
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxjava3.disposables.Disposable

class DemandSteeringSuccessFragment :
    Fragment(R.layout.f_demand_steering_success),
    MviView<DemandSteeringSuccessState, DemandSteeringSuccessEffects> {

    lateinit var viewModel: DemandSteeringSuccessViewModel
    private var disposable: Disposable? = null
    private val binding by viewBinding(FDemandSteeringSuccessBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModel is set before bind subscribes to it;
        // the returned Disposable is kept for onDestroy.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        disposable = this.bind(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args: DemandSteeringSuccessArgs =
            requireArguments().getParcelable(PARAM_ARGUMENT)!!

        // LoadData is sent on every view creation, so a recreated view asks for its data again.
        viewModel.userIntent(DemandSteeringSuccessIntents.LoadData(args))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is cleared and the subscription disposed only here, pairing with the bind
        // made in onCreate.
        viewModel.clear()
        disposable?.dispose()
        disposable = null
    }

    override fun render(state: DemandSteeringSuccessState) =
        with(binding.demandSteeringSuccessView) {
            // The click callback sends the analytics event before the close intent, so the event
            // is issued first.
            renderModel(state.rescheduleConfirmationUiModel) {
                viewModel.userIntent(DemandSteeringSuccessIntents.Analytics.SendGreatThanksEvent)
                viewModel.userIntent(DemandSteeringSuccessIntents.OnCloseButtonClicked)
            }
        }

    override fun handleEffect(effect: DemandSteeringSuccessEffects) {
        // Both branches do nothing when the parent is not a
        // DemandSteeringBottomSheetDialogFragment, because the safe cast yields null.
        when (effect) {
            is DemandSteeringSuccessEffects.CloseAndShowMessage -> {
                (parentFragment as? DemandSteeringBottomSheetDialogFragment)
                    ?.closeDialogWithMessage(effect.message, effect.buttonText)
            }
            is DemandSteeringSuccessEffects.Close -> {
                (parentFragment as? DemandSteeringBottomSheetDialogFragment)?.closeDialog()
            }
        }
    }

    companion object {
        private const val PARAM_ARGUMENT = "params_argument"

        fun newInstance(args: DemandSteeringSuccessArgs): DemandSteeringSuccessFragment =
            DemandSteeringSuccessFragment().apply {
                this.arguments = bundleOf(PARAM_ARGUMENT to args)
            }
    }
}
