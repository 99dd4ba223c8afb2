/*
 * Binds a cooked-meals screen rooted at a FrameLayout: an empty-state layout, a no-meals text, a
 * progress view, a RecyclerView and an included no-internet placeholder. bind resolves each ID in
 * order. The placeholder is found as a plain View and then bound through
 * INoInternetPlaceholderBinding.bind, so this binding exposes a nested binding instead of the raw
 * view.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;

public final class FCookedMealsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutEmptyState;

  /**
   * Reach the placeholder's child views through this nested binding's fields rather than by
   * searching the root.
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
  public static FCookedMealsBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.linear_layout_empty_state;
      LinearLayout linearLayoutEmptyState = ViewBindings.findChildViewById(view, id);
      if (linearLayoutEmptyState == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      // Kept as a plain View and only checked for null here; the next line hands it to the nested
      // binding.
      View noInternetLayout = ViewBindings.findChildViewById(view, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws propagates at
      // once, so progress_view and the views after it are never checked.
      INoInternetPlaceholderBinding binding_noInternetLayout = INoInternetPlaceholderBinding.bind(noInternetLayout);

      id = R.id.progress_view;
      ZestProgressView progressView = ViewBindings.findChildViewById(view, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recycler_view_cooked_meals;
      RecyclerView recyclerViewCookedMeals = ViewBindings.findChildViewById(view, id);
      if (recyclerViewCookedMeals == null) {
        break missingId;
      }

      id = R.id.text_view_no_meals;
      TextView textViewNoMeals = ViewBindings.findChildViewById(view, id);
      if (textViewNoMeals == null) {
        break missingId;
      }

      // The nested binding, not the raw placeholder view, goes into the constructor.
      return new FCookedMealsBinding((FrameLayout) view, linearLayoutEmptyState,
          binding_noInternetLayout, progressView, recyclerViewCookedMeals, textViewNoMeals);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
