/*
 * Runs a demand steering flow of several steps inside a bottom sheet that opens fully expanded and
 * cannot be cancelled, showing one child fragment at a time in fragmentContainer. show stores the
 * subscription and delivery date ids in the arguments, and onCreate and the step methods read them
 * back. Each step method except showWarningDialog first sends an intent so the view model's state
 * records the current step, then replaces the child fragment with slide animations. Back presses
 * go to the visible children that implement DialogOnBackPressListener. The sheet ends through
 * closeDialog or closeDialogWithMessage, and the latter posts a fragment result to the parent
 * first.
 */
package com.zendemex.features.legacy.features.demandsteering.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.DemandSteeringChangeDeliveryDateFragment
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.domain.DemandSteeringPermanentSwitchArgs
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.DemandSteeringPermanentSwitchFragment
import com.zendemex.features.legacy.features.demandsteering.success.domain.DemandSteeringSuccessArgs
import com.zendemex.features.legacy.features.demandsteering.success.ui.DemandSteeringSuccessFragment
import com.zendemex.features.legacy.features.demandsteering.warning.ui.DemandSteeringWarningFragment
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.base.presentation.mvi.Effect
import com.zendemex.base.presentation.mvi.MviView
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class DemandSteeringBottomSheetDialogFragment :
    Hilt_DemandSteeringBottomSheetDialogFragment(R.layout.d_demand_steering),
    MviView<DemandSteeringBottomSheetState, Effect> {

    /**
     * Set by field injection through the generated Hilt base class, and onCreate needs it before
     * binding.
     */
    @Inject
    lateinit var viewModel: DemandSteeringBottomSheetViewModel

    /**
     * Subscription returned by bind in onCreate, disposed and set back to null in onDestroy.
     */
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposable = bind(viewModel)

        val subscriptionId = requireArguments().getString("subscription_id", "")
        val weekId = requireArguments().getString("delivery_date_id", "")

        // InitDataLoading goes first so the reducer stores the WeekId. The Analytics intent that
        // follows carries the same two ids, and the reducer returns the state unchanged for it.
        viewModel.userIntent(DemandSteeringBottomSheetIntents.InitDataLoading(weekId!!, subscriptionId!!))
        viewModel.userIntent(
            DemandSteeringBottomSheetIntents.Analytics.ShowDemandSteeringDrawer(
                weekId = weekId,
                subscriptionId = subscriptionId
            )
        )
    }

    override fun getPresenter(): MvpPresenter<*>? {
        return null
    }

    override fun render(state: DemandSteeringBottomSheetState) {}

    override fun handleEffect(effect: Effect) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The warning step is the first child shown, without return animations, on first
        // creation; a restored step is kept.
        if (savedInstanceState == null) {
            showWarningDialog(false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            /**
             * No super method is called, so a back press never dismisses the sheet by itself.
             * Every visible child that implements DialogOnBackPressListener gets the press, and if
             * none is visible the press does nothing.
             */
            override fun onBackPressed() {
                childFragmentManager.fragments
                    .filter { fragment -> fragment.isVisible }
                    .filter { fragment -> fragment is DialogOnBackPressListener }
                    .forEach { listenerFragment ->
                        (listenerFragment as DialogOnBackPressListener).onBackPressed()
                    }
            }
        }.apply {
            // Once the dialog shows, it expands fully and isCancelable is turned off, so touching
            // outside does not close it and only a dismiss call ends it.
            setOnShowListener {
                (it as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
                isCancelable = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is cleared first, then the binding is disposed and the reference is
        // dropped so it cannot be disposed twice.
        viewModel.clear()
        disposable?.dispose()
        disposable = null
    }

    fun closeDialog() {
        dialog?.dismiss()
    }

    fun closeDialogWithMessage(message: String, buttonText: String) {
        // setFragmentResult posts through the parent fragment manager, so a listener registered
        // there under "demand_steering_bottom_sheet" gets the message and button text when the
        // sheet closes.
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
     * Builds DemandSteeringSuccessArgs from the two argument ids plus the caller's flag and old
     * date, then hands them to the overload below.
     */
    fun openDemandSteeringSuccess(isForAllDeliveries: Boolean, oldDeliveryDate: String) {
        val subscriptionId = requireArguments().getString("subscription_id", "")
        val deliveryDateId = requireArguments().getString("delivery_date_id", "")

        openDemandSteeringSuccess(
            DemandSteeringSuccessArgs(
                isForAllDeliveries,
                deliveryDateId!!,
                subscriptionId!!,
                oldDeliveryDate
            )
        )
    }

    fun openDemandSteeringSuccess(args: DemandSteeringSuccessArgs) {
        viewModel.userIntent(DemandSteeringBottomSheetIntents.ShowSuccessDialog)
        val transaction = childFragmentManager.beginTransaction()
        // The success and permanent switch steps always use the forward slide pair with no pop
        // animations, unlike the steps that go through setUpCustomAnimations.
        transaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
        transaction.replace(R.id.fragmentContainer, DemandSteeringSuccessFragment.newInstance(args))
        transaction.commit()
    }

    fun openPermanentSwitchFragment(args: DemandSteeringPermanentSwitchArgs) {
        viewModel.userIntent(DemandSteeringBottomSheetIntents.ShowPermanentSwitchDialog)
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
        transaction.replace(R.id.fragmentContainer, DemandSteeringPermanentSwitchFragment.newInstance(args))
        transaction.commit()
    }

    /**
     * isReturn selects the backward slide when a later step comes back here. ShowChangeDateDialog
     * sets uiDialogState to CHANGE_DAY before the swap.
     */
    fun openAvailableSlotsScreen(
        isReturn: Boolean,
        subscriptionId: String,
        deliveryDateId: String,
        deliveryOptionHandle: String
    ) {
        viewModel.userIntent(DemandSteeringBottomSheetIntents.ShowChangeDateDialog)
        val transaction = childFragmentManager.beginTransaction()
        setUpCustomAnimations(transaction, isReturn)
        transaction.replace(
            R.id.fragmentContainer,
            DemandSteeringChangeDeliveryDateFragment.newInstance(
                subscriptionId,
                deliveryDateId,
                deliveryOptionHandle
            )
        )
        transaction.commit()
    }

    /**
     * Called with false on first creation and with true when a later step goes back. It sends no
     * intent, so uiDialogState keeps its previous value.
     */
    fun showWarningDialog(isReturn: Boolean) {
        val subscriptionId = requireArguments().getString("subscription_id", "")
        val deliveryDateId = requireArguments().getString("delivery_date_id", "")
        val warningFragment = DemandSteeringWarningFragment.newInstance(subscriptionId!!, deliveryDateId!!)
        val transaction = childFragmentManager.beginTransaction()
        setUpCustomAnimations(transaction, isReturn)
        transaction.replace(R.id.fragmentContainer, warningFragment)
        transaction.commit()
    }

    /**
     * Going back sets only the backward pair. Going forward sets the forward pair for enter and
     * exit and the backward pair as pop animations.
     */
    private fun setUpCustomAnimations(transaction: FragmentTransaction, isReturn: Boolean) {
        if (isReturn) {
            transaction.setCustomAnimations(R.anim.slide_in_back, R.anim.slide_out_back)
        } else {
            transaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_in_back, R.anim.slide_out_back)
        }
    }

    companion object {

        /**
         * The bundle keys must match the ones read in onCreate, openDemandSteeringSuccess and
         * showWarningDialog. The dialog tag is the same string as the fragment result key.
         */
        fun show(fragmentManager: FragmentManager, subscriptionId: String, deliveryDateId: String) {
            val bottomSheet = DemandSteeringBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    "subscription_id" to subscriptionId,
                    "delivery_date_id" to deliveryDateId
                )
            }

            bottomSheet.show(fragmentManager, "demand_steering_bottom_sheet")
        }
    }
}
