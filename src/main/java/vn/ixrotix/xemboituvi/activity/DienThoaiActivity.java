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

    /**
     * Both handlers are built once per instance and hold this activity.
     */
    public DienThoaiActivity() {
        super();
        this.year = "2015";
        this.checkedSexId = 0;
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
        // Preset text only; the slider's own starting date is set separately in onCreateDialog.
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
        final Calendar instance = Calendar.getInstance();
        final Calendar instance2 = Calendar.getInstance();
        final Calendar instance3 = Calendar.getInstance();
        // Fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR. MONTH is zero-based, so the start is
        // day 6 of September 1990 and the earliest is day 1 of January 1900. Time of day stays as
        // now.
        instance.set(5, 6);
        instance.set(2, 8);
        instance.set(1, 1990);
        instance2.set(5, 1);
        instance2.set(2, 0);
        instance2.set(1, 1900);
        // The id argument is ignored, so every dialog request returns this slider.
        return new AlternativeDateSlider(this, this.dateListener, instance, instance2, instance3);
    }
}
