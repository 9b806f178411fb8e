/*
 * Lets ActivityC fill the injected fields of a SignupActivity.
 */
package com.talmedex.newsapptelugu.ui;

public interface SignupActivity_GeneratedInjector {
  void injectSignupActivity(SignupActivity signupActivity);
}
