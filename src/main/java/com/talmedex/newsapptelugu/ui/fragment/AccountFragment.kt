/*
 * Shows the account screen. It reads the user's name, email, uid and role from the private
 * UserPrefs store and shows or hides buttons to match, and each row opens another screen or an
 * external action. setUpValues is the one place that maps stored values to visibility. It runs
 * after the view is created, on every resume and right after logout. The admin panel handler
 * forwards the stored email and password to the dashboard screen as a form-encoded body.
 */
package com.talmedex.newsapptelugu.ui.fragment

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.talmedex.newsapptelugu.databinding.FragmentAccountBinding
import com.talmedex.newsapptelugu.ui.ContactUsActivity
import com.talmedex.newsapptelugu.ui.DistrictPreferenceActivity
import com.talmedex.newsapptelugu.ui.LoginActivity
import com.talmedex.newsapptelugu.ui.MerupuDashboard
import com.talmedex.newsapptelugu.ui.PostNewsActivity
import com.talmedex.newsapptelugu.ui.PrivacyPolicyActivity
import com.talmedex.newsapptelugu.ui.PushNotificationsActivity
import com.talmedex.newsapptelugu.ui.SignupActivity
import com.talmedex.newsapptelugu.ui.TermsAndConditionsActivity

class AccountFragment : Fragment() {

    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var binding: FragmentAccountBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentAccountBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must be assigned before onClicks and setUpValues, because both read it, and
        // onResume relies on it having run earlier in the lifecycle.
        sharedPreferences = requireContext().getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)

        onClicks()

        setUpValues()
    }

    /**
     * Missing keys read as the empty default, so an empty uid means signed out. For example, after
     * logout uid is empty, so sign-up and sign-in show and the profile fields hide. A uid of 42
     * with userType admin shows the profile, logout and reporter post buttons but hides
     * notifications and the admin panel.
     */
    private fun setUpValues() {
        val name = sharedPreferences.getString("name", "")
        val email = sharedPreferences.getString("email", "")
        val uid = sharedPreferences.getString("uid", "")
        val userType = sharedPreferences.getString("userType", "")

        // Turns email addresses in the contact text into tappable links. It runs on every call and
        // re-scans the same text each time.
        Linkify.addLinks(binding.contactDeveloperText, Linkify.EMAIL_ADDRESSES)
        binding.emailTextView.text = email
        binding.userId.text = "UID: $uid"
        binding.nameTextView.text = name

        // Because of the empty default, a missing uid reads as empty rather than null, so a
        // cleared store still reaches the signed-out branch.
        if (uid != null) {
            if (uid.isEmpty()) {
                binding.signUpButton.visibility = View.VISIBLE
                binding.signInButton.visibility = View.VISIBLE
                binding.logOutBtn.visibility = View.GONE
                binding.emailTextView.visibility = View.GONE
                binding.userId.visibility = View.GONE
                binding.nameTextView.visibility = View.GONE
            } else {
                binding.signUpButton.visibility = View.GONE
                binding.signInButton.visibility = View.GONE
                binding.logOutBtn.visibility = View.VISIBLE
                binding.emailTextView.visibility = View.VISIBLE
                binding.userId.visibility = View.VISIBLE
                binding.nameTextView.visibility = View.VISIBLE
            }

            // The role checks compare exact lowercase strings. Any other value, including empty,
            // hides all three staff buttons.
            if (userType == "owner" || userType == "admin") {
                binding.reporterPost.visibility = View.VISIBLE
                if (userType == "owner") {
                    binding.sendNotificationBtn.visibility = View.VISIBLE
                    binding.adminPanel.visibility = View.VISIBLE
                } else {
                    binding.sendNotificationBtn.visibility = View.GONE
                    binding.adminPanel.visibility = View.GONE
                }
            } else {
                binding.sendNotificationBtn.visibility = View.GONE
                binding.reporterPost.visibility = View.GONE
                binding.adminPanel.visibility = View.GONE
            }
        }

    }

    private fun onClicks() {
        binding.contact.setOnClickListener {
            startActivity(Intent(requireContext(), ContactUsActivity::class.java))
        }

        binding.privacy.setOnClickListener {
            startActivity(Intent(requireContext(), PrivacyPolicyActivity::class.java))
        }

        binding.terms.setOnClickListener {
            startActivity(Intent(requireContext(), TermsAndConditionsActivity::class.java))
        }

        binding.signInButton.setOnClickListener {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        }

        binding.signUpButton.setOnClickListener {
            startActivity(Intent(requireContext(), SignupActivity::class.java))
        }

        binding.shareApp.setOnClickListener {
            shareAppLink()
        }

        binding.reporterPost.setOnClickListener {
            startActivity(Intent(requireContext(), PostNewsActivity::class.java))
        }

        binding.sendNotificationBtn.setOnClickListener {
            startActivity(Intent(requireContext(), PushNotificationsActivity::class.java))
        }

        // Credentials are read at tap time, so a login made while this screen was paused is picked
        // up. Uri.encode percent-escapes each value so reserved characters cannot split the body;
        // for example, a&b becomes a%26b.
        binding.adminPanel.setOnClickListener {
            val email = sharedPreferences.getString("email", "")
            val password = sharedPreferences.getString("password", "")
            val name = sharedPreferences.getString("name", "")
            val userType = sharedPreferences.getString("userType", "")

            val url = "https://dashboard-host.example/admin/app/signin"
            val intent = Intent(requireContext(), MerupuDashboard::class.java).apply {
                putExtra("url", url)
                putExtra("postData", "email=${Uri.encode(email)}&password=${Uri.encode(password)}")
                putExtra("name", name)
                putExtra("userType", userType)
            }
            startActivity(intent)
        }

        binding.logOutBtn.setOnClickListener {
            val dialogBuilder = AlertDialog.Builder(requireContext())
            dialogBuilder.setTitle("Logout!")
            dialogBuilder.setMessage("Are you sure, you want to log out?")
            // Clearing removes every key in UserPrefs, not only the session ones. The immediate
            // setUpValues call redraws the screen as signed out without waiting for a resume.
            dialogBuilder.setPositiveButton("Yes") { _, _ ->
                sharedPreferences.edit().clear().apply()
                setUpValues()
                Toast.makeText(
                    requireContext(),
                    "Successfully Logged Out",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
            dialogBuilder.setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
            val alertDialog = dialogBuilder.create()
            // The dialog is not cancelable, so back or an outside tap cannot dismiss it; only Yes
            // or No closes it.
            alertDialog.setCancelable(false)
            alertDialog.show()
        }

        binding.localNewsPref.setOnClickListener {
            startActivity(Intent(requireContext(), DistrictPreferenceActivity::class.java))
        }

        binding.rateApp.setOnClickListener {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.talmedex.merupunews.prod")
                )
                // Limiting the intent to the store app's package makes startActivity throw
                // ActivityNotFoundException when that app is absent, which leads to the browser
                // fallback.
                intent.setPackage("com.android.vending")
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // If the Play Store app is not installed, open the Play Store in the browser
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.talmedex.merupunews.prod")
                    )
                )
            }
        }

    }

    private fun shareAppLink() {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "*Merupu news app*")
            putExtra(
                Intent.EXTRA_TEXT,
                "*Merupu news app*\nQuick news bites for busy lives\n\nAvailable on Play Store\nhttps://play.google.com/store/apps/details?id=com.talmedex.merupunews.prod"
            )
        }
        // The chooser asks every time, offering any app that accepts plain text instead of a saved
        // default.
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    override fun onResume() {
        super.onResume()
        // Refreshes visibility each time the screen returns to the foreground, so it reflects
        // logins or sign-ups done in other activities. On first display this repeats the call from
        // onViewCreated.
        setUpValues()
    }

}
