/*
 * Binds the begin-chat and maybe-later buttons plus the title and description texts of the
 * v_delivery_check_in_begin_chat layout into final fields. inflate attaches the layout to a parent
 * and hands that parent to bind. bind checks five ids in fixed order and throws as soon as one is
 * not found, so an instance never holds a null field.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.HXDButton;

import java.util.Objects;

public final class VDeliveryCheckInBeginChatBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Both buttons share the HXDButton type; which one is which depends solely on the id each was
   * found under in bind.
   */
  @NonNull
  public final HXDButton buttonBeginChat;

  @NonNull
  public final HXDButton buttonMaybeLater;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private VDeliveryCheckInBeginChatBinding(@NonNull View rootView,
      @NonNull HXDButton buttonBeginChat, @NonNull HXDButton buttonMaybeLater,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonBeginChat = buttonBeginChat;
    this.buttonMaybeLater = buttonMaybeLater;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VDeliveryCheckInBeginChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Views are added under parent rather than returned as a new root, so getRoot later returns
    // parent.
    inflater.inflate(R.layout.v_delivery_check_in_begin_chat, parent);
    return bind(parent);
  }

  @NonNull
  public static VDeliveryCheckInBeginChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_begin_chat;
      HXDButton buttonBeginChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonBeginChat == null) {
        break missingId;
      }

      id = R.id.button_maybe_later;
      HXDButton buttonMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonMaybeLater == null) {
        break missingId;
      }

      // Checked for presence only; a tree without the illustration fails here even though the
      // binding exposes no field for it.
      id = R.id.image_view_illustration;
      ImageView imageViewIllustration = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIllustration == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new VDeliveryCheckInBeginChatBinding(rootView, buttonBeginChat, buttonMaybeLater,
          textViewDescription, textViewTitle);
    }
    // id names the failed lookup; with both buttons found but the illustration absent, this names
    // image_view_illustration and no later id is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
