/*
 * Answers whether a course entry lies after the first CollectionsInfo marker in a menu list. The
 * constructor finds the marker's index once and copies the course entries that follow it into a
 * set, so later isWithinBounds calls are set lookups against that fixed copy.
 */
package com.zendemex.food.collections.domain

import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.food.collections.domain.model.CollectionsInfo
import com.zendemex.food.editableweek.domain.model.EditableWeekCourseInfo

class CollectionsRecipeFinder(editableMenuItemList: List<EditableMenuItem>) {

    private val collectionsIndex: Int
    private val collectionsUiModels: Set<EditableWeekCourseInfo>

    init {
        collectionsIndex =
            editableMenuItemList.indexOfFirst { it is CollectionsInfo }

        collectionsUiModels = editableMenuItemList.filterIndexed { index, _ ->
            index > collectionsIndex
        }.filterIsInstance<EditableWeekCourseInfo>().toSet()
    }

    fun isWithinBounds(courseInfo: EditableWeekCourseInfo): Boolean =
        if (collectionsIndex == -1) {
            false
        } else {
            collectionsUiModels.contains(courseInfo)
        }
}
