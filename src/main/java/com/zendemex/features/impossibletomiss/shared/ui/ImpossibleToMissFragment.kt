/*
 * Builds a fragment whose only view is a Compose host running a navigation graph. newInstance
 * packs three strings into the arguments bundle under the same keys the activity reads from its
 * intent. inputParams reads them back once, on first access, and onCreateView passes them, a
 * remembered nav controller and the injected coordinator to the nav host.
 */
package com.zendemex.features.impossibletomiss.shared.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.navigation.compose.rememberNavController
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissInputParams
import com.zendemex.features.impossibletomiss.shared.ui.navigation.ImpossibleToMissNavHost
import com.zendemex.navigation.RouteCoordinator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ImpossibleToMissFragment : Hilt_ImpossibleToMissFragment() {

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    companion object {
        /**
         * Values go through arguments rather than constructor parameters so that they survive
         * fragment recreation.
         */
        fun newInstance(entryPoint: String, subscriptionId: String, weekId: String): ImpossibleToMissFragment =
            ImpossibleToMissFragment().apply {
                arguments = bundleOf(
                    "entryPoint" to entryPoint,
                    "subscriptionId" to subscriptionId,
                    "weekId" to weekId
                )
            }
    }

    /**
     * Evaluated on first use inside composition, when arguments are already set; a missing key
     * yields an empty string rather than null or an exception.
     */
    private val inputParams: ImpossibleToMissInputParams by lazy {
        ImpossibleToMissInputParams(
            entryPoint = requireArguments().getString("entryPoint", ""),
            subscriptionId = requireArguments().getString("subscriptionId", ""),
            weekId = requireArguments().getString("weekId", "")
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                ImpossibleToMissNavHost(
                    rememberNavController(),
                    inputParams,
                    routeCoordinator
                )
            }
        }
}
