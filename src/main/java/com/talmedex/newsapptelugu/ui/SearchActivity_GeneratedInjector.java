/*
 * Lets ActivityC fill the injected fields of a SearchActivity.
 */
package com.talmedex.newsapptelugu.ui;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
