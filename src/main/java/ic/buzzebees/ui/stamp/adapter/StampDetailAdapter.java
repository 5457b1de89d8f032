/*
 * Shows one page of a stamp card as twelve slots, each a quarter of the screen wide. The
 * constructor takes the page number and page total, and addItem hands over the stamp page and
 * profile that every bind reads. Slots that hold a stamp use ViewHolder, which draws the stamp
 * grayed and, for checked stamps, plays a delayed stamp animation once before restoring its color.
 * The remaining slots use ViewHolderNext, whose last slot can show a down arrow. Taps on either
 * kind go to the OnTabItemListener with the slot position.
 */
package ic.buzzebees.ui.stamp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelleren.libs.models.stamp.StampAnimModel;
import com.pelleren.libs.models.stamp.StampPagingModel;
import com.pelleren.libs.models.stamp.StampProfileModel;
import com.pelleren.libs.stamp_v1.anim.AnimateStamp;
import com.pelleren.libs.transform.CircleTransform;
import com.pelleren.libs.utils.BitmapUtils;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.common.BaseRecyclerHolder;
import com.pelleren.libs.v2.listener.OnTabItemListener;
import com.pelleren.libs.widget.framelayout.SquaredFrameLayout;

import ic.buzzebees.R;

public class StampDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_DEFAULT = 1;
    public static final int VIEW_TYPE_NEXT = 2;
    private Activity mActivity;
    private StampPagingModel stamp;
    private StampProfileModel stampProfileModel;
    private OnTabItemListener onItemClick;
    private int select = 0;
    private double sec = 0;
    /**
     * page and total are only compared for equality; when they differ, the final slot shows the
     * down arrow.
     */
    private int page;
    private int total;

    public StampDetailAdapter(Activity mActivity, int page, int total) {
        this.mActivity = mActivity;
        this.page = page;
        this.total = total;
    }

    /**
     * Stores the stamp page and profile that every bind reads; no change notification is sent
     * here, so the list shows them only once it rebinds.
     */
    public void addItem(StampPagingModel stamp, StampProfileModel stampProfileModel) {
        this.stamp = stamp;
        this.stampProfileModel = stampProfileModel;
    }

    public void setOnItemClick(OnTabItemListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions inside the stamp list get the stamp row and any position past its end gets the
        // next row. Example: with 8 stamps and 12 slots, positions 0 to 7 are VIEW_TYPE_DEFAULT
        // and 8 to 11 are VIEW_TYPE_NEXT.
        return stamp.getListStampPager() != null && (position <= stamp.getListStampPager().size() - 1 || stamp.getListStampPager() == null) ? VIEW_TYPE_DEFAULT : VIEW_TYPE_NEXT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerHolder holder;
        if (viewType == VIEW_TYPE_DEFAULT) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_libs_stamp_promotion_row, parent, false);
            holder = new ViewHolder(view, mActivity);
        } else {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_libs_stamp_next, parent, false);
            holder = new ViewHolderNext(view, mActivity);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, chosen in onCreateViewHolder from the view type, picks which bind
        // runs; only stamp rows index into the stamp list.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(stamp.getListStampPager().get(position), position);
        } else if (holder instanceof ViewHolderNext) {
            ((ViewHolderNext) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at twelve whenever a stamp list is present, whatever its length, and
        // zero while no model is set, so getItemViewType is never asked about a null model.
        return stamp != null && stamp.getListStampPager() != null ? 12 : 0;
    }

    class ViewHolderNext extends BaseRecyclerHolder {

        ImageView imgStamp;
        ImageView imgStampCenterAnim;
        FrameLayout layoutItemStamp;

        ViewHolderNext(View view, Activity mActivity) {
            super(view, mActivity);
            imgStamp = ButterKnife.findById(view, R.id.img_stamp);
            layoutItemStamp = ButterKnife.findById(view, R.id.layout_item_stamp);
        }

        public void bind(int position) {
            // Each slot is sized to a quarter of the screen width.
            layoutItemStamp.setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(mActivity) / 4, FrameLayout.LayoutParams.WRAP_CONTENT));
            // Hidden by default so filler slots stay empty; only the final slot of a page other
            // than the last is shown. Example: page 1 of 3 at position 11 shows the arrow, while
            // page 3 of 3 shows nothing.
            layoutItemStamp.setVisibility(View.GONE);
            if (page != total && position == getItemCount() - 1) {
                Glide.with(mActivity).load(R.drawable.ic_arrow_drop_down_black_24dp).crossFade().into(imgStamp);
                layoutItemStamp.setVisibility(View.VISIBLE);
            }
            imgStamp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null) {
                        onItemClick.onTabItemListener(v, position);
                    }
                }
            });
        }
    }

    class ViewHolder extends BaseRecyclerHolder {

        ImageView imgStamp;
        ImageView imgStampAnim;
        ImageView imgStampCenterAnim;
        View vBgStampAnim;
        SquaredFrameLayout squaredFrameLayout;
        FrameLayout layoutItemStamp;
        AnimateStamp animateStamp;

        ViewHolder(View view, Activity mActivity) {
            super(view, mActivity);
            imgStamp = ButterKnife.findById(view, R.id.img_stamp);
            imgStampCenterAnim = ButterKnife.findById(view, R.id.img_stamp_center_anim);
            vBgStampAnim = ButterKnife.findById(view, R.id.v_bg_stamp_anim);
            imgStampAnim = ButterKnife.findById(view, R.id.img_stamp_anim);
            squaredFrameLayout = ButterKnife.findById(view, R.id.sqf_anim);
            layoutItemStamp = ButterKnife.findById(view, R.id.layout_item_stamp);
        }

        public void bind(StampAnimModel item, int position) {
            layoutItemStamp.setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(mActivity) / 4, FrameLayout.LayoutParams.WRAP_CONTENT));
            // A fresh AnimateStamp is built on every bind so it always drives this holder's
            // current views.
            animateStamp = new AnimateStamp(imgStampCenterAnim, vBgStampAnim, imgStampAnim, squaredFrameLayout);

            // The same stamp image feeds both the animated overlay and the static circle; the
            // static one is grayed until the stamp is marked as shown.
            Glide.with(mActivity).load(item.getStampUrl()).crossFade().transform(new CircleTransform(mActivity)).into(imgStampAnim);
            Glide.with(mActivity).load(item.getStampUrl()).crossFade().transform(new CircleTransform(mActivity)).into(imgStamp);
            BitmapUtils.setGrayColor(imgStamp);

            if (item.isCheck()) {
                // A delay whose ceiling is zero skips the animation. Example: a getSec() of 0.3
                // rounds up to 1 and animates after that delay, while 0 shows the colored stamp at
                // once.
                if ((int) Math.ceil(item.getSec()) != 0) {
                    if (!item.isAnimate()) {
                        // The delayed task first checks that this holder still sits at the bound
                        // position, since a scrolled and recycled holder would otherwise animate a
                        // different stamp.
                        DeleyUtils.handler(() -> {
                            if (getAdapterPosition() != position) return;
                            animateStamp.start(() -> {
                                BitmapUtils.setDefaultColor(imgStamp);
                                // Marking the model as animated makes later binds of this slot
                                // take the immediate path instead of replaying the animation.
                                stamp.getListStampPager().get(position).setAnimate(true);
                            });
                        }, item.getSec());
                    } else {
                        BitmapUtils.setDefaultColor(imgStamp);
                        stamp.getListStampPager().get(position).setAnimate(true);
                    }
                } else {
                    BitmapUtils.setDefaultColor(imgStamp);
                    stamp.getListStampPager().get(position).setAnimate(true);
                }
            }

            imgStamp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap is reported only for a stamp with an id that is checked and has
                    // finished its animation, and only when a profile and listener are set.
                    if (!ValidateUtils.notEmpty(item.getId()))
                        return;

                    if (!item.isAnimate() || !item.isCheck())
                        return;

                    if (ValidateUtils.notNull(stampProfileModel) && onItemClick != null) {
                        onItemClick.onTabItemListener(v, position);
                    }
                }
            });
        }

    }

}
