/*
 * Shows the contact screen by inflating its view binding and setting the binding's root as the
 * content view. The binding is kept in a field so its views can be reached later.
 */
package com.talmedex.newsapptelugu.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talmedex.newsapptelugu.databinding.ActivityContactUsBinding

class ContactUsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityContactUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
