/*
 * Screen that takes one birth date and submits it for a reading. onCreate fills the shared header,
 * presets the date field, attaches NgaySinhTouchListener to it and gives the submit button a
 * NgaySinhSubmitListener. Date picks return through dateListener and results through listener,
 * both made in the constructor around this activity.
 */
package vn.ixrotix.xemboituvi.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dramall.app.widgets.DateSlider.AlternativeDateSlider;
import com.dramall.app.widgets.DateSlider.DateSlider;

import java.util.Calendar;

import dallerel.android.calendar.R;

public class NgaySinhActivity extends BaseActivity {
    EditText birthDateInput;
    TextView contentView;
    private Button submitButton;
    private TextView tvTitle;
    private DateSlider.OnDateSetListener dateListener;
    MessageHandler listener;

    public NgaySinhActivity() {
        super();
        this.dateListener = new NgaySinhDateSetListener(this);
        this.listener = new NgaySinhResultHandler(this);
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_ngaysinh);
        this.initViews();
        this.titleView.setText("B\u00f3i ng\u00e0y sinh");
        this.birthDateInput = (EditText) this.findViewById(R.id.edt_nam_sinh);
        // Starts filled, so a submit without touching the field still sends a date string.
        this.birthDateInput.setText("06-08-1989");
        this.birthDateInput.setOnTouchListener(new NgaySinhTouchListener(this));
        this.submitButton = (Button) this.findViewById(R.id.btn_xem_kq);
        this.tvTitle = (TextView) this.findViewById(R.id.tvTitle);
        this.contentView = (TextView) this.findViewById(R.id.tvContent);
        this.submitButton.setOnClickListener(new NgaySinhSubmitListener(this));
    }

    @Override
    protected Dialog onCreateDialog(final int n) {
        // initial date, earliest date, latest date (now)
        final Calendar initialDate = Calendar.getInstance();
        final Calendar earliestDate = Calendar.getInstance();
        final Calendar latestDate = Calendar.getInstance();
        // The id n is ignored, so every dialog request gets this slider. It opens in 1990 and runs
        // from 1 January 1900 to now, and month index 8 is September because Calendar months count
        // from 0.
        initialDate.set(Calendar.DAY_OF_MONTH, 6);
        initialDate.set(Calendar.MONTH, 8);
        initialDate.set(Calendar.YEAR, 1990);
        earliestDate.set(Calendar.DAY_OF_MONTH, 1);
        earliestDate.set(Calendar.MONTH, 0);
        earliestDate.set(Calendar.YEAR, 1900);
        return new AlternativeDateSlider(this, this.dateListener, initialDate, earliestDate, latestDate);
    }
}
