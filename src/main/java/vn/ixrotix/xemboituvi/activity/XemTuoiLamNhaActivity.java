/*
 * Collects a birth date and a building year for the house-building age check and shows the result
 * page in a WebView. The date field opens a picker through XemTuoiTouchListener, and the chosen
 * date comes back through XemTuoiDateSetListener, stored in the inherited dateSetListener. The
 * spinner covers twenty years either side of now and starts on the current year. Submit and
 * page-load events go to helper classes given this activity.
 */
package vn.ixrotix.xemboituvi.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import dallerel.android.calendar.R;

public class XemTuoiLamNhaActivity extends BaseActivity {
    private Spinner spinner;
    private Button btn;
    EditText birthDateInput;
    WebView resultView;
    int pendingCount = 0;
    String year = "2015";
    MessageHandler listener = new TuoiLamNhaResultHandler(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xem_tuoi_lam_nha);
        AdView adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        initViews();


        spinner = (Spinner) findViewById(R.id.spn_nam);

        // Sets the field inherited from BaseActivity; no field of that name is declared here.
        this.dateSetListener = new XemTuoiDateSetListener(this);

        titleView.setText("Xem Tu\u00f4\u0309i La\u0300m Nha\u0300");
        birthDateInput = (EditText) findViewById(R.id.edt_nam_sinh);
        Calendar currentTime = Calendar.getInstance();
        // Starts the field at today's date in dd-MM-yyyy form, e.g. "05-03-2024".
        birthDateInput.setText("" + ZodiacUtils.formatDate(currentTime));
        birthDateInput.setOnTouchListener(new XemTuoiTouchListener(this));
        btn = (Button) findViewById(R.id.btn_xem_kq);
        resultView = (WebView) findViewById(R.id.tvContent);
        // true also clears disk-cached files, not just memory.
        resultView.clearCache(true);
        resultView.getSettings().setDefaultFontSize(20);
        resultView.setWebViewClient(new XemTuoiWebViewClient(this));
        btn.setOnClickListener(new XemTuoiSubmitClickListener(this));

        Calendar cal = Calendar.getInstance();

        int currentYear = cal.get(Calendar.YEAR);
        List<String> lables = new ArrayList<String>();
        int selectedIndex = 0;
        // Forty years are listed, from currentYear-20 to currentYear+19, and selectedIndex ends at
        // 20, the position of the current year.
        for (int i = currentYear - 20; i < currentYear + 20; i++) {
            lables.add(String.valueOf(i));
            if(i<currentYear){
                selectedIndex+=1;
            }
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, lables);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(dataAdapter);
        // Example: in 2024 index 20 selects "2024"; the year field keeps "2015" until the spinner
        // listener changes it.
        spinner.setSelection(selectedIndex);
        spinner.setOnItemSelectedListener(new XemTuoiSpinnerListener(this));

    }

}
