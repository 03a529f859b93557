/*
 * Screen that takes a phone number, a birth date and a sex choice and submits them for a reading.
 * onCreate loads a banner ad, fills the shared header and presets the date field. It then attaches
 * DienThoaiTouchListener to that field and gives the submit button a DienThoaiSubmitListener. Date
 * picks come back through dateListener and results through listener, both built in the constructor
 * around this activity.
 */
package vn.ixrotix.xemboituvi.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dramall.app.widgets.DateSlider.AlternativeDateSlider;
import com.dramall.app.widgets.DateSlider.DateSlider;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;

import dallerel.android.calendar.R;

public class DienThoaiActivity extends BaseActivity {
    EditText birthDateInput;
    EditText phoneInput;
    int checkedSexId;
    private Button submitButton;
    TextView tvTitle;
    String year;

    TextView contentView;
    RadioGroup sexGroup;
    RadioButton selectedSex;
    private DateSlider.OnDateSetListener dateListener;
    MessageHandler listener;

    public DienThoaiActivity() {
        super();
        this.year = "2015";
        this.checkedSexId = 0;
        // Built in the constructor so they already hold this activity when onCreate wires them to
        // the widgets.
        this.dateListener = new DienThoaiDateSetListener(this);
        this.listener = new DienThoaiResultHandler(this);
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_sdt);
        ((AdView) this.findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        this.initViews();
        this.titleView.setText("Xem s\u1ed1 \u0111i\u1ec7n tho\u1ea1i");
        this.phoneInput = (EditText) this.findViewById(R.id.edt_name);
        this.birthDateInput = (EditText) this.findViewById(R.id.edt_nam_sinh);
        // Starts filled, so a submit without touching the field still sends a date string.
        this.birthDateInput.setText("06-08-1989");
        this.birthDateInput.setOnTouchListener(new DienThoaiTouchListener(this));
        this.submitButton = (Button) this.findViewById(R.id.btn_xem_kq);
        this.tvTitle = (TextView) this.findViewById(R.id.tvTitle);
        this.contentView = (TextView) this.findViewById(R.id.tvContent);
        this.sexGroup = (RadioGroup) this.findViewById(R.id.radioSex);
        this.submitButton.setOnClickListener(new DienThoaiSubmitListener(this));
    }

    @Override
    protected Dialog onCreateDialog(final int n) {
        // initial date, earliest date, latest date (now)
        final Calendar initialDate = Calendar.getInstance();
        final Calendar earliestDate = Calendar.getInstance();
        final Calendar latestDate = Calendar.getInstance();
        // MONTH is zero-based, so the start is day 6 of September 1990 and the earliest is day 1 of
        // January 1900. Time of day stays as now.
        initialDate.set(Calendar.DAY_OF_MONTH, 6);
        initialDate.set(Calendar.MONTH, 8);
        initialDate.set(Calendar.YEAR, 1990);
        earliestDate.set(Calendar.DAY_OF_MONTH, 1);
        earliestDate.set(Calendar.MONTH, 0);
        earliestDate.set(Calendar.YEAR, 1900);
        // The id n is ignored, so every dialog request gets this slider, bounded by earliestDate
        // and the current moment.
        return new AlternativeDateSlider(this, this.dateListener, initialDate, earliestDate, latestDate);
    }
}
