/*
 * Shows the fixed terms and conditions layout; there is no state, input or logic beyond setting
 * the content view.
 */
package com.talmedex.newsapptelugu.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talmedex.newsapptelugu.R

class TermsAndConditionsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_and_conditions)
    }
}
