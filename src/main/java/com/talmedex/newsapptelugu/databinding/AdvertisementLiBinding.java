/*
 * Declares the typed views of advertisement_li plus three bindable variables that drive it: an
 * AdvertisementModel, an int index and a PlayerStateCallback. The variable setters are abstract,
 * so the concrete binding decides how a change is recorded and rebound; the getters here only
 * return the stored fields. Instances come from the static inflate and bind methods, which go
 * through ViewDataBinding with the advertisement_li layout id and cast the result to this type.
 */
package com.talmedex.newsapptelugu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmedex.newsapptelugu.R;
import com.talmedex.newsapptelugu.data.model.AdvertisementModel;
import com.talmedex.newsapptelugu.utils.PlayerStateCallback;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of advertisement_li and its variables: the advertisement model, an index and a
 * PlayerStateCallback.
 */
public abstract class AdvertisementLiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout advertisementLL;

  @NonNull
  public final TextView advertisementTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StyledPlayerView itemVideoExoplayerAdv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView shareAdvertisement;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final MaterialButton urls;

  /**
   * Null until setDataModel is called; getDataModel returns whatever was set last.
   */
  @Bindable
  protected AdvertisementModel mDataModel;

  /**
   * An int field, so it reads 0 before setIndex is called.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected PlayerStateCallback mCallback;

  /**
   * Each view is assigned once here and never changes; _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected AdvertisementLiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout advertisementLL, TextView advertisementTitle, ImageView imageView,
      StyledPlayerView itemVideoExoplayerAdv, ProgressBar progressBar,
      ImageView shareAdvertisement, ImageView thumbnail, MaterialButton urls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertisementLL = advertisementLL;
    this.advertisementTitle = advertisementTitle;
    this.imageView = imageView;
    this.itemVideoExoplayerAdv = itemVideoExoplayerAdv;
    this.progressBar = progressBar;
    this.shareAdvertisement = shareAdvertisement;
    this.thumbnail = thumbnail;
    this.urls = urls;
  }

  public abstract void setDataModel(@Nullable AdvertisementModel dataModel);

  @Nullable
  public AdvertisementModel getDataModel() {
    return mDataModel;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setCallback(@Nullable PlayerStateCallback callback);

  @Nullable
  public PlayerStateCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static AdvertisementLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvertisementLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates advertisement_li and creates the binding for that layout; the type
    // argument only fixes the return type.
    return ViewDataBinding.<AdvertisementLiBinding>inflateInternal(inflater, R.layout.advertisement_li, root, attachToRoot, component);
  }

  @NonNull
  public static AdvertisementLiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvertisementLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the tree is returned unattached.
    return ViewDataBinding.<AdvertisementLiBinding>inflateInternal(inflater, R.layout.advertisement_li, null, false, component);
  }

  public static AdvertisementLiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvertisementLiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding returned for advertisement_li to this type.
    return (AdvertisementLiBinding)bind(component, view, R.layout.advertisement_li);
  }
}
