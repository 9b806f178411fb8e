/*
 * Supplies NewsRepositoryImpl objects to Dagger from three providers: one ApiService provider, one
 * Context provider and a second ApiService provider. Each get() asks every provider for a value
 * and hands the three to newInstance, which calls the NewsRepositoryImpl constructor. create and
 * newInstance are static, so callers can build either the factory or the repository directly.
 */
package com.talmedex.newsapptelugu.data.repository;

import android.content.Context;

import com.talmedex.newsapptelugu.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsRepositoryImpl_Factory implements Factory<NewsRepositoryImpl> {
  private final Provider<ApiService> apiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> api2Provider;

  public NewsRepositoryImpl_Factory(Provider<ApiService> apiProvider,
      Provider<Context> contextProvider, Provider<ApiService> api2Provider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.api2Provider = api2Provider;
  }

  @Override
  public NewsRepositoryImpl get() {
    // Providers are read in constructor order: api, then context, then api2.
    return newInstance(apiProvider.get(), contextProvider.get(), api2Provider.get());
  }

  public static NewsRepositoryImpl_Factory create(Provider<ApiService> apiProvider,
      Provider<Context> contextProvider, Provider<ApiService> api2Provider) {
    return new NewsRepositoryImpl_Factory(apiProvider, contextProvider, api2Provider);
  }

  public static NewsRepositoryImpl newInstance(ApiService api, Context context, ApiService api2) {
    return new NewsRepositoryImpl(api, context, api2);
  }
}
