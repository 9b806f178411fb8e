/*
 * Registers NewsViewModel with Hilt in two halves. BindsModule adds the instance to the
 * string-keyed view-model map, and KeyModule adds the same key to the key set.
 */
package com.talmedex.newsapptelugu.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewsViewModel_HiltModules {
  private NewsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string returned by KeyModule.provide, or the map entry and the
     * key-set entry will not correspond.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.talmedex.newsapptelugu.ui.NewsViewModel")
    public abstract ViewModel binds(NewsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same class-name string as the @StringKey in BindsModule.
      return "com.talmedex.newsapptelugu.ui.NewsViewModel";
    }
  }
}
