/*
 * Shows a grid of district buttons and opens MyCategoryActivity with a news query for either one
 * chosen district or the user's saved districts. onCreate inflates the view binding, colours the
 * status bar and then wires every click listener, so binding must be set before onClicks runs.
 * Each district button sends the query "district" plus a lowercase district name as intent extras.
 * The saved-districts button first reads a flag from SharedPreferences and, if that flag is not
 * set, opens DistrictPreferenceActivity instead of the news list.
 */
package com.talmedex.newsapptelugu.ui

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.talmedex.newsapptelugu.R
import com.talmedex.newsapptelugu.databinding.ActivityLocalNewsSelectionBinding

class LocalNewsSelectionActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener is attached; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityLocalNewsSelectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivityLocalNewsSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor()

        onClicks()
    }

    /**
     * Reads the "isDistrictsSelected" flag from the private "MyPreferences" file, which defaults
     * to false when the key was never written, so a user with no stored flag is sent to district
     * selection rather than the local news list.
     */
    private fun startLocalNewsActivity() {

        val preferences: SharedPreferences =
            getSharedPreferences("MyPreferences", MODE_PRIVATE)
        val isDistrictsSelected =
            preferences.getBoolean("isDistrictsSelected", false)

        if (isDistrictsSelected){
            val intent = Intent(this, MyCategoryActivity::class.java)
            // Unlike openMyDistrictNews, no districtName extra is added here; only the "query"
            // extra, set to "local News", tells the next screen what to load.
            intent.putExtra("query", "local News")
            startActivity(intent)
        }else openDistrictSelectionActivity()
    }

    /**
     * This screen is not finished after starting the preference screen, so pressing back there
     * returns here.
     */
    private fun openDistrictSelectionActivity(){
        val intent = Intent(this, DistrictPreferenceActivity::class.java)
        startActivity(intent)
    }

    /**
     * Attaches one listener per district view in the layout. Each passes a fixed string, such as
     * "ranga reddy" with its space, that becomes the districtName extra verbatim, so adding a
     * district means adding both a view and a matching listener here.
     */
    private fun onClicks(){

        binding.myDistrictNews.setOnClickListener{
            startLocalNewsActivity()
        }

        binding.hyderabad.setOnClickListener{
            openMyDistrictNews("hyderabad")
        }
        binding.rangareddy.setOnClickListener{
            openMyDistrictNews("ranga reddy")
        }
        binding.vikarabad.setOnClickListener{
            openMyDistrictNews("vikarabad")
        }
        binding.medchal.setOnClickListener{
            openMyDistrictNews("medchal")
        }
        binding.adilabad.setOnClickListener {
            openMyDistrictNews("adilabad")
        }
        binding.asifabad.setOnClickListener{
            openMyDistrictNews("asifabad")
        }
        binding.nirmal.setOnClickListener{
            openMyDistrictNews("nirmal")
        }
        binding.mancherial.setOnClickListener {
            openMyDistrictNews("mancherial")
        }
        binding.nizamabad.setOnClickListener {
            openMyDistrictNews("nizamabad")
        }
        binding.kamareddy.setOnClickListener {
            openMyDistrictNews("kamareddy")
        }
        binding.karimnagar.setOnClickListener{
            openMyDistrictNews("karimnagar")
        }
        binding.peddapally.setOnClickListener {
            openMyDistrictNews("peddapally")
        }
        binding.sircilla.setOnClickListener {
            openMyDistrictNews("sircilla")
        }
        binding.jagityal.setOnClickListener {
            openMyDistrictNews("jagityal")
        }
        binding.warangal.setOnClickListener {
            openMyDistrictNews("warangal")
        }
        binding.hanmakonda.setOnClickListener {
            openMyDistrictNews("hanmakonda")
        }
        binding.janagama.setOnClickListener {
            openMyDistrictNews("janagama")
        }
        binding.mahabubabad.setOnClickListener {
            openMyDistrictNews("mahabubabad")
        }
        binding.bhupalapalli.setOnClickListener {
            openMyDistrictNews("bhupalapalli")
        }
        binding.mulugu.setOnClickListener {
            openMyDistrictNews("mulugu")
        }
        binding.khammam.setOnClickListener {
            openMyDistrictNews("khammam")
        }
        binding.kothagudem.setOnClickListener {
            openMyDistrictNews("kothagudem")
        }
        binding.mahbubnagar.setOnClickListener {
            openMyDistrictNews("mahbubnagar")
        }
        binding.gadwala.setOnClickListener {
            openMyDistrictNews("gadwala")
        }
        binding.vanaparthi.setOnClickListener {
            openMyDistrictNews("vanaparthi")
        }
        binding.nagarkurnool.setOnClickListener {
            openMyDistrictNews("nagarkurnool")
        }
        binding.narayanapet.setOnClickListener {
            openMyDistrictNews("narayanapet")
        }
        binding.medak.setOnClickListener {
            openMyDistrictNews("medak")
        }
        binding.sangareddy.setOnClickListener {
            openMyDistrictNews("sangareddy")
        }
        binding.siddipet.setOnClickListener {
            openMyDistrictNews("siddipet")
        }
        binding.nalgonda.setOnClickListener {
            openMyDistrictNews("nalgonda")
        }
        binding.suryapet.setOnClickListener {
            openMyDistrictNews("suryapet")
        }
        binding.bhuvanagiri.setOnClickListener {
            openMyDistrictNews("bhuvanagiri")
        }
    }

    /**
     * Builds the intent with two string extras: "query" is always "district" and "districtName"
     * comes from the caller, e.g. tapping the hyderabad view sends query="district" and
     * districtName="hyderabad".
     */
    private fun openMyDistrictNews(districtName: String){

        val intent = Intent(this, MyCategoryActivity::class.java)
        intent.putExtra("query", "district")
        intent.putExtra("districtName", districtName)
        startActivity(intent)
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be added and FLAG_TRANSLUCENT_STATUS cleared before
     * the statusBarColor assignment below will show.
     */
    private fun setStatusBarColor(){

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        window.statusBarColor = resources.getColor(R.color.black)
    }
}
