/*
 * Supplies NewsRepositoryXImpl objects to Dagger from providers of ApiServiceX, Context and
 * ArticleDB. Each get() asks every provider for a value, so any reuse or scoping depends on those
 * providers rather than on this factory. The values go to newInstance, which calls the
 * NewsRepositoryXImpl constructor in the order api, context, db.
 */
package com.talmedex.newsapptelugu.data.repository;

import android.content.Context;

import com.talmedex.newsapptelugu.api.ApiServiceX;
import com.talmedex.newsapptelugu.db.ArticleDB;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsRepositoryXImpl_Factory implements Factory<NewsRepositoryXImpl> {
  private final Provider<ApiServiceX> apiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ArticleDB> dbProvider;

  public NewsRepositoryXImpl_Factory(Provider<ApiServiceX> apiProvider,
      Provider<Context> contextProvider, Provider<ArticleDB> dbProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public NewsRepositoryXImpl get() {
    return newInstance(apiProvider.get(), contextProvider.get(), dbProvider.get());
  }

  public static NewsRepositoryXImpl_Factory create(Provider<ApiServiceX> apiProvider,
      Provider<Context> contextProvider, Provider<ArticleDB> dbProvider) {
    return new NewsRepositoryXImpl_Factory(apiProvider, contextProvider, dbProvider);
  }

  /**
   * Static, so the repository can also be built from values already at hand without going through
   * the providers.
   */
  public static NewsRepositoryXImpl newInstance(ApiServiceX api, Context context, ArticleDB db) {
    return new NewsRepositoryXImpl(api, context, db);
  }
}
