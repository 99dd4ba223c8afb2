/*
 * Supplies a DefaultHFCalendar by calling provideHfCalendar on the HfCalendarModule instance
 * passed at construction, not on a static object. A null result fails in checkNotNullFromProvides.
 */
package com.zendemex.food.editableordersummary.di;

import com.zendemex.food.editableordersummary.domain.usecase.DefaultHFCalendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HfCalendarModule_ProvideHfCalendarFactory implements Factory<DefaultHFCalendar> {
  private final HfCalendarModule module;

  public HfCalendarModule_ProvideHfCalendarFactory(HfCalendarModule module) {
    this.module = module;
  }

  @Override
  public DefaultHFCalendar get() {
    return provideHfCalendar(module);
  }

  public static DefaultHFCalendar provideHfCalendar(HfCalendarModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHfCalendar());
  }
}
