package com.zendemex.data.menu.di;

import com.zendemex.data.menu.datasource.MenuApiOld;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class MenuModule_Companion_ProvidesMenuApiOldFactory implements Factory<MenuApiOld> {
  public static MenuApiOld providesMenuApiOld(Retrofit retrofit) {
    // A null result from the companion method fails here through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(MenuModule.Companion.providesMenuApiOld(retrofit));
  }
}
