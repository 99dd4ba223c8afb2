/*
 * Hosts the success step inside the demand-steering bottom sheet and wires it to its view model in
 * MVI style. The fragment binds to the view model in onCreate. Once the view exists, it sends the
 * parcelled arguments as LoadData. It renders the confirmation model from each state and forwards
 * close effects to the parent sheet. Both a back press and the call-to-action send
 * OnCloseButtonClicked.
 */
package com.zendemex.features.legacy.features.demandsteering.success.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FDemandSteeringSuccessBinding
import com.zendemex.features.legacy.features.demandsteering.success.domain.DemandSteeringSuccessArgs
import com.zendemex.features.legacy.features.demandsteering.success.ui.models.DemandSteeringSuccessEffects
import com.zendemex.features.legacy.features.demandsteering.success.ui.models.DemandSteeringSuccessIntents
import com.zendemex.features.legacy.features.demandsteering.success.ui.models.DemandSteeringSuccessState
import com.zendemex.features.legacy.features.demandsteering.ui.DemandSteeringBottomSheetDialogFragment
import com.zendemex.features.legacy.features.demandsteering.ui.DialogOnBackPressListener
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.base.presentation.mvi.MviView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class DemandSteeringSuccessFragment : Hilt_DemandSteeringSuccessFragment(R.layout.f_demand_steering_success),
    DialogOnBackPressListener, MviView<DemandSteeringSuccessState, DemandSteeringSuccessEffects> {

    private val binding by viewBinding { FDemandSteeringSuccessBinding.bind(it) }

    @Inject
    lateinit var viewModel: DemandSteeringSuccessViewModel

    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The returned Disposable is kept so that onDestroy can dispose it, which pairs binding
        // with the fragment's create/destroy lifecycle rather than the view's.
        disposable = bind(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws unless the arguments were set by newInstance, which is the only shown
        // place that stores them under PARAM_ARGUMENT. LoadData is sent again each time a view is
        // created.
        val args = requireArguments().getParcelable<DemandSteeringSuccessArgs>(PARAM_ARGUMENT)!!
        viewModel.userIntent(DemandSteeringSuccessIntents.LoadData(args))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the field after dispose means a repeated onDestroy finds nothing left to
        // dispose.
        viewModel.clear()
        disposable?.dispose()
        disposable = null
    }

    override fun onBackPressed() {
        viewModel.userIntent(DemandSteeringSuccessIntents.OnCloseButtonClicked)
    }

    override fun render(state: DemandSteeringSuccessState) {
        binding.demandSteeringSuccessView.renderModel(state.rescheduleConfirmationUiModel) {
            // The analytics event is sent before the close intent, so the click is recorded ahead
            // of the close request.
            viewModel.userIntent(DemandSteeringSuccessIntents.Analytics.CtaButtonClickedEvent)
            viewModel.userIntent(DemandSteeringSuccessIntents.OnCloseButtonClicked)
        }
    }

    override fun handleEffect(effect: DemandSteeringSuccessEffects) {
        // With the safe cast, both effects do nothing when the parent is not a
        // DemandSteeringBottomSheetDialogFragment, for example when the fragment is hosted
        // elsewhere.
        when (effect) {
            is DemandSteeringSuccessEffects.CloseAndShowMessage ->
                (parentFragment as? DemandSteeringBottomSheetDialogFragment)?.closeDialogWithMessage(
                    effect.message,
                    effect.buttonText
                )
            is DemandSteeringSuccessEffects.Close ->
                (parentFragment as? DemandSteeringBottomSheetDialogFragment)?.closeDialog()
        }
    }

    companion object {

        fun newInstance(args: DemandSteeringSuccessArgs): DemandSteeringSuccessFragment =
            DemandSteeringSuccessFragment().apply {
                arguments = bundleOf(
                    PARAM_ARGUMENT to args
                )
            }

        /**
         * This is the bundle key shared by newInstance and onViewCreated, so the two must stay in
         * agreement.
         */
        private const val PARAM_ARGUMENT = "params_argument"
    }
}
