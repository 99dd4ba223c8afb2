/*
 * Binds the i_divider_undelivered layout, a LinearLayout with two divider includes and a title
 * text. Each divider child is found by id and then wrapped by VDividerBinding.bind, so the public
 * fields hold nested bindings rather than raw views. bind walks the left divider, then the right
 * divider, then the title. A missing child ends the walk with a NullPointerException naming its
 * resource id.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class IDividerUndeliveredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VDividerBinding dividerLeft;

  @NonNull
  public final VDividerBinding dividerRight;

  /**
   * Private, so bind is the only path in, and it passes the already wrapped divider bindings.
   */
  private IDividerUndeliveredBinding(@NonNull LinearLayout rootView,
      @NonNull VDividerBinding dividerLeft, @NonNull VDividerBinding dividerRight,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IDividerUndeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root LinearLayout comes back. parent, if given, only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.i_divider_undelivered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IDividerUndeliveredBinding bind(@NonNull View rootView) {
    // Holds the id under test, so the error after the block can name whichever view broke the
    // chain.
    int id;
    missingId: {
      id = R.id.dividerLeft;
      View dividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerLeft == null) {
        break missingId;
      }
      // The found child is wrapped in its own binding right away, before the next lookup. Its
      // inner views are reached through dividerLeft.
      VDividerBinding binding_dividerLeft = VDividerBinding.bind(dividerLeft);

      id = R.id.dividerRight;
      View dividerRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerRight == null) {
        break missingId;
      }
      // The right divider gets its own separate VDividerBinding, so the two halves are bound
      // independently.
      VDividerBinding binding_dividerRight = VDividerBinding.bind(dividerRight);

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new IDividerUndeliveredBinding((LinearLayout) rootView, binding_dividerLeft,
          binding_dividerRight, textViewTitle);
    }
    // Reached only through a break. The message carries the resource name of the id that was last
    // set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
