/*
 * Binds a list of PlaceBean items to state_layout cards, each showing a name and "<count>
 * Villages". Every item uses the same holder type. A tap on a card opens StateActivity with the
 * item's name as the contactName extra. It then shows one of two HomeActivity interstitials,
 * chosen by the parity of the card's position.
 */
package fenvodex.villagemap.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import fenvodex.villagemap.R;
import fenvodex.villagemap.activity.HomeActivity;
import fenvodex.villagemap.activity.StateActivity;

public class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The only view type, so onCreateViewHolder can ignore viewType.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private final Context mContext;
    /**
     * Kept by reference, not copied; every element must be a PlaceBean, because onBindViewHolder
     * casts each one.
     */
    private final List<Object> mRecyclerViewItems;


    public CountryAdapter(Context context, List<Object> recyclerViewItems) {
        mContext = context;
        mRecyclerViewItems = recyclerViewItems;
    }

    @Override
    public int getItemCount() {
        return mRecyclerViewItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return MENU_ITEM_VIEW_TYPE;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                View menuItemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.state_layout,
                        parent, false);
                return new MenuItemViewHolder(menuItemLayoutView);

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
                MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) viewHolder;
                // The position is kept in the card's tag so onClick can pick an ad; it is the
                // position at bind time.
                menuItemHolder.card.setTag(position);
                menuItemHolder.setListeners((PlaceBean) mRecyclerViewItems.get(position));
    }

    public class MenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private CardView card;
        /**
         * Replaced on each bind, so a recycled holder always acts on the item it currently
         * displays.
         */
        PlaceBean currentObj;
        private TextView tv,tv1;

         MenuItemViewHolder(View view) {
            super(view);

             tv = view.findViewById(R.id.name);
             tv1 = view.findViewById(R.id.count);
             card = view.findViewById(R.id.country_card);
        }

        @SuppressLint("SetTextI18n")
        public void setListeners(PlaceBean place) {


           this.currentObj = place;
            tv.setText(currentObj.getP_Name());
            // Example: count 12 is shown as 12 Villages.
            tv1.setText(currentObj.getCount()+" "+"Villages");
            // The holder is the listener, so one listener per card serves whichever item is bound
            // to it.
            card.setOnClickListener(this);

        }


        @Override
        public void onClick(View view) {

           switch (view.getId()) {

               case R.id.country_card:

                   // Read from the tag set in onBindViewHolder; the unboxing cast needs that tag
                   // to be an Integer.
                   int  pos = (int) view.getTag();

                   Intent intent = new Intent(mContext, StateActivity.class);
                   // contactName is the key StateActivity reads as the state name.
                   intent.putExtra("contactName", currentObj.getP_Name());
                   mContext.startActivity(intent);

                   // Alternate between the two interstitial ad networks
                   if (pos % 2 == 0) {
                       HomeActivity.showAdmobInterstitial();
                   } else {
                       HomeActivity.showFBInterstitial2();
                   }

                   break;

           }

        }
    }
}
