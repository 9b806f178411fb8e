/*
 * Lets ActivityC fill the injected fields of a PostNewsActivity.
 */
package com.talmedex.newsapptelugu.ui;

public interface PostNewsActivity_GeneratedInjector {
  void injectPostNewsActivity(PostNewsActivity postNewsActivity);
}
