/*
 * Runs a multi-step demand steering flow inside a bottom sheet that opens fully expanded and
 * cannot be cancelled by the user. The subscription and delivery date ids arrive as arguments
 * through show, and each step reads them again from there when it needs them. Each step (warning,
 * change delivery date, permanent switch, success) is a child fragment swapped into one container.
 * Every step method except showWarningDialog first tells the view model which step is showing. The
 * view model is injected and subscribed in onCreate, receives loading and analytics intents, and
 * is cleared on destroy.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.DDemandSteeringBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.DemandSteeringChangeDeliveryDateFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.ui.DemandSteeringPermanentSwitchFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success.DemandSteeringSuccessArgs
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success.DemandSteeringSuccessFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningFragment
import com.zendemex.base.presentation.Effect
import com.zendemex.base.presentation.MviView
import com.zendemex.di.Injectable
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class DemandSteeringBottomSheetDialogFragment : BottomSheetDialogFragment(), Injectable, MviView<DemandSteeringBottomSheetState, Effect> {

    companion object {
        private const val KEY_SUBSCRIPTION_ID = "subscription_id"
        private const val KEY_DELIVERY_DATE_ID = "delivery_date_id"

        /**
         * The ids are stored in the fragment arguments, which Android keeps when the fragment is
         * recreated.
         */
        fun show(fragmentManager: FragmentManager, subscriptionId: String, deliveryDateId: String) {
            DemandSteeringBottomSheetDialogFragment().apply {
                arguments = bundleOf(KEY_SUBSCRIPTION_ID to subscriptionId, KEY_DELIVERY_DATE_ID to deliveryDateId)
            }.show(fragmentManager, "demand_steering_bottom_sheet")
        }
    }

    @Inject
    lateinit var viewModel: DemandSteeringBottomSheetViewModel

    private var disposable: Disposable? = null

    override fun onCreate(bundle: Bundle?) {
        // Injection must come before bind, because viewModel is a lateinit field and reading it
        // earlier throws.
        AndroidSupportInjection.inject(this)
        super.onCreate(bundle)
        // The Disposable is kept so that onDestroy can end the subscription.
        disposable = bind(viewModel)
        val subscriptionId = requireArguments().getString(KEY_SUBSCRIPTION_ID, "")
        val deliveryDateId = requireArguments().getString(KEY_DELIVERY_DATE_ID, "")
        // Both intents take the delivery date id first and the subscription id second, the reverse
        // of the order used in show. They are sent on every onCreate, including after recreation.
        viewModel.userIntent(DemandSteeringBottomSheetIntents.InitDataLoading(deliveryDateId, subscriptionId))
        viewModel.userIntent(DemandSteeringBottomSheetIntents.Analytics.ShowDemandSteeringDrawer(deliveryDateId, subscriptionId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DDemandSteeringBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the first step with forward animation on first creation; a restored step is kept.
        if (savedInstanceState == null) {
            showWarningDialog(false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Once the dialog is shown, its sheet is set to the expanded state so the whole step is
        // visible.
        dialog.setOnShowListener { dialogInterface ->
            (dialogInterface as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Back presses and taps outside the sheet do not dismiss it. In this class it closes
        // through closeDialog or closeDialogWithMessage.
        isCancelable = false
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.clear()
        disposable?.dispose()
        disposable = null
    }

    override fun render(state: DemandSteeringBottomSheetState) {
    }

    override fun handleEffect(effect: Effect) {
    }

    fun closeDialog() {
        dialog?.dismiss()
    }

    fun closeDialogWithMessage(message: String, buttonText: String) {
        // The result is posted under the same string used as the sheet's tag, with the message and
        // button text under fixed keys. It goes to a listener registered for that key on the
        // parent fragment manager.
        setFragmentResult(
            "demand_steering_bottom_sheet",
            bundleOf(
                "BUNDLE_MESSAGE_KEY" to message,
                "BUNDLE_BUTTON_TEXT_KEY" to buttonText
            )
        )
        dialog?.dismiss()
    }

    /**
     * Builds the success arguments from the sheet's own ids. DemandSteeringSuccessArgs takes the
     * delivery date id before the subscription id.
     */
    fun openDemandSteeringSuccess(reverseAnimation: Boolean, oldDeliveryDate: String) {
        val subscriptionId = requireArguments().getString(KEY_SUBSCRIPTION_ID, "")
        val deliveryDateId = requireArguments().getString(KEY_DELIVERY_DATE_ID, "")
        openDemandSteeringSuccess(DemandSteeringSuccessArgs(reverseAnimation, deliveryDateId, subscriptionId, oldDeliveryDate))
    }

    fun openDemandSteeringSuccess(args: DemandSteeringSuccessArgs) {
        viewModel.userIntent(DemandSteeringBottomSheetIntents.ShowSuccessDialog)
        childFragmentManager.beginTransaction().run {
            // The slide here is always right-to-left. This step does not go through
            // setUpCustomAnimations.
            setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
            // No step transaction is added to the back stack, so each replace drops the previous
            // step. Going back means calling the earlier step's method again, for example
            // showWarningDialog(true) to slide it in from the left.
            replace(
                R.id.container_view_demand_steering,
                DemandSteeringSuccessFragment.newInstance(args)
            )
            commit()
        }
    }

    fun openPermanentSwitchFragment(deliveryOptionHandle: String) {
        val subscriptionId = requireArguments().getString(KEY_SUBSCRIPTION_ID, "")
        val deliveryDateId = requireArguments().getString(KEY_DELIVERY_DATE_ID, "")
        viewModel.userIntent(DemandSteeringBottomSheetIntents.ShowPermanentSwitchDialog)
        // As with success, this step always slides forward. It receives the sheet's ids plus the
        // given deliveryOptionHandle.
        childFragmentManager.beginTransaction().run {
            setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
            replace(
                R.id.container_view_demand_steering,
                DemandSteeringPermanentSwitchFragment.newInstance(subscriptionId, deliveryDateId, deliveryOptionHandle)
            )
            commit()
        }
    }

    /**
     * Unlike the other steps, this one takes its ids from the caller rather than from the
     * arguments.
     */
    fun openAvailableSlotsScreen(
        reverseAnimation: Boolean,
        subscriptionId: String,
        deliveryDateId: String,
        deliveryOptionHandle: String
    ) {
        viewModel.userIntent(DemandSteeringBottomSheetIntents.ShowChangeDateDialog)
        childFragmentManager.beginTransaction().run {
            setUpCustomAnimations(this, reverseAnimation)
            replace(
                R.id.container_view_demand_steering,
                DemandSteeringChangeDeliveryDateFragment.newInstance(subscriptionId, deliveryDateId, deliveryOptionHandle)
            )
            commit()
        }
    }

    /**
     * This is also the entry step, which onViewCreated opens with false on first creation. Unlike
     * the other step methods, it sends no step intent to the view model.
     */
    fun showWarningDialog(reverseAnimation: Boolean) {
        val subscriptionId = requireArguments().getString(KEY_SUBSCRIPTION_ID, "")
        val deliveryDateId = requireArguments().getString(KEY_DELIVERY_DATE_ID, "")
        val fragment = DemandSteeringWarningFragment.newInstance(subscriptionId, deliveryDateId)
        childFragmentManager.beginTransaction().run {
            setUpCustomAnimations(this, reverseAnimation)
            replace(R.id.container_view_demand_steering, fragment)
            commit()
        }
    }

    /**
     * With reverseAnimation true, the new step enters from the left and the old one leaves to the
     * right, as when stepping back. Otherwise the new step enters from the right, and the two
     * extra values set pop animations, which apply only when a back stack entry is popped.
     */
    private fun setUpCustomAnimations(
        transaction: FragmentTransaction,
        reverseAnimation: Boolean
    ) {
        if (reverseAnimation) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right)
        } else {
            transaction.setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right
            )
        }
    }
}
