/*
 * Binds a CoordinatorLayout-rooted recipe screen with an app bar, a next-step button, a backdrop
 * image, two progress views, a collapsing toolbar, a toolbar and a ViewPager. bind checks eight
 * children in a fixed order and throws a NullPointerException naming the first id not found;
 * layoutRoot is the root itself and needs no lookup. Most children are exposed as fields, while
 * the collapsing toolbar layout and the toolbar are only required to exist. Both inflate overloads
 * produce the root and pass it to bind.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.zendemex.design.component.progress.ZestProgressView;

public final class ARecipeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton buttonNextStep;

  @NonNull
  public final ImageView imageViewBackDrop;

  /**
   * Same object as the root, taken from the root cast rather than from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final ZestProgressView progressViewBackDrop;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor accepts every view bind found but keeps only those declared as fields above;
   * the order of parameters matches the order of the arguments in bind's final call.
   */
  private ARecipeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialButton buttonNextStep, @NonNull ImageView imageViewBackDrop,
      @NonNull CoordinatorLayout layoutRoot, @NonNull ZestProgressView progressView,
      @NonNull ZestProgressView progressViewBackDrop, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonNextStep = buttonNextStep;
    this.imageViewBackDrop = imageViewBackDrop;
    this.layoutRoot = layoutRoot;
    this.progressView = progressView;
    this.progressViewBackDrop = progressViewBackDrop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ARecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ARecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(2131558418, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ARecipeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when several views are missing the message names
    // the earliest in this order; with both progress views absent, the first one's id is reported.
    int id;
    missingId: {
      // Uses the same app bar id as AExploreBinding.
      id = 2131361906;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131362010;
      MaterialButton buttonNextStep = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextStep == null) {
        break missingId;
      }

      id = 2131362343;
      ImageView imageViewBackDrop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackDrop == null) {
        break missingId;
      }

      // No lookup is involved, so id is unchanged; the cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      CoordinatorLayout layoutRoot = (CoordinatorLayout) rootView;

      id = 2131362693;
      // Two separate ZestProgressView lookups use different ids, so the layout must contain both.
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = 2131362695;
      ZestProgressView progressViewBackDrop = ViewBindings.findChildViewById(rootView, id);
      if (progressViewBackDrop == null) {
        break missingId;
      }

      // The collapsing toolbar layout is required even though no field exposes it, so a layout
      // without it cannot be bound.
      id = 2131362743;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Shares its toolbar id with AExploreBinding and AMyRecipesBinding.
      id = 2131363261;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363361;
      // A view of another type under this id fails with ClassCastException on assignment, because
      // the generic lookup result is cast to ViewPager.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ARecipeBinding((CoordinatorLayout) rootView, appBarLayout, buttonNextStep,
          imageViewBackDrop, layoutRoot, progressView, progressViewBackDrop, toolbarLayout, toolbar,
          viewPager);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
