package com.soltanor.repcard.ui.appointmentCalendar

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActivityCalendarDetailBinding
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.viewModel.CalendarBaseViewModel
import com.soltanor.repcard.util.Utils

/**
 * Shows one calendar (opened from the calendar list with SELECTED_CALENDAR_ID): its info, then
 * the full setter, closer or dispatcher lists, through calendar_detail_nav_graph. The fragments
 * read the calendar id from the shared CalendarBaseViewModel and set the header text.
 */
class CalendarDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityCalendarDetailBinding
    private lateinit var viewModel: CalendarBaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalendarDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(CalendarBaseViewModel::class.java)
        viewModel.selectedCalendarID = intent.getIntExtra("SELECTED_CALENDAR_ID", 0)
        Utils.setFont(binding.tvHeader, this, R.font.sf_pro_text_semibold)
        binding.backRelative.setOnClickListener { onBackPressed() }
        binding.backView.setOnClickListener { onBackPressed() }
    }
}
