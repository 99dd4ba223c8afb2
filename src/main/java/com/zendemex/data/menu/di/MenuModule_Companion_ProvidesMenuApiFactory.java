package com.zendemex.data.menu.di;

import com.zendemex.data.menu.datasource.MenuApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class MenuModule_Companion_ProvidesMenuApiFactory implements Factory<MenuApi> {
  public static MenuApi providesMenuApi(Retrofit retrofit) {
    // Throws if the companion method yields null instead of passing a null API on to callers.
    return Preconditions.checkNotNullFromProvides(MenuModule.Companion.providesMenuApi(retrofit));
  }
}
