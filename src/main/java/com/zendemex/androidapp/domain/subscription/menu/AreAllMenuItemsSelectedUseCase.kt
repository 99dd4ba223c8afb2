package com.zendemex.androidapp.domain.subscription.menu

import com.zendemex.androidapp.domain.menu.bff.model.Addon
import com.zendemex.androidapp.domain.menu.bff.model.Course
import io.reactivex.rxjava3.core.Single

/**
 * This class is responsible to check if there are some addon or recipe item not added to the cart already
 *
 * Retrieved:
 * Emits true or false
 */
class AreAllMenuItemsSelectedUseCase {

    fun build(params: Params): Single<Boolean> {
        // Both lists empty gives true, since all is true for an empty list.
        val result = params.courses.all { it.isSelected } && params.addons.all { it.isSelected }

        return Single.just(result)
    }

    data class Params(val courses: List<Course>, val addons: List<Addon>)
}
