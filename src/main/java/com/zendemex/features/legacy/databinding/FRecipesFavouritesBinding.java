/*
 * Binds a FrameLayout-rooted favourites layout: an open-explore button, an empty-state
 * LinearLayout with its text, a progress view, a RecyclerView and an included no-internet
 * placeholder wrapped in its own binding. bind checks the children in a fixed order, throws with
 * the name of the first one missing, and passes the found views to the private constructor.
 * layoutContainer is not a searched child: it is the root itself, so layoutContainer and getRoot()
 * return the same object.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;
import com.zendemex.sharedui.databinding.INoInternetPlaceholderBinding;

public final class FRecipesFavouritesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonOpenExplore;

  /**
   * Same instance as rootView; bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutNoFavorites;

  /**
   * Nested binding for the included placeholder, not the placeholder View itself.
   */
  @NonNull
  public final INoInternetPlaceholderBinding noInternetLayout;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewNoFavorites;

  private FRecipesFavouritesBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonOpenExplore, @NonNull FrameLayout layoutContainer,
      @NonNull LinearLayout layoutNoFavorites,
      @NonNull INoInternetPlaceholderBinding noInternetLayout,
      @NonNull ZestProgressView progressView, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewNoFavorites) {
    this.rootView = rootView;
    this.buttonOpenExplore = buttonOpenExplore;
    this.layoutContainer = layoutContainer;
    this.layoutNoFavorites = layoutNoFavorites;
    this.noInternetLayout = noInternetLayout;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.textViewNoFavorites = textViewNoFavorites;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FRecipesFavouritesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.buttonOpenExplore;
      Button buttonOpenExplore = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenExplore == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds buttonOpenExplore's ID. If the root is not a
      // FrameLayout, this cast throws a ClassCastException before the remaining children are
      // checked, instead of the missing-view message.
      FrameLayout layoutContainer = (FrameLayout) rootView;

      id = R.id.layoutNoFavorites;
      LinearLayout layoutNoFavorites = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoFavorites == null) {
        break missingId;
      }

      id = R.id.noInternetLayout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // The placeholder view is wrapped straight away. If a later child such as recyclerView is
      // missing, bind still throws and this nested binding is discarded.
      INoInternetPlaceholderBinding binding_noInternetLayout = INoInternetPlaceholderBinding.bind(noInternetLayout);

      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewNoFavorites;
      TextView textViewNoFavorites = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoFavorites == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both casts yield the same object
      // as layoutContainer.
      return new FRecipesFavouritesBinding((FrameLayout) rootView, buttonOpenExplore, layoutContainer,
          layoutNoFavorites, binding_noInternetLayout, progressView, recyclerView, textViewNoFavorites);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
