/*
 * Chooses the composable that draws a widget UI model: Ignored models get none, Error models share
 * one error composable, and all other models are looked up by class in an injected map of
 * providers.
 */
package com.zendemex.features.food.storefront.presentation.factory

import com.zendemex.core.food.storefront.widget.presentation.composable.WidgetComposable
import com.zendemex.core.food.storefront.widget.presentation.model.WidgetUiModel
import javax.inject.Provider

internal class DefaultWidgetComposableFactory(
    private val composables: Map<Class<out WidgetUiModel>, @JvmSuppressWildcards Provider<WidgetComposable<out WidgetUiModel>>>,
    private val errorWidgetComposable: WidgetComposable<WidgetUiModel.Error>
) : WidgetComposableFactory {

    @Suppress("UNCHECKED_CAST")
    override fun get(uiModel: WidgetUiModel): WidgetComposable<WidgetUiModel>? {
        // The map key is the model's exact runtime class, so a subclass of a registered model, or
        // any unregistered class, gets no entry and the call returns null.
        return when (uiModel) {
            is WidgetUiModel.Ignored -> null
            is WidgetUiModel.Error -> errorWidgetComposable as WidgetComposable<WidgetUiModel>
            else -> composables[uiModel::class.java]?.get() as? WidgetComposable<WidgetUiModel>
        }
    }
}
