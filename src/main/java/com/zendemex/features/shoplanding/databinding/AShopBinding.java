/*
 * Binds the a_shop layout, whose root is a LinearLayout, to typed fields so callers reach its
 * FrameLayout child without a manual lookup. inflate() builds the view tree and passes it to
 * bind(). bind() finds the container child and either returns a binding or throws when that child
 * is absent.
 */
package com.zendemex.features.shoplanding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.shoplanding.R;

public final class AShopBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout container;

  private AShopBinding(LinearLayout rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AShopBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static AShopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterward, so bind() receives the
    // layout's own root rather than the parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.a_shop, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AShopBinding bind(View rootView) {
    int id;
    // Labeled block: a missing child breaks out to the error path while id still holds the
    // resource id that was looked up.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast assumes rootView is the root of a_shop; a view of another type throws
      // ClassCastException.
      return new AShopBinding((LinearLayout) rootView, container);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
