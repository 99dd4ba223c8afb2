/*
 * Builds the toolbar mapper used for a skipped delivery and exposes it only through the generic
 * Mapper interface, so callers never depend on SkippedToolbarUiModelMapper directly.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.di

import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.mappers.SkippedToolbarUiModelMapper
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.SkippedToolbarUiModelMapperInput
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.ToolbarUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

internal abstract class PresentationModule {
    companion object {
        /**
         * The mapper gets formatDateShort as a bound function reference, so it needs only that one
         * formatting function, still tied to this DeliveryFormatter instance, instead of the whole
         * formatter.
         */
        fun providerSkippedToolbarUiModelMapper(
            stringProvider: StringProvider,
            deliveryFormatter: DeliveryFormatter,
        ): Mapper<SkippedToolbarUiModelMapperInput, ToolbarUiModel> =
            SkippedToolbarUiModelMapper(
                stringProvider = stringProvider,
                formatDateShort = deliveryFormatter::formatDateShort,
            )
    }
}
