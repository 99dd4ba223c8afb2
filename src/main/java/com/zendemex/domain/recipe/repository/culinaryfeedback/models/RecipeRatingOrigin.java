/*
 * Lists the places a recipe rating can come from, each carrying a fixed origin string that
 * getOriginName returns.
 */
package com.zendemex.domain.recipe.repository.culinaryfeedback.models;

/**
 * All entry points a rating can be made.
 */
public enum RecipeRatingOrigin {

  RDP("android-archive"),

  MY_DELIVERIES("android-my-deliveries"),

  RDP_COOKING_DONE("android-cooking-done"),

  COOKED_MEALS("android-cooked-meals"),

  RECIPE_PREVIEW("recipe-preview");

  /**
   * Set once in the constructor and never changed afterwards.
   */
  private final String originName;

  RecipeRatingOrigin(String originName) {
    this.originName = originName;
  }

  public final String getOriginName() {
    return originName;
  }
}
