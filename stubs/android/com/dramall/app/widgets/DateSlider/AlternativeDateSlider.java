/*
 * Stand-in for the DateSlider library's day-month-year slider (see DateSlider): the same
 * DatePicker dialog, opened at the initial date within earliest..latest.
 */
package com.dramall.app.widgets.DateSlider;

import android.content.Context;

import java.util.Calendar;

public class AlternativeDateSlider extends DateSlider {
	public AlternativeDateSlider(Context context, OnDateSetListener listener, Calendar initial, Calendar earliest, Calendar latest) {
		super(context, listener, initial, earliest, latest);
	}
}
