/*
 * Dagger module that binds the skipped store button and toolbar provider interfaces to their
 * default implementations. Both bindings take the same SkippedStoreInfoStateProvider from the
 * graph, so the floating button and the toolbar read each week's state from one source. Neither
 * method carries a scope, so each injection builds a new instance.
 */
package com.zendemex.core.food.skippedstore.di

import com.zendemex.core.food.skippedstore.api.domain.SkippedStoreInfoStateProvider
import com.zendemex.core.food.skippedstore.api.ui.skiptoolbarinfo.provider.SkipToolbarInfoProvider
import com.zendemex.core.food.skippedstore.api.ui.unskipbutton.provider.UnskipFloatingButtonUiModelProvider
import com.zendemex.core.food.skippedstore.ui.skiptoolbarinfo.DefaultSkipToolbarInfoProvider
import com.zendemex.core.food.skippedstore.ui.unskipbutton.DefaultUnskipFloatingButtonUiModelProvider
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.localisation.StringProvider
import dagger.Module
import dagger.Provides

@Module
abstract class SkippedStoreModule {
    /**
     * The provides methods sit in the companion so they can be called statically; the factories
     * call them through SkippedStoreModule.Companion.
     */
    companion object {

        /**
         * Wraps StringProvider in a lambda from token key to text, so the button provider receives
         * only a lookup function.
         */
        @Provides
        fun providerUnskipFloatingButtonUiModelProvider(
            skippedStoreInfoStateProvider: SkippedStoreInfoStateProvider,
            stringProvider: StringProvider
        ): UnskipFloatingButtonUiModelProvider = DefaultUnskipFloatingButtonUiModelProvider(
            skippedStoreInfoStateProvider = skippedStoreInfoStateProvider,
            stringProvider = { tokenKey -> stringProvider.getString(tokenKey) }
        )

        /**
         * Unlike the button binding, passes StringProvider itself, together with
         * DeliveryFormatter.
         */
        @Provides
        fun providesSkipToolbarInfoProvider(
            skippedStoreInfoStateProvider: SkippedStoreInfoStateProvider,
            stringProvider: StringProvider,
            deliveryFormatter: DeliveryFormatter
        ): SkipToolbarInfoProvider = DefaultSkipToolbarInfoProvider(
            skippedStoreInfoStateProvider = skippedStoreInfoStateProvider,
            stringProvider = stringProvider,
            deliveryFormatter = deliveryFormatter
        )
    }
}
