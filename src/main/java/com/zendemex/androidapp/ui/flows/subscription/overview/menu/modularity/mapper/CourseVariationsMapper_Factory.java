/*
 * Supplies CourseVariationsMapper objects for Dagger: get() resolves the stored StringProvider
 * provider and passes the result to newInstance(), which calls the constructor, so each call
 * yields a new mapper.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.mapper;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseVariationsMapper_Factory implements Factory<CourseVariationsMapper> {
  /**
   * Despite its name, this field is the Provider, resolved on each get().
   */
  private final Provider<StringProvider> stringProvider;

  public CourseVariationsMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public CourseVariationsMapper get() {
    return newInstance(stringProvider.get());
  }

  public static CourseVariationsMapper_Factory create(Provider<StringProvider> stringProvider) {
    return new CourseVariationsMapper_Factory(stringProvider);
  }

  public static CourseVariationsMapper newInstance(StringProvider stringProvider) {
    return new CourseVariationsMapper(stringProvider);
  }
}
