/*
 * Lets the user pick districts from a fixed list of checkable chips and stores the choice.
 * onCreate builds one Chip per bilingual name, pre-checks chips whose lowercase English part is in
 * the saved string set, and wires the submit button. On submit, the English part of each checked
 * chip's label is lowercased and saved as a set under "selectedChipTexts" in
 * "MyDistrictSharedPref". A separate "isDistrictsSelected" flag in "MyPreferences" decides whether
 * to open MainActivity or just close. Saved values and chip labels are matched only through
 * extractEnglishName, so both sides must pass through it.
 */
package com.talmedex.newsapptelugu.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.talmedex.newsapptelugu.MainActivity
import com.talmedex.newsapptelugu.R
import com.talmedex.newsapptelugu.databinding.ActivityDistrictPreferenceBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.util.regex.Pattern

class DistrictPreferenceActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDistrictPreferenceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDistrictPreferenceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each label is an English name, a dash, then the Telugu name; only the leading English
        // run is stored and compared, so editing the English part orphans previously saved
        // selections.
        val chipNames = listOf(
            "Hyderabad— హైదరాబాద్",
            "Ranga Reddy— రంగారెడ్డి",
            "Vikarabad— వికారాబాద్",
            "Medchal— మేడ్చల్‌ మల్కాజిగిరి",
            "Adilabad— ఆదిలాబాద్‌",
            "Asifabad— కుమురంభీం ఆసిఫాబాద్",
            "Nirmal— నిర్మల్‌",
            "Mancherial— మంచిర్యాల",
            "Nizamabad— నిజామాబాద్‌",
            "Kamareddy— కామారెడ్డి",
            "Karimnagar— కరీంనగర్‌",
            "Peddapally— పెద్దపల్లి",
            "Sircilla— రాజన్న సిరిసిల్ల",
            "Jagityal— జగిత్యాల",
            "Warangal— వరంగల్",
            "Hanmakonda— హన్మకొండ",
            "Janagama— జనగామ",
            "Mahabubabad— మహబూబాబాద్‌",
            "Bhupalapalli— జయశంకర్‌ భూపాలపల్లి",
            "Mulugu— ములుగు",
            "Khammam— ఖమ్మం",
            "Kothagudem— భద్రాద్రి కొత్తగూడెం",
            "Mahbubnagar— మహబూబ్‌నగర్‌",
            "Gadwala— జోగులాంబ గద్వాల",
            "Vanaparthi— వనపర్తి",
            "Nagarkurnool— నాగర్‌కర్నూల్",
            "Narayanapet— నారాయణపేట",
            "Medak— మెదక్‌",
            "Sangareddy— సంగారెడ్డి",
            "Siddipet— సిద్దిపేట",
            "Nalgonda— నల్గొండ",
            "Suryapet— సూర్యాపేట",
            "Bhuvanagiri— యాదాద్రి భువనగిరి"
        )

        val chipGroup = binding.chipGroup
        for (chipName in chipNames) {
            val chip = Chip(this).apply {
                text = chipName
                isCheckable = true
                checkedIconTint = ContextCompat.getColorStateList(this@DistrictPreferenceActivity, R.color.SkyBlue)
                checkedIcon = ContextCompat.getDrawable(this@DistrictPreferenceActivity, R.drawable.red_check)
                chipIcon = ContextCompat.getDrawable(this@DistrictPreferenceActivity, R.drawable.check_light_color)
                setPadding(
                    resources.getDimensionPixelSize(R.dimen.your_left_padding),
                    resources.getDimensionPixelSize(R.dimen.your_top_padding),
                    resources.getDimensionPixelSize(R.dimen.your_right_padding),
                    resources.getDimensionPixelSize(R.dimen.your_bottom_padding)
                )
                setChipBackgroundColorResource(R.color.GhostWhite)
                setTextColor(resources.getColor(R.color.ash))
                setChipStrokeColorResource(R.color.colorPrimary)
                textSize = 14f
                setChipStrokeWidth(0.5f)
                setChipCornerRadius(resources.getDimension(R.dimen.your_bottom_padding))
            }
            chipGroup.addView(chip)
            // Runs after every addView, and each run rescans all chips added so far, so by the end
            // of the loop every chip whose English name is saved is checked; with nothing saved,
            // no chip is checked.
            checkChipsBasedOnSharedPreferences()
        }
        binding.submitPref.setOnClickListener {
            // Nothing is saved when no chip is checked; the user only sees a toast and stays on
            // this screen.
            if (!isAtLeastOneChipSelected(binding.chipGroup)) {
                Toast.makeText(this, "At least one selection is required!", Toast.LENGTH_SHORT).show()
            } else {
                val sharedPreferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
                // True means a choice was saved before, so this branch updates it and closes back
                // to whatever screen opened this one.
                if (sharedPreferences.getBoolean("isDistrictsSelected", false)) {
                    saveSelectedChipTextsToSharedPreferences(binding.chipGroup)
                    Toast.makeText(this, "District preference updated.", Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    // First-time path: the flag is set before saving and opening MainActivity, so
                    // later submits take the update branch above.
                    with(sharedPreferences.edit()) {
                        putBoolean("isDistrictsSelected", true)
                        apply()
                    }
                    saveSelectedChipTextsToSharedPreferences(binding.chipGroup)
                    Toast.makeText(this, "Selection saved successfully", Toast.LENGTH_SHORT).show()
                    startActivity(Intent(this,MainActivity::class.java))
                    finish()
                }
            }
        }


        //status background color
        with(window) {
            // The window must draw its own system bar backgrounds for statusBarColor to take
            // effect, and clearing translucency keeps the color opaque.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = resources.getColor(R.color.black)
        }
    }

    /**
     * Returns true at the first checked chip; an empty group gives false. The cast assumes every
     * child of the group is a Chip.
     */
    private fun isAtLeastOneChipSelected(chipGroup: ChipGroup): Boolean {
        for (i in 0 until chipGroup.childCount) {
            val chip = chipGroup.getChildAt(i) as Chip
            if (chip.isChecked) {
                return true
            }
        }
        return false
    }

    /**
     * Rebuilds the whole set from the current checked state and replaces the stored set instead of
     * merging; e.g. checking Hyderabad and Ranga Reddy stores {"hyderabad", "ranga reddy"}.
     */
    private fun saveSelectedChipTextsToSharedPreferences(chipGroup: ChipGroup) {
        val selectedChipTexts = mutableListOf<String>()
        for (i in 0 until chipGroup.childCount) {
            val chip = chipGroup.getChildAt(i) as Chip
            if (chip.isChecked) {
                val englishName = extractEnglishName(chip.text.toString())
                selectedChipTexts.add(englishName)
            }
        }
        val sharedPreferences = getSharedPreferences("MyDistrictSharedPref", Context.MODE_PRIVATE)
        with(sharedPreferences.edit()) {
            putStringSet("selectedChipTexts", HashSet(selectedChipTexts))
            apply()
        }
    }


    // Function to retrieve the saved chip texts from SharedPreferences
    private fun getSelectedChipTextsFromSharedPreferences(): ArrayList<String> {
        val sharedPreferences = getSharedPreferences("MyDistrictSharedPref", Context.MODE_PRIVATE)
        // A missing key falls back to an empty set; copying into an ArrayList gives a list whose
        // order is not relied on.
        val selectedTexts = sharedPreferences.getStringSet("selectedChipTexts", HashSet<String>()) ?: HashSet<String>()
        return ArrayList(selectedTexts)
    }

    // Function to check the chips based on the texts retrieved from SharedPreferences
    private fun checkChipsBasedOnSharedPreferences() {
        val chipGroup = binding.chipGroup
        val selectedChipTexts = getSelectedChipTextsFromSharedPreferences()
        for (i in 0 until chipGroup.childCount) {
            val chip = chipGroup.getChildAt(i) as Chip
            // The label is lowercased here and again inside extraction, so the key has the same
            // form the save path writes.
            if (extractEnglishName(chip.text.toString().lowercase()) in selectedChipTexts) {
                chip.isChecked = true
            }
        }
    }

    // Function to extract English name from the chip text using regular expression
    private fun extractEnglishName(input: String): String {
        // find() takes the first run of ASCII letters and whitespace: "Ranga Reddy— రంగారెడ్డి"
        // gives "Ranga Reddy", stopping at the dash, then "ranga reddy". Input with no such run
        // yields an empty string.
        val pattern = Pattern.compile("[a-zA-Z\\s]+") // Pattern to match English letters and spaces
        val matcher = pattern.matcher(input)
        return if (matcher.find()) {
            // Extract the matched English name and convert it to lowercase
            matcher.group().lowercase()
        } else ""
    }
}
