/*
 * Launches an activity for the subscription cancellation flow and passes its outcome back to the
 * caller. setResultListenerAndShow first registers a one-shot fragment result listener on the
 * given FragmentManager, bound to the view lifecycle of that manager's last fragment. It then
 * starts the activity with the subscription id as an extra. onCreate reads that extra and adds the
 * web fragment, and any result bundle is turned into a map for onSuccess.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.AContainerBinding
import com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.web.CancellationWebFragment
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import java.util.HashMap
import javax.inject.Inject

/**
 * This activity hosts a [CancellationWebFragment] for the subscription cancellation flow
 */
internal class CancellationFunnelActivity : Hilt_CancellationFunnelActivity() {
    @Inject
    lateinit var stringProvider: StringProvider
    /**
     * The lazy has no synchronization and is first read in onCreate on the main thread, where
     * setContentView needs it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { AContainerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(true)

        // The title comes from a localisation key through the injected provider rather than from a
        // resource id.
        title = stringProvider.getString("cancel_subscription")

        // Without extras no fragment is added, nor when a web fragment was restored after
        // recreation. A missing id becomes an empty string rather than null.
        if (supportFragmentManager.findFragmentById(R.id.container) is CancellationWebFragment) return
        intent.extras?.let {
            val subscriptionId = it.getString(SUBSCRIPTION_ID_KEY, "")
            supportFragmentManager.beginTransaction()
                .add(R.id.container, CancellationWebFragment.newInstance(subscriptionId))
                .commit()
        }
    }

    override fun getPresenter(): MvpPresenter<*>? = null

    companion object {
        private const val SUBSCRIPTION_ID_KEY = "BUNDLE_SUBSCRIPTION_ID"
        private const val CANCELLATION_REQUEST_KEY = "CANCELLATION_REQUEST_KEY"

        /**
         * This function is used to show [CancellationFunnelActivity]
         *
         * When the request is completed, [onSuccess] function is invoked with the result.
         */
        fun setResultListenerAndShow(
            fragmentManager: FragmentManager,
            subscriptionId: String,
            onSuccess: (map: Map<String, Any?>) -> Unit
        ) {
            // The most recently added fragment is used as the host; if the manager holds no
            // fragments, no listener is registered and no activity starts.
            val parentFragment = fragmentManager.fragments.lastOrNull() ?: return
            // The listener is registered before the activity starts, so the result is observed. It
            // uses the host's viewLifecycleOwner, so the host fragment must currently have a view.
            setFragmentResultListener(fragmentManager, parentFragment.viewLifecycleOwner, onSuccess)

            Intent(parentFragment.requireContext(), CancellationFunnelActivity::class.java)
                .apply { putExtra(SUBSCRIPTION_ID_KEY, subscriptionId) }
                .also { parentFragment.startActivity(it) }
        }

        private fun setFragmentResultListener(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            onSuccess: (map: Map<String, Any?>) -> Unit
        ) {
            // The listener fires once: after delivering the map it clears itself, so later results
            // under this key do not reach onSuccess.
            fragmentManager.setFragmentResultListener(CANCELLATION_REQUEST_KEY, lifecycleOwner) { requestKey, bundle ->
                val result = bundle.toMap()
                onSuccess.invoke(result)
                fragmentManager.clearFragmentResultListener(requestKey) // unregister listener
            }
        }

        private fun Bundle.toMap(): Map<String, Any?> {
            // The map is sized from the bundle's entry count, and keys with null values are
            // skipped, so a bundle {a=1, b=null} yields {a=1} despite the Any? value type.
            val map = HashMap<String, Any?>(size())

            for (key in keySet()) {
                get(key)?.let { value ->
                    map[key] = value
                }
            }

            return map
        }
    }
}
