/*
 * Collects a birth date, sex and year for the guiding-star reading and shows the result in a
 * WebView. The date field opens a picker through XemSaoTouchListener, and the date comes back
 * through XemSaoDateSetListener, stored in the inherited dateSetListener. The year spinner covers
 * twenty years either side of now and starts on the current year. The submit button and the
 * WebView client are given this activity.
 */
package vn.ixrotix.xemboituvi.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import dallerel.android.calendar.R;

public class XemSaoChieuMenhActivity extends BaseActivity {
    private Spinner spinner;
    private Button btn;
    EditText birthDateInput;
    WebView resultView;
    RadioGroup sexGroup;
    RadioButton selectedSex;
    int pendingCount = 0;
    int checkedSexId = 0;
    String year = "2015";
    MessageHandler listener = new XemSaoCallback(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xem_sao_chieu_menh);
        // The banner ad is requested before initViews, so it depends only on the layout just set.
        AdView adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        initViews();
        spinner = (Spinner) findViewById(R.id.spn_nam);
        sexGroup = (RadioGroup) findViewById(R.id.radioSex);
        // Assigns the field inherited from BaseActivity; this class declares no dateSetListener of
        // its own.
        this.dateSetListener = new XemSaoDateSetListener(this);
        titleView.setText("Xem Sao Chi\u00ea\u0301u M\u00ea\u0323nh");
        birthDateInput = (EditText) findViewById(R.id.edt_nam_sinh);
        Calendar currentTime = Calendar.getInstance();
        // Prefills today's date, e.g. "05-03-2024" for 5 March 2024.
        birthDateInput.setText("" + ZodiacUtils.formatDate(currentTime));
        birthDateInput.setOnTouchListener(new XemSaoTouchListener(this));
        btn = (Button) findViewById(R.id.btn_xem_kq);
        resultView = (WebView) findViewById(R.id.tvContent);
        resultView.getSettings().setDefaultFontSize(20);
        // clearCache(true) also deletes the WebView's disk cache, so a stale result page is not
        // reused.
        resultView.clearCache(true);
        resultView.setWebViewClient(new XemSaoWebViewClient(this));
        btn.setOnClickListener(new XemSaoSubmitClickListener(this));

        Calendar cal = Calendar.getInstance();

        int currentYear = cal.get(Calendar.YEAR);
        List<String> lables = new ArrayList<String>();
        int selectedIndex = 0;
        // The list spans currentYear-20 to currentYear+19, 40 entries. selectedIndex counts the
        // years before the current one and ends at 20.
        for (int i = currentYear - 20; i < currentYear + 20; i++) {
            lables.add(String.valueOf(i));
            if(i<currentYear){
                selectedIndex+=1;
            }
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, lables);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(dataAdapter);
        // Example: in 2024 the list is 2004..2043 and index 20 is "2024". The year field still
        // holds "2015" until a selection listener updates it.
        spinner.setSelection(selectedIndex);
        spinner.setOnItemSelectedListener(new XemSaoSpinnerListener(this));

    }



}
