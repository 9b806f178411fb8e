/*
 * Declares the data-binding class for the news list item that can show a video player. Besides the
 * typed child views, it holds three bindable properties: the news model, a player state callback,
 * and an index. The setters are abstract, so a subclass supplies the update logic, while the
 * getters here only return the stored fields. The inflate and bind overloads without a component
 * delegate to the ones that take DataBindingUtil's default component, and those call
 * ViewDataBinding's inflateInternal or bind with the my_news_li layout id.
 */
package com.talmedex.newsapptelugu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.talmedex.newsapptelugu.data.model.NewsResponseX;
import com.talmedex.newsapptelugu.utils.PlayerStateCallbackY;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

public abstract class MyNewsLiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView category;

  @NonNull
  public final JustifiedTextView content;

  @NonNull
  public final TextView district;

  @NonNull
  public final ImageButton fullBtn;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final StyledPlayerView itemVideoExoplayer;

  @NonNull
  public final TextView keyword;

  @NonNull
  public final LinearLayout parentLL2;

  @NonNull
  public final TextView placeDetails;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView promo;

  @NonNull
  public final TextView publishedAt;

  @NonNull
  public final ImageView reload;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final JustifiedTextView title;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final View view;

  /**
   * Stores the model last passed to setDataModel; getDataModel returns null until a model is set.
   */
  @Bindable
  protected NewsResponseX mDataModel;

  /**
   * Stores the callback given to setCallback and returns null until one is set.
   */
  @Bindable
  protected PlayerStateCallbackY mCallback;

  /**
   * Stays 0 until setIndex is called, so getIndex cannot tell an unset index from an index of 0.
   */
  @Bindable
  protected int mIndex;

  /**
   * Forwards the binding component, root view and local field count to ViewDataBinding, then keeps
   * each child view reference.
   */
  protected MyNewsLiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, TextView category, JustifiedTextView content, TextView district,
      ImageButton fullBtn, ImageView home, ImageView image, ImageView imageView4,
      StyledPlayerView itemVideoExoplayer, TextView keyword, LinearLayout parentLL2,
      TextView placeDetails, ProgressBar progressBar, TextView promo, TextView publishedAt,
      ImageView reload, ImageView saveBtn, ImageView sendBtn, JustifiedTextView title,
      TextView tvDescription, TextView tvSource, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.category = category;
    this.content = content;
    this.district = district;
    this.fullBtn = fullBtn;
    this.home = home;
    this.image = image;
    this.imageView4 = imageView4;
    this.itemVideoExoplayer = itemVideoExoplayer;
    this.keyword = keyword;
    this.parentLL2 = parentLL2;
    this.placeDetails = placeDetails;
    this.progressBar = progressBar;
    this.promo = promo;
    this.publishedAt = publishedAt;
    this.reload = reload;
    this.saveBtn = saveBtn;
    this.sendBtn = sendBtn;
    this.title = title;
    this.tvDescription = tvDescription;
    this.tvSource = tvSource;
    this.view = view;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and how views are refreshed;
   * callers use this instead of writing mDataModel.
   */
  public abstract void setDataModel(@Nullable NewsResponseX dataModel);

  @Nullable
  public NewsResponseX getDataModel() {
    return mDataModel;
  }

  public abstract void setCallback(@Nullable PlayerStateCallbackY callback);

  @Nullable
  public PlayerStateCallbackY getCallback() {
    return mCallback;
  }

  /**
   * Abstract like the other setters; the concrete binding is responsible for updating mIndex.
   */
  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static MyNewsLiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not pass one; it ends in the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyNewsLiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates my_news_li and returns the binding for it, cast to this type by the
    // explicit type argument.
    return ViewDataBinding.<MyNewsLiBinding>inflateInternal(inflater, R.layout.my_news_li, root, attachToRoot, component);
  }

  @NonNull
  public static MyNewsLiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyNewsLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyNewsLiBinding>inflateInternal(inflater, R.layout.my_news_li, null, false, component);
  }

  public static MyNewsLiBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, this return value has no NonNull annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyNewsLiBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind is given this layout id, and its result is cast to MyNewsLiBinding.
    return (MyNewsLiBinding)bind(component, view, R.layout.my_news_li);
  }
}
