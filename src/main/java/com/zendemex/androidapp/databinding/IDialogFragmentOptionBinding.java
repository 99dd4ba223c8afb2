/*
 * Binds the views of the i_dialog_fragment_option layout to typed fields. inflate builds the view
 * tree from that layout, adds it to the parent only if asked, and then hands it to bind. bind
 * looks up each required child by id in a fixed order: the option image, then its container, then
 * the label. The first child that is absent ends the search, and its id is turned into a resource
 * name for the thrown NullPointerException. A returned binding therefore always has every field
 * filled.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class IDialogFragmentOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewOption;

  @NonNull
  public final FrameLayout imageViewOptionContainer;

  @NonNull
  public final TextView textViewOptionLabel;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after each lookup
   * has found its view.
   */
  private IDialogFragmentOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewOption, @NonNull FrameLayout imageViewOptionContainer,
      @NonNull LinearLayout listItemDivider, @NonNull TextView textViewOptionLabel) {
    this.rootView = rootView;
    this.imageViewOption = imageViewOption;
    this.imageViewOptionContainer = imageViewOptionContainer;
    this.textViewOptionLabel = textViewOptionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IDialogFragmentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach set to false so that the inflater returns the layout root,
    // not the parent. Passing parent still lets the inflater build matching layout params for the
    // root.
    View root = inflater.inflate(R.layout.i_dialog_fragment_option, parent, false);
    if (attachToParent) {
      // This is the only place parent is dereferenced, so a null parent works as long as
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IDialogFragmentOptionBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a break leaves the labelled block, it then still holds
    // the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.imageViewOption;
      ImageView imageViewOption = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOption == null) {
        break missingId;
      }

      id = R.id.imageViewOptionContainer;
      FrameLayout imageViewOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOptionContainer == null) {
        break missingId;
      }

      // The root itself is reused as listItemDivider. This cast, like the one at the return, needs
      // the layout root to be a LinearLayout, or a ClassCastException is thrown instead of the
      // missing-view message.
      LinearLayout listItemDivider = (LinearLayout) rootView;

      id = R.id.textViewOptionLabel;
      TextView textViewOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionLabel == null) {
        break missingId;
      }

      return new IDialogFragmentOptionBinding((LinearLayout) rootView, imageViewOption,
          imageViewOptionContainer, listItemDivider, textViewOptionLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
