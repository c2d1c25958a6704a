/*
 * Shows one HomeFragment page per city in a ViewPager, with the located city first and then each
 * saved city that is not empty and not already shown. cityList holds the city names in page order,
 * so a name's index in the list is its page index in the adapter. EventBus handlers for the add,
 * change and delete events update the list and the adapter together to keep that order aligned.
 * The fragment registers in onCreate, before its view exists, so those handlers depend on
 * onCreateView having already set binding and adapter.
 */
package com.renrovel.weather.activity.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.ixnedex.weather.R
import com.ixnedex.weather.databinding.FragmentWeatherBinding
import com.renrovel.weather.activity.CityManagerActivity
import com.renrovel.weather.adapter.ShowViewPagerAdapter
import com.renrovel.weather.event.EvtCityAdd
import com.renrovel.weather.event.EvtCityChange
import com.renrovel.weather.event.EvtCityDelete
import com.renrovel.weather.utils.SetPreferences

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WeatherFragment : Fragment() {

    lateinit var binding: FragmentWeatherBinding
    lateinit var adapter: ShowViewPagerAdapter

    /**
     * Index i names the city on page i; the handlers use indexOf to find a page from a city name.
     */
    var cityList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initEvent()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weather, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        val location = SetPreferences.getLocationCity(context)
        val saves = SetPreferences.getSaveCities(context)
        // The !! throws if no saved string is returned; empty items from splitting, such as
        // "A,,B", are skipped by the loop.
        val cities = saves!!.split(",")
        cityList.clear()

        val fragments = ArrayList<Fragment>()
        // Set once any page is built; it stays false only when both sources give no city.
        var flag = false
        if (!TextUtils.isEmpty(location)) {
            val bundle = Bundle()
            bundle.putString("city", location)
            val fragment = HomeFragment()
            fragment.arguments = bundle
            fragments.add(fragment)
            flag = true
            cityList.add(location)
        }
        Log.d("11111", "initView cities size ="+cities.size)
        for (item in cities) {
            Log.d("11111", "initView cities item ="+item)
            // Duplicates are dropped, so location "X" with saves "X,Y" gives pages X then Y.
            if (!TextUtils.isEmpty(item) && !cityList.contains(item)) {
                val bundle = Bundle()
                bundle.putString("city", item)
                val fragment = HomeFragment()
                fragment.arguments = bundle
                fragments.add(fragment)
                flag = true
                cityList.add(item)
            }
        }

        // No city at all: send the user to pick one
        if (!flag) {
            // The empty layout is also shown so the pager area is not blank when the user returns.
            startActivity(Intent(activity, CityManagerActivity::class.java))
            binding.emptyLayout.visibility = View.VISIBLE
        }

        binding.btnManageCity.setOnClickListener {
            startActivity(Intent(activity, CityManagerActivity::class.java))
        }


        adapter = ShowViewPagerAdapter(childFragmentManager, fragments, null)
        // Keeps up to five pages on each side of the current one alive instead of recreating them.
        binding.viewpager.offscreenPageLimit = 5
        binding.viewpager.adapter = adapter
    }


    /**
     * Registration happens in onCreate, so events can arrive before initView has run.
     */
    fun initEvent(){
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initEvent so the bus drops this instance.
        EventBus.getDefault().unregister(this)
    }
    @Subscribe
    fun onEventBus(event: EvtCityChange) {
        val key = event.city
        val index = cityList.indexOf(key)
        // A city without a page is ignored.
        if (index < 0) return
        binding.viewpager.setCurrentItem(index)
    }


    @Subscribe
    fun onEventBus(event: EvtCityDelete) {
        val key = event.city
        val index = cityList.indexOf(key)
        if (index < 0) return
        // The index is read before the city is removed, so it still points at that city's page in
        // the adapter.
        cityList.remove(key)

        val nf = adapter.getItem(index)!!
        adapter.deleteOneFragment(nf)
        adapter.notifyDataSetChanged()
        // Deleting the last page shows the empty layout again.
        if (cityList.isEmpty()) binding.emptyLayout.visibility = View.VISIBLE
    }


    @Subscribe
    fun onEventBus(event: EvtCityAdd) {
        val key = event.city
        // A city already shown is ignored; a new city goes at the end of both the list and the
        // adapter, keeping them aligned.
        if (cityList.contains(key)) return
        cityList.add(key)

        val bundle = Bundle()
        bundle.putString("city", key)
        val fragment = HomeFragment()
        fragment.arguments = bundle
        adapter.addOneFragment(fragment)
        adapter.notifyDataSetChanged()
        // At least one page now exists, so the empty layout is hidden.
        binding.emptyLayout.visibility = View.GONE
    }


}
