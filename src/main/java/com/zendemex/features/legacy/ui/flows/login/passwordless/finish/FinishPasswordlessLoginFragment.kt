/*
 * Shows only a centred progress indicator while it passes magic-link parameters from its arguments
 * to the view model, then turns the effects it gets back into navigation. newInstance packs the
 * parameter map into the arguments. onViewCreated binds the view model, reads the map back and
 * sends the login intent, or goes straight to the error screen when the map is absent or empty.
 * handleEffect maps each effect to a navigator call, and render ignores state. The navigator is
 * built in onCreate and so exists before any of these run.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.finish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.features.passwordlesslogin.finish.FinishPasswordlessLoginNavigationIntents
import com.zendemex.features.passwordlesslogin.finish.FinishPasswordlessLoginNavigator
import com.zendemex.features.passwordlesslogin.finish.ui.FinishPasswordlessLoginEffect
import com.zendemex.features.passwordlesslogin.finish.ui.FinishPasswordlessLoginIntent
import com.zendemex.features.passwordlesslogin.finish.ui.FinishPasswordlessLoginState
import com.zendemex.base.presentation.mvi.MviView
import com.zendemex.tracking.firebase.errors.FirebaseCrashlyticsUtils
import io.reactivex.rxjava3.disposables.Disposable

class FinishPasswordlessLoginFragment :
    Hilt_FinishPasswordlessLoginFragment(),
    MviView<FinishPasswordlessLoginState, FinishPasswordlessLoginEffect> {

    /**
     * Must be assigned before onViewCreated, which binds to it and sends it the login intent.
     */
    lateinit var viewModel: FinishPasswordlessLoginViewModel

    /**
     * Passed to throwInDebug when the parameters are missing.
     */
    @JvmField
    var isDebug: Boolean = false

    /**
     * Created from the host activity in onCreate and shared by the effect path and the
     * missing-parameters path.
     */
    private lateinit var navigator: FinishPasswordlessLoginNavigator

    /**
     * Holds the subscription from bind, disposed in onDestroyView so a destroyed view stops
     * handling effects.
     */
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigator = FinishPasswordlessLoginNavigator(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            Box {
                ZestProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding comes before the intent below, so this view is already subscribed when the view
        // model reacts to it.
        disposable = bind(viewModel)

        // arguments may be null, and the extension accepts a null receiver and then returns null.
        val magicLinkParams = arguments.getMagicLinkParams()
        if (magicLinkParams != null) {
            viewModel.userIntent(FinishPasswordlessLoginIntent.LoginWithMagicLinkParams(magicLinkParams))
        } else {
            // An empty map also lands here; for example, newInstance(emptyMap()) is filtered out
            // by takeUnless.
            FirebaseCrashlyticsUtils.throwInDebug(isDebug) {
                throw IllegalArgumentException("Can't finish passwordless login without magic link params")
            }
            navigator.navigate(FinishPasswordlessLoginNavigationIntents.OpenErrorScreen)
        }
    }

    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }

    /**
     * The screen draws only the spinner, so state changes need no rendering.
     */
    override fun render(state: FinishPasswordlessLoginState) = Unit

    /**
     * Each effect maps one-to-one to a navigation intent, and OpenNextScreen forwards its route
     * unchanged.
     */
    override fun handleEffect(effect: FinishPasswordlessLoginEffect) {
        when (effect) {
            is FinishPasswordlessLoginEffect.OpenNextScreen -> navigator.navigate(
                FinishPasswordlessLoginNavigationIntents.OpenNextScreen(
                    route = effect.route
                )
            )
            is FinishPasswordlessLoginEffect.OpenErrorScreen -> navigator.navigate(
                FinishPasswordlessLoginNavigationIntents.OpenErrorScreen
            )
        }
    }

    companion object {

        fun newInstance(magicLinkParams: Map<String, String>) = FinishPasswordlessLoginFragment().apply {
            // bundleOf stores the map under the shared key as a Serializable value, which
            // getMagicLinkParams reads back with getSerializable.
            arguments = bundleOf(BUNDLE_MAGIC_LINK_PARAMS to magicLinkParams)
        }

        // Returns null when the params are missing, not a map, or empty.
        @Suppress("UNCHECKED_CAST")
        private fun Bundle?.getMagicLinkParams(): Map<String, String>? = this
            ?.getSerializable(BUNDLE_MAGIC_LINK_PARAMS)
            ?.takeIf { it is Map<*, *> }
            ?.let { it as Map<String, String> }
            ?.takeUnless { it.isEmpty() }

        /**
         * The single key written by newInstance and read by getMagicLinkParams.
         */
        private const val BUNDLE_MAGIC_LINK_PARAMS = "bundle_magic_link_params"
    }
}
