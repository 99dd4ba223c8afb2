// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile): the SDK's component tree, written from CheckoutSDKController and
// KlarnaMultiComponent. A component answers each manager from its parent unless it holds its own;
// a root has no parent.
package com.selviren.mobile.sdk.core.di

import com.selviren.mobile.DebugManager
import com.selviren.mobile.sdk.api.component.KlarnaComponent
import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.AnalyticsManager
import com.selviren.mobile.sdk.core.analytics.model.AnalyticsEvent
import com.selviren.mobile.sdk.core.io.assets.controller.AssetsController
import com.selviren.mobile.sdk.core.io.assets.manager.config.ConfigManager
import com.selviren.mobile.sdk.core.natives.apifeatures.ApiFeaturesManager
import com.selviren.mobile.sdk.core.natives.browser.SandboxBrowserController
import com.selviren.mobile.sdk.core.natives.experiments.ExperimentsManager
import com.selviren.mobile.sdk.core.natives.network.NetworkManager
import com.selviren.mobile.sdk.core.natives.options.OptionsController
import com.selviren.mobile.sdk.core.natives.permissions.PermissionsController

internal interface SdkComponent {
    fun getParentComponent(): SdkComponent? = null

    fun setParentComponent(parentComponent: SdkComponent?) {}

    fun getAnalyticsManager(): AnalyticsManager? = getParentComponent()?.getAnalyticsManager()

    fun getApiFeaturesManager(): ApiFeaturesManager? = getParentComponent()?.getApiFeaturesManager()

    fun getAssetsController(): AssetsController? = getParentComponent()?.getAssetsController()

    fun getConfigManager(): ConfigManager? = getParentComponent()?.getConfigManager()

    fun getDebugManager(): DebugManager? = getParentComponent()?.getDebugManager()

    fun getExperimentsManager(): ExperimentsManager? = getParentComponent()?.getExperimentsManager()

    fun getKlarnaComponent(): KlarnaComponent? = getParentComponent()?.getKlarnaComponent()

    fun getNetworkManager(): NetworkManager? = getParentComponent()?.getNetworkManager()

    fun getOptionsController(): OptionsController? = getParentComponent()?.getOptionsController()

    fun getPermissionsController(): PermissionsController? = getParentComponent()?.getPermissionsController()

    fun getSandboxBrowserController(): SandboxBrowserController? = getParentComponent()?.getSandboxBrowserController()
}

/** The top of a component tree: it has no parent. */
internal interface RootComponent : SdkComponent

internal fun SdkComponent.analyticsEvent(event: Analytics.Event): AnalyticsEvent.Builder =
    AnalyticsEvent.Builder(event.eventName)

/** Hands the event to the component's analytics manager; dropped when there is none. */
internal fun SdkComponent.trackEvent(builder: AnalyticsEvent.Builder) {
    getAnalyticsManager()?.track(builder.build())
}

internal fun SdkComponent.sendAnalyticsEvent(builder: AnalyticsEvent.Builder) = trackEvent(builder)
