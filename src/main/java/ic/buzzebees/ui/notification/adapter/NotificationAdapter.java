/*
 * Shows notification rows in a RecyclerView, plus loading rows wherever the backing list holds
 * null. Each ItemHolder creates its own PresenterUiNotificationAdapterImp and acts as that
 * presenter's view: onBind hands the row's model to the presenter, and the presenter fills the
 * binding through the holder's setters. Row clicks go to the OnClickItemCallback with the position
 * and item from bind time. A scroll listener raises onLoadMore near the end of the list and then
 * stays quiet until setLoaded clears the isLoading flag.
 */
package ic.buzzebees.ui.notification.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.notification.ToolbarNotificationModel;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.common.LoadingViewHolder;
import com.pelleren.libs.v2.listener.OnLoadMoreListener;
import com.squareup.picasso.Picasso;

import ic.buzzebees.R;
import ic.buzzebees.databinding.FragmentNotificationItemBinding;
import ic.buzzebees.ui.notification.mvp.presenter.PresenterUiNotificationAdapterImp;
import ic.buzzebees.ui.notification.mvp.view.ViewUiNotificationAdapterImp;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private OnClickItemCallback onClickItemListener;
    /**
     * Holds every row, and a null entry marks a loading row. setData copies the given elements
     * into whichever list is held at that moment. updateAllItem instead keeps the caller's own
     * list, so after that call, setData clears and refills the caller's list.
     */
    private ArrayList<ToolbarNotificationModel> notifications = new ArrayList<>();
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    @Override
    public int getItemViewType(int position)
    {
        // Null entries map to VIEW_TYPE_LOADING, which is how a null in the list becomes a spinner
        // row.
        if (notifications.get(position) != null)
            return VIEW_TYPE_ITEM;
        return VIEW_TYPE_LOADING;
    }

    public void setOnClickItemListener(OnClickItemCallback onClickItemListener)
    {
        this.onClickItemListener = onClickItemListener;
    }

    public void updateItem(int position, ToolbarNotificationModel notification)
    {
        // List.set throws IndexOutOfBoundsException when position is outside the current list.
        // Only that one row is rebound.
        notifications.set(position, notification);
        notifyItemChanged(position);
    }

    public void updateAllItem(ArrayList<ToolbarNotificationModel> notifications)
    {
        this.notifications = notifications;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v;
        // Stays null for any view type other than the two constants, but getItemViewType only ever
        // returns those two.
        RecyclerView.ViewHolder holder = null;
        if (viewType == VIEW_TYPE_ITEM)
        {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_notification_item, parent, false);
            holder = new ItemHolder(v);
        }
        else if (viewType == VIEW_TYPE_LOADING)
        {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            holder = new LoadingViewHolder(v);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (holder != null)
        {
            // Chooses the bind call by the holder class that onCreateViewHolder built for the
            // row's view type.
            if (holder instanceof ItemHolder)
            {
                ((ItemHolder) holder).onBind(position);
            }
            else if (holder instanceof LoadingViewHolder)
            {
                ((LoadingViewHolder) holder).bind();
            }
        }

    }

    @Override
    public int getItemCount()
    {
        return ValidateUtils.sizeOf(notifications);
    }

    public void setData(ArrayList<ToolbarNotificationModel> notifications)
    {
        this.notifications.clear();
        this.notifications.addAll(notifications);
        notifyDataSetChanged();
    }

    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    private boolean isLoading;

    /**
     * The RecyclerView must already have a LinearLayoutManager, because it is cast once at this
     * point. Each call adds another scroll listener and does not replace the earlier one.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener, final RecyclerView recyclerView)
    {
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Fires when the last visible row is within visibleThreshold of the end and the
                // list holds more than 20 rows. For example, 25 rows with row 20 visible gives 25
                // <= 20 + 5, so it fires. isLoading is set even when no listener was passed.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) && totalItemCount > 20)
                {
                    if (mOnLoadMoreListener != null)
                    {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    isLoading = true;
                }
            }
        });
    }

    /**
     * Call this once the requested page has been handled, so that scrolling can trigger onLoadMore
     * again.
     */
    public void setLoaded()
    {
        isLoading = false;
    }

    /**
     * Hands itself to the presenter in the constructor, so the presenter can drive the setters
     * below for whichever item is bound.
     */
    class ItemHolder extends RecyclerView.ViewHolder implements ViewUiNotificationAdapterImp.ViewUiNotificationAdapter
    {
        private FragmentNotificationItemBinding binding;
        private PresenterUiNotificationAdapterImp presenterUiNotificationAdapterImp;

        ItemHolder(View itemView)
        {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            presenterUiNotificationAdapterImp = new PresenterUiNotificationAdapterImp(itemView.getContext());
            presenterUiNotificationAdapterImp.init(this);
        }

        void onBind(int position)
        {
            // The click lambda captures this bind-time position and item, not the holder's later
            // adapter position.
            ToolbarNotificationModel item = notifications.get(position);
            item.getObject();
            presenterUiNotificationAdapterImp.initLayoutNotification(item);
            itemView.setOnClickListener(view ->
            {
                if (onClickItemListener != null)
                    onClickItemListener.onClick(view, position, item);
            });
        }

        @Override
        public void setBgReadAndUnRead(Integer drawable)
        {
            binding.icRead.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), drawable));
        }

        @Override
        public void setImage(String image)
        {
            // Shows a placeholder while the URL loads and the app icon if the load fails.
            Picasso.with(itemView.getContext())
                    .load(image)
                    .placeholder(R.drawable.bg_loading_512x512)
                    .error(R.drawable.ic_app)
                    .into(binding.imgCampaign);
        }

        @Override
        public void setImage(int image)
        {
            Picasso.with(itemView.getContext())
                    .load(image)
                    .into(binding.imgCampaign);
        }

        @Override
        public void setMessage(String message)
        {
            binding.tvMessage.setText(message);
        }

        @Override
        public void setName(String name)
        {
            binding.tvName.setText(name);
        }

        @Override
        public void setAgencyName(String agencyName)
        {
            // Falls back to the app name when agencyName is null or empty.
            binding.tvAgencyName.setText(ValidateUtils.notEmptyOrNull(agencyName) ? agencyName : itemView.getContext().getString(R.string.app_name));
        }

        @Override
        public void setShowHideName()
        {
            // Decides visibility from the text already in the view, so it reflects only what
            // setName wrote before this call. The two methods below work the same way.
            if (binding.tvName.getText().length() > 0)
                ViewUtils.visible(binding.tvName);
            else ViewUtils.gone(binding.tvName);
        }

        @Override
        public void setShowHideAgencyName()
        {
            if (binding.tvAgencyName.getText().length() > 0)
                ViewUtils.visible(binding.tvAgencyName);
            else ViewUtils.gone(binding.tvAgencyName);
        }

        @Override
        public void setShowHideMessage()
        {
            if (binding.tvMessage.getText().length() > 0)
                ViewUtils.visible(binding.tvMessage);
            else ViewUtils.gone(binding.tvMessage);
        }

        @Override
        public void setTimeAgo(String timeAgo)
        {
            binding.tvDate.setText(timeAgo);
        }
    }
}
