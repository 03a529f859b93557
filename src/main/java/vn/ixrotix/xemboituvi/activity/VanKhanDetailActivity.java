/*
 * Shows one prayer text picked by the int extra vankhan_id. Ids above 1 load a record from
 * ChamNgonDatabase: its name becomes the title, and its content, offering and advice are stacked
 * as views in a scrolling layout. Id 1 or below hides the scroll view and shows a bundled HTML
 * guide in a WebView instead. An interstitial ad is requested on creation, and leaving the screen
 * may show it.
 */
package vn.ixrotix.xemboituvi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

import dallerel.android.calendar.ChamNgonDatabase;
import dallerel.android.calendar.R;
import dallerel.android.calendar.VanKhan;

public class VanKhanDetailActivity extends BaseActivity {

    public static String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    private InterstitialAd interstitialAd;

    private LinearLayout layout;
    private int contentId;

    private VanKhan contentObj;
    private ChamNgonDatabase dbOpenHelper;

    private MessageHandler listener = new VanKhanDetailCallback(this);

    /**
     * Package-visible so helper classes built with this activity can read and change it; it starts
     * false.
     */
    Boolean playing = false;
    private TextView textView;
    private View advice;
    private View offer;
    private WebView webView;

    /**
     * Package-visible and handed, through this activity, to ScrollAnimationClickListener for the
     * play button.
     */
    ScrollView scrollView;
    private ImageView img_play;
    private SeekBar seekBar;

    @Override
    public void onBackPressed() {
        // The back navigation runs first; the ad, if shown, appears over whatever comes next.
        super.onBackPressed();
        Random rd = new Random();
        // nextInt(3) gives 0, 1 or 2, so about one back press in three tries the ad, and only if
        // it has finished loading.
        int r = rd.nextInt(3);
        if (r == 1) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }

    }

    /**
     * Inflates the shared label/value row layout and fills its two TextViews; the caller adds the
     * returned view to the layout.
     */
    private View addInfoItem(String name, String info){
        LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent the row's root layout attributes are not applied; addView then gives
        // it default parameters.
        View view = inflater.inflate(R.layout.van_khan_item_detail, null);
        ((TextView)view.findViewById(R.id.tvName)).setText(name);
        ((TextView)view.findViewById(R.id.tvInfo)).setText(info);
        return view;
    }

    @Override
    protected void onCreate(Bundle savedIntanceState) {

        super.onCreate(savedIntanceState);
        setContentView(R.layout.activity_van_khan_detail);
        initViews();
        titleView.setText("Văn khấn");
        layout = (LinearLayout) findViewById(R.id.layout_content_vankhan);
        scrollView = (ScrollView)findViewById(R.id.listView);
        img_play = (ImageView)findViewById(R.id.img_play);
        seekBar = (SeekBar)findViewById(R.id.seekBar);
        webView = (WebView)findViewById(R.id.webView);
        Intent intent = getIntent();
        // getInt returns 0 when the key is absent, which falls into the guide branch below.
        // getExtras itself is null if the intent has no extras at all.
        contentId = intent.getExtras().getInt("vankhan_id");
        // Example: id 5 reads record 5 from the database; id 0 or 1 shows the HTML guide.
        if(contentId>1){
            scrollView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            dbOpenHelper   = new ChamNgonDatabase(this);
            contentObj = dbOpenHelper.getVanKhan(contentId);
            // If no record exists for the id, the scroll view stays empty, but the play button is
            // still wired below.
            if (contentObj != null) {
                titleView.setText("" + contentObj.getName());
                textView = new TextView(this);
                textView.setTextSize(20);
                textView.setBackgroundColor(getResources().getColor(R.color.white));
                textView.setText("" + contentObj.getContent());
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // setMargins takes pixels, so the 7 px gap shrinks visually on dense screens.
                p.setMargins(7,7,7,7);
                textView.setLayoutParams(p);
                layout.addView(textView);
                offer = addInfoItem("SẮM LỄ", contentObj.getOffering());
                layout.addView(offer);
                advice = addInfoItem("VĂN KHẤN", contentObj.getAdvice());
                layout.addView(advice);

            }
            // Wired only in the database branch; the guide page never gets a play action.
            img_play.setOnClickListener(new ScrollAnimationClickListener(this));
        }
        else{
            scrollView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            webView.getSettings().setDefaultFontSize(20);
            // Loads a page packaged in the app's assets folder, so no network is needed.
            webView.loadUrl("file:///android_asset/huong_dan_cung.html");
        }
        // The interstitial is created in both branches so onBackPressed can query it without a
        // null check.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(adUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);
    }


}
