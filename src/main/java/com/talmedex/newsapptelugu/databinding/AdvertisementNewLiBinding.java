/*
 * Binds advertisement_new_li, a LinearLayout holding an advertisement image and its title, to
 * typed fields with no data variables. inflate creates the tree and hands its root to bind, which
 * looks up the title first and then the image, and either returns a binding holding both or throws
 * naming the first id it could not find.
 */
package com.talmedex.newsapptelugu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmedex.newsapptelugu.R;

/**
 * Holds the views of advertisement_new_li: the advertisement image and its title.
 */
public final class AdvertisementNewLiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advertisementTitle;

  @NonNull
  public final ImageView imageView;

  private AdvertisementNewLiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView advertisementTitle, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.advertisementTitle = advertisementTitle;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertisementNewLiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisementNewLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that addView below is the only attach step; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.advertisement_new_li, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisementNewLiBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; a null result breaks out with id still set to that view's id.
    missingId: {
      id = R.id.advertisement_title;
      TextView advertisementTitle = ViewBindings.findChildViewById(rootView, id);
      if (advertisementTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new AdvertisementNewLiBinding((LinearLayout) rootView, advertisementTitle, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
