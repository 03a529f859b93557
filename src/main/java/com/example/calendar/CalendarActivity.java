/*
 * Shows a month CalendarView and, on each day change, starts DetailDateFixedActivity with the
 * chosen day as epoch milliseconds in the "date" extra.
 */
package com.example.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CalendarView;

import java.util.Calendar;

import dallerel.android.calendar.DetailDateFixedActivity;
import dallerel.android.calendar.R;

/**
 * Month calendar; choosing a day opens its details.
 */
public class CalendarActivity extends Activity implements CalendarView.OnDateChangeListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calendar);
		((CalendarView) findViewById(R.id.calendar_view)).setOnDateChangeListener(this);
	}

	@Override
	public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
		Calendar date = Calendar.getInstance();
		// set changes only the date fields, so the time of day stays the current one. Month is
		// zero-based in both CalendarView and Calendar, so it passes through unchanged.
		date.set(year, month, dayOfMonth);
		startActivity(new Intent(this, DetailDateFixedActivity.class).putExtra("date", date.getTimeInMillis()));
	}
}
