/*
 * Supplies the nested SaveMealChoiceMapper, which takes no dependencies, through a single factory
 * object that every create call returns. get still builds a new mapper each time.
 */
package com.zendemex.androidapp.domain.menu;

import com.zendemex.androidapp.domain.menu.SaveMealChoiceUseCase.SaveMealChoiceMapper;

import dagger.internal.Factory;

public final class SaveMealChoiceUseCase_SaveMealChoiceMapper_Factory implements Factory<SaveMealChoiceMapper> {
  @Override
  public SaveMealChoiceMapper get() {
    return newInstance();
  }

  public static SaveMealChoiceUseCase_SaveMealChoiceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaveMealChoiceMapper newInstance() {
    return new SaveMealChoiceMapper();
  }

  /**
   * Lazy holder: INSTANCE is created when create first touches this class, and only once per class
   * loader.
   */
  private static final class InstanceHolder {
    private static final SaveMealChoiceUseCase_SaveMealChoiceMapper_Factory INSTANCE = new SaveMealChoiceUseCase_SaveMealChoiceMapper_Factory();
  }
}
