/*
 * Binds a layout with a LinearLayout root that holds a tab strip and a ViewPager, both required.
 * bind takes an already-inflated root, finds the two children by ID and throws naming the first
 * one that is absent. Otherwise it returns a binding whose final fields point at them.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendemex.androidapp.R;

public final class FMyRecipesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutMyRecipes;

  @NonNull
  public final ViewPager viewPagerMyRecipes;

  private FMyRecipesBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutMyRecipes, @NonNull ViewPager viewPagerMyRecipes) {
    this.rootView = rootView;
    this.tabLayoutMyRecipes = tabLayoutMyRecipes;
    this.viewPagerMyRecipes = viewPagerMyRecipes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FMyRecipesBinding bind(@NonNull View rootView) {
    // The first required child that is not found breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tabLayoutMyRecipes;
      TabLayout tabLayoutMyRecipes = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMyRecipes == null) {
        break missingId;
      }

      // Reached only if the tab layout was found. If both children are missing, the error names
      // the tab layout's ID.
      id = R.id.viewPagerMyRecipes;
      ViewPager viewPagerMyRecipes = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMyRecipes == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here.
      return new FMyRecipesBinding((LinearLayout) rootView, tabLayoutMyRecipes, viewPagerMyRecipes);
    }
    // Names whichever of the two IDs was being checked at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
