/*
 * Gives typed access to a layout rooted in a FrameLayout, holding an empty-state container, a
 * progress view, a list, a text view and a nested binding for an included placeholder. bind
 * searches for each child by id under the root in field order. It binds the placeholder view as
 * soon as it is found, then passes everything with the cast root to the private constructor. A
 * missing child raises a NullPointerException naming its resource.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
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

public final class FCookedMealsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutEmptyState;

  /**
   * Holds a nested binding rather than a view, so the placeholder's own children are reached
   * through this object.
   */
  @NonNull
  public final INoInternetPlaceholderBinding noInternetLayout;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final RecyclerView recyclerViewCookedMeals;

  @NonNull
  public final TextView textViewNoMeals;

  private FCookedMealsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearLayoutEmptyState,
      @NonNull INoInternetPlaceholderBinding noInternetLayout,
      @NonNull ZestProgressView progressView, @NonNull RecyclerView recyclerViewCookedMeals,
      @NonNull TextView textViewNoMeals) {
    this.rootView = rootView;
    this.linearLayoutEmptyState = linearLayoutEmptyState;
    this.noInternetLayout = noInternetLayout;
    this.progressView = progressView;
    this.recyclerViewCookedMeals = recyclerViewCookedMeals;
    this.textViewNoMeals = textViewNoMeals;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FCookedMealsBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.linearLayoutEmptyState;
      LinearLayout linearLayoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEmptyState == null) {
        break missingId;
      }

      id = R.id.noInternetLayout;
      // Kept as plain View because only the nested binding built from it is stored.
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // The placeholder is bound before progressView is searched for. Whatever
      // INoInternetPlaceholderBinding.bind throws therefore escapes unchanged, ahead of any
      // missing-id error for the children that follow.
      INoInternetPlaceholderBinding binding_noInternetLayout = INoInternetPlaceholderBinding.bind(noInternetLayout);

      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCookedMeals;
      RecyclerView recyclerViewCookedMeals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCookedMeals == null) {
        break missingId;
      }

      id = R.id.textViewNoMeals;
      TextView textViewNoMeals = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoMeals == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all children are found, so a root of the wrong
      // type gives ClassCastException rather than a missing-id message.
      return new FCookedMealsBinding((FrameLayout) rootView, linearLayoutEmptyState,
          binding_noInternetLayout, progressView, recyclerViewCookedMeals, textViewNoMeals);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
