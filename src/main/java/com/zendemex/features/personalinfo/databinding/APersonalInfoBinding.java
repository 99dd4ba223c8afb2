/*
 * Binds the a_personal_info layout, whose root must be a LinearLayout, and exposes its FrameLayout
 * with id container. Both inflate paths end in bind, which looks up the container and fails with a
 * NullPointerException naming the missing id.
 */
package com.zendemex.features.personalinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.personalinfo.R;

public final class APersonalInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout container;

  private APersonalInfoBinding(LinearLayout rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static APersonalInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static APersonalInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // without adding the view. The view is attached by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.a_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static APersonalInfoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new APersonalInfoBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
