/*
 * Lets ActivityC fill the injected fields of a SplashActivity.
 */
package com.talmedex.newsapptelugu.ui;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
