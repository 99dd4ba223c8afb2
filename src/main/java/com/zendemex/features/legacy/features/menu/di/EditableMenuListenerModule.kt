/*
 * Binds the skipped-store Listener of the my-menu contract to a SkippedStoreDelegate, so whatever
 * injects that Listener receives the delegate. The provider lives in the companion object because
 * the module is abstract.
 */
package com.zendemex.features.legacy.features.menu.di

import com.zendemex.core.food.skippedstore.api.ui.analytics.SkippedStoreTracker
import com.zendemex.core.food.skippedstore.api.ui.unskipbutton.provider.UnskipFloatingButtonUiModelProvider
import com.zendemex.core.food.skippedstore.api.ui.unskipdrawer.model.SuccessfulUnskipUiModel
import com.zendemex.delivery.actions.api.data.UnskipDeliveryAction
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.editable.handler.EditableMenuModeStatus
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract.SkippedStore.Listener
import com.zendemex.features.legacy.features.menu.editable.ui.delegate.SkippedStoreDelegate
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper
import dagger.Module
import dagger.Provides

@Module
abstract class EditableMenuListenerModule {
    companion object {
        @Provides
        fun providesSkippedStoreDelegate(
            unskipDeliveryAction: UnskipDeliveryAction,
            editableMenuModeStatus: EditableMenuModeStatus,
            unskipFloatingButtonUiModelProvider: UnskipFloatingButtonUiModelProvider,
            stringProvider: StringProvider,
            successfulUnskipUiModelMapper: Mapper<DeliveryDate, SuccessfulUnskipUiModel>,
            skippedStoreTracker: SkippedStoreTracker,
        ): Listener {
            // The unskip action and the string provider are passed as bound function references,
            // so the delegate sees only the unskip and getString functions rather than the whole
            // objects; the other four dependencies pass through unchanged.
            return SkippedStoreDelegate(
                unskipDeliveryAction::unskip,
                editableMenuModeStatus,
                unskipFloatingButtonUiModelProvider,
                stringProvider::getString,
                successfulUnskipUiModelMapper,
                skippedStoreTracker,
            )
        }
    }
}
