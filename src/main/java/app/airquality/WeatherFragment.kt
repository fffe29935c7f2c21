/*
 * Shows one swipeable weather page per saved city, with a header for the selected city's name and
 * local marker, a row of indicator dots, and a background that cross-fades when the shared view
 * model's weather text changes. City data goes from shared preferences into cityList in
 * loadCities. renderCities then builds one CityWeatherFragment per city, the dots and a fresh
 * pager adapter from that list. The page listener keeps the header, the dots and currentPosition
 * in step as the user swipes. onResume reloads the cities each time unless a GPS tap has just
 * cleared shouldReloadCities.
 */
package app.airquality

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.location.LocationManager
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import app.ui.SettingActivity
import app.util.DensityUtil

import ycyc.ljlj.mcmc.base_api_net.base_api_bean.bean.CityBean
import app.common.R
import ycyc.ljlj.mcmc.common.databinding.FragmentWeatherBinding
import ycyc.ljlj.mcmc.viewmode.WeatherViewModel

class WeatherFragment : BaseBindingFragment<FragmentWeatherBinding>() {
    private var isSaveCurrentItem = false  // whether you need to keep selected position
    private var currentPosition = 0  // index of the selected city page

    var addCityListener: AdCallback? = null // add city listener
    private var TAG = "FX"
    private var isFirstLaunch = true
    /**
     * Re-read from KEY_REQ_PERMISSION on every render, so a refusal stored by onDenied shows up
     * here after the next render.
     */
    private var needPermission = true  // whether you need auth for location perm
    /**
     * A GPS tap sets this to false, so the next onResume skips exactly one reload and sets it back
     * to true.
     */
    private var shouldReloadCities = true   // reload cities from local storage in onResume

    /**
     * Scoped to the host activity, so every fragment of that activity gets the same
     * WeatherViewModel; it is created on first access.
     */
    private val viewModelLazy =
        lazy { ViewModelProviders.of(requireActivity()).get(WeatherViewModel::class.java) }

    private val viewModel: WeatherViewModel
        get() = viewModelLazy.value

    private val fragmentsLazy = lazy { arrayListOf<Fragment>() }

    private val fragments: ArrayList<Fragment>
        get() = fragmentsLazy.value

    /**
     * Order matches the pager pages and the dots, so a pager position indexes straight into this
     * list.
     */
    private val cityList = mutableListOf<CityBean>()

    /**
     * Keeps the last code passed to selectCity, so the same value arriving again does not restart
     * the background fade.
     */
    private var currentCityCode = ""

    private val permissionListener: PermissionHelper.Companion.PermissionCallback =
        object : PermissionHelper.Companion.PermissionCallback {

            override fun onGranted() {
                // Continues only when the GPS or network provider is on; otherwise it opens the
                // system location settings, and the return comes back through onActivityResult
                // with LOCATION_SETTINGS_REQUEST.
                if (isLocationEnabled()) {
                    requestLocationPermission()
                } else {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivityForResult(intent, LOCATION_SETTINGS_REQUEST)
                }
            }

            override fun onDenied() {
                // Saves the refusal, which renderCities later reads into needPermission.
                SharedPrefsUtil.put(activity, KEY_REQ_PERMISSION, false)
            }
        }

    /**
     * Update city list
     */
    private fun updateCities(list: List<CityBean>) {
        cityList.clear()
        cityList.addAll(list)
        // The list is saved before loadCities runs, because loadCities rebuilds cityList from
        // storage rather than from this argument.
        SharedPrefsUtil.putList(activity, KEY_CITY, cityList)

        loadCities()
    }

    /**
     * render city list
     */
    private fun renderCities() {
        isSaveCurrentItem = SharedPrefsUtil.get(activity, KEY_SAVE_CURRENT_ITEM, false) as Boolean
        needPermission = SharedPrefsUtil.get(activity, KEY_REQ_PERMISSION, true) as Boolean

        // Clamps the index after the list shrinks: with currentPosition 3 and two cities it
        // becomes 1. The list is never empty here, because loadCities always adds at least one
        // city.
        if (currentPosition > cityList.size - 1) {
            currentPosition = cityList.size - 1
        }
        binding!!.ivLoc.visibility = if (cityList[currentPosition].isLocal) View.VISIBLE else View.GONE
        binding!!.tvLocation.text = cityList[currentPosition].cityName

        binding!!.llRound.removeAllViews()
        // Set a view of the indicator
        val dotSize = DensityUtil.dpToPx(activity, 4F)
        // The dot size is 4 dp converted to pixels, but the 10 margins below are raw pixels.
        val mParams = LinearLayout.LayoutParams(dotSize, dotSize)
        mParams.rightMargin = 10
        mParams.leftMargin = 10
        mParams.gravity = Gravity.CENTER_HORIZONTAL
        for (i in 0 until cityList.size) {
            val imageView = View(hostContext)
            imageView.setBackgroundResource(R.drawable.background)
            // Every dot starts disabled, and afterwards only the dot at currentPosition is enabled
            // to mark the selected page.
            imageView.isEnabled = false
            binding!!.llRound.addView(imageView, mParams)
        }

        binding!!.llRound.getChildAt(currentPosition).isEnabled = true

        // The dots are hidden when there is only one city.
        binding!!.llRound.visibility = if (cityList.size > 1) View.VISIBLE else View.GONE

        fragments.clear()
        for (city in cityList) {
            val wf = CityWeatherFragment.newInstance(city)
            fragments.add(wf)
        }
        binding!!.viewPager.adapter = CityPagerAdapter(childFragmentManager, fragments)
        // The pager does not restore its own saved position, so the selected page always comes
        // from currentPosition or the flag below.
        binding!!.viewPager.isSaveEnabled = false
        // Keeps up to five pages on each side of the current page alive.
        binding!!.viewPager.offscreenPageLimit = 5

        // When the saved flag is set, select the last page
        if (isSaveCurrentItem) {
            // Clears the flag, so only this render jumps to the last page.
            SharedPrefsUtil.put(activity, KEY_SAVE_CURRENT_ITEM, false)
            // With four cities this selects page 3, the last one.
            binding!!.viewPager.currentItem = fragments.size - 1
        } else {
            binding!!.viewPager.currentItem = currentPosition
        }
    }

