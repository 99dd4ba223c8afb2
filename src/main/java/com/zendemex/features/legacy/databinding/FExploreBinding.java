/*
 * Holds typed references to the three required children of a LinearLayout root, built by bind,
 * which searches beneath the given view and throws a NullPointerException naming the first child
 * it cannot find. The private constructor means bind is the only way to get an instance.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.legacy.R;

public final class FExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView explorePromotionContainer;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final Toolbar toolbar;

  private FExploreBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView explorePromotionContainer, @NonNull FrameLayout layoutContent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.explorePromotionContainer = explorePromotionContainer;
    this.layoutContent = layoutContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FExploreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.explorePromotionContainer;
      ComposeView explorePromotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (explorePromotionContainer == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // LinearLayout raises ClassCastException rather than the missing-view error.
      return new FExploreBinding((LinearLayout) rootView, explorePromotionContainer, layoutContent,
          toolbar);
    }
    // Reached only through a break, with id still set to the lookup that returned null; for
    // example, if both layoutContent and toolbar are absent, id is R.id.layoutContent because that
    // lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
