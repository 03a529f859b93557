/*
 * Screen that takes a birth year and a sex and submits them for a reading, with a banner ad and an
 * interstitial ad. Its getCanChiName follows the same rules as the one in Tuvi2015Activity but
 * takes the second part from list_chi_tron_doi. The spinner offers 1924 through the current year
 * and reports to TuvitrondoiSpinnerListener. The submit button goes to TuvitrondoiSubmitListener,
 * and replies arrive through TuvitrondoiCallback.
 */
package vn.ixrotix.xemboituvi.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import dallerel.android.calendar.R;

public class TuvitrondoiActivity extends BaseActivity
{
    TextView contentView;
    private Button submitButton;
    private Spinner yearSpinner;
    TextView tvTitle;
    private InterstitialAd interstitialAd;
    String pickYear;
    int checkedId;
    RadioGroup radioSexGroup;
    RadioButton radioSexButton;
    MessageHandler listener;
    
    public TuvitrondoiActivity() {
        super();
        // 1924 is the first entry of the spinner list, so pickYear matches the initial selection.
        this.pickYear = "1924";
        this.checkedId = 0;
        this.listener = new TuvitrondoiCallback(this);
    }
    
    public static String getCanChiName(int n, final Context context) {
        String can = "";
        String chi = "";
        // The first part comes from the year's last digit and stays empty for zero or negative
        // years; 1924 % 10 = 4 gives "Giap".
        if (n > 0) {
            switch (n % 10) {
                case 3: {
                    can = "Quy";
                    break;
                }
                case 0: {
                    can = "Canh";
                    break;
                }
                case 1: {
                    can = "Tan";
                    break;
                }
                case 8: {
                    can = "Mau";
                    break;
                }
                case 2: {
                    can = "Nham";
                    break;
                }
                case 4: {
                    can = "Giap";
                    break;
                }
                case 5: {
                    can = "At";
                    break;
                }
                case 6: {
                    can = "Binh";
                    break;
                }
                case 7: {
                    can = "Dinh";
                    break;
                }
                case 9: {
                    can = "Ky";
                    break;
                }
            }
        }
        // 1924 gives offset 0 and element 0, 1935 gives 11, the last of twelve positions, and 1936
        // wraps back to 0. Both parts are joined with a dash, so 1924 yields "Giap-" plus element
        // 0 of list_chi_tron_doi.
        n = (n - 1924) % 12;
        final String[] stringArray = context.getResources().getStringArray(R.array.list_chi_tron_doi);
        if (stringArray != null && stringArray.length > n) {
            chi = stringArray[n];
        }
        return can + "-" + chi;
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, the interstitial shows on about one press in three, and
        // only once it has loaded.
        if (new Random().nextInt(3) == 1 && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_tuvitrondoi);
        this.initViews();
        this.titleView.setText("T\u1eed vi tr\u1ecdn \u0111\u1eddi");
        this.yearSpinner = (Spinner)this.findViewById(R.id.spn_nam_sinh);
        // One past the current year because the loop excludes endYear, so the list ends on the
        // current year.
        final int endYear = 1 + Calendar.getInstance().get(Calendar.YEAR);
        final List<String> list = new ArrayList<String>();
        for (int i = 1924; i < endYear; ++i) {
            list.add(String.valueOf(i));
        }
        final ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.yearSpinner.setAdapter(adapter);
        this.yearSpinner.setOnItemSelectedListener(new TuvitrondoiSpinnerListener(this));
        this.submitButton = (Button)this.findViewById(R.id.btn_xem_kq);
        this.tvTitle = (TextView)this.findViewById(R.id.tvTitle);
        this.contentView = (TextView)this.findViewById(R.id.tvContent);
        this.radioSexGroup = (RadioGroup)this.findViewById(R.id.radioSex);
        this.submitButton.setOnClickListener(new TuvitrondoiSubmitListener(this));
        ((AdView)this.findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        (this.interstitialAd = new InterstitialAd(this)).setAdUnitId(Tuvi2015Activity.adUnitId);
        // The interstitial uses the ad unit id set statically in Tuvi2015Activity, so both screens
        // request the same unit. It loads during onCreate so it can be ready by a back press.
        final AdRequest request = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(request);
    }
}
