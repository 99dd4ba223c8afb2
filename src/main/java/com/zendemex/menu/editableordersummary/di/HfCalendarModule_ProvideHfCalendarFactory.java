/*
 * Supplies a DefaultHFCalendar from HfCalendarModule, which needs no other dependency. get() just
 * forwards the stored module to the static method, and that method null-checks the result.
 */
package com.zendemex.menu.editableordersummary.di;

import com.zendemex.menu.editableordersummary.domain.usecase.DefaultHFCalendar;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HfCalendarModule_ProvideHfCalendarFactory implements Provider<DefaultHFCalendar> {
  private final HfCalendarModule module;

  public HfCalendarModule_ProvideHfCalendarFactory(HfCalendarModule module) {
    this.module = module;
  }

  @Override
  public DefaultHFCalendar get() {
    return provideHfCalendar(module);
  }

  public static DefaultHFCalendar provideHfCalendar(HfCalendarModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHfCalendar());
  }
}
