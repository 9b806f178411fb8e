/*
 * Lets a user type a title and message and sends them as a push notification to the breaking topic
 * through the Retrofit API. The click handler checks both fields, builds the request and starts a
 * coroutine on the main thread. sendNotification moves the network call to the IO dispatcher, then
 * returns to the main thread to show the result and close the activity. After a send attempt the
 * activity finishes, whether the call succeeds, fails or throws.
 */
package com.talmedex.newsapptelugu.ui

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.talmedex.newsapptelugu.api.RetrofitInstance
import com.talmedex.newsapptelugu.data.model.NotificationData
import com.talmedex.newsapptelugu.data.model.PushNotification
import com.talmedex.newsapptelugu.databinding.ActivityPushNotificationsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Topic path placed in every request sent from this screen as the notification's recipient.
 */
const val TOPIC = "/topics/breaking"

class PushNotificationsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPushNotificationsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPushNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.sendNot.setOnClickListener{
            val nTitle = binding.notTit.text.toString()
            val nMessage = binding.notDes.text.toString()
            // If the title or message is empty, a warning toast is shown and nothing is sent; text
            // made only of spaces still counts as non-empty.
            if (nTitle.isNotEmpty() && nMessage.isNotEmpty()) {
                Toast.makeText(this,"Please wait...", Toast.LENGTH_LONG).show()
                val notification = PushNotification(NotificationData(nTitle,nMessage), TOPIC)
                // Launched on Main so the click listener can start it; sendNotification itself
                // moves the network call off this thread.
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        sendNotification(notification)
                    }catch (e:Exception){
                        Log.e("TAG", e.toString())
                    }

                }
            } else {
                Toast.makeText(
                    this@PushNotificationsActivity,
                    "Both fields are required!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }
    /**
     * The body runs on the IO dispatcher, so Toast and finish must switch back to Main, as each
     * branch below does.
     */
    private suspend fun sendNotification(notification: PushNotification) = withContext(
        Dispatchers.IO){
        try {
            val response = RetrofitInstance.api.postNotification(notification)
            if (response.isSuccessful) {
                Log.d("NOTIFICATION", "Response: ${response.code()}")
                // If the response body is null, this logs the text "null".
                Log.d("NOTIFICATION", "Response: ${response.body()?.string()}")
                withContext(Dispatchers.Main){
                    Toast.makeText(this@PushNotificationsActivity, "Notification sent Successfully!", Toast.LENGTH_SHORT).show()
                    finish()
                }
            } else {
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        this@PushNotificationsActivity,
                        "Something went wrong!",
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                }
            }
        } catch (e: Exception) {
            // An exception is only logged before the screen closes, and the user sees no result
            // toast.
            withContext(Dispatchers.Main) {
                Log.e("TAG", e.toString())
                finish()
            }
        }
    }
}
