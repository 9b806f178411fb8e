/*
 * Builds a NewsViewModel from a NewsRepository and a NewsRepositoryX. The providers are stored at
 * construction and read only when get() runs, so the repositories are resolved lazily.
 */
package com.talmedex.newsapptelugu.ui;

import com.talmedex.newsapptelugu.data.repository.NewsRepository;
import com.talmedex.newsapptelugu.data.repository.NewsRepositoryX;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<NewsRepository> repositoryProvider;

  private final Provider<NewsRepositoryX> repositoryXProvider;

  public NewsViewModel_Factory(Provider<NewsRepository> repositoryProvider,
      Provider<NewsRepositoryX> repositoryXProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryXProvider = repositoryXProvider;
  }

  @Override
  public NewsViewModel get() {
    return newInstance(repositoryProvider.get(), repositoryXProvider.get());
  }

  // Static counterpart of the constructor, used when wiring the factory into the graph.
  public static NewsViewModel_Factory create(Provider<NewsRepository> repositoryProvider,
      Provider<NewsRepositoryX> repositoryXProvider) {
    return new NewsViewModel_Factory(repositoryProvider, repositoryXProvider);
  }

  // Builds directly from already resolved repositories, bypassing the providers.
  public static NewsViewModel newInstance(NewsRepository repository,
      NewsRepositoryX repositoryX) {
    return new NewsViewModel(repository, repositoryX);
  }
}
