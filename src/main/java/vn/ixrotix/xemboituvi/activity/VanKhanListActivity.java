/*
 * Lists every prayer entry from ChamNgonDatabase in a ListView through VanKhanAdapter and attaches
 * a text watcher to the search box. It loads a banner ad in the layout and prepares an
 * interstitial that back navigation may show. The watcher receives this activity, and the adapter
 * field is package-visible for classes in the same package.
 */
package vn.ixrotix.xemboituvi.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

import dallerel.android.calendar.ChamNgonDatabase;
import dallerel.android.calendar.R;
import dallerel.android.calendar.VanKhan;

public class VanKhanListActivity extends BaseActivity {

    public static String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    private InterstitialAd interstitialAd;

    private ListView listView;
    private EditText searchInput;

    private ChamNgonDatabase dbOpenHelper;
    /**
     * The initial empty list is replaced in onCreate by the list the database returns; the adapter
     * is built on that returned list.
     */
    private ArrayList<VanKhan> items = new ArrayList<VanKhan>();

    /**
     * Package-visible so same-package helpers such as the search watcher can reach the adapter.
     */
    VanKhanAdapter adapter;

    private MessageHandler listener = new VanKhanListCallback(this);

    @Override
    public void onBackPressed() {
        // The activity is finished first; the ad is then shown over the previous screen.
        super.onBackPressed();
        Random rd = new Random();
        // Values are 0, 1 or 2; only 1 tries the ad, about a third of the time, and only once it
        // has loaded.
        int r = rd.nextInt(3);
        if (r == 1) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedIntanceState) {
        super.onCreate(savedIntanceState);
        setContentView(R.layout.activity_van_khan_list);
        initViews();
        titleView.setText("Văn khấn");
        listView = (ListView)findViewById(R.id.listView);
        searchInput = (EditText)findViewById(R.id.input_search);
        // Registered before the adapter exists, so edits made during the rest of onCreate would
        // reach the watcher while adapter is still null.
        searchInput.addTextChangedListener(new VanKhanSearchWatcher(this));
        dbOpenHelper   = new ChamNgonDatabase(this);
        items = dbOpenHelper.getVanKhanList();
        adapter = new VanKhanAdapter(items, this);
        listView.setAdapter(adapter);


        //Load quang cao
        AdView adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // A separate request is built for the interstitial; the banner request above is already
        // used.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(adUnitId);
        AdRequest adRequest1 = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest1);


    }
}
