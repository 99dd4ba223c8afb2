/*
 * Gives typed access to a layout rooted in a LinearLayout, holding a material TabLayout and an
 * androidx ViewPager as final fields. bind searches for the tab layout and then the pager by id
 * under the root and passes both with the cast root to the private constructor. A missing child
 * raises a NullPointerException naming its resource.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendemex.features.legacy.R;

public final class FMyRecipesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutMyRecipes;

  @NonNull
  public final ViewPager viewPagerMyRecipes;

  private FMyRecipesBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayoutMyRecipes,
      @NonNull ViewPager viewPagerMyRecipes) {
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
    // The first missing child breaks out with its id for the error message.
    int id;
    // A break skips the return and reaches the throw, with id holding the id of the child that was
    // not found. If the tab layout is missing, the pager is never searched.
    missingId: {
      id = R.id.tabLayoutMyRecipes;
      TabLayout tabLayoutMyRecipes = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMyRecipes == null) {
        break missingId;
      }

      id = R.id.viewPagerMyRecipes;
      ViewPager viewPagerMyRecipes = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMyRecipes == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups, so a root of the wrong type fails with
      // ClassCastException only when both children exist.
      return new FMyRecipesBinding((LinearLayout) rootView, tabLayoutMyRecipes,
          viewPagerMyRecipes);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
