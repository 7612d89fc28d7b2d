/*
 * Lists districts exactly as DisAdapter does, and makes each card open DisActivity. The extra key
 * "stateName" carries the district name, which is the key DisActivity reads.
 */
package fenvodex.villagemap.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.List;

import fenvodex.villagemap.activity.DisActivity;

/**
 * Shows districts like DisAdapter; tapping one opens DisActivity with its name as "stateName".
 */
public class StateAdapter extends DisAdapter {

    public StateAdapter(Context context, List<Object> recyclerViewItems) {
        super(context, recyclerViewItems);
    }

    @Override
    public void onBindViewHolder(PlaceViewHolder holder, int position) {
        // The base class sets the two texts first; only the click handling is added here.
        super.onBindViewHolder(holder, position);
        // Final so that the anonymous listener can capture the row for this position.
        final PlaceBean place = (PlaceBean) mRecyclerViewItems.get(position);
        // A new listener is set on every bind and replaces the one from the card's previous
        // position, so a recycled card opens its current district.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DisActivity.class);
                intent.putExtra("stateName", place.getP_Name());
                mContext.startActivity(intent);
            }
        });
    }
}
