/*
 * Shows the forgot-password screen as a Compose view driven by a unidirectional store made of a
 * reducer and a middleware delegate. The fragment builds the store through a lifecycle-aware
 * holder and starts it with an init event that carries the email passed in its arguments. The
 * composable collects the store's state stream and sends reset clicks back as events. Side effects
 * such as hiding the keyboard or showing a toast run in render for each state it receives.
 */
package com.zendemex.features.forgotpassword.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.zendemex.features.forgotpassword.ui.middleware.ForgotPasswordMiddlewareDelegate
import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordCommand
import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordEvent
import com.zendemex.features.forgotpassword.ui.model.ForgotPasswordState
import com.zendemex.features.forgotpassword.ui.reducer.ForgotPasswordReducer
import com.zendemex.features.forgotpassword.ui.screen.ForgotPasswordScreen
import com.zendemex.androidapp.presentation.extensions.hideSoftInput
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.holder.StoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.zendemex.legacy.mvp.MvpPresenter

@AndroidEntryPoint
class ForgotPasswordFragment :
    Hilt_ForgotPasswordFragment(),
    TeaDelegate<ForgotPasswordEvent, Unit, ForgotPasswordState> {

    @Inject
    lateinit var middlewareDelegate: ForgotPasswordMiddlewareDelegate

    @Inject
    lateinit var reducer: ForgotPasswordReducer

    /**
     * Assigned in init, since the holder needs the fragment's lifecycle and a factory for the
     * store.
     */
    override val storeHolder: StoreHolder<ForgotPasswordEvent, Unit, ForgotPasswordState>
    private val screen = TeaScreen(this, lifecycle)

    /**
     * Lazy, so arguments are read only when the event is first needed; missing arguments or a
     * missing key both give an empty email.
     */
    override val initEvent: ForgotPasswordEvent.Ui.Init by lazy {
        ForgotPasswordEvent.Ui.Init(arguments?.getString(BUNDLE_EMAIL, "").orEmpty())
    }

    init {
        // Passing a function reference means reducer and middlewareDelegate are not read here,
        // before Hilt has injected them.
        storeHolder = LifecycleAwareStoreHolder(lifecycle, ::createStore)
    }

    override fun getPresenter(): MvpPresenter<*>? = null

    /**
     * Hides the keyboard once a state is completed and shows a long toast for any non-blank
     * message.
     */
    override fun render(state: ForgotPasswordState) {
        with(state) {
            if (isCompleted) {
                hideSoftInput()
            }
            if (message.isNotBlank()) {
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A bare ComposeView is returned, so no layout inflation is involved.
        return ComposeView(requireContext()).apply {
            setContent {
                ForgotPasswordScreen(
                    state = state().value,
                    onResetPasswordClicked = { storeHolder.store.accept(ForgotPasswordEvent.Ui.OnForgotPassword(it)) },
                    onBackPressed = { requireActivity().onBackPressedDispatcher.onBackPressed() }
                )
            }
        }
    }

    /**
     * Seeded with currentState so the first composition has a value, then recomposes on each
     * emission of states.
     */
    @Composable
    fun state(): State<ForgotPasswordState> =
        storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    /**
     * The store always starts from ForgotPasswordState.EMPTY; the init event supplies the email
     * afterwards.
     */
    fun createStore(): BaseStore<ForgotPasswordEvent, ForgotPasswordState, Unit, ForgotPasswordCommand> =
        BaseStore(
            ForgotPasswordState.EMPTY,
            reducer,
            middlewareDelegate
        )

    companion object {
        private const val BUNDLE_EMAIL = "BUNDLE_EMAIL"

        // Creates the fragment with the email stored under BUNDLE_EMAIL, which initEvent later
        // reads back.
        fun newInstance(email: String): ForgotPasswordFragment {
            return ForgotPasswordFragment().apply {
                arguments = bundleOf(BUNDLE_EMAIL to email)
            }
        }
    }
}
