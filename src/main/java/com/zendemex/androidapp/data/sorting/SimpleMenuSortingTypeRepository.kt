/*
 * Keeps the menu sorting choice on disk as the enum constant's name, converting between
 * SortingType and that string in both directions.
 */
package com.zendemex.androidapp.data.sorting

import com.zendemex.androidapp.data.message.datasource.DiskMessageDataSource
import com.zendemex.domain.menu.repository.MenuSortingTypeRepository
import com.zendemex.domain.menu.repository.model.SortingType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class SimpleMenuSortingTypeRepository(private val diskMessageDataSource: DiskMessageDataSource) : MenuSortingTypeRepository {

    override fun getCurrentSortingType(): Observable<SortingType> {
        // DEFAULT's name is passed as the fallback, and an empty stored string also maps to
        // DEFAULT; any other string must equal a constant name exactly for valueOf.
        return diskMessageDataSource.loadCurrentSortingType(SortingType.DEFAULT.name)
            .map { sortingName -> if (sortingName.isEmpty()) SortingType.DEFAULT else SortingType.valueOf(sortingName) }
    }

    override fun setCurrentSortingType(type: SortingType): Completable {
        return diskMessageDataSource.setCurrentSortingType(type.name)
    }

    override fun clear(): Completable {
        // Clearing writes DEFAULT's name rather than removing the stored value.
        return diskMessageDataSource.setCurrentSortingType(SortingType.DEFAULT.name)
    }
}
