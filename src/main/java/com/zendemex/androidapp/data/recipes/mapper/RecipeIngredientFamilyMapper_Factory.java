/*
 * Dagger factory for RecipeIngredientFamilyMapper, which needs no dependencies. create() returns
 * one shared factory, while get() and newInstance() build a fresh mapper on every call.
 */
package com.zendemex.androidapp.data.recipes.mapper;

import dagger.internal.Factory;

public final class RecipeIngredientFamilyMapper_Factory implements Factory<RecipeIngredientFamilyMapper> {
  @Override
  public RecipeIngredientFamilyMapper get() {
    return newInstance();
  }

  public static RecipeIngredientFamilyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecipeIngredientFamilyMapper newInstance() {
    return new RecipeIngredientFamilyMapper();
  }

  private static final class InstanceHolder {
    private static final RecipeIngredientFamilyMapper_Factory INSTANCE = new RecipeIngredientFamilyMapper_Factory();
  }
}
