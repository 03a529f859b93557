/*
 * Collects a name, a birth date, a sex and a target year for the fortune reading. The birth-date
 * field opens a date slider dialog through VanhanTouchListener, and the chosen date comes back
 * through VanhanDateSetListener. The year spinner and submit button pass this activity to their
 * own listeners, and results come back through listener into tvTitle and tvContent.
 */
package vn.ixrotix.xemboituvi.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.dramall.app.widgets.DateSlider.AlternativeDateSlider;
import com.dramall.app.widgets.DateSlider.DateSlider;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import dallerel.android.calendar.R;

public class VanhanActivity extends BaseActivity {

    /**
     * This private field is the one handed to the date slider in onCreateDialog.
     */
    private DateSlider.OnDateSetListener dateSetListener = new VanhanDateSetListener(this);
    private Spinner spinner;
    private Button btn;

    EditText nameInput;
    EditText birthDateInput;
    TextView tvTitle;
    TextView tvContent;

    RadioGroup sexGroup;
    RadioButton selectedSex;
    /**
     * Matches the spinner's first entry, 2015, which is its default selection.
     */
    String year = "2015";
    int checkedSexId = 0;
    MessageHandler listener = new VanhanCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vanhan);
        initViews();
        titleView.setText("Xem vận hạn");
        spinner = (Spinner) findViewById(R.id.spn_nam);
        nameInput = (EditText)findViewById(R.id.edt_name);
        birthDateInput = (EditText) findViewById(R.id.edt_nam_sinh);
        // Preset in the same dd-MM-yyyy shape that ZodiacUtils.formatDate produces.
        birthDateInput.setText("06-08-1989");
        birthDateInput.setOnTouchListener(new VanhanTouchListener(this));
        Calendar cal = Calendar.getInstance();

        int year = cal.get(Calendar.YEAR);
        List<String> lables = new ArrayList<String>();

        // The list runs from 2015 up to four years past the current one. Example: in 2024 that is
        // 2015..2028, 14 entries.
        for(int i=2015; i<year+5 ;i++){
            lables.add(String.valueOf(i));
        }

        ArrayAdapter<String> dataAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,lables);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new VanhanSpinnerListener(this));
        btn = (Button) findViewById(R.id.btn_xem_kq);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvContent = (TextView) findViewById(R.id.tvContent);
        sexGroup = (RadioGroup) findViewById(R.id.radioSex);
        btn.setOnClickListener(new VanhanSubmitClickListener(this));

        AdView adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Calendar currentTime = Calendar.getInstance();
        Calendar maxTime = Calendar.getInstance();
        Calendar minTime = Calendar.getInstance();

        maxTime.set(Calendar.DAY_OF_MONTH, 6);
        // Calendar months are zero-based, so 8 is September and the upper bound is 6 Sep 1990;
        // hour and minute stay at the current time.
        maxTime.set(Calendar.MONTH, 8);
        maxTime.set(Calendar.YEAR, 1990);

        minTime.set(Calendar.DAY_OF_MONTH, 1);
        minTime.set(Calendar.MONTH, 0);
        // Month 0 is January, giving a lower bound of 1 Jan 1900.
        minTime.set(Calendar.YEAR, 1900);

        // The initial date passed is now, which lies after the 1990 upper bound.
        return new AlternativeDateSlider(this, dateSetListener, maxTime, minTime, currentTime);
    }

}
