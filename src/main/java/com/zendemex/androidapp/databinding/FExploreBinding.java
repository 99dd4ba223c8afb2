/*
 * Binds a LinearLayout-rooted screen made of a toolbar and a FrameLayout content area. bind finds
 * both by id and throws a NullPointerException with the resource name of the first one that is
 * absent. getRoot returns the LinearLayout.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class FExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final Toolbar toolbar;

  private FExploreBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layoutContent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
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
    int id;
    missingId: {
      // The id is spelled with an underscore while the field is camel case, so renaming the field
      // does not change this lookup.
      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root only after both children are found, so a root of another type fails here
      // with ClassCastException.
      return new FExploreBinding((LinearLayout) rootView, layoutContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
