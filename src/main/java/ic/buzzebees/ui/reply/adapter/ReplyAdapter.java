/*
 * Feeds a RecyclerView whose first row shows the post itself and whose later rows are replies. The
 * first row is a request-help row or a review row, depending on isRequest. Each position gets its
 * own view type, which is how onCreateViewHolder picks out row 0. Listeners set before binding are
 * handed to the first row's holder. setOnLoadMoreListener asks for more items when scrolling nears
 * the end and stays quiet until setLoaded clears the loading flag.
 */
package ic.buzzebees.ui.reply.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.chat.ReviewModel;
import com.pelleren.libs.v2.listener.OnLoadMoreListener;
import com.pelleren.libs.v2.listener.OnTabLikeItemListener;

import ic.buzzebees.R;
import ic.buzzebees.ui.reply.viewholder.ViewHolderReply;
import ic.buzzebees.ui.requesthelp_review_list.viewholder.ViewHolderRequestHelp;
import ic.buzzebees.ui.requesthelp_review_list.viewholder.ViewHolderReview;

import java.util.ArrayList;

public class ReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String KEY_CHECK_REQUEST_HELP_F = "f-";
    public static final String KEY_CHECK_REQUEST_HELP = "cf-";


    private Activity activity;

    private final LayoutInflater mLayoutInflater;

    private ArrayList<ReviewModel> listReviewModels;
    private OnClickItemCallback onTabItemListener;
    private OnTabLikeItemListener onTabItemLikeListener;

    private boolean isRequest;

    /**
     * Load more fires once the last visible row is within this many rows of the end.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    private boolean isLoading;

    public ReplyAdapter(Activity activity, boolean isRequest) {
        this.activity = activity;
        this.mLayoutInflater = LayoutInflater.from(activity);
        this.isRequest = isRequest;
    }

    /**
     * Keeps the caller's list itself, not a copy, and then redraws every row. A null list shows
     * zero rows.
     */
    public void addListAll(ArrayList<ReviewModel> listReviewModels) {
        this.listReviewModels = listReviewModels;
        notifyDataSetChanged();
    }

    /**
     * Sets a new Bundle holding the one key and value as the fragment's arguments, replacing any
     * it had, and returns the same fragment.
     */
    private Fragment putData(String key, String data, Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString(key, data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemViewType(int position) {
        // Because the view type is the position, onCreateViewHolder receives the position of the
        // row being created. A holder is therefore reused only at that same position.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        // Type 0 is the first row. Its layout and holder class follow isRequest, and
        // onBindViewHolder casts using the same choice.
        return pos == 0
                ? isRequest
                ? new ViewHolderRequestHelp(this.mLayoutInflater.inflate(R.layout.fragment_request_help_row, parent, false))
                : new ViewHolderReview(this.mLayoutInflater.inflate(R.layout.fragment_review_row, parent, false))
                : new ViewHolderReply(this.mLayoutInflater.inflate(R.layout.fragment_reply_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        if (pos == 0) {
            if (isRequest) {
                ((ViewHolderRequestHelp) holder).onBind(pos, getItem(pos));
                ((ViewHolderRequestHelp) holder).setOnTabItemListener(onTabItemListener);
            } else {
                ((ViewHolderReview) holder).onBind(pos, getItem(pos), new ViewHolderReview.LikeCallback() {
                    @Override
                    public void ClickLike() {
                        // A like on the first row redraws every row.
                        notifyDataSetChanged();
                    }
                });
                ((ViewHolderReview) holder).setOnTabCommentItemListener(pos, onTabItemListener);
                ((ViewHolderReview) holder).setOnTabLikeItemListener(pos, onTabItemLikeListener);
            }
        } else {
            // Every non-zero position was given a ViewHolderReply in onCreateViewHolder, so this
            // cast matches.
            ViewHolderReply mHolder = getHolderReply(holder);
            if (mHolder != null) {
                mHolder.onBind(pos, getItem(pos));
            }
        }
    }

    private ReviewModel getItem(int pos) {
        return listReviewModels.get(pos);
    }


    private ViewHolderReview getHolder(RecyclerView.ViewHolder holder) {
        return (ViewHolderReview) holder;
    }

    private ViewHolderReply getHolderReply(RecyclerView.ViewHolder holder) {
        return (ViewHolderReply) holder;
    }

    @Override
    public int getItemCount() {
        return listReviewModels == null ? 0 : listReviewModels.size();
    }

    public void setOnTabItemListener(OnClickItemCallback onTabItemListener) {
        this.onTabItemListener = onTabItemListener;
    }

    public void setOnTabLikeItemListener(OnTabLikeItemListener onTabItemListener) {
        this.onTabItemLikeListener = onTabItemListener;
    }

    public void setOnLoadMoreListener(final OnLoadMoreListener mOnLoadMoreListener, RecyclerView mRecyclerView) {
        // The RecyclerView must use a LinearLayoutManager; otherwise this cast throws
        // ClassCastException.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Example: with 25 rows and row 20 the last visible, 25 <= 20 + 5, so the listener
                // fires. Lists of 20 rows or fewer never trigger it. Setting isLoading then blocks
                // further calls until setLoaded.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) && totalItemCount > 20) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    isLoading = true;
                }
            }
        });
    }

    /**
     * Call this once a requested page has arrived, so the next scroll near the end can request
     * another.
     */
    public void setLoaded() {
        isLoading = false;
    }
}
