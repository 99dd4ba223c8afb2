/*
 * Shows the seasonal landing page in Compose on top of a TEA store. UI callbacks become
 * LandingEvent values accepted by composeTeaScreen. The store from createStore runs them through
 * the injected reducer and middleware delegate, and the emitted LandingState drives LandingScreen.
 * The voucher code arrives in the arguments and is sent as the Init event once the view exists.
 */
package com.zendemex.features.seasonalbox.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.zendemex.features.seasonalbox.ui.delegate.LandingMiddlewareDelegate
import com.zendemex.features.seasonalbox.ui.model.LandingCommand
import com.zendemex.features.seasonalbox.ui.model.LandingEvent
import com.zendemex.features.seasonalbox.ui.model.LandingState
import com.zendemex.features.seasonalbox.ui.reducer.LandingReducer
import com.zendemex.features.seasonalbox.ui.screen.LandingScreen
import com.zendemex.support.mvi.Effect
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.ComposeTeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LandingFragment : Hilt_LandingFragment() {

    @Inject
    internal lateinit var reducer: LandingReducer

    @Inject
    internal lateinit var middlewareDelegate: LandingMiddlewareDelegate

    /**
     * The store factory is passed as a function reference rather than a built store, since reducer
     * and middlewareDelegate are lateinit and still unset while fields initialise.
     */
    private val composeTeaScreen = ComposeTeaScreen(
        LifecycleAwareStoreHolder(
            lifecycle = lifecycle,
            storeFactory = ::createStore
        )
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // Reading state.value inside setContent makes LandingScreen take the latest
                // landingModel from the store.
                val state = composeTeaScreen.states()

                // Back finishes the whole host activity. A Tell Me More tap forwards the
                // callback's value as a TellMeMoreClicked event.
                LandingScreen(
                    onBackPressed = {
                        activity?.finish()
                    },
                    tellMeMoreClick = { composeTeaScreen.accept(LandingEvent.Ui.TellMeMoreClicked(it)) },
                    landingModel = state.value.landingModel
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent on every view creation, including after the view is rebuilt. A missing argument
        // yields an empty code.
        composeTeaScreen.accept(LandingEvent.Ui.Init(requireArguments().getString(VOUCHER_CODE_ARG).orEmpty()))
    }

    private fun createStore(): BaseStore<LandingEvent, LandingState, Effect, LandingCommand> = BaseStore(
        initialState = LandingState.EMPTY,
        reducer = reducer,
        middlewareDelegate = middlewareDelegate
    )

    companion object {

        private const val VOUCHER_CODE_ARG = "voucher_code"

        // The voucher code travels in the arguments bundle so it survives recreation.
        fun newInstance(voucherCode: String) = LandingFragment().apply {
            arguments = bundleOf(VOUCHER_CODE_ARG to voucherCode)
        }
    }
}
