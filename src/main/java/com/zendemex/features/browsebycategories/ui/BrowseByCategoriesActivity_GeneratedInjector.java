/*
 * Declares a single void method that receives a BrowseByCategoriesActivity to inject.
 */
package com.zendemex.features.browsebycategories.ui;

public interface BrowseByCategoriesActivity_GeneratedInjector {
  void injectBrowseByCategoriesActivity(BrowseByCategoriesActivity browseByCategoriesActivity);
}
