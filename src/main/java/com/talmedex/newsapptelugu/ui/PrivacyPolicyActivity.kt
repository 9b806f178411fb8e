/*
 * Shows the fixed privacy policy layout; there is no state, input or logic beyond setting the
 * content view.
 */
package com.talmedex.newsapptelugu.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talmedex.newsapptelugu.R

class PrivacyPolicyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
    }
}
