/*
 * Saves a user's meal choice for one week. It reads that week's menu once from the repository
 * without forcing a refresh, then uses the nested mapper to turn the chosen courses and addon
 * quantities into patch data and saves it against that menu. The Completable save is turned into a
 * Single. Addons are taken from the fetched menu, so a chosen id that the menu lacks is dropped.
 */
package com.zendemex.androidapp.domain.menu

import com.zendemex.androidapp.data.menu.datasource.model.Addon
import com.zendemex.androidapp.data.menu.datasource.model.Menu
import com.zendemex.androidapp.data.menu.datasource.model.MenuPatch
import com.zendemex.androidapp.domain.repository.MenuRepository

class SaveMealChoiceUseCase(
    private val menuRepository: MenuRepository,
    private val saveMealChoiceMapper: SaveMealChoiceMapper
) {

    /**
     * firstOrError takes only the first menu emitted and fails the Single if the stream completes
     * without one; toSingle {} then emits Unit once the save completes.
     */
    fun build(params: Params) = menuRepository.getMenuByWeekId(
        forceRefresh = false,
        week = params.week,
        subscriptionId = params.subscriptionId
    )
        .firstOrError()
        .flatMap { menu ->
            val courses = saveMealChoiceMapper.toMenuPatchCourses(params.selectedCourses)
            val addons = saveMealChoiceMapper.toAddons(menu = menu, allAddons = params.allAddons)
            menuRepository.saveMealChoice(
                subscriptionId = params.subscriptionId,
                menu = menu,
                courses = courses,
                addons = addons
            ).toSingle {}
        }

    class Params(
        internal val subscriptionId: String,
        internal val week: String,
        internal val selectedCourses: List<CourseToSave>,
        internal val allAddons: List<AddonToSave>
    )

    data class CourseToSave(
        val index: Int,
        val quantity: Int
    )

    data class AddonToSave(
        val id: String,
        val quantity: Int
    )

    class SaveMealChoiceMapper {

        fun toMenuPatchCourses(selectedCourses: List<CourseToSave>): List<MenuPatch.MenuPatchCourse> =
            selectedCourses.map {
                // Every selected course is sent with true as its second argument, together with
                // its own index and quantity.
                MenuPatch.MenuPatchCourse(it.index, true, it.quantity)
            }

        fun toAddons(
            menu: Menu,
            allAddons: List<AddonToSave>
        ): List<Addon> {
            // Only the menu's own addons whose ids appear here are kept. For example, with choices
            // a:2 and b:0 and menu addons a, b and c, the result is a with quantity 2 and enabled,
            // b with quantity 0 and disabled, and c left out.
            val updatedAddonIds = allAddons.map { it.id }
            return menu.addons
                .filterTo(mutableListOf()) { addon ->
                    addon.id in updatedAddonIds
                }
                .map { addon ->
                    val quantity = allAddons.single { it.id == addon.id }.quantity
                    // single throws if the same id appears more than once in allAddons.
                    addon.copy(
                        quantity = quantity,
                        enabled = quantity > 0
                    )
                }
        }
    }
}
