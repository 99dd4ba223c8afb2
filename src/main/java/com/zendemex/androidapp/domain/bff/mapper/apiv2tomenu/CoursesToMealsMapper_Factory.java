/*
 * Produces CoursesToMealsMapper objects through Dagger's Factory interface, each built around a
 * CourseToNewCourseMapper taken from a stored Provider when get() runs.
 */
package com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursesToMealsMapper_Factory implements Factory<CoursesToMealsMapper> {
  private final Provider<CourseToNewCourseMapper> courseToNewCourseMapperProvider;

  public CoursesToMealsMapper_Factory(
      Provider<CourseToNewCourseMapper> courseToNewCourseMapperProvider) {
    this.courseToNewCourseMapperProvider = courseToNewCourseMapperProvider;
  }

  @Override
  public CoursesToMealsMapper get() {
    // Nothing is cached here, so every get() yields a distinct CoursesToMealsMapper even if the
    // Provider hands back the same course mapper.
    return newInstance(courseToNewCourseMapperProvider.get());
  }

  public static CoursesToMealsMapper_Factory create(
      Provider<CourseToNewCourseMapper> courseToNewCourseMapperProvider) {
    return new CoursesToMealsMapper_Factory(courseToNewCourseMapperProvider);
  }

  public static CoursesToMealsMapper newInstance(CourseToNewCourseMapper courseToNewCourseMapper) {
    return new CoursesToMealsMapper(courseToNewCourseMapper);
  }
}
