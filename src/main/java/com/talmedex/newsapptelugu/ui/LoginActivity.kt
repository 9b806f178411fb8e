/*
 * Signs a user in with the email and password fields, saves the returned account fields on success
 * and then closes. The first tap on the login button starts collecting the view model's newsEvent
 * stream, and every tap asks the view model to log in. Loading shows the progress bar. Failure
 * hides the bar and shows the error in a toast. LoginSuccess hides the bar, stores the user and
 * finishes the activity.
 */
package com.talmedex.newsapptelugu.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.talmedex.newsapptelugu.data.model.UserSignIn
import com.talmedex.newsapptelugu.databinding.ActivityLoginxBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Signs in through NewsViewModel and keeps the user in "UserPrefs", where AccountFragment and
 * PostNewsActivity read it.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {
    lateinit var binding: ActivityLoginxBinding
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * This ensures only one collector is ever started, however many times the button is tapped.
     */
    private var isObserving = false

    /**
     * The view model is resolved through the ViewModel factory that Hilt_LoginActivity returns.
     */
    val viewModel: NewsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // MODE_PRIVATE keeps the preferences file readable only by this app.
        sharedPreferences = getSharedPreferences("UserPrefs", MODE_PRIVATE)

        binding.loginBtn.setOnClickListener {
            handleLogin()
        }
    }

    private fun observeEvent() {
        lifecycleScope.launch {
            // The collector runs in lifecycleScope, so it ends when the activity is destroyed;
            // event types not listed fall into the empty else branch.
            viewModel.newsEvent.collect { event ->
                when (event) {
                    is NewsViewModel.NewsEvent.LoginSuccess -> {
                        hideProgressBar()
                        val user = event.loginResponse
                        // apply writes the values in the background, so the toast and finish run
                        // without waiting for the save.
                        sharedPreferences.edit()
                            .putString("name", user.name)
                            .putString("email", user.email)
                            .putString("uid", user.uid)
                            .putString("userType", user.userType)
                            .putString("token", user.token)
                            .putString("password", binding.password.text.toString())
                            .apply()
                        Toast.makeText(this@LoginActivity, "Login successful", Toast.LENGTH_SHORT).show()
                        // Finishing closes this screen.
                        finish()
                    }

                    is NewsViewModel.NewsEvent.Loading -> {
                        showProgressBar()
                    }

                    is NewsViewModel.NewsEvent.Failure -> {
                        hideProgressBar()
                        Toast.makeText(this@LoginActivity, "Error: ${event.error}", Toast.LENGTH_SHORT).show()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun handleLogin() {
        // Collecting starts before login is requested, so the events that the request produces
        // already have a listener.
        if (!isObserving) {
            observeEvent()
            isObserving = true
        }
        // The field texts are sent exactly as typed; an empty email or password is not checked
        // here.
        viewModel.login(
            UserSignIn(
                email = binding.email.text.toString(),
                password = binding.password.text.toString()
            )
        )
    }

    fun hideProgressBar() {
        // INVISIBLE keeps the bar's space in the layout, so other views do not shift when it shows
        // again.
        binding.pb.visibility = View.INVISIBLE
    }

    fun showProgressBar() {
        binding.pb.visibility = View.VISIBLE
    }
}
