package com.soltanor.repcard.ui.payments

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActivityPaymentsBinding
import com.soltanor.repcard.ui.BaseActivity

class PaymentsActivity : BaseActivity() {

    private lateinit var binding: ActivityPaymentsBinding
    private lateinit var viewModel : PaymentCardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_payments)
        // Scoped to this activity, so the same view model and its card list survive configuration
        // changes.
        viewModel = ViewModelProvider(this).get(PaymentCardViewModel::class.java)

        //action bar and observers
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setListners()
    }

    //Set all the livedata observers here
    private fun setListners() {
        // setActivityTitle starts with no value, so the title changes only once something is
        // posted.
        viewModel.setActivityTitle.observe(this){
            // The activity's title: the action bar takes it again once the activity is created.
            title = it
        }
    }
}
