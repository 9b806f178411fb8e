/*
 * Lets ActivityC fill the injected fields of a MyCategoryActivity.
 */
package com.talmedex.newsapptelugu.ui;

public interface MyCategoryActivity_GeneratedInjector {
  void injectMyCategoryActivity(MyCategoryActivity myCategoryActivity);
}
