/*
 * Shows a bottom sheet that confirms a reactivation. Its state comes from a store built from the
 * injected reducer and middleware delegate. The holder gets createStore as a factory tied to the
 * fragment lifecycle, and the Compose content reads the store's states to get the ui model. The
 * sheet's button opens the next editable menu week through a main-intent deep link and then
 * dismisses the sheet.
 */
package com.zendemex.features.reactivationseamlessjourney.successdialog.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.design.component.bottomsheet.ZestBottomSheetDialogFragment
import com.zendemex.design.component.bottomsheet.ControllerConfiguration
import com.zendemex.features.reactivationseamlessjourney.successdialog.ui.model.SuccessfulReactivationDialogState
import com.zendemex.features.reactivationseamlessjourney.successdialog.ui.tea.middleware.SuccessfulReactivationMiddlewareDelegate
import com.zendemex.features.reactivationseamlessjourney.successdialog.ui.tea.model.SuccessfulReactivationCommand
import com.zendemex.features.reactivationseamlessjourney.successdialog.ui.tea.model.SuccessfulReactivationEvent
import com.zendemex.features.reactivationseamlessjourney.successdialog.ui.tea.reducer.SuccessfulReactivationDialogReducer

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SuccessfulReactivationBottomSheetFragment :
    Hilt_SuccessfulReactivationBottomSheetFragment(),
    TeaDelegate<SuccessfulReactivationEvent, Unit, SuccessfulReactivationDialogState> {

    @Inject
    lateinit var deeplinkIntentFactory: DeeplinkIntentFactory

    @Inject
    lateinit var middlewareDelegate: SuccessfulReactivationMiddlewareDelegate

    @Inject
    lateinit var reducer: SuccessfulReactivationDialogReducer

    private val screen = TeaScreen(this, lifecycle)
    override val initEvent: SuccessfulReactivationEvent = SuccessfulReactivationEvent.Ui.Init
    /**
     * createStore reads the lateinit reducer and middlewareDelegate, so the holder must not call
     * it before injection has filled them; otherwise access throws.
     */
    override val storeHolder =
        LifecycleAwareStoreHolder(
            lifecycle,
            ::createStore
        )
    /**
     * The close button lets the user leave the sheet without using the action button.
     */
    override val bottomSheetControllerConfiguration: ControllerConfiguration = ControllerConfiguration.Cancellable.CloseButton()

    /**
     * Starting from currentState gives the first composition a value before states emits.
     * subscribeAsState keeps the subscription only while the content stays in composition.
     */
    @Composable
    fun state(): State<SuccessfulReactivationDialogState> =
        storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    @Composable
    override fun BottomSheetContent() {
        SuccessfulReactivation(
            modifier = Modifier.fillMaxWidth(),
            uiModel = state().value.uiModel,
            onSelectMyMealsButtonClicked = {
                val context = requireContext()
                context.startActivity(
                    deeplinkIntentFactory.createMainIntent(DeepLink.MenuTab.OpenHomeNextEditableWeek(), context)
                )
                dismiss()
            }
        )
    }

    /**
     * Each call builds a new store from the same injected reducer and middleware.
     * BottomSheetContent sees the EMPTY state until the reducer produces another one.
     */
    fun createStore(): BaseStore<SuccessfulReactivationEvent, SuccessfulReactivationDialogState, Unit, SuccessfulReactivationCommand> =
        BaseStore(
            initialState = SuccessfulReactivationDialogState.EMPTY,
            reducer = reducer,
            middlewareDelegate = middlewareDelegate
        )

    /**
     * Left empty because the Compose content pulls state itself through state().
     */
    override fun render(state: SuccessfulReactivationDialogState) = Unit

    companion object {
        /**
         * Each call creates a fresh fragment, and every instance is shown under the same fixed
         * tag.
         */
        fun show(fragmentManager: FragmentManager) {
            SuccessfulReactivationBottomSheetFragment().show(fragmentManager, "SuccessfulReactivationBottomSheet")
        }
    }
}
