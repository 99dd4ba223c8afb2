/*
 * Supplies fragment-level Dagger bindings for the auto-save feature: an update component, a UI
 * component built on the updates consumer and a string lookup, and analytics providers read from
 * the host fragment. The screen-source and week-id providers fall back to shared unknown instances
 * when the fragment does not implement the interface. Both then feed the below-minimum banner
 * event, together with the box-count provider.
 */
package com.zendemex.features.food.autosave.di

import androidx.fragment.app.Fragment
import com.zendemex.features.food.autosave.domain.component.AutoSaveUpdatesComponent
import com.zendemex.features.food.autosave.domain.component.AutoSaveUpdatesConsumer
import com.zendemex.features.food.autosave.domain.component.DefaultAutoSaveUpdatesUiComponent
import com.zendemex.features.food.autosave.ui.analytics.events.DefaultBelowMinimumBannerEvent
import com.zendemex.food.analytics.ScreenSourceProvider
import com.zendemex.food.analytics.unknownScreenSourceProvider
import com.zendemex.food.analytics.components.NumberOfBoxesReceivedProvider
import com.zendemex.food.autosave.api.domain.components.AutoSaveUpdatesUiComponent
import com.zendemex.food.autosave.api.ui.analytics.events.BelowMinimumBannerEvent
import com.zendemex.food.menu.api.domain.components.WeekIdProvider
import com.zendemex.food.menu.api.domain.components.unKnowWeekIdProvider
import com.zendemex.localisation.StringProvider
import dagger.Module
import dagger.Provides

@Module
abstract class AutoSaveFragmentModule {

    companion object {

        @Provides
        @JvmName("providesAutoSaveUpdatesComponent\$food_autosave_release")
        internal fun providesAutoSaveUpdatesComponent(): AutoSaveUpdatesComponent {
            return AutoSaveUpdatesComponent()
        }

        @Provides
        fun providesAutoSaveUpdatesUiComponent(
            stringProvider: StringProvider,
            consumer: AutoSaveUpdatesConsumer
        ): AutoSaveUpdatesUiComponent {
            // The UI component receives only the getString function reference, not the
            // StringProvider itself.
            return DefaultAutoSaveUpdatesUiComponent(consumer, stringProvider::getString)
        }

        @Provides
        fun provideScreenNameProvider(
            fragment: Fragment
        ): ScreenSourceProvider = fragment as? ScreenSourceProvider ?: unknownScreenSourceProvider

        @Provides
        fun provideWeekIdProvider(
            fragment: Fragment
        ): WeekIdProvider = fragment as? WeekIdProvider ?: unKnowWeekIdProvider

        @Provides
        fun bindsBelowMinimumBannerEvent(
            screenSourceProvider: ScreenSourceProvider,
            weekIdProvider: WeekIdProvider,
            loyalty: NumberOfBoxesReceivedProvider
        ): BelowMinimumBannerEvent = DefaultBelowMinimumBannerEvent(screenSourceProvider, weekIdProvider, loyalty)
    }
}
