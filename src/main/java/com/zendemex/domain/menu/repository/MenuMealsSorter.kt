package com.zendemex.domain.menu.repository

import com.zendemex.food.menu.api.WeekId
import io.reactivex.rxjava3.core.Completable

/**
 * Component responsible to sort meals of a menu.
 */
fun interface MenuMealsSorter {
    /**
     * The Completable signals when the meals of the week's menu are sorted.
     */
    fun sort(weekId: WeekId): Completable
}
