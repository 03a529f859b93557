/*
 * Sets up the screen that collects a birth year and sex for the 2015 reading. The spinner lists
 * years from 1946 through the current year and reports picks to Vanhan2015ItemSelectedListener.
 * The button hands the activity to VanhanSearchClickListener, and results come back through
 * listener into tvContent.
 */
package vn.ixrotix.xemboituvi.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import dallerel.android.calendar.R;

public class Vanhan2015Activity extends BaseActivity {

    private Spinner spinner;
    private Button btn;

    private TextView tvTitle;
    TextView tvContent;

    RadioGroup sexGroup;
    RadioButton selectedSex;
    /**
     * Starts at 1946, the first spinner entry, which is also the spinner's default selection at
     * position 0.
     */
    String year = "1946";
    int checkedSexId = 0;
    MessageHandler listener = new Vanhan2015Callback(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the Tuvi2015 layout, so the view ids looked up below must exist in that layout.
        setContentView(R.layout.activity_tuvi2015);
        initViews();
        titleView.setText("Tử vi 2015");
        spinner = (Spinner) findViewById(R.id.spn_nam_sinh);
        Calendar cal = Calendar.getInstance();

        // This local holds the current calendar year and hides the year field inside onCreate.
        int year = cal.get(Calendar.YEAR);
        List<String> lables = new ArrayList<String>();
        // The bound is year+1, so the current year is included. Example: in 2024 the list runs
        // 1946..2024, 79 entries.
        for(int i=1946; i<year+1 ;i++){
            lables.add(String.valueOf(i));
        }

        ArrayAdapter<String> dataAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,lables);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new Vanhan2015ItemSelectedListener(this));
        btn = (Button) findViewById(R.id.btn_xem_kq);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvContent = (TextView) findViewById(R.id.tvContent);
        sexGroup = (RadioGroup) findViewById(R.id.radioSex);
        btn.setOnClickListener(new VanhanSearchClickListener(this));

        AdView adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

}
