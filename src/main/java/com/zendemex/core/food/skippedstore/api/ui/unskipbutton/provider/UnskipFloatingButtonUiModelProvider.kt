/*
 * Declares a contract that streams unskip floating button UI models for a given week id.
 */
package com.zendemex.core.food.skippedstore.api.ui.unskipbutton.provider

import com.zendemex.core.food.skippedstore.api.ui.unskipbutton.model.UnskipFloatingButtonUiModel

import io.reactivex.rxjava3.core.Observable

interface UnskipFloatingButtonUiModelProvider {

    fun get(weekId: String): Observable<UnskipFloatingButtonUiModel>
}
