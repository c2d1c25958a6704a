/*
 * Shows the personal page and wires its entries: about, feedback, customer service and revoking
 * the user agreement. The binding is created in onCreateView. Listeners are attached only in
 * onActivityCreated, which the fragment lifecycle runs after onCreateView, so the binding is
 * already set when initView reads it.
 */
package com.renrovel.weather.activity.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.ixnedex.weather.R
import com.ixnedex.weather.databinding.FragmentMyBinding
import com.renrovel.helper.DialogHelper
import com.renrovel.weather.activity.FeedbacksActivity
import com.renrovel.weather.activity.SettingAboutActivity
import com.st.helper.UserAgreementHelper

class MyFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading this lateinit property before then throws.
     */
    lateinit var binding: FragmentMyBinding
    private val RC_CHOOSE_PHOTO = 17

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState:
        Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false)



        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Changes the status bar of the whole host window, not just this page, each time this
        // callback runs.
        requireActivity().window.setStatusBarColor(Color.TRANSPARENT)

        initView()
        init()
    }


    private fun initView() {
        binding.aboutUs.setOnClickListener {
            startActivity(Intent(activity, SettingAboutActivity::class.java))
        }
        binding.undoLayout.setOnClickListener {
            // requireActivity throws if the fragment is no longer attached when the click arrives.
            UserAgreementHelper.revokeUserAgreementAuthorize(requireActivity())
        }
        binding.feedback.setOnClickListener {
            startActivity(Intent(activity, FeedbacksActivity::class.java))
        }
        binding.customer.setOnClickListener {
            DialogHelper.showContactServiceDialog(activity)
        }
        binding.setting.setOnClickListener {

        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }


    private fun checkIn() {
    }


    fun init() {

    }


}
