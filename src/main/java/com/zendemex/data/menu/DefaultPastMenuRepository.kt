/*
 * Declares a past-menu repository that only holds a PastMenuMapper and the older remote menu data
 * source.
 */
package com.zendemex.data.menu

import com.zendemex.data.menu.datasource.RemoteMenuDataSourceOld
import com.zendemex.data.menu.mapper.PastMenuMapper

internal class DefaultPastMenuRepository(
    private val pastMenuMapper: PastMenuMapper,
    private val remoteDataSourceOld: RemoteMenuDataSourceOld
)
