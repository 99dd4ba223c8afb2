/*
 * Turns a load-initial-data command into a stream of internal events. It observes the drawer info
 * for the command's recipe id and maps each emission through the UI model mapper into a
 * data-update event.
 */
package com.zendemex.feature.food.customizationdrawer.ui.middleware

import com.zendemex.feature.food.customizationdrawer.domain.usecase.CustomizationDrawerFeature
import com.zendemex.feature.food.customizationdrawer.ui.mapper.CustomizationDrawerUiModelMapper
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerCommand
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class CustomizationDrawerMiddleware(
    private val feature: CustomizationDrawerFeature,
    private val mapper: CustomizationDrawerUiModelMapper
) : SimpleMiddleware<CustomizationDrawerCommand.LoadInitialData, CustomizationDrawerEvent.Internal> {

    /**
     * Each emission from the feature becomes one DataUpdate event. The stream completes or errors
     * whenever the feature's stream does, or errors if the mapper throws.
     */
    override fun execute(command: CustomizationDrawerCommand.LoadInitialData): Observable<CustomizationDrawerEvent.Internal> =
        feature.observeCustomizationDrawerInfo(command.recipeId)
            .map<CustomizationDrawerEvent.Internal> {
                // The explicit type argument on map types the stream as the Internal event base
                // rather than DataUpdate, so it matches the declared return type.
                CustomizationDrawerEvent.Internal.DataUpdate(mapper.apply(it))
            }
}
