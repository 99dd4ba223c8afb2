/*
 * Supplies the AutoSaveUpdatesComponent from the module's companion method, which takes no inputs.
 * The factory holds no state, so create() hands back one shared instance kept in a nested holder
 * class. That holder is loaded the first time create() runs.
 */
package com.zendemex.features.food.autosave.di;

import com.zendemex.features.food.autosave.domain.component.AutoSaveUpdatesComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoSaveFragmentModule_Companion_ProvidesAutoSaveUpdatesComponent$food_autosave_releaseFactory implements Factory<AutoSaveUpdatesComponent> {
  @Override
  public AutoSaveUpdatesComponent get() {
    return providesAutoSaveUpdatesComponent$food_autosave_release();
  }

  public static AutoSaveFragmentModule_Companion_ProvidesAutoSaveUpdatesComponent$food_autosave_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static AutoSaveUpdatesComponent providesAutoSaveUpdatesComponent$food_autosave_release(
      ) {
    // A null from the companion method becomes an exception here rather than a null binding.
    return Preconditions.checkNotNullFromProvides(AutoSaveFragmentModule.Companion.providesAutoSaveUpdatesComponent$food_autosave_release());
  }

  /**
   * Class-loading rules make sure INSTANCE is set up once, on first access, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    static final AutoSaveFragmentModule_Companion_ProvidesAutoSaveUpdatesComponent$food_autosave_releaseFactory INSTANCE = new AutoSaveFragmentModule_Companion_ProvidesAutoSaveUpdatesComponent$food_autosave_releaseFactory();
  }
}
