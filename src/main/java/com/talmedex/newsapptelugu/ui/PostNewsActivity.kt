/*
 * Lets a user write a news article with a title, reporter name, description, place, category and
 * district, attach an image, a video or both, and submit it. Picked media URIs come back through
 * two activity-result launchers and are previewed in place. The submit handler checks the form
 * against the activity's fields and then launches uploadData in lifecycleScope. uploadData uploads
 * each present file to Firebase Storage in parallel and waits for both. It then passes the
 * download URLs to the view model, choosing postNews or postNewsReporter by the userType stored in
 * UserPrefs, while a non-cancelable progress dialog covers the work.
 */
package com.talmedex.newsapptelugu.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.talmedex.newsapptelugu.R
import com.talmedex.newsapptelugu.data.model.PostArticle
import com.talmedex.newsapptelugu.databinding.ActivityPostNewsBinding
import com.talmedex.newsapptelugu.ui.bottomSheet.MyBottomSheetFragment
import com.google.firebase.storage.FirebaseStorage
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

@AndroidEntryPoint
class PostNewsActivity : Hilt_PostNewsActivity() {

    private lateinit var binding: ActivityPostNewsBinding
    /**
     * Kept current by the description's TextWatcher. The submit handler compares it with
     * MAX_CONTENT_CHARACTER_COUNT, and that is the only length check before upload.
     */
    var charCount = 0
    /**
     * Created in onCreate and shown or dismissed only by uploadData, so it must be set up before
     * any submit can run.
     */
    private lateinit var dialog: Dialog
    /**
     * Set by the gallery launchers. At least one of the two URIs must be non-null for submit to go
     * ahead, and which ones are set decides which uploads run.
     */
    var imageUri: Uri? = null
    var videoUri: Uri? = null
    /**
     * Filled by the spinner listeners. The category starts empty and is required, while the
     * district is lowercased and passed on without a non-empty check.
     */
    var selectedCategory: String = ""
    var selectedDistrict = ""
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Reporter name read from UserPrefs at startup. Submit will not go ahead while it is empty,
     * even if the editable name field has text.
     */
    private var savedName: String = ""
    private val viewModel: NewsViewModel by viewModels()

