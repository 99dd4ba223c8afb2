/*
 * Wraps the my-recipes layout in typed references so callers need no lookups: a LinearLayout root
 * holding a tab layout, a toolbar and a view pager. inflate builds the view tree and hands it to
 * bind. bind resolves each child by id in turn and either returns a binding or throws naming the
 * first id it could not find. The constructor is private, so inflate and bind are the only ways to
 * get an instance.
 */
package com.zendemex.features.food.myrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendemex.features.food.myrecipes.R;

public final class AMyRecipesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutMyRecipes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPagerMyRecipes;

  private AMyRecipesBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayoutMyRecipes,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPagerMyRecipes) {
    this.rootView = rootView;
    this.tabLayoutMyRecipes = tabLayoutMyRecipes;
    this.toolbar = toolbar;
    this.viewPagerMyRecipes = viewPagerMyRecipes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMyRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMyRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the inflater returns the inflated layout rather than the
    // parent, while a non-null parent can still shape its layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.a_my_recipes, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since parent is nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMyRecipesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, which the code after the block reports.
    missingId: {
      id = R.id.tabLayoutMyRecipes;
      TabLayout tabLayoutMyRecipes = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMyRecipes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPagerMyRecipes;
      ViewPager viewPagerMyRecipes = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMyRecipes == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new AMyRecipesBinding((LinearLayout) rootView, tabLayoutMyRecipes, toolbar,
          viewPagerMyRecipes);
    }
    // Turns the numeric id of the failed lookup into its resource name so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
