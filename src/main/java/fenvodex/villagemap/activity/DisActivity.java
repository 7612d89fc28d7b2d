/*
 * Shows the places listed under one district, read from a bundled JSON asset, as a single-column
 * list. The district comes from the intent extra keyed stateName. For a few shared names, the
 * state saved earlier under stateName in the villageMap preferences is appended first, so
 * StateActivity must have stored it beforehand. The resulting name is saved under dis. The
 * matching asset's array is then turned into PlaceBean rows for DisAdapter.
 */
package fenvodex.villagemap.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import fenvodex.villagemap.R;
import fenvodex.villagemap.adapter.DisAdapter;
import fenvodex.villagemap.adapter.PlaceBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DisActivity extends AppCompatActivity {

    ImageView ivBack;
    RecyclerView dis_list;

    /**
     * Rows handed to DisAdapter; it is filled only in onCreate and stays empty when the extra is
     * missing or the asset cannot be opened.
     */
    List<Object> dis = new ArrayList<>();

    /**
     * Districts whose asset file carries a state suffix; matching against these is exact and
     * case-sensitive.
     */
    String[] name = { "Aurangabad", "Bilaspur", "East", "Hamirpur", "North", "Raigarh", "South", "West" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dis);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ivBack=findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The value under key stateName is used here as the district to open.
        String districtName = getIntent().getStringExtra("stateName");
        if (districtName != null && !districtName.equals("")) {
            String statename = getSharedPreferences("villageMap", MODE_PRIVATE).getString("stateName","");

            // District names shared by several states get the state name appended
            for (String s : name) {
                // Example: with saved state S, Bilaspur becomes Bilaspur-S and the asset opened is
                // district/Bilaspur-S.json; names not listed are used unchanged.
                if (districtName.equals(s)) {
                    districtName = districtName + "-" + statename;
                }
            }

            // Saved before the asset is opened, so the name is stored even if the file turns out
            // to be missing.
            getSharedPreferences("villageMap", MODE_PRIVATE).edit().putString("dis",districtName).apply();

            JSONObject obj = new JSONObject();
            try {
                InputStream is = getAssets().open("district/"+districtName+".json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                String json = new String(buffer, "UTF-8");
                try {
                    obj = new JSONObject(json);
                    // The array is looked up under the raw extra, not the suffixed districtName:
                    // for Bilaspur-S.json the key is still Bilaspur.
                    JSONArray con = obj.getJSONArray(getIntent().getStringExtra("stateName"));
                    for (int i = 0; i < con.length(); i++) {
                        JSONObject object = (JSONObject) con.get(i);
                        // Each entry becomes a PlaceBean of cityName and cityCode; if a later
                        // entry fails to parse, the entries added before it stay in the list.
                        dis.add(new PlaceBean(object.getString("cityName"),object.getString("cityCode")));
                    }
                    System.out.print(dis.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } catch (IOException ex) {
                ex.printStackTrace();

            }
        }
        // Runs whether or not loading succeeded, so the screen always gets a list, possibly empty.
        dis_list = findViewById(R.id.dis_list);
        dis_list.setHasFixedSize(true);
        // One span puts one item per row, so the grid behaves as a vertical list.
        final GridLayoutManager layoutManager = new GridLayoutManager(this,1);
        dis_list.setLayoutManager(layoutManager);
        final DisAdapter adapter = new DisAdapter(this, dis);
        dis_list.setAdapter(adapter);

    }
}
