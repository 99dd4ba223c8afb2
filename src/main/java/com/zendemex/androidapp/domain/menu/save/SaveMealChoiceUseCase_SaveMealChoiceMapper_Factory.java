/*
 * Supplies SaveMealChoiceMapper, which takes no dependencies, so get() simply constructs a new
 * mapper on every call.
 */
package com.zendemex.androidapp.domain.menu.save;

import dagger.internal.Factory;

public final class SaveMealChoiceUseCase_SaveMealChoiceMapper_Factory implements Factory<SaveMealChoiceUseCase.SaveMealChoiceMapper> {
  @Override
  public SaveMealChoiceUseCase.SaveMealChoiceMapper get() {
    return newInstance();
  }

  public static SaveMealChoiceUseCase_SaveMealChoiceMapper_Factory create() {
    // The factory holds no state, so create() returns one shared instance. The holder class delays
    // building that instance until create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static SaveMealChoiceUseCase.SaveMealChoiceMapper newInstance() {
    return new SaveMealChoiceUseCase.SaveMealChoiceMapper();
  }

  private static final class InstanceHolder {
    private static final SaveMealChoiceUseCase_SaveMealChoiceMapper_Factory INSTANCE = new SaveMealChoiceUseCase_SaveMealChoiceMapper_Factory();
  }
}
