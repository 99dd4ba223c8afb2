/*
 * Wraps the i_timer_view layout's start/stop button, clock image and TimerTextView in typed
 * fields. inflate puts the layout's views straight into a parent supplied by the caller and then
 * binds that parent, so getRoot returns the parent rather than a root of the layout's own. bind
 * checks the three ids in order and throws, naming the first one absent.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.view.timer.TimerTextView;

public final class ITimerViewBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind, which is the parent when inflate was used; no cast is
   * made, so any View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonStartStop;

  @NonNull
  public final ImageView imageViewClock;

  @NonNull
  public final TimerTextView timerTextView;

  private ITimerViewBinding(@NonNull View rootView, @NonNull MaterialButton buttonStartStop,
      @NonNull ImageView imageViewClock, @NonNull TimerTextView timerTextView) {
    this.rootView = rootView;
    this.buttonStartStop = buttonStartStop;
    this.imageViewClock = imageViewClock;
    this.timerTextView = timerTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ITimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" rather than later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a parent and no attach flag, the inflater adds the layout's views to parent, which is
    // why parent itself is bound next.
    inflater.inflate(R.layout.i_timer_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ITimerViewBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.buttonStartStop;
      MaterialButton buttonStartStop = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartStop == null) {
        break missingId;
      }

      id = R.id.imageViewClock;
      ImageView imageViewClock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClock == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      TimerTextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      return new ITimerViewBinding(rootView, buttonStartStop, imageViewClock, timerTextView);
    }
    // id still holds the last id tried; for example, it is R.id.imageViewClock if the button was
    // found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
