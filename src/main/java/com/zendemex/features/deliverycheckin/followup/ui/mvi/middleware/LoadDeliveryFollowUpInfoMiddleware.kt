/*
 * Maps the info already carried by a LoadContent command to a UI model and hands it to the store
 * as ContentLoaded.
 */
package com.zendemex.features.deliverycheckin.followup.ui.mvi.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.deliverycheckin.followup.ui.mapper.DeliveryCheckInFollowUpUiModelMapper
import com.zendemex.features.deliverycheckin.followup.ui.mvi.DeliveryCheckInFollowUpCommand
import com.zendemex.features.deliverycheckin.followup.ui.mvi.DeliveryCheckInFollowUpIntent
import io.reactivex.rxjava3.core.Observable

internal class LoadDeliveryFollowUpInfoMiddleware(
    private val deliveryCheckInFollowUpUiModelMapper: DeliveryCheckInFollowUpUiModelMapper
) : SimpleMiddleware<DeliveryCheckInFollowUpCommand.LoadContent, DeliveryCheckInFollowUpIntent.Internal> {

    override fun execute(
        command: DeliveryCheckInFollowUpCommand.LoadContent
    ): Observable<DeliveryCheckInFollowUpIntent.Internal> {
        // Mapping runs synchronously when execute is called, so the returned Observable emits
        // exactly one ContentLoaded and then completes.
        val uiModel = deliveryCheckInFollowUpUiModelMapper.apply(command.deliveryCheckInFollowUpInfo)

        return Observable.just(
            DeliveryCheckInFollowUpIntent.Internal.ContentLoaded(uiModel)
        )
    }
}
