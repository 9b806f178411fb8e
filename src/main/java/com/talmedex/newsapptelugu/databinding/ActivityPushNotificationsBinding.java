/*
 * Binds the push notification layout, a LinearLayout with a title field, a description field and a
 * send button, to typed fields. The inflate overloads build the view tree from
 * activity_push_notifications and hand its root to bind; bind can also be called on a tree
 * inflated elsewhere. bind looks up the three children in a fixed order and either returns a fully
 * populated binding or throws, so callers never see a partial one.
 */
package com.talmedex.newsapptelugu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmedex.newsapptelugu.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the title and message fields and the send button of activity_push_notifications. None
 * can be null once bind returns.
 */
public final class ActivityPushNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText notDes;

  @NonNull
  public final TextInputEditText notTit;

  @NonNull
  public final MaterialButton sendNot;

  private ActivityPushNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText notDes, @NonNull TextInputEditText notTit,
      @NonNull MaterialButton sendNot) {
    this.rootView = rootView;
    this.notDes = notDes;
    this.notTit = notTit;
    this.sendNot = sendNot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets matching layout params, but it is attached only by
    // addView below; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_push_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the first view that was not
    // found.
    missingId: {
      id = R.id.notDes;
      TextInputEditText notDes = ViewBindings.findChildViewById(rootView, id);
      if (notDes == null) {
        break missingId;
      }

      id = R.id.notTit;
      TextInputEditText notTit = ViewBindings.findChildViewById(rootView, id);
      if (notTit == null) {
        break missingId;
      }

      id = R.id.sendNot;
      MaterialButton sendNot = ViewBindings.findChildViewById(rootView, id);
      if (sendNot == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityPushNotificationsBinding((LinearLayout) rootView, notDes, notTit, sendNot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
