/*
 * Gives typed access to the nine views of the fragment_breaking_news layout under a
 * ConstraintLayout root. These are a RecyclerView, a SwipeRefreshLayout, a ViewPager2, a floating
 * action button, a SpinKit progress view, a Lottie animation and three text views. inflate feeds
 * the new tree to bind, which finds each view by id in turn. bind stops at the first absent view
 * and throws a NullPointerException naming it; otherwise it passes all nine to the private
 * constructor.
 */
package com.talmedex.newsapptelugu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.talmedex.newsapptelugu.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentBreakingNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FloatingActionButton fabMoveToTop;

  @NonNull
  public final SpinKitView paginationProgressBar;

  @NonNull
  public final RecyclerView rvBreakingNews;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LottieAnimationView timerAnimation;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private FragmentBreakingNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyText, @NonNull FloatingActionButton fabMoveToTop,
      @NonNull SpinKitView paginationProgressBar, @NonNull RecyclerView rvBreakingNews,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull LottieAnimationView timerAnimation,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.fabMoveToTop = fabMoveToTop;
    this.paginationProgressBar = paginationProgressBar;
    this.rvBreakingNews = rvBreakingNews;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.timerAnimation = timerAnimation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreakingNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached; the
    // caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreakingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still gives the root the parent's layout parameters,
    // and attaching happens by hand below. A true attachToParent with a null parent therefore
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_breaking_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreakingNewsBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so that, after a break, the thrown message names the missing
    // view.
    int id;
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.fabMoveToTop;
      FloatingActionButton fabMoveToTop = ViewBindings.findChildViewById(rootView, id);
      if (fabMoveToTop == null) {
        break missingId;
      }

      id = R.id.paginationProgressBar;
      SpinKitView paginationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paginationProgressBar == null) {
        break missingId;
      }

      id = R.id.rvBreakingNews;
      RecyclerView rvBreakingNews = ViewBindings.findChildViewById(rootView, id);
      if (rvBreakingNews == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The field timerAnimation comes from the id timer_animation, the one id here not spelled
      // like its field.
      id = R.id.timer_animation;
      LottieAnimationView timerAnimation = ViewBindings.findChildViewById(rootView, id);
      if (timerAnimation == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here even after all nine lookups succeed.
      return new FragmentBreakingNewsBinding((ConstraintLayout) rootView, emptyText, fabMoveToTop,
          paginationProgressBar, rvBreakingNews, swipeRefreshLayout, textView2, textView3,
          timerAnimation, viewPager);
    }
    // Reached only by a break. If both emptyText and viewPager were absent, the break after
    // emptyText fires first, so only emptyText is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
