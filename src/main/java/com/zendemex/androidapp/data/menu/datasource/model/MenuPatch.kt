/*
 * Builds a request body that nests every constructor argument inside one MenuPatchMenu, kept in
 * the private menu field. Equality and hashing look only at the menu's id, courses and addons, so
 * two patches that differ only in week or modularity are equal.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName
import com.zendemex.androidapp.data.menu.datasource.model.CourseIndex

class MenuPatch(
    menuId: String,
    week: String,
    courses: List<MenuPatchCourse>,
    addons: List<MenuPatchAddOn>,
    modularity: List<ModularityRaw>?
) {

    private val menu = MenuPatchMenu(menuId, week, courses, addons, modularity)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuPatch) return false

        if (menu.id != other.menu.id) return false
        if (menu.courses != other.menu.courses) return false
        if (menu.addons != other.menu.addons) return false

        return true
    }

    override fun hashCode(): Int {
        var result = menu.id.hashCode()
        result = 31 * result + menu.courses.hashCode()
        result = 31 * result + menu.addons.hashCode()
        return result
    }

    /**
     * Property names serve as keys except addons, which is annotated to serialize as menuAddOns.
     */
    class MenuPatchMenu(
        val id: String,
        private val week: String,
        val courses: List<MenuPatchCourse>,
        @SerializedName("menuAddOns")
        val addons: List<MenuPatchAddOn>,
        private val modularity: List<ModularityRaw>?
    )

    /**
     * Course and add-on entries keep default reference equality, so MenuPatch.equals matches lists
     * only when they hold the same entry objects. isSelected is annotated as isChosen here and in
     * MenuPatchAddOn.
     */
    class MenuPatchCourse(
        private val index: Int,
        @SerializedName("isChosen")
        private val isSelected: Boolean,
        private val quantity: Int
    )

    class MenuPatchAddOn(
        private val index: Int,
        private val groupType: String,
        private val quantityChosen: Int,
        @SerializedName("isChosen")
        private val isSelected: Boolean,
        private val linkedCourses: List<CourseIndex>?,
        private val preselectedQuantity: Int
    )
}
