/*
 * Binds a LinearLayout-rooted divider row: a title TextView between two included divider layouts.
 * bind finds each included divider as a plain View and wraps it in its own VDividerBinding, so
 * dividerLeft and dividerRight are nested bindings rather than views. inflate creates
 * R.layout.i_divider_undelivered and hands its root to bind. Any missing id throws with that id's
 * name.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.legacy.R;
import com.zendemex.sharedui.databinding.VDividerBinding;

public final class IDividerUndeliveredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The left and right dividers are separate VDividerBinding instances, each built from the view
   * found under its own id.
   */
  @NonNull
  public final VDividerBinding dividerLeft;

  @NonNull
  public final VDividerBinding dividerRight;

  @NonNull
  public final TextView textViewTitle;

  private IDividerUndeliveredBinding(@NonNull LinearLayout rootView,
      @NonNull VDividerBinding dividerLeft, @NonNull VDividerBinding dividerRight,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IDividerUndeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.i_divider_undelivered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IDividerUndeliveredBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dividerLeft;
      View dividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerLeft == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the left divider's binding is built before
      // dividerRight is even looked up.
      VDividerBinding binding_dividerLeft = VDividerBinding.bind(dividerLeft);

      id = R.id.dividerRight;
      View dividerRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerRight == null) {
        break missingId;
      }
      VDividerBinding binding_dividerRight = VDividerBinding.bind(dividerRight);

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new IDividerUndeliveredBinding((LinearLayout) rootView, binding_dividerLeft,
          binding_dividerRight, textViewTitle);
    }
    // The lookup order is left divider, right divider, then title, so the first of these that is
    // missing is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
