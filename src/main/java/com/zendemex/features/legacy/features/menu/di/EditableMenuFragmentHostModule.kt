/*
 * Supplies EditableMenuModeStatus, built from the browse filter; the provider sits in a companion
 * object so this abstract Dagger module needs no instance.
 */
package com.zendemex.features.legacy.features.menu.di

import com.zendemex.domain.menu.editable.handler.EditableMenuModeStatus
import com.zendemex.domain.menu.experiment.browsebycategories.BrowseEditableMenuModeFilter
import dagger.Module
import dagger.Provides

@Module
abstract class EditableMenuFragmentHostModule {
    companion object {
        @Provides
        fun provideEditableMenuModeStatus(browseEditableMenuModeFilter: BrowseEditableMenuModeFilter): EditableMenuModeStatus =
            EditableMenuModeStatus(browseEditableMenuModeFilter)
    }
}
