/*
 * Binds a list of PlaceBean rows to state_layout cards, with the name in R.id.name and getCount in
 * R.id.count. The list is kept by reference, not copied, so later edits to it show up only after
 * the adapter is notified. The holder also keeps the card view so that subclasses such as
 * StateAdapter can attach click handling after the base binding.
 */
package fenvodex.villagemap.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import fenvodex.villagemap.R;

/**
 * Shows each PlaceBean's name and code in a state_layout card. Every item must be a PlaceBean.
 */
public class DisAdapter extends RecyclerView.Adapter<DisAdapter.PlaceViewHolder> {
    final Context mContext;
    final List<Object> mRecyclerViewItems;

    public DisAdapter(Context context, List<Object> recyclerViewItems) {
        mContext = context;
        mRecyclerViewItems = recyclerViewItems;
    }

    @Override
    public int getItemCount() {
        return mRecyclerViewItems.size();
    }

    @Override
    public PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.state_layout, parent, false);
        return new PlaceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlaceViewHolder holder, int position) {
        // Any item that is not a PlaceBean throws ClassCastException here.
        PlaceBean place = (PlaceBean) mRecyclerViewItems.get(position);
        holder.tv.setText(place.getP_Name());
        holder.tv1.setText(place.getCount());
    }

    public static class PlaceViewHolder extends RecyclerView.ViewHolder {
        /**
         * Not used by this class; subclasses set listeners on it.
         */
        final CardView card;
        final TextView tv, tv1;

        PlaceViewHolder(View view) {
            super(view);
            tv = view.findViewById(R.id.name);
            tv1 = view.findViewById(R.id.count);
            card = view.findViewById(R.id.country_card);
        }
    }
}
