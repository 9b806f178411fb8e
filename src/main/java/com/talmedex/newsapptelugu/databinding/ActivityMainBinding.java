/*
 * Binds the activity_main layout's views into final fields. inflate creates the view tree without
 * attaching it during inflation, adds it to parent only when asked, and passes it to bind. bind
 * looks up each required child by id in a fixed order. The first one missing stops the search and
 * turns into a NullPointerException naming that id's resource.
 */
package com.talmedex.newsapptelugu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talmedex.newsapptelugu.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the views of activity_main. The root has the id parentX, so parentX and rootView are the
 * same view.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout guide;

  @NonNull
  public final ConstraintLayout parentX;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull BottomNavigationView bottomNavigation, @NonNull Button button,
      @NonNull LinearLayout guide, @NonNull ConstraintLayout parentX,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomNavigation = bottomNavigation;
    this.button = button;
    this.guide = guide;
    this.parentX = parentX;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params, while the binding, not
    // the inflater, decides whether to add the view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the one-argument inflate passes null
      // with false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that was
    // missing, and the error after the block reports that id.
    missingId: {
      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.guide;
      LinearLayout guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      // The root carries this id, so it is taken from rootView rather than looked up.
      ConstraintLayout parentX = (ConstraintLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here and for parentX, so bind fails with
      // ClassCastException when the root is of any other type.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomBar, bottomNavigation,
          button, guide, parentX, viewPager);
    }
    // getResourceName turns the id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
