/*
 * Creates the message provider shown when the maximum number of meals is reached. It hands the
 * default implementation the auto-save feature-flag state and a string-lookup function.
 */
package com.zendemex.food.editableordersummary.di

import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.editableordersummary.ui.mapper.DefaultMaxNumberOfMealsReachedMessageProvider
import com.zendemex.food.editableordersummary.ui.mapper.MaxNumberOfMealsReachedMessageProvider
import com.zendemex.localisation.StringProvider

object EditableOrderSummaryProvidesModule {

    /**
     * Each call builds a new provider. Passing stringProvider::getString as a function reference
     * means the default provider depends only on a lookup function, not on the whole
     * StringProvider.
     */
    @JvmName("provideMaxNumberOfMealsReachedMessageProvider\$food_editable_order_summary_release")
    internal fun provideMaxNumberOfMealsReachedMessageProvider(
        autoSaveFeatureFlagState: AutoSaveFeatureFlagState,
        stringProvider: StringProvider
    ): MaxNumberOfMealsReachedMessageProvider = DefaultMaxNumberOfMealsReachedMessageProvider(
        autoSaveFeatureFlagState,
        stringProvider::getString
    )
}
