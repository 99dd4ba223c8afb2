/*
 * Shows a bottom sheet that collects positive feedback on a delivery check-in, driven by a
 * TEA-style store. Hilt injects the reducer and middleware delegate. The store holder gets the
 * fragment lifecycle and createStore, and the store starts from the EMPTY state. The first event
 * carries the ids that newInstance put in the arguments. The Compose content subscribes to the
 * store's states and turns the user's actions into events. Cancelling the dialog also sends an
 * event.
 */
package com.zendemex.features.deliverycheckin.positivereinforcement.ui

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.core.os.bundleOf
import com.zendemex.design.component.bottomsheet.AnimationConfiguration
import com.zendemex.design.component.bottomsheet.AnimationTiming
import com.zendemex.design.component.bottomsheet.AnimationType
import com.zendemex.features.deliverycheckin.R
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.middleware.PositiveReinforcementMiddlewareDelegate
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementCommand
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementEvent
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementState
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementUiModel
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.screen.PositiveReinforcementScreen
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PositiveReinforcementFragment : Hilt_PositiveReinforcementFragment(), TeaDelegate<PositiveReinforcementEvent, Unit, PositiveReinforcementState> {

    override val bottomSheetAnimationConfiguration = AnimationConfiguration(AnimationType.NO_ANIMATION, AnimationTiming.SM)

    @Inject
    lateinit var middlewareDelegate: PositiveReinforcementMiddlewareDelegate

    @Inject
    lateinit var reducer: PositiveReinforcementReducer

    private val screen = TeaScreen(this, lifecycle)

    override val storeHolder: LifecycleAwareStoreHolder<PositiveReinforcementEvent, Unit, PositiveReinforcementState> =
        LifecycleAwareStoreHolder(lifecycle, ::createStore)

    /**
     * The value is lazy, so the arguments are read on first use rather than at construction. A
     * missing delivery date id passes through as null. A missing access flow throws at the !!
     * instead.
     */
    override val initEvent: PositiveReinforcementEvent by lazy {
        PositiveReinforcementEvent.Ui.Init(
            requireArguments().getString(ARG_DELIVERY_DATE_ID_KEY),
            requireArguments().getString(ARG_DELIVERY_CHECK_IN_ACCESS_FLOW)!!,
        )
    }

    override fun getTheme(): Int = R.style.DeliveryCheckInFollowUpStyle

    /**
     * This reads the lateinit reducer and middlewareDelegate, so it must not run before Hilt has
     * injected the fragment.
     */
    fun createStore(): BaseStore<PositiveReinforcementEvent, PositiveReinforcementState, Unit, PositiveReinforcementCommand> =
        BaseStore(PositiveReinforcementState.EMPTY, reducer, middlewareDelegate)

    /**
     * This is left empty because the UI reads state through the subscription in
     * BottomSheetContent, not through render.
     */
    override fun render(state: PositiveReinforcementState) {
    }

    /**
     * The store gets Dismiss before the dialog's default cancel handling runs. This path only
     * covers cancellation, not the dismiss() call below.
     */
    override fun onCancel(dialog: DialogInterface) {
        storeHolder.store.accept(PositiveReinforcementEvent.Ui.Dismiss)
        super.onCancel(dialog)
    }

    @Composable
    override fun BottomSheetContent() {
        // The feedback callback turns a null extra info into an empty string before sending
        // SendFeedback. The close callback calls dismiss() directly, which does not go through
        // onCancel, so it sends no Dismiss event.
        PositiveReinforcementScreen(
            currentState(state()),
            { selectedOptions: List<PositiveReinforcementUiModel.FeedbackScreenUiModel.FeedbackOption>, extraInfo: String? ->
                storeHolder.store.accept(PositiveReinforcementEvent.Ui.SendFeedback(selectedOptions, extraInfo.orEmpty()))
            },
            { dismiss() },
        )
    }

    /**
     * The subscription is seeded with the store's currentState, so the first composition has a
     * value before states emits anything.
     */
    @Composable
    fun state(): State<PositiveReinforcementState> =
        storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    /**
     * Reading value during composition ties recomposition to later state emissions.
     */
    private fun currentState(state: State<PositiveReinforcementState>) = state.value

    companion object {
        private const val ARG_DELIVERY_DATE_ID_KEY = "ARG_DELIVERY_DATE_ID_KEY"
        private const val ARG_DELIVERY_CHECK_IN_ACCESS_FLOW = "ARG_DELIVERY_CHECK_IN_ACCESS_FLOW"

        /**
         * This always sets both arguments, which keeps the !! in initEvent from failing for
         * fragments built here.
         */
        fun newInstance(deliveryDateId: String, accessFlow: String): PositiveReinforcementFragment {
            return PositiveReinforcementFragment().apply {
                arguments = bundleOf(
                    ARG_DELIVERY_DATE_ID_KEY to deliveryDateId,
                    ARG_DELIVERY_CHECK_IN_ACCESS_FLOW to accessFlow,
                )
            }
        }
    }
}
