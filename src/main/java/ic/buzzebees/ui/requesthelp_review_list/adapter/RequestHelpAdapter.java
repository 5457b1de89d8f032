/*
 * Feeds a RecyclerView from a list of ReviewModel in which a null entry stands for a loading
 * footer. The TypeView decides whether non-null entries use the request-help row or the review
 * row; setData fills in RequestHelp when no type was set. For paging, setOnLoadMoreListener
 * installs a scroll listener that fires onLoadMore once near the end. setLoadMore appends the
 * footer, successLoadMore removes the last entry, and setLoaded re-arms the trigger. The click,
 * image and like listeners are stored and handed to each holder at bind time, so rows bound before
 * a listener is set do not carry it.
 */
package ic.buzzebees.ui.requesthelp_review_list.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.chat.ReviewModel;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.common.LoadingViewHolder;
import com.pelleren.libs.v2.listener.OnLoadMoreListener;
import com.pelleren.libs.v2.listener.OnTabLikeItemListener;

import ic.buzzebees.R;
import ic.buzzebees.ui.photo_view.activity.PhotoViewActivity;
import ic.buzzebees.ui.requesthelp_review_list.viewholder.ViewHolderRequestHelp;
import ic.buzzebees.ui.requesthelp_review_list.viewholder.ViewHolderReview;

import java.util.ArrayList;

public class RequestHelpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private PhotoViewActivity.ClickShowImage onTabItemImageListener;
    private OnClickItemCallback onTabItemListener;
    private OnTabLikeItemListener onTabItemLikeListener;
    private Activity activity;
    private final LayoutInflater mLayoutInflater;
    /**
     * View type codes are 0 for a request-help row, 1 for the loading footer and 2 for a review
     * row. onCreateViewHolder maps each code back to its layout.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_ITEM_REVIEW = 2;
    private final int VIEW_TYPE_LOADING = 1;
    private boolean isLoading;
    private int totalItemCount;
    private int visibleThreshold = 5;
    private int lastVisibleItem;
    /**
     * The caller's list is held by reference, so setLoadMore and successLoadMore add to and remove
     * from that same list.
     */
    private ArrayList<ReviewModel> reviews;
    private TypeView type;

    public RequestHelpAdapter(Activity context) {
        this.activity = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setType(TypeView type) {
        this.type = type;
    }

    public void setData(ArrayList<ReviewModel> reviews) {

        // This only fills a default, so a type set earlier through setType is kept.
        if (type == null) {
            type = TypeView.RequestHelp;
        }
        this.reviews = reviews;
        notifyDataSetChanged();
    }

    public void setLoadMore() {
        // Requires setData to have supplied a list. The null entry becomes the footer at the end.
        reviews.add(null);
        notifyDataSetChanged();
    }

    public void successLoadMore() {
        // Removes the last entry whatever it is, on the assumption that it is the footer added by
        // setLoadMore. An empty list is left untouched.
        if (ValidateUtils.sizeOf(reviews) > 0) {
            reviews.remove(ValidateUtils.sizeOf(reviews) - 1);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is checked before the type, so the footer appears in both modes.
        if (reviews.get(position) == null) {
            return VIEW_TYPE_LOADING;
        }
        return (type == TypeView.RequestHelp) ? VIEW_TYPE_ITEM : VIEW_TYPE_ITEM_REVIEW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type other than 0, 1 or 2 yields null, and onBindViewHolder skips null holders.
        return (viewType == VIEW_TYPE_ITEM) ? new ViewHolderRequestHelp(mLayoutInflater.inflate(R.layout.fragment_request_help_row, parent, false)) :
                (viewType == VIEW_TYPE_LOADING) ? new LoadingViewHolder(mLayoutInflater.inflate(R.layout.layout_loading_item, parent, false)) :
                        (viewType == VIEW_TYPE_ITEM_REVIEW) ? new ViewHolderReview(mLayoutInflater.inflate(R.layout.fragment_review_row, parent, false)) :
                                null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder != null) {
            if (holder instanceof ViewHolderRequestHelp) {
                ((ViewHolderRequestHelp) holder).onBind(position, getItem(position));
                ((ViewHolderRequestHelp) holder).setOnTabItemImageListener(onTabItemImageListener);
                ((ViewHolderRequestHelp) holder).setOnTabItemListener(onTabItemListener);
            } else if (holder instanceof ViewHolderReview) {
                ((ViewHolderReview) holder).onBind(position, getItem(position), new ViewHolderReview.LikeCallback() {
                    @Override
                    public void ClickLike() {
                        // A like redraws every row.
                        notifyDataSetChanged();
                    }
                });
                ((ViewHolderReview) holder).setOnTabItemImageListener(onTabItemImageListener);
                ((ViewHolderReview) holder).setOnTabCommentItemListener(position, onTabItemListener);
                ((ViewHolderReview) holder).setOnTabLikeItemListener(position, onTabItemLikeListener);
            } else if (holder instanceof LoadingViewHolder) {
                ((LoadingViewHolder) holder).bind();
            }
        }

    }

    public ReviewModel getItem(int position) {
        return reviews.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return reviews == null ? 0 : reviews.size();
    }

    public void setOnTabItemListener(OnClickItemCallback onTabItemListener) {
        this.onTabItemListener = onTabItemListener;
    }

    public void setOnTabLikeItemListener(OnTabLikeItemListener onTabItemListener) {
        this.onTabItemLikeListener = onTabItemListener;
    }

    public void setClickShowImageListener(PhotoViewActivity.ClickShowImage onTabItemListener) {
        this.onTabItemImageListener = onTabItemListener;
    }

    public void setOnLoadMoreListener(final OnLoadMoreListener mOnLoadMoreListener, final RecyclerView recyclerView) {
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This count comes from the layout manager, so it includes a footer entry when one
                // is present.
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Fires when the last visible position is within 5 of the end, and only for lists
                // of more than 20 items. With 30 items, showing position 25 gives 30 <= 30 and
                // triggers the load, while position 24 gives 30 <= 29 and does not. isLoading
                // blocks repeat triggers until setLoaded is called.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) && totalItemCount > 20) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // Set even when no listener exists, so the trigger stays off until setLoaded.
                    isLoading = true;
                }
            }

        });
    }

    public void setLoaded() {
        isLoading = false;
    }

    public enum TypeView {
        RequestHelp, Review
    }

}
