/*
 * Assembles a complete SaveSelection for one week by zipping the user-info, selection-to-save and
 * selection-product providers. All three get the same WeekId, and the result is emitted only once
 * each of them has succeeded.
 */
package com.zendemex.food.saveselection.domain.provider

import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.saveselection.domain.model.SaveCartCommand.SaveSelection
import io.reactivex.rxjava3.core.Single

class SaveSelectionProvider(
    private val saveSelectionUserInfoProvider: Provider<WeekId, SaveSelection.UserInfo>,
    private val selectionToSaveProvider: Provider<WeekId, SaveSelection.SelectionToSave>,
    private val selectionProductProvider: Provider<WeekId, SaveSelection.SelectionProduct>,
) : Provider<WeekId, SaveSelection> {
    /**
     * Single.just lets the input week id pass through zip next to the three results. An error from
     * any source fails the whole zip, so no partial SaveSelection is produced.
     */
    override fun get(input: WeekId): Single<SaveSelection> = Single.zip(
        Single.just(input),
        saveSelectionUserInfoProvider.get(input),
        selectionToSaveProvider.get(input),
        selectionProductProvider.get(input),
    ) { weekId, userInfo, selectionToSave, selectionProduct ->
        SaveSelection(
            weekId = weekId,
            info = userInfo,
            selection = selectionToSave,
            selectionProduct = selectionProduct,
        )
    }
}
