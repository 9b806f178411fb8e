/*
 * Declares the data-binding type for the category_advetisement_li layout. It exposes eight views
 * as public final fields and holds a bindable advertisement model, position index and
 * PlayerStateCallbackY. Getters read those variables directly, while the setters are abstract so
 * that the implementation can mark them dirty and schedule a rebind. The static inflate and bind
 * methods all target R.layout.category_advetisement_li, using the default DataBindingUtil
 * component unless a deprecated overload supplies one.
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
import com.talmedex.newsapptelugu.utils.PlayerStateCallbackY;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;

public abstract class CategoryAdvetisementLiBinding extends ViewDataBinding {
  @NonNull
  public final TextView advertisementTitle;

  @NonNull
  public final LinearLayout categoryAdvertisementLL;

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
   * Source of the advertisement resource URL that the implementation passes to the video loader.
   * Writing the field directly bypasses the dirty flag and the rebind.
   */
  @Bindable
  protected AdvertisementModel mDataModel;

  /**
   * 0 until setIndex is called.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected PlayerStateCallbackY mCallback;

  /**
   * The implementation fills these parameters by casting fixed slots from its mapping array. The
   * parameter order here and the slot order there must change together.
   */
  protected CategoryAdvetisementLiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView advertisementTitle, LinearLayout categoryAdvertisementLL,
      ImageView imageView, StyledPlayerView itemVideoExoplayerAdv, ProgressBar progressBar,
      ImageView shareAdvertisement, ImageView thumbnail, MaterialButton urls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertisementTitle = advertisementTitle;
    this.categoryAdvertisementLL = categoryAdvertisementLL;
    this.imageView = imageView;
    this.itemVideoExoplayerAdv = itemVideoExoplayerAdv;
    this.progressBar = progressBar;
    this.shareAdvertisement = shareAdvertisement;
    this.thumbnail = thumbnail;
    this.urls = urls;
  }

  /**
   * The implementation pairs each store with its own dirty bit, a property notification and a
   * rebind request.
   */
  public abstract void setDataModel(@Nullable AdvertisementModel dataModel);

  @Nullable
  public AdvertisementModel getDataModel() {
    return mDataModel;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setCallback(@Nullable PlayerStateCallbackY callback);

  @Nullable
  public PlayerStateCallbackY getCallback() {
    return mCallback;
  }

  /**
   * Uses the default component; the parent supplies layout parameters whether or not attachToRoot
   * adds the view.
   */
  @NonNull
  public static CategoryAdvetisementLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryAdvetisementLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryAdvetisementLiBinding>inflateInternal(inflater, R.layout.category_advetisement_li, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so parent-derived layout parameters are absent.
   */
  @NonNull
  public static CategoryAdvetisementLiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryAdvetisementLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryAdvetisementLiBinding>inflateInternal(inflater, R.layout.category_advetisement_li, null, false, component);
  }

  /**
   * Expects a view inflated from category_advetisement_li. The cast in the two-argument form fails
   * if the binding for the view is of another type.
   */
  public static CategoryAdvetisementLiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryAdvetisementLiBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryAdvetisementLiBinding)bind(component, view, R.layout.category_advetisement_li);
  }
}
