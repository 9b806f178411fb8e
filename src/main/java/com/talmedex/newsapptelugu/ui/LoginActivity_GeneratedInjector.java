/*
 * Lets ActivityC fill the injected fields of a LoginActivity.
 */
package com.talmedex.newsapptelugu.ui;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