    /**
     * Registered as a field initialiser so it exists before the activity starts, as the result API
     * requires. On RESULT_OK the returned data URI becomes imageUri and is shown in the add-image
     * view. A cancelled pick keeps the previous choice.
     */
    private val launchGalleryActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                imageUri = result.data!!.data
                binding.addImage.setImageURI(imageUri)
            }
        }
    /**
     * Same flow for video, but the preview is a frame decoded by MediaMetadataRetriever at
     * 1,000,000 microseconds, which is one second in. The retriever is released right after so its
     * native resources are freed.
     */
    private val launchGalleryVideoActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                videoUri = result.data!!.data
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(this, videoUri)
                val thumbnail = retriever.getFrameAtTime(1000000)
                retriever.release()
                binding.addVideo.setImageBitmap(thumbnail)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostNewsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The name field is prefilled from prefs. Only userType "owner" may edit it; any other
        // value, including a missing one, locks the field.
        sharedPreferences = getSharedPreferences("UserPrefs", MODE_PRIVATE)
        savedName = sharedPreferences.getString("name", "").toString()
        binding.reporterName.setText(savedName)

        val userType = sharedPreferences.getString("userType", "")
        if(userType=="owner"){
            binding.reporterName.isEnabled=true
        }else{
            binding.reporterName.isEnabled=false
        }

        val storage = FirebaseStorage.getInstance()
        val storageReference = storage.reference
        // Non-cancelable so the back button cannot dismiss the progress view while uploadData is
        // still running.
        dialog = Dialog(this)
        dialog.setContentView(R.layout.progress_layout)
        dialog.setCancelable(false)

        binding.newsDes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            // Counts the whole text on every change, so 450 characters shows "450 /440". The field
            // itself is not capped, and the limit is only enforced at submit.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Update character counter
                charCount = s?.length ?: 0
                binding.charCounter.setText("$charCount /$MAX_CONTENT_CHARACTER_COUNT")
            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
        })

        setSpinner()
        setSpinner2()
        setStatusBarColor()
        onClicks()
    }

    private fun onClicks() {
        binding.openEditor.setOnClickListener {
            openBottomSheetFragment()
        }

        binding.addImage.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            launchGalleryActivity.launch(intent)
        }

        binding.addVideo.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "video/*"
            launchGalleryVideoActivity.launch(intent)
        }

        // Checks run in order: length first, then that every text field, the category and the
        // stored name are non-empty and that at least one media URI exists. The three branches
        // pass null for whichever media is missing, so uploadData sees exactly the picked files.
        binding.submitBtn.setOnClickListener {

            if (charCount<= MAX_CONTENT_CHARACTER_COUNT) {

                val title = binding.newsTitle.text.toString()
                val reporterName = binding.reporterName.text.toString()
                val desc = binding.newsDes.text.toString()
                val place = binding.place.text.toString()

                if (title.isNotEmpty() && reporterName.isNotEmpty() && desc.isNotEmpty() && place.isNotEmpty() && selectedCategory.isNotEmpty() && savedName.isNotEmpty() && (imageUri != null || videoUri != null)) {

                    if (imageUri != null && videoUri != null) {

                        // lifecycleScope ties the upload to this activity and cancels it if the
                        // activity is destroyed.
                        lifecycleScope.launch {
                            uploadData(
                                imageUri!!,
                                videoUri!!,
                                title,
                                reporterName,
                                desc,
                                place,
                                selectedCategory,
                                selectedDistrict
                            )
                        }

                    } else if (imageUri != null && videoUri == null) {
                        lifecycleScope.launch {
                            uploadData(
                                imageUri!!,
                                null,
                                title,
                                reporterName,
                                desc,
                                place,
                                selectedCategory,
                                selectedDistrict
                            )

                        }
                    } else if (imageUri == null && videoUri != null) {
                        lifecycleScope.launch {
                            uploadData(
                                null,
                                videoUri!!,
                                title,
                                reporterName,
                                desc,
                                place,
                                selectedCategory,
                                selectedDistrict
                            )
                        }
                    }

                } else {
                    Toast.makeText(
                        this,
                        "All fields required and at least one of image or video is required!",
                        Toast.LENGTH_SHORT
                    ).show()

                }
            }else{
                Toast.makeText(this, "Maximum $MAX_CONTENT_CHARACTER_COUNT characters are allowed!", Toast.LENGTH_SHORT).show()
            }
        }

    }

    private fun openBottomSheetFragment() {
        val bottomSheetFragment = MyBottomSheetFragment()
        bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
    }


    /**
     * Gives the screen an opaque black status bar. The translucent flag is cleared because
     * statusBarColor has no effect while it is set.
     */
    private fun setStatusBarColor() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.black)
    }


    /**
     * Category entries come from the category string array. The listener stores the chosen entry
     * as it is, and it also fires for the spinner's initial selection.
     */
    private fun setSpinner() {
        val items = resources.getStringArray(R.array.category)
        val spinner = binding.spinner
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, items)
        spinner.adapter = adapter

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                selectedCategory = items[position]

            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // Do nothing
            }
        }
    }


    /**
     * District entries are lowercased before they are stored, so an entry "North" is sent as
     * "north".
     */
    private fun setSpinner2() {
        val items = resources.getStringArray(R.array.districts)
        val spinner = binding.spinner2
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, items)
        spinner.adapter = adapter

            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                selectedDistrict = items[position].lowercase()

            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // Do nothing
            }
        }
    }

    /**
     * Each launch builds a file name from a fresh UUID with a .jpg or .mp4 extension under images/
     * or videos/, then awaits putFile and then the download URL. coroutineScope returns only after
     * both children finish. If one child throws, the other is cancelled and the exception reaches
     * the catch below.
     */
    suspend fun uploadData(
        imageUri: Uri?,
        videoUri: Uri?,
        title: String,
        reporterName: String,
        desc: String,
        place: String,
        category: String,
        district: String,
    ) {

        val storage = FirebaseStorage.getInstance()
        var imageUrl = ""
        var videoUrl = ""

        try {
            dialog.show()
            coroutineScope {

                launch(Dispatchers.IO) {
                    if(imageUri!=null){
                    val imageFileName = "${UUID.randomUUID()}.jpg"
                    val imagesRef = storage.reference.child("images/$imageFileName")
                    imagesRef.putFile(imageUri).await()
                    imageUrl = imagesRef.downloadUrl.await().toString()}
                }
                launch(Dispatchers.IO) {
                    if(videoUri!=null) {
                        val videoFileName = "${UUID.randomUUID()}.mp4"
                        val videosRef = storage.reference.child("videos/$videoFileName")
                        videosRef.putFile(videoUri).await()
                        videoUrl = videosRef.downloadUrl.await().toString()
                    }
                }
            }

            // Reached when neither upload left a URL. The user is told, and the screen is closed
            // in that case as well.
            if(imageUrl.isEmpty() && videoUrl.isEmpty()){
                Toast.makeText(this@PostNewsActivity, "Something went wrong.", Toast.LENGTH_SHORT).show()
                dialog.dismiss()
                finish()
            } else {
                Log.d("MYVIDEOURL", videoUrl)
                // userType and token are read again at post time. "owner" posts through postNews,
                // and "admin" posts through postNewsReporter with the stored token, or an empty
                // string if none is stored. Any other type posts nothing.
                val userType = sharedPreferences.getString("userType", "")
                val token = sharedPreferences.getString("token", "") ?: ""
                if(userType=="owner") {
                    viewModel.postNews(
                        PostArticle(
                            reporterName,
                            title,
                            imageUrl,
                            videoUrl,
                            category,
                            district,
                            desc,
                            place,
                            desc,
                            true
                        )
                    )
                    dialog.dismiss()
                    Toast.makeText(
                        this@PostNewsActivity,
                        "Article submitted to MERUPU News",
                        Toast.LENGTH_SHORT
                    ).show()
                }else if(userType=="admin"){
                    viewModel.postNewsReporter(token,
                        PostArticle(
                            reporterName,
                            title,
                            imageUrl,
                            videoUrl,
                            category,
                            district,
                            desc,
                            place,
                            desc,
                            true
                        )
                    )
                    dialog.dismiss()
                    Toast.makeText(
                        this@PostNewsActivity,
                        "Article submitted to MERUPU News",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Closes the screen for every user type once the branch above has run.
                finish()

            }
        } catch (e: Exception) {
            // A failed upload or download-URL request takes the dialog down and says so.
            dialog.dismiss()
            Toast.makeText(this@PostNewsActivity, "Something went wrong.", Toast.LENGTH_SHORT).show()
        }
    }

    companion object{
        /**
         * The same limit is used by the counter text, the submit check and the over-limit toast.
         */
        const val MAX_CONTENT_CHARACTER_COUNT = 440
    }

}
