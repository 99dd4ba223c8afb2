/*
 * Groups int-keyed filter lists with a mutable thermomix flag.
 */
package com.zendemex.androidapp.data.recipes.datasource.model

import androidx.collection.SparseArrayCompat

class UserFilters(
        val filtersMap: SparseArrayCompat<FiltersList>,
        var thermomixFilter: Boolean = false
)
