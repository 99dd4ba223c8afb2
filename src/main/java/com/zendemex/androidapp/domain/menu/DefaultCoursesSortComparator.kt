/*
 * Sorts courses so that chosen ones come first, and orders courses in the same chosen state by
 * their charge settings through ChargeSettingComparator. A missing charge setting is compared as a
 * setting with an empty reason, so a course whose setting has a reason sorts ahead of one with no
 * setting.
 */
package com.zendemex.androidapp.domain.menu

import com.zendemex.androidapp.data.menu.datasource.model.ChargeSetting
import com.zendemex.androidapp.data.menu.datasource.model.CourseRawOld

class DefaultCoursesSortComparator(
    private val chargeSettingComparator: ChargeSettingComparator = ChargeSettingComparator()
) : Comparator<CourseRawOld> {

    override fun compare(first: CourseRawOld, second: CourseRawOld): Int {
        return when {
            first.isChosen && second.isChosen || !first.isChosen && !second.isChosen -> {
                val chargeSetting1 = first.chargeSetting
                val chargeSetting2 = second.chargeSetting

                when {
                    chargeSetting1 != null && chargeSetting2 != null ->
                        compareChargeSettings(chargeSetting1, chargeSetting2)
                    // Example: a first course with reason premium against a second with no setting
                    // compares against the empty-reason placeholder and gives -1, so the first
                    // course sorts earlier.
                    chargeSetting1 != null && chargeSetting2 == null ->
                        compareChargeSettings(chargeSetting1, getEmptyChargeSetting())
                    chargeSetting1 == null && chargeSetting2 != null ->
                        compareChargeSettings(getEmptyChargeSetting(), chargeSetting2)
                    else -> {
                        0
                    }
                }
            }
            first.isChosen -> {
                -1
            }
            second.isChosen -> {
                1
            }
            else -> {
                0
            }
        }
    }

    private fun getEmptyChargeSetting() = ChargeSetting("", null)

    private fun compareChargeSettings(setting1: ChargeSetting, setting2: ChargeSetting) =
        chargeSettingComparator.compare(setting1, setting2)
}
