/*
 * Fragment whose title shows the date selected in its schedule layout. It registers itself as the
 * calendar click listener, shows the initial selection, and updates the title on every tap or page
 * change. The today button asks the month calendar to jump to today.
 */
package com.renrovel.weather.activity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ixnedex.weather.databinding.FragmentCalendarBinding
import com.obdatra.calendar.OnCalendarClickListener

/** 日历页：月/周日历，标题显示选中的日期，“今”回到今天 */
class CalendarFragment : Fragment(), OnCalendarClickListener {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: FragmentCalendarBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val slSchedule = binding.slSchedule
        slSchedule.setOnCalendarClickListener(this)
        binding.rlTitle.tvToday.setOnClickListener { binding.mcvCalendar.setTodayToView() }
        showDate(slSchedule.currentSelectYear, slSchedule.currentSelectMonth, slSchedule.currentSelectDay)
    }

    override fun onClickDate(year: Int, month: Int, day: Int) = showDate(year, month, day)

    override fun onPageChange(year: Int, month: Int, day: Int) = showDate(year, month, day)

    private fun showDate(year: Int, month: Int, day: Int) {
        // Adds 1 to the month, so a callback month of 0 is shown as month 1.
        binding.rlTitle.back.text = "${year}年${month + 1}月${day}日"
    }
}
