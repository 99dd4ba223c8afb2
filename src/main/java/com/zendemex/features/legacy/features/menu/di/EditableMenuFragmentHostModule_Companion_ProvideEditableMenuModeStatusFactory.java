/*
 * Supplies EditableMenuModeStatus to Dagger by taking a BrowseEditableMenuModeFilter from its
 * provider and passing it to the companion's provideEditableMenuModeStatus. The constructor and
 * create only store the filter provider, so no filter is fetched until get is called.
 */
package com.zendemex.features.legacy.features.menu.di;

import com.zendemex.domain.menu.editable.handler.EditableMenuModeStatus;
import com.zendemex.domain.menu.experiment.browsebycategories.BrowseEditableMenuModeFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditableMenuFragmentHostModule_Companion_ProvideEditableMenuModeStatusFactory implements Factory<EditableMenuModeStatus> {
  private final Provider<BrowseEditableMenuModeFilter> filterProvider;

  public EditableMenuFragmentHostModule_Companion_ProvideEditableMenuModeStatusFactory(Provider<BrowseEditableMenuModeFilter> filterProvider) {
    this.filterProvider = filterProvider;
  }

  @Override
  public EditableMenuModeStatus get() {
    // Each call asks the filter provider again, and nothing is cached in this factory.
    return provideEditableMenuModeStatus(filterProvider.get());
  }

  public static EditableMenuFragmentHostModule_Companion_ProvideEditableMenuModeStatusFactory create(Provider<BrowseEditableMenuModeFilter> filterProvider) {
    return new EditableMenuFragmentHostModule_Companion_ProvideEditableMenuModeStatusFactory(filterProvider);
  }

  public static EditableMenuModeStatus provideEditableMenuModeStatus(
      BrowseEditableMenuModeFilter filter) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so
    // callers never receive a null status.
    return Preconditions.checkNotNullFromProvides(EditableMenuFragmentHostModule.Companion.provideEditableMenuModeStatus(filter));
  }
}
