/*
 * Holds typed references to the LinearLayout root and its FrameLayout child with id container.
 * inflate builds the view tree from R.layout.a_container, attaches it only on request, and passes
 * the root to bind; bind looks up the child and wraps both, or throws naming the missing id.
 */
package com.zendemex.features.giftsanddiscounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.giftsanddiscounts.R;

public final class AContainerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child view field.
   */
  private final LinearLayout rootView;

  public final FrameLayout container;

  private AContainerBinding(LinearLayout rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AContainerBinding inflate(LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static AContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params while the add happens below only
    // when asked; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.a_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AContainerBinding bind(View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error code, with
    // id still holding the id that failed.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast expects the passed root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new AContainerBinding((LinearLayout) rootView, container);
    }
    // Turns the numeric id into its resource name so the exception names the missing view, for
    // example the container id when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
