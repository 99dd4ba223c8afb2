/*
 * Holds typed references to the views of the R.layout.i_collections layout: a LinearLayout root, a
 * TabLayout and a plain View. inflate turns the layout into a view tree and hands it to bind,
 * which looks up each child by id and builds the holder. Callers then read the tab bar and the
 * shadow view as fields instead of searching the tree.
 */
package com.zendemex.food.collections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zendemex.food.collections.R;

public final class ICollectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewBottomShadow;

  private ICollectionsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull View viewBottomShadow) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewBottomShadow = viewBottomShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ICollectionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and then added by hand. So parent must be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.i_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ICollectionsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view for the error below.
    int id;
    // Any lookup that returns null breaks out of this labelled block. That skips the constructor
    // and reaches the throw with id naming the view that was not found.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewBottomShadow;
      View viewBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomShadow == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ICollectionsBinding((LinearLayout) rootView, tabLayout, viewBottomShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
