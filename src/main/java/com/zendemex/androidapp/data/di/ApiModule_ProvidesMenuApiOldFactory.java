package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.menu.datasource.MenuApiOld;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesMenuApiOldFactory implements Provider<MenuApiOld> {
  public static MenuApiOld providesMenuApiOld(ApiModule instance, Retrofit retrofit) {
    // MenuApiOld is provided separately from MenuApi; a null result throws a NullPointerException
    // right here.
    return Preconditions.checkNotNullFromProvides(instance.providesMenuApiOld(retrofit));
  }
}
