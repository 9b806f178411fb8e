/*
 * Collects a name, email, password and confirmation, checks them on the device, and asks the
 * shared NewsViewModel to register the account. The button handler validates the input and, on the
 * first valid submit only, starts one coroutine that collects newsEvent. That collector switches
 * the progress bar, shows toasts, and on a sign-up success asks the view model to log in with the
 * returned email and the confirmed password before closing the screen.
 */
package com.talmedex.newsapptelugu.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.talmedex.newsapptelugu.R
import com.talmedex.newsapptelugu.data.model.UserSignIn
import com.talmedex.newsapptelugu.data.model.UserSignUp
import com.talmedex.newsapptelugu.databinding.ActivitySignupBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SignupActivity : Hilt_SignupActivity() {
    lateinit var binding: ActivitySignupBinding
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Set once the event collector has started, so later submits reuse it instead of adding
     * another collector that would repeat every toast and login call.
     */
    private var isObserving = false

    val viewModel: NewsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreferences = getSharedPreferences("UserPrefs", MODE_PRIVATE)
        setStatusBarColor()

        binding.createAccountBtn.setOnClickListener {
            handleSignup()
        }
    }

    private fun observeEvent() {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so collection stops when the activity is destroyed; any
            // event other than the three handled below is ignored.
            viewModel.newsEvent.collect { event ->
                when (event) {
                    is NewsViewModel.NewsEvent.SignUpSuccess -> {
                        Toast.makeText(
                            this@SignupActivity,
                            "Successfully registered. Please login..",
                            Toast.LENGTH_SHORT
                        ).show()
                        hideProgressBar()
                        // The password is read from the confirmation field, which handleSignup
                        // required to equal the password field before sign-up was requested.
                        viewModel.login(
                            UserSignIn(
                                email = event.signUpResponse.email,
                                password = binding.passwordCnf.text.toString()
                            )
                        )
                        finish()
                    }

                    is NewsViewModel.NewsEvent.Loading -> {
                        showProgressBar()
                    }

                    is NewsViewModel.NewsEvent.Failure -> {
                        hideProgressBar()
                        Toast.makeText(this@SignupActivity, "Error: ${event.error}", Toast.LENGTH_SHORT).show()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun handleSignup() {
        val name = binding.name.text.toString()
        val email = binding.email.text.toString()
        val password = binding.password.text.toString()
        val passwordCnf = binding.passwordCnf.text.toString()

        // Checks run in order: all fields non-empty, both passwords equal, then length. For
        // example, "abc1234" with a matching confirmation fails at 7 characters, while "abc12345"
        // passes at 8. Only the first failing check shows a toast.
        if (name.isNotEmpty() && email.isNotEmpty() && password.isNotEmpty() && passwordCnf.isNotEmpty()) {
            if (password == passwordCnf) {
                if (password.length >= 8) {
                    if(!isObserving){
                        observeEvent()
                        isObserving = true
                    }
                    viewModel.signup(UserSignUp(email, password, name))
                } else {
                    Toast.makeText(this, "password must be of 8 characters ", Toast.LENGTH_SHORT).show()
                }

            } else {
                Toast.makeText(this, "password do not matches", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, "fields can't be empty", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setStatusBarColor() {
        // Get the current window
        window.apply {
            // Allow drawing the background behind the status bar
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // Clear the translucent status bar flag if it's set
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            // Set the status bar color
            statusBarColor = resources.getColor(R.color.black)
        }
    }

    /**
     * INVISIBLE hides the bar but keeps its layout space, so the form does not shift when the bar
     * is toggled.
     */
    fun hideProgressBar(){
        binding.pb.visibility = View.INVISIBLE
    }
    fun showProgressBar(){
        binding.pb.visibility = View.VISIBLE
    }

}
