/*
 * Screen that takes a father's, a mother's and a child's birth year from three spinners and
 * submits them for a reading. Both parents choose from one shared list running from 1960 to the
 * current year, and the child chooses from 1980 to the current year. Each spinner reports to its
 * own listener, and the submit button goes to SinhConSubmitListener. Replies come back through
 * listener.
 */
package vn.ixrotix.xemboituvi.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.dramall.app.widgets.DateSlider.AlternativeDateSlider;
import com.dramall.app.widgets.DateSlider.DateSlider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import dallerel.android.calendar.R;

public class SinhConActivity extends BaseActivity {
    TextView contentView;
    String fatherYear;
    private Spinner fatherYearSpinner;
    String motherYear;
    private Spinner motherYearSpinner;
    private Button submitButton;
    private Spinner childYearSpinner;
    private TextView tvTitle;
    String childYear;
    private DateSlider.OnDateSetListener dateListener;
    MessageHandler listener;

    public SinhConActivity() {
        super();
        // Each default is the first entry of its spinner list, so the fields agree with what the
        // spinners show before any selection.
        this.fatherYear = "1960";
        this.motherYear = "1960";
        this.childYear = "1980";
        this.dateListener = new SinhConDateSetListener(this);
        this.listener = new SinhConResponseHandler(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        new Random().nextInt(2);
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_sinh_con);
        this.initViews();
        this.titleView.setText("Ch\u1ecdn n\u0103m sinh con");
        this.fatherYearSpinner = (Spinner) this.findViewById(R.id.spn_nam_cha);
        this.motherYearSpinner = (Spinner) this.findViewById(R.id.spn_nam_me);
        this.childYearSpinner = (Spinner) this.findViewById(R.id.spn_nam_con);
        // One past the current year because the loops stop before endYear, so each list ends on
        // the current year. The parent list holds the current year minus 1959 entries.
        final int endYear = 1 + Calendar.getInstance().get(Calendar.YEAR);
        final List<String> list = new ArrayList<String>();
        for (int i = 1960; i < endYear; ++i) {
            list.add(String.valueOf(i));
        }
        // One adapter backs both parent spinners, so they show the same items.
        final ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.fatherYearSpinner.setAdapter(adapter);
        this.fatherYearSpinner.setOnItemSelectedListener(new FatherYearSelectedListener(this));
        this.motherYearSpinner.setAdapter(adapter);
        this.motherYearSpinner.setOnItemSelectedListener(new MotherYearSelectedListener(this));
        final List<String> childYears = new ArrayList<String>();
        for (int j = 1980; j < endYear; ++j) {
            childYears.add(String.valueOf(j));
        }
        final ArrayAdapter childAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, childYears);
        childAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.childYearSpinner.setAdapter(childAdapter);
        this.childYearSpinner.setOnItemSelectedListener(new ChildYearSelectedListener(this));
        this.submitButton = (Button) this.findViewById(R.id.btn_xem_kq);
        this.tvTitle = (TextView) this.findViewById(R.id.tvTitle);
        this.contentView = (TextView) this.findViewById(R.id.tvContent);
        this.submitButton.setOnClickListener(new SinhConSubmitListener(this));
    }

    @Override
    protected Dialog onCreateDialog(final int n) {
        // initial date, earliest date, latest date (now)
        final Calendar initialDate = Calendar.getInstance();
        final Calendar earliestDate = Calendar.getInstance();
        final Calendar latestDate = Calendar.getInstance();
        // Same slider as the other screens: n is ignored, the slider opens in 1990, and its range
        // runs from the start of 1900 to now.
        initialDate.set(Calendar.DAY_OF_MONTH, 6);
        initialDate.set(Calendar.MONTH, 8);
        initialDate.set(Calendar.YEAR, 1990);
        earliestDate.set(Calendar.DAY_OF_MONTH, 1);
        earliestDate.set(Calendar.MONTH, 0);
        earliestDate.set(Calendar.YEAR, 1900);
        return new AlternativeDateSlider(this, this.dateListener, initialDate, earliestDate, latestDate);
    }
}
