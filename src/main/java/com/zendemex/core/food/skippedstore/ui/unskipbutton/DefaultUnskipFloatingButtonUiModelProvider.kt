package com.zendemex.core.food.skippedstore.ui.unskipbutton

import com.zendemex.core.food.skippedstore.api.domain.SkippedStoreInfoStateProvider
import com.zendemex.core.food.skippedstore.api.domain.model.SkippedStoreInfoState
import com.zendemex.core.food.skippedstore.api.ui.unskipbutton.model.UnskipFloatingButtonUiModel
import com.zendemex.core.food.skippedstore.api.ui.unskipbutton.provider.UnskipFloatingButtonUiModelProvider
import io.reactivex.rxjava3.core.Observable

class DefaultUnskipFloatingButtonUiModelProvider(
    private val skippedStoreInfoStateProvider: SkippedStoreInfoStateProvider,
    private val stringProvider: (tokenKey: String) -> String
) : UnskipFloatingButtonUiModelProvider {

    /**
     * Emits one UI model per state the skipped store provider emits for the given week, so the
     * button follows every state change.
     */
    override fun get(weekId: String): Observable<UnskipFloatingButtonUiModel> {
        return skippedStoreInfoStateProvider.get(weekId = weekId).map { skippedStoreInfoState ->
            createUnskipFloatingButtonUiModel(skippedStoreInfoState)
        }
    }

    private fun createUnskipFloatingButtonUiModel(
        skippedStoreInfo: SkippedStoreInfoState
    ): UnskipFloatingButtonUiModel =
        if (skippedStoreInfo is SkippedStoreInfoState.Enabled) {
            // Label text is looked up through the injected string provider by this token key.
            UnskipFloatingButtonUiModel.Default(stringProvider("myMenu.menuviewinterface.skipped.unskip"))
        } else {
            UnskipFloatingButtonUiModel.Hidden
        }
}
