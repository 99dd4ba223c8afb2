package com.zendemex.features.legacy.view

import com.zendemex.sharedui.view.SpaceItemDecoration

/**
 * Custom [com.zendemex.sharedui.view.SpaceItemDecoration] for myMenu screen,
 * with [firstIndexWithTopOffset] set to 1
 */
open class MyMenuSpaceItemDecoration(space: Int) : SpaceItemDecoration(space) {
    /**
     * Index 1 is the first item given a top offset.
     */
    override fun firstIndexWithTopOffset(): Int = 1
}
