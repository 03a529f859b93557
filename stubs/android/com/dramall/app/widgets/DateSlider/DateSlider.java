/*
 * Stand-in for the DateSlider widget library, which is not served by any registry: a small
 * working replacement. The dialog lets the user pick a day, month and year between the earliest
 * and latest dates on a DatePicker; its set button hands the picked date to the listener and
 * closes the dialog. Its views are built in code.
 */
package com.dramall.app.widgets.DateSlider;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;

public class DateSlider extends Dialog implements View.OnClickListener {
	public interface OnDateSetListener {
		void onDateSet(DateSlider view, Calendar selectedDate);
	}

	private final OnDateSetListener listener;
	private final DatePicker picker;

	protected DateSlider(Context context, OnDateSetListener listener, Calendar initial, Calendar earliest, Calendar latest) {
		super(context);
		this.listener = listener;
		setTitle("Chọn ngày");
		picker = new DatePicker(context);
		picker.setId(android.R.id.input);
		picker.setMinDate(earliest.getTimeInMillis());
		picker.setMaxDate(latest.getTimeInMillis());
		picker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
		Button set = new Button(context);
		set.setId(android.R.id.button1);
		set.setText("Đặt");
		set.setOnClickListener(this);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(picker);
		layout.addView(set);
		setContentView(layout);
	}

	@Override
	public void onClick(View view) {
		Calendar date = Calendar.getInstance();
		date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
		if (listener != null) {
			listener.onDateSet(this, date);
		}
		dismiss();
	}
}
