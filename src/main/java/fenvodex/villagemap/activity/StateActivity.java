/*
 * Shows the districts of one state as a single-column list, loaded from a bundled JSON asset named
 * after the state. The state comes from the intent extra contactName. It is saved under stateName
 * in the villageMap preferences, where DisActivity later reads it to suffix shared district names.
 * Each array entry becomes a PlaceBean of disName and disCode for StateAdapter.
 */
package fenvodex.villagemap.activity;

import android.content.Intent;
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
import fenvodex.villagemap.adapter.PlaceBean;
import fenvodex.villagemap.adapter.StateAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StateActivity extends AppCompatActivity {

    RecyclerView state_list;
    /**
     * Filled only in onCreate; it stays empty when the extra is missing or the asset cannot be
     * read.
     */
    List<Object> dis = new ArrayList<>();
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ivBack=findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens HomeActivity with a new intent, rather than calling onBackPressed as
                // DisActivity does.
                startActivity(new Intent(StateActivity.this, HomeActivity.class));
            }
        });

        final String stateName = getIntent().getStringExtra("contactName");
        if (stateName != null && !stateName.equals("")) {
            // Stored before the asset is read, so the state is remembered even if loading fails.
            getSharedPreferences("villageMap", MODE_PRIVATE).edit().putString("stateName",stateName).apply();

            JSONObject obj = new JSONObject();
            try {
                // State files sit at the asset root, not under district/: extra S opens S.json and
                // reads its array under key S.
                InputStream is = getAssets().open(stateName+".json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                String json = new String(buffer, "UTF-8");
                try {
                    obj = new JSONObject(json);
                    JSONArray con = obj.getJSONArray(stateName);
                    for (int i = 0; i < con.length(); i++) {
                        JSONObject object = (JSONObject) con.get(i);
                        // If a later entry fails to parse, the entries added before it remain and
                        // are still shown.
                        dis.add(new PlaceBean(object.getString("disName"),object.getString("disCode")));
                    }
                    System.out.print(dis.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                }



            } catch (IOException ex) {
                ex.printStackTrace();

            }
        }
        // Set up outside the loading branch, so the list is attached even when nothing was loaded.
        state_list = findViewById(R.id.state_list);
        state_list.setHasFixedSize(true);
        final GridLayoutManager layoutManager = new GridLayoutManager(this,1);
        state_list.setLayoutManager(layoutManager);
        final StateAdapter adapter = new StateAdapter(this, dis);
        state_list.setAdapter(adapter);
    }
}
