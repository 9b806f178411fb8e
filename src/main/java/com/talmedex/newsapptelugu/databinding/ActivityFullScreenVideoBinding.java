/*
 * Binds the activity_full_screen_video layout: a ConstraintLayout root with one required media3
 * PlayerView child, exposed as fullScreenVideo. inflate creates the tree, optionally attaches it
 * to a parent, then calls bind. bind looks the player up by id and returns the binding, or it
 * throws a NullPointerException carrying the id's resource name if the player is absent.
 */
package com.talmedex.newsapptelugu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmedex.newsapptelugu.R;

public final class ActivityFullScreenVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView fullScreenVideo;

  private ActivityFullScreenVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView fullScreenVideo) {
    this.rootView = rootView;
    this.fullScreenVideo = fullScreenVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, because inflate with attach true would return parent
    // instead of the layout's root, and bind must receive the root.
    View root = inflater.inflate(R.layout.activity_full_screen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fullScreenVideo;
      PlayerView fullScreenVideo = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenVideo == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after the lookup succeeds; a root of another
      // type throws ClassCastException here.
      return new ActivityFullScreenVideoBinding((ConstraintLayout) rootView, fullScreenVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
