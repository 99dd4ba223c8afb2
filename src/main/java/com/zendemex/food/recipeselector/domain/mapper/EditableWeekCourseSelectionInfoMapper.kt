/*
 * Builds the stepper state for one course from its local selection, the course's own selected
 * quantity, the completion flag and an enabled flag. isEnabled gates both directions and is passed
 * on unchanged as isInteractionEnabled.
 */
package com.zendemex.food.recipeselector.domain.mapper

import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.CourseSelection
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.food.recipeselector.domain.model.EditableWeekRecipeSelectionInfo

class EditableWeekCourseSelectionInfoMapper {

    fun map(
        course: Course,
        localSelection: SelectedCourse?,
        isSelectionComplete: Boolean,
        isEnabled: Boolean
    ): EditableWeekRecipeSelectionInfo {
        val local = localSelection?.toLocalSelection() ?: notSelected()
        val remote = course.toRemoteSelection()
        // A course with no local selection maps to quantity 0, is not selected, and so cannot be
        // decreased.
        val canDecrease = local.isSelected && isEnabled
        // With a Limited selection of limit 2, a local quantity of 1 can still increase and a
        // local quantity of 2 cannot.
        val canIncrease = isEnabled &&
            !isSelectionComplete &&
            local.quantity < course.getSelectionLimit() &&
            !course.isSoldOut
        return EditableWeekRecipeSelectionInfo(
            local = local,
            remote = remote,
            canDecrease = canDecrease,
            canIncrease = canIncrease,
            isInteractionEnabled = isEnabled
        )
    }

    private fun SelectedCourse.toLocalSelection() = EditableWeekRecipeSelectionInfo.Selection(quantity = quantity)

    private fun Course.toRemoteSelection() = EditableWeekRecipeSelectionInfo.Selection(quantity = selection.quantity)

    private fun notSelected() = EditableWeekRecipeSelectionInfo.Selection(quantity = 0)

    /**
     * Any selection that is not CourseSelection.Limited gives Int.MAX_VALUE, so only completion,
     * sold-out state or isEnabled can block an increase.
     */
    private fun Course.getSelectionLimit() = (selection as? CourseSelection.Limited)?.limit ?: Int.MAX_VALUE
}
