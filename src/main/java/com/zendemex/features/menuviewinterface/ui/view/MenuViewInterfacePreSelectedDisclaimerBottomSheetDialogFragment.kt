/*
 * Shows a bottom sheet dialog that renders a pre-selected meals disclaimer from a
 * MenuViewInterfaceDisclaimerInfo passed in the fragment arguments. show puts the info into the
 * arguments, and onCreate reads it back into Compose state before any content is drawn.
 * BottomSheetContent hands that state to the composable with two actions. Both actions track a
 * click event keyed by the week id and dismiss the sheet. The secondary action also opens plan
 * settings through a deep link. analyticsProcessor and routeCoordinator must be set before either
 * action runs.
 */
package com.zendemex.features.menuviewinterface.ui.view

import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.menuviewinterface.analytics.MenuViewInterfaceAnalyticsProcessor
import com.zendemex.features.menuviewinterface.analytics.MenuViewInterfaceSelectMealsChangePreferenceCTAClickEvent
import com.zendemex.features.menuviewinterface.analytics.MenuViewInterfaceSelectMealsPreferencesInfoExitCTAClickEvent
import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceDisclaimerInfo
import com.zendemex.features.menuviewinterface.ui.composable.MenuViewInterfacePreSelectedDisclaimerBottomSheet
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.MainRoute
import com.zendemex.route.deeplink.DeepLinkInternalRoute
import com.zendemex.androidapp.ui.flows.main.DeepLink

class MenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment :
    Hilt_MenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment() {
    lateinit var analyticsProcessor: MenuViewInterfaceAnalyticsProcessor

    lateinit var routeCoordinator: RouteCoordinator

    /**
     * Starts as Empty and is held as Compose state, so BottomSheetContent redraws when onCreate
     * replaces it with the real model.
     */
    private var state by
        mutableStateOf<MenuViewInterfaceDisclaimerInfo>(MenuViewInterfaceDisclaimerInfo.Empty)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The info is read again on every creation, including recreation, because the arguments
        // bundle is kept. A null bundle, a missing key or a value of another type all throw here
        // instead of rendering the Empty model.
        state =
            arguments?.getSerializable(BUNDLE_KEY) as? MenuViewInterfaceDisclaimerInfo
                ?: throw IllegalArgumentException(
                    "Should receive a valid MenuViewInterfaceDisclaimerInfo as argument"
                )
    }

    @Composable
    override fun BottomSheetContent() {
        MenuViewInterfacePreSelectedDisclaimerBottomSheet(
            model = state,
            modifier =
            Modifier.padding(
                start = ZestSpacing.small_2,
                top = ZestSpacing.medium_3 + ZestSpacing.extraExtraSmall,
                end = ZestSpacing.small_2,
                bottom = ZestSpacing.medium_2
            ),
            primaryAction = {
                analyticsProcessor.track(MenuViewInterfaceSelectMealsPreferencesInfoExitCTAClickEvent(state.weekId()))
                dismiss()
            },
            secondaryAction = {
                analyticsProcessor.track(MenuViewInterfaceSelectMealsChangePreferenceCTAClickEvent(state.weekId()))
                dismiss()

                routeCoordinator.navigateTo(
                    DeepLinkInternalRoute(
                        DeepLink.ProfileTab.OpenPlanSettings(MainRoute.NavigationTabId.MY_MENU)
                    )
                )
            }
        )
    }

    companion object {
        private const val BUNDLE_KEY = "disclaimer-info"

        /**
         * Builds a new fragment on each call and stores the info under BUNDLE_KEY, where onCreate
         * reads it back with getSerializable. The sheet is then shown under a fixed tag.
         */
        fun show(fragmentManager: FragmentManager, state: MenuViewInterfaceDisclaimerInfo) =
            MenuViewInterfacePreSelectedDisclaimerBottomSheetDialogFragment().apply {
                arguments = bundleOf(BUNDLE_KEY to state)
            }
                .show(fragmentManager, "menu_view_interface_disclaimer_pre_selected_bottom_sheet")
    }
}
