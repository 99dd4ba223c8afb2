/*
 * Contract for a stream telling, for a given week, whether the experiment is enabled.
 */
package com.zendemex.features.menuviewinterface.ui.feature.status

import com.zendemex.food.menu.api.WeekId

import io.reactivex.rxjava3.core.Observable

interface MenuVIewInterfaceStatus {
    fun isExperimentEnabledForWeek(weekId: WeekId): Observable<Boolean>
}
