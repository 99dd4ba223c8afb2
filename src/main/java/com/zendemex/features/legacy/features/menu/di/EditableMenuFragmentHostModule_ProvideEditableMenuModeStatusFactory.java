/*
 * Supplies an EditableMenuModeStatus by delegating to the module's singleton INSTANCE and
 * rejecting a null result.
 */
package com.zendemex.features.legacy.features.menu.di;

import com.zendemex.domain.menu.editable.handler.EditableMenuModeStatus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditableMenuFragmentHostModule_ProvideEditableMenuModeStatusFactory implements Provider {
  @Override
  public EditableMenuModeStatus get() {
    // Each get() call delegates afresh, and nothing is cached in this class.
    return provideEditableMenuModeStatus();
  }

  public static EditableMenuModeStatus provideEditableMenuModeStatus() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(EditableMenuFragmentHostModule.INSTANCE.provideEditableMenuModeStatus());
  }
}