    private fun loadCities() {
        val savedCities: MutableList<CityBean>? = SharedPrefsUtil.getList(activity, KEY_CITY)
        // When storage has no cities or an empty list, a single default city with code "1" is used
        // and saved back, so the next load finds it.
        if (savedCities == null || savedCities.isEmpty()) {
            val cityBean = CityBean("1", "北京", false)
            cityList.clear()
            cityList.add(cityBean)
            SharedPrefsUtil.putList(activity, KEY_CITY, cityList)
        } else {
            cityList.clear()
            cityList.addAll(savedCities)
        }
        renderCities()
    }

    private fun selectCity(location: String) {
        if (currentCityCode == location) return
        currentCityCode = location

        // The location must be numeric text, because it is converted to Int to choose the
        // background.
        val bg = BackgroundResolver.getBackground(requireActivity(), location.toInt())
        // The current image is the first layer and the new background the second, so the 100 ms
        // transition fades from old to new. A repeated call wraps the previous TransitionDrawable
        // as its first layer.
        val layers = arrayOf<Drawable>(
            binding!!.ivBg.drawable,
            resources.getDrawable(bg)
        )
        val transitionDrawable = TransitionDrawable(layers)

        binding!!.ivBg.setImageDrawable(transitionDrawable)
        transitionDrawable.isCrossFadeEnabled = true  // cross the dissolve fade animation
        transitionDrawable.startTransition(100)
    }

    private fun onCityReset() {
    }

    fun requestLocationPermission() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs whenever the settings screen returns, whatever the resultCode.
        if (requestCode == LOCATION_SETTINGS_REQUEST) {
            onCityReset()
        }
    }

    override fun onResume() {
        super.onResume()
        if (shouldReloadCities) {
            loadCities()
        } else {
            shouldReloadCities = true
        }
    }

    public override fun bindClickListeners() {
        binding!!.tvGps.setOnClickListener {
            // Skips the reload on the next onResume.
            shouldReloadCities = false
            onCityReset()
        }
        // jump to add city
        binding!!.ivAddCity.apply {
            setOnClickListener {
                startActivity(Intent(activity, AddCityActivity::class.java))
                // The ad is shown only when a listener has been registered.
                addCityListener?.showAd()
            }
        }
        binding!!.settIv.setOnClickListener {
            startActivity(Intent(activity, SettingActivity::class.java))
        }
    }

    override fun initView(view: FragmentWeatherBinding) {
        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Stores the selected page under "fragment_position".
                SharedPrefsUtil.put(activity, "fragment_position", position)
                binding!!.ivLoc.visibility =
                    if (cityList[position].isLocal) View.VISIBLE else View.GONE

                binding!!.tvLocation.text = cityList[position].cityName

                // Clears the old dot first, while currentPosition still holds the previous index;
                // updating currentPosition before this line would leave the old dot enabled.
                binding!!.llRound.getChildAt(currentPosition).isEnabled = false
                binding!!.llRound.getChildAt(position).isEnabled = true
                currentPosition = position
            }
        })
        binding!!.ivBg.setImageResource(BackgroundResolver.getDefaultBackground())
        viewModel.apply {
            // The observer is tied to this fragment's lifecycle, and each value goes to
            // selectCity.
            weatherText.observe(this@WeatherFragment) {
                selectCity(it)
            }
        }

        if (isFirstLaunch && needPermission) {
            onCityReset()
        }
    }

    fun registerAddCityListener(addCityListen: AdCallback){
        addCityListener = addCityListen
    }

    fun isLocationEnabled(): Boolean {
        val locationManager = getActivity()?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnabled: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetworkEnabled: Boolean = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Returns true when either provider is enabled.
        return isGpsEnabled || isNetworkEnabled
    }


    companion object {
        /**
         * Request code that onActivityResult matches to detect the return from location settings.
         */
        const val LOCATION_SETTINGS_REQUEST = 1000
        const val KEY_REQ_PERMISSION = "reqPermission"
        const val KEY_SAVE_CURRENT_ITEM = "saveCurrentItem"

        @SuppressLint("StaticFieldLeak")
        private var instance: WeatherFragment? = null

        private val KEY_CITY: String = "city"

        private val KEY_PARAM_CITY: String = "param_city"

        fun getCityKey(): String {
            return KEY_CITY
        }

        fun getParamCityKey(): String {
            return KEY_PARAM_CITY
        }

        /**
         * Creates the fragment on the first call and returns that same object on every later call.
         */
        fun getInstance(): WeatherFragment {
            if (instance == null) {
                instance = WeatherFragment()
            }
            return instance!!
        }
    }
}
