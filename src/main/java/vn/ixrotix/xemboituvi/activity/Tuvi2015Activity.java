/*
 * Screen that takes a birth year and a sex and submits them for a reading, with a banner ad and an
 * interstitial ad. getCanChiName turns a year into a two-part label. The first part comes from the
 * year's last digit, the second from a string-array resource indexed by the year's offset from
 * 1924 modulo 12. The spinner reports to Tuvi2015SpinnerListener, the submit button to
 * Tuvi2015SubmitListener, and replies arrive through listener.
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

public class Tuvi2015Activity extends BaseActivity {
    /**
     * Public and static, set once in the static initializer and also read by TuvitrondoiActivity
     * for its interstitial.
     */
    public static String adUnitId;
    TextView contentView;
    private Button submitButton;
    private Spinner yearSpinner;
    private TextView tvTitle;
    private InterstitialAd interstitialAd;
    String pickYear;
    int checkedId;
    RadioGroup radioSexGroup;
    RadioButton radioSexButton;
    MessageHandler listener;

    static {
        Tuvi2015Activity.adUnitId = "ca-app-pub-0000000000000000/0000000000";
    }

    public Tuvi2015Activity() {
        super();
        this.pickYear = "1946";
        this.checkedId = 0;
        this.listener = new Tuvi2015ResponseHandler(this);
    }

    public static String getCanChiName(int n, final Context context) {
        String can = "";
        String chi = "";
        // A zero or negative year leaves the first part empty. Otherwise the last digit picks it,
        // so 1990 % 10 = 0 gives "Canh".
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
        // The offset from 1924 picks the second part: 1990 gives 66 % 12 = 6, so element 6 of
        // list_chi_new, and the result is "Canh-" plus that element. An array too short for the
        // index leaves an empty part after the dash.
        n = (n - 1924) % 12;
        final String[] stringArray = context.getResources().getStringArray(R.array.list_chi_new);
        if (stringArray != null && stringArray.length > n) {
            chi = stringArray[n];
        }
        return can + "-" + chi;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, the interstitial shows on about one press in three (when
        // nextInt(3) is 1), and only once it has finished loading.
        if (new Random().nextInt(3) == 1 && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_tuvi2015);
        this.initViews();
        this.titleView.setText("T\u1eed vi 2015");
        this.yearSpinner = (Spinner) this.findViewById(R.id.spn_nam_sinh);
        final int endYear = 1 + Calendar.getInstance().get(Calendar.YEAR);
        final List<String> list = new ArrayList<String>();
        // Runs from 1947 through the current year, since endYear is one past it.
        for (int i = 1947; i < endYear; ++i) {
            list.add(String.valueOf(i));
        }
        final ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.yearSpinner.setAdapter(adapter);
        this.yearSpinner.setOnItemSelectedListener(new Tuvi2015SpinnerListener(this));
        this.submitButton = (Button) this.findViewById(R.id.btn_xem_kq);
        this.tvTitle = (TextView) this.findViewById(R.id.tvTitle);
        this.contentView = (TextView) this.findViewById(R.id.tvContent);
        this.radioSexGroup = (RadioGroup) this.findViewById(R.id.radioSex);
        this.submitButton.setOnClickListener(new Tuvi2015SubmitListener(this));
        ((AdView) this.findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        (this.interstitialAd = new InterstitialAd(this)).setAdUnitId(Tuvi2015Activity.adUnitId);
        // Loading starts in onCreate so the ad can be ready by a back press; onBackPressed checks
        // isLoaded before showing it.
        final AdRequest request = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(request);
    }
}
