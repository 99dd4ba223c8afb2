/*
 * Binds the i_header layout, whose root is itself the title TextView. getRoot and textViewTitle
 * therefore return the same object, and bind needs no child lookups.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendemex.androidapp.R;

public final class IHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewTitle;

  private IHeaderBinding(@NonNull TextView rootView, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the TextView root is returned. Attaching, when requested,
    // happens on the next line.
    View root = inflater.inflate(R.layout.i_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IHeaderBinding bind(@NonNull View rootView) {
    // With no lookups to fail, a null root is rejected here, with the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly; a layout whose root is not a TextView fails here with
    // ClassCastException.
    TextView textViewTitle = (TextView) rootView;

    // The same view is passed twice, once as the root and once as the title.
    return new IHeaderBinding((TextView) rootView, textViewTitle);
  }
}
