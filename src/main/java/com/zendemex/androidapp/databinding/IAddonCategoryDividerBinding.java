/*
 * Binds the i_addon_category_divider layout, a FrameLayout root that must contain one divider
 * child. bind finds that child, wraps it in a nested VDividerBinding and builds the instance, or
 * throws a NullPointerException naming the missing id. inflate builds the layout and delegates to
 * bind.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class IAddonCategoryDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private IAddonCategoryDividerBinding(@NonNull FrameLayout rootView,
      @NonNull VDividerBinding divider) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IAddonCategoryDividerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The false flag returns the FrameLayout itself for bind; attaching to parent happens through
    // addView only on request.
    View root = inflater.inflate(R.layout.i_addon_category_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IAddonCategoryDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The divider is looked up by this literal id, and the same value is what getResourceName
      // resolves for the message when the lookup fails.
      id = 2131362180;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The found child is wrapped by VDividerBinding.bind before the outer binding is created, so
      // any exception thrown there propagates out of this bind.
      VDividerBinding binding_divider = VDividerBinding.bind(divider);

      // The cast throws ClassCastException when the root is not a FrameLayout.
      return new IAddonCategoryDividerBinding((FrameLayout) rootView, binding_divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
