/*
 * Provides the Salesforce integration's Dagger bindings. A country lambda feeds
 * ConfigurationFactoryImpl, and a () -> Boolean gate feeds DefaultSalesForceClientWrapper. The
 * push helper is built with MainActivity as its activity class. The lambdas read the configuration
 * on each call rather than when the graph is created, and Lazy delays building
 * ConfigurationRepository until a lambda first runs.
 */
package com.zendemex.androidapp.di.modules

import android.content.Context
import com.zendemex.core.pushnotification.SilentPushNotificationParser
import com.zendemex.crmvendor.analytics.CrmAnalyticsTrackingHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.ui.flows.main.MainActivity
import com.zendemex.salesforce.configuration.ConfigurationFactory
import com.zendemex.salesforce.configuration.ConfigurationFactoryImpl
import com.zendemex.salesforce.wrapper.DefaultSalesForceClientWrapper
import com.zendemex.salesforce.wrapper.PushMessageManagerWrapper
import com.zendemex.salesforce.wrapper.SalesForceClientWrapper
import com.zendemex.salesforce.wrapper.SalesForcePushNotificationHelper
import com.zendemex.salesforce.wrapper.SalesforceInAppMessageHelper
import com.zendemex.salesforce.wrapper.SfmcWrapper
import com.zendemex.system.services.PushNotificationTokenProvider
import com.zendemex.tracking.datatracking.DataTrackingManager
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
internal class SalesForceModule {

    /**
     * Returns the country of the configured locale, looked up again on every call, so later calls
     * see a changed configuration.
     */
    @Provides
    fun provideCountryProvider(
        configurationRepository: Lazy<ConfigurationRepository>
    ): () -> String = {
        configurationRepository.get().configuration.locale.country
    }

    /**
     * True only when data tracking is enabled and UniversalToggle accepts the Salesforce toggle.
     * The toggle is null when analytics is absent from the features. When tracking is off, the &&
     * short-circuits and isFeatureEnabled is never called.
     */
    @Provides
    fun provideIsSalesforceEnabled(
        configurationRepository: Lazy<ConfigurationRepository>,
        universalToggle: UniversalToggle,
        dataTrackingManager: DataTrackingManager
    ): () -> Boolean = {
        val salesForceToggle = configurationRepository.get().configuration.features.analytics?.salesForce
        dataTrackingManager.isDataTrackingEnabled && universalToggle.isFeatureEnabled(salesForceToggle)
    }

    /**
     * The factory gets the country lambda rather than a fixed value, so it can read the current
     * country whenever it needs one.
     */
    @Provides
    fun providesRegionConfigurationMapper(
        @Named("stagingEndpointSelected") isStaging: Boolean,
        countryProvider: () -> String
    ): ConfigurationFactory = ConfigurationFactoryImpl(isStaging, countryProvider)

    @Provides
    fun providesSalesForceClientWrapper(
        context: Context,
        pushNotificationHelper: SalesForcePushNotificationHelper,
        inAppMessageHelper: SalesforceInAppMessageHelper,
        isSalesforceAnalyticsEnabled: () -> Boolean,
        isDebug: Boolean
    ): SalesForceClientWrapper = DefaultSalesForceClientWrapper(
        context,
        pushNotificationHelper,
        inAppMessageHelper,
        isSalesforceAnalyticsEnabled,
        isDebug
    )

    /**
     * The return type is inferred as SalesForcePushNotificationHelper. The SfmcWrapper argument
     * fills the helper's last parameter alongside MainActivity::class.
     */
    @Provides
    fun provideSalesForcePushNotificationHelper(
        silentPushNotificationParser: SilentPushNotificationParser,
        pushNotificationTokenProvider: PushNotificationTokenProvider,
        analytics: CrmAnalyticsTrackingHelper,
        pushMessageManagerWrapper: PushMessageManagerWrapper,
        salesForceClientWrapper: SfmcWrapper
    ) = SalesForcePushNotificationHelper(
        silentPushNotificationParser,
        MainActivity::class,
        pushNotificationTokenProvider,
        analytics,
        pushMessageManagerWrapper,
        salesForceClientWrapper
    )

}
