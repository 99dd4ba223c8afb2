/*
 * Builds CoursesRawOldToMealsMapper objects around a single CourseRawOldToCourseMapper. This is
 * the course branch that ApiV2ToMenuDomainMapper_Factory combines with the addon branch.
 */
package com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link CoursesRawOldToMealsMapper}
 */
public final class CoursesRawOldToMealsMapper_Factory implements Factory<CoursesRawOldToMealsMapper> {
  /**
   * Held unresolved until get(), so constructing this factory does not build the course mapper or
   * anything it depends on.
   */
  private final Provider<CourseRawOldToCourseMapper> courseRawOldToCourseMapperProvider;

  public CoursesRawOldToMealsMapper_Factory(
      Provider<CourseRawOldToCourseMapper> courseRawOldToCourseMapperProvider) {
    this.courseRawOldToCourseMapperProvider = courseRawOldToCourseMapperProvider;
  }

  @Override
  public CoursesRawOldToMealsMapper get() {
    // Each call constructs a new CoursesRawOldToMealsMapper, taking one value from the provider.
    return newInstance(courseRawOldToCourseMapperProvider.get());
  }

  public static CoursesRawOldToMealsMapper_Factory create(
      Provider<CourseRawOldToCourseMapper> courseRawOldToCourseMapperProvider) {
    return new CoursesRawOldToMealsMapper_Factory(courseRawOldToCourseMapperProvider);
  }

  public static CoursesRawOldToMealsMapper newInstance(
      CourseRawOldToCourseMapper courseRawOldToCourseMapper) {
    return new CoursesRawOldToMealsMapper(courseRawOldToCourseMapper);
  }
}
