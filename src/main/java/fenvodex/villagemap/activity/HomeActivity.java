/*
 * Lists the states read from the root asset "country.json" and holds the two interstitials that
 * the list adapter shows. onCreate requests both ads first, then parses the asset into PlaceBean
 * rows, then binds them to CountryAdapter. The ads sit in static fields, so the static show
 * methods can be called without a reference to the activity. Those methods need onCreate to have
 * assigned the fields first, and each new HomeActivity replaces the ads of the previous one.
 */
package fenvodex.villagemap.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import fenvodex.villagemap.R;
import fenvodex.villagemap.adapter.CountryAdapter;
import fenvodex.villagemap.adapter.PlaceBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The start: lists the states read from the root asset "country.json" and loads the two
 * interstitials that CountryAdapter shows between screens.
 */
public class HomeActivity extends AppCompatActivity {

    RecyclerView country_list;
    List<Object> country = new ArrayList<>();

    /**
     * Static so the static show methods can reach it, and it is set again by every onCreate.
     */
    static InterstitialAd mInterstitialAd;
    static com.facebook.ads.InterstitialAd fbInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_PLACEMENT_ID");
        fbInterstitialAd.loadAd();

        try {
            InputStream is = getAssets().open("country.json");
            // The buffer is sized from available() and filled by a single read, so the whole asset
            // is taken as one UTF-8 string.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            // The root must be an object with a "country" array whose elements carry "stateName"
            // and "count" strings; on any read or parse error the list keeps the rows added before
            // it and the screen still opens.
            JSONArray con = new JSONObject(new String(buffer, "UTF-8")).getJSONArray("country");
            for (int i = 0; i < con.length(); i++) {
                JSONObject object = con.getJSONObject(i);
                country.add(new PlaceBean(object.getString("stateName"), object.getString("count")));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

        country_list = findViewById(R.id.country_list);
        country_list.setHasFixedSize(true);
        // A span count of 1 gives a single-column list.
        country_list.setLayoutManager(new GridLayoutManager(this, 1));
        country_list.setAdapter(new CountryAdapter(this, country));
    }

    /** Shows the AdMob interstitial if one is loaded, then loads the next. */
    public static void showAdmobInterstitial() {
        // When no ad is loaded yet, nothing is shown and no new load is started.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // Loads the next ad straight away so a later call has one to show; without this only
            // the first call would show anything.
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /** Shows the Facebook interstitial if one is loaded, then loads the next. */
    public static void showFBInterstitial2() {
        if (fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.show();
            fbInterstitialAd.loadAd();
        }
    }
}
