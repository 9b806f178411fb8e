/*
 * Shows a screen of news category cards and, when one is tapped, opens MyCategoryActivity with
 * that card's fixed lowercase query string in the "query" extra. The local news card opens nothing
 * and only shows a toast. The binding is inflated in onCreateView, and the listeners are attached
 * in onViewCreated once its views exist.
 */
package com.talmedex.newsapptelugu.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.talmedex.newsapptelugu.databinding.FragmentOnlyCategoryBinding
import com.talmedex.newsapptelugu.ui.MyCategoryActivity

class OnlyCategory : Fragment() {

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOnlyCategoryBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnlyCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because the binding's views only exist after onCreateView
        // has returned.
        onClicks()
    }

    /**
     * Each card sends a hard-coded string that does not always match its view name: studyCv sends
     * "educational" and politicalCv sends "politics". Editing a string changes what the category
     * screen receives.
     */
    private fun onClicks() {
        binding.localNewsPref.setOnClickListener {
            // This card launches no activity.
            Toast.makeText(requireContext(), "coming soon!", Toast.LENGTH_SHORT).show()
        }
        binding.telanganaCv.setOnClickListener {
            startNewAct("telangana")
        }
        binding.apCv.setOnClickListener {
            startNewAct("andhra pradesh")
        }
        binding.nationalCv.setOnClickListener {
            startNewAct("national")
        }
        binding.globalCv.setOnClickListener {
            startNewAct("global")
        }
        binding.politicalCv.setOnClickListener {
            startNewAct("politics")
        }
        binding.cinemaCv.setOnClickListener {
            startNewAct("cinema")
        }
        binding.businessCv.setOnClickListener {
            startNewAct("business")
        }
        binding.sportsCv.setOnClickListener {
            startNewAct("sports")
        }
        binding.crimeCv.setOnClickListener {
            startNewAct("crime")
        }
        binding.healthCv.setOnClickListener {
            startNewAct("health")
        }
        binding.lifestyleCv.setOnClickListener {
            startNewAct("lifestyle")
        }
        binding.studyCv.setOnClickListener {
            startNewAct("educational")
        }
        binding.devotionalCv.setOnClickListener {
            startNewAct("devotional")
        }
        binding.astroCv.setOnClickListener {
            startNewAct("astrology")
        }
        binding.weatherCv.setOnClickListener {
            startNewAct("weather")
        }
    }

    /**
     * Builds an explicit intent for one activity, with the category passed under the "query" key.
     * requireContext() throws if the fragment is detached, so this relies on clicks arriving only
     * while the fragment is attached.
     */
    private fun startNewAct(query : String) {
        val intent = Intent(requireContext(), MyCategoryActivity::class.java)
        intent.putExtra("query", query)
        startActivity(intent)
    }


}
