/*
 * Declares the data-binding holder for the event_li layout: six view references found at inflate
 * time, plus three bindable variables (an EventModel, an int index and a PlayerStateCallbackX).
 * The setters are abstract: a concrete subclass stores each value and schedules a rebind, while
 * the getters here only read the stored field. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the event_li layout id, which selects the
 * concrete class for that layout.
 */
package com.talmedex.newsapptelugu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmedex.newsapptelugu.R;
import com.talmedex.newsapptelugu.data.model.EventModel;
import com.talmedex.newsapptelugu.utils.PlayerStateCallbackX;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class EventLiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final ImageView homeBtn;

  @NonNull
  public final StyledPlayerView itemVideoExoplayer;

  @NonNull
  public final ProgressBar progressBar22;

  @NonNull
  public final ImageView shareBtn;

  /**
   * Read by the subclass when bindings run; null until setDataModel is called.
   */
  @Bindable
  protected EventModel mDataModel;

  /**
   * Holds 0 until setIndex is called, since int fields start at zero.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected PlayerStateCallbackX mCallback;

  protected EventLiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downloadBtn, ImageView eventImage, ImageView homeBtn,
      StyledPlayerView itemVideoExoplayer, ProgressBar progressBar22, ImageView shareBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadBtn = downloadBtn;
    this.eventImage = eventImage;
    this.homeBtn = homeBtn;
    this.itemVideoExoplayer = itemVideoExoplayer;
    this.progressBar22 = progressBar22;
    this.shareBtn = shareBtn;
  }

  public abstract void setDataModel(@Nullable EventModel dataModel);

  @Nullable
  public EventModel getDataModel() {
    return mDataModel;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setCallback(@Nullable PlayerStateCallbackX callback);

  @Nullable
  public PlayerStateCallbackX getCallback() {
    return mCallback;
  }

  @NonNull
  public static EventLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the four-argument overload lets a caller
    // supply its own component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventLiBinding>inflateInternal(inflater, R.layout.event_li, root, attachToRoot, component);
  }

  @NonNull
  public static EventLiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventLiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EventLiBinding>inflateInternal(inflater, R.layout.event_li, null, false, component);
  }

  @NonNull
  public static EventLiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventLiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind, which maps the view to a binding through the
    // event_li layout id, so the view is expected to be the root of an inflated event_li layout.
    return (EventLiBinding)bind(component, view, R.layout.event_li);
  }
}
