/*
 * Collects the views of the error placeholder layout into one holder: a refresh button, an error
 * image, and title and subtitle texts. inflate adds the layout's content directly into a
 * caller-supplied parent and then binds against that parent, so getRoot returns the parent itself.
 * bind looks up each required view by id in a fixed order and throws on the first one it cannot
 * find, so a binding that is returned never has a null field.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

import java.util.Objects;

public final class VErrorPlaceholderBinding implements ViewBinding {
  /**
   * The view the lookups were made against; after inflate this is the parent that was passed in,
   * not a newly created view.
   */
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

  private VErrorPlaceholderBinding(@NonNull View rootView, @NonNull AppCompatButton buttonRefresh,
      @NonNull ImageView imageViewError, @NonNull TextView textViewErrorSubtitle,
      @NonNull TextView textViewErrorTitle) {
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
    // A parent is required because the layout's content is added into it rather than returned as a
    // standalone view.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the content to parent and
    // returns parent, so the result is ignored and parent is bound instead.
    inflater.inflate(R.layout.v_error_placeholder, parent);
    return bind(parent);
  }

  @NonNull
  public static VErrorPlaceholderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still naming the missing view; for
    // example, if imageViewError is absent, the subtitle and title are never searched and the
    // error names imageViewError.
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
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
