/*
 * Keeps one BehaviorSubject per week, created with a VIEW default on first access, plus a single
 * global subject. setMode pushes to both. The global subject only triggers the aggregate
 * observeMode, which recomputes from the current values of all week subjects.
 */
package com.zendemex.domain.menu.editable.handler

import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.menu.experiment.browsebycategories.BrowseEditableMenuModeFilter
import com.zendemex.food.menu.api.WeekId

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class EditableMenuModeStatus(
    private val browseEditableMenuModeFilter: BrowseEditableMenuModeFilter
) : MenuModeStatusProvider {

    /**
     * Its value is ignored by the aggregate. Starting at VIEW makes a new subscriber compute once
     * right away.
     */
    private val modeSubject: BehaviorSubject<EditableMenuMode> by lazy {
        BehaviorSubject.createDefault(EditableMenuMode.VIEW)
    }

    /**
     * Entries are added on first access and never removed here.
     */
    private val weekModeSubjects: MutableMap<WeekId, BehaviorSubject<EditableMenuMode>> = mutableMapOf()

    /**
     * Reading a week's mode creates its subject when the week has none.
     */
    override fun getCurrentMode(weekId: WeekId): EditableMenuMode = getWeekSubject(weekId).value ?: EditableMenuMode.VIEW

    /**
     * mutableMapOf keeps insertion order. If week A (VIEW) was stored before week B (EDIT), the
     * result is EDIT, and when several weeks are non-view, the earliest-created one wins.
     */
    fun observeMode(): Observable<EditableMenuMode> =
        // On every emission, picks the first week mode that is not a view mode, falling back to VIEW.
        browseEditableMenuModeFilter(modeSubject).map { _ ->
            weekModeSubjects.values.asSequence().mapNotNull { weekSubject ->
                weekSubject.value
            }.firstOrNull { mode ->
                !mode.isViewMode
            } ?: EditableMenuMode.VIEW
        }.distinctUntilChanged()

    fun observeMode(weekId: WeekId): Observable<EditableMenuMode> = browseEditableMenuModeFilter(getWeekSubject(weekId))
        .distinctUntilChanged()

    fun setMode(weekId: WeekId, menuMode: EditableMenuMode) {
        getWeekSubject(weekId).onNext(menuMode)
        // The week subject is updated first so the recomputation triggered here reads the new
        // value.
        modeSubject.onNext(menuMode)
    }

    /**
     * Stores the new subject so later calls share it.
     */
    private fun getWeekSubject(weekId: WeekId) = weekModeSubjects[weekId] ?: BehaviorSubject.createDefault(EditableMenuMode.VIEW).also {
        weekModeSubjects[weekId] = it
    }
}
