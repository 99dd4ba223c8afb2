/*
 * Holds typed references to an error placeholder's refresh button, error image and title and
 * subtitle texts, so callers need not look each view up by id. inflate adds the layout's views
 * straight into a required parent and then hands that parent to bind, so the parent itself becomes
 * the root. bind looks up the four children in a fixed order and builds the holder only when every
 * one is present; otherwise it throws, naming the first id it could not find.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.legacy.R;

public final class VErrorPlaceholderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton buttonRefresh;

  @NonNull
  public final ImageView imageViewError;

  @NonNull
  public final TextView textViewErrorSubtitle;

  @NonNull
  public final TextView textViewErrorTitle;

  private VErrorPlaceholderBinding(@NonNull View rootView,
      @NonNull AppCompatButton buttonRefresh, @NonNull ImageView imageViewError,
      @NonNull TextView textViewErrorSubtitle, @NonNull TextView textViewErrorTitle) {
    this.rootView = rootView;
    this.buttonRefresh = buttonRefresh;
    this.imageViewError = imageViewError;
    this.textViewErrorSubtitle = textViewErrorSubtitle;
    this.textViewErrorTitle = textViewErrorTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VErrorPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, so the return
    // value is ignored and parent is what gets bound.
    inflater.inflate(R.layout.v_error_placeholder, parent);
    return bind(parent);
  }

  @NonNull
  public static VErrorPlaceholderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor, while id still
    // holds the id just tried. For example, if buttonRefresh is found but imageViewError is not,
    // id is R.id.imageViewError when control reaches the throw.
    missingId: {
      id = R.id.buttonRefresh;
      AppCompatButton buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.imageViewError;
      ImageView imageViewError = ViewBindings.findChildViewById(rootView, id);
      if (imageViewError == null) {
        break missingId;
      }

      id = R.id.textViewErrorSubtitle;
      TextView textViewErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewErrorTitle;
      TextView textViewErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorTitle == null) {
        break missingId;
      }

      return new VErrorPlaceholderBinding(rootView, buttonRefresh, imageViewError,
          textViewErrorSubtitle, textViewErrorTitle);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // "<package>:id/imageViewError".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
