/*
 * Shows a place's services as a row of icons in a RecyclerView. The constructor or setDataList
 * supplies the list, onCreateViewHolder inflates one row per item, and onBindViewHolder hands each
 * entry to the holder. The holder loads a remote icon through Glide, and the icon's colour suffix
 * depends on the layout tag given at construction. A listener set through setOnTabItemListener
 * before binding is attached to each row's container and receives the clicked position.
 */
package ic.buzzebees.ui.near_by.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelleren.libs.models.stamp.PlaceModel;
import com.pelleren.libs.v2.listener.OnTabItemListener;

import ic.buzzebees.R;

import java.util.ArrayList;

public class LocationServiceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * onBind compares against these tags to pick the icon suffix, and callers pass one of them as
     * fromLayout.
     */
    public static String LAYOUT_MAP = "@map", LAYOUT_LIST = "@list", LAYOUT_DETAIL = "@detail";
    private Context activity;
    private ArrayList<PlaceModel.ServicesEntity> listLocation;
    private final LayoutInflater mLayoutInflater;
    /**
     * The constructor always overwrites this default.
     */
    private String fromLayout = "map";
    private OnTabItemListener onTabIFragmentItemListener;

    public LocationServiceListAdapter(Context activity, ArrayList<PlaceModel.ServicesEntity> listLocation, String fromLayout) {
        this.activity = activity;
        this.listLocation = listLocation;
        mLayoutInflater = LayoutInflater.from(activity);
        this.fromLayout = fromLayout;
    }

    public void setDataList(ArrayList<PlaceModel.ServicesEntity> listLocation) {
        this.listLocation = listLocation;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderList(mLayoutInflater.inflate(R.layout.fragment_location_menu_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderList mHolder = getHolder(holder);
        if (mHolder != null) {
            mHolder.onBind(listLocation.get(position));
            if (onTabIFragmentItemListener != null) {
                // The listener is attached only when it was set before this bind; setting it later
                // takes effect on the next bind.
                mHolder.setOnTabItemListener(position, onTabIFragmentItemListener);
            }
        }
    }

    private ViewHolderList getHolder(RecyclerView.ViewHolder h) {
        ViewHolderList holder = null;
        if (h instanceof ViewHolderList)
            holder = (ViewHolderList) h;
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        return listLocation == null ? 0 : listLocation.size();
    }

    public void setOnTabItemListener(OnTabItemListener onTabIFragmentItemListener) {
        this.onTabIFragmentItemListener = onTabIFragmentItemListener;
    }

    class ViewHolderList extends RecyclerView.ViewHolder {
        @Bind(R.id.container_item)
        LinearLayout containerItem;
        @Bind(R.id.image_view_icon_menu)
        ImageView imageViewIconMenu;
        @Bind(R.id.text_view_icon_menu)
        TextView textViewIconMenu;

        ViewHolderList(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        public void onBind(PlaceModel.ServicesEntity item) {
            // Icon variant suffix depends on the screen hosting the list
            String color = "_white";
            // The map tag gives "_brown". The detail tag keeps "_white" and also shows the service
            // name under a framed icon. The list tag, or any other tag, keeps "_white" with no
            // name. A null fromLayout would throw here.
            if (fromLayout.equals(LAYOUT_MAP)) {
                color = "_brown";
            } else if (fromLayout.equals(LAYOUT_DETAIL)) {
                imageViewIconMenu.setBackgroundResource(R.drawable.noround_transparent_strock_whitealpha);
                textViewIconMenu.setVisibility(View.VISIBLE);
                textViewIconMenu.setText(item.getName());
            }

            // For a service with id 7 shown on the map, this builds a URL ending in
            // "services/7_brown".
            String urlImage = "https://cdn.example/services/" + item.getId() + color;
            Glide.with(activity)
                    .load(urlImage)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageViewIconMenu);
        }

        public void setOnTabItemListener(final int position, final OnTabItemListener itemListener) {
            containerItem.setOnClickListener(v -> {
                if (listLocation != null) {
                    PlaceModel.ServicesEntity entity = listLocation.get(position);
                    if (itemListener != null) {
                        try {
                            // The position is the one captured at bind time, and any exception
                            // from the listener is printed and swallowed so the rebind below still
                            // runs.
                            itemListener.onTabItemListener(v, position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Every row is rebound after a click.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
