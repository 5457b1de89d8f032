/*
 * Shows a Facebook page feed in a RecyclerView. Position 0 is a header with the page's pictures,
 * name and description, and each later position shows one entry of FeedFacebookModel.getData(),
 * shifted by one. The caller supplies data through the constructor or addListAll, which then calls
 * notifyDataSetChanged; onCreateViewHolder picks the holder class and onBindViewHolder fills it.
 * Feed rows react to like, comment, share and photo taps. A like or unlike goes out as a Graph API
 * request, and that response, like a successful share, is reported to an ActionPresenter whose
 * successShared callback updates the stored points. The seemore flags keep the expanded state of
 * each position, and showAll decides whether rows by other authors than the configured fan page
 * are collapsed.
 */
package ic.buzzebees.ui.main.fragment.facebook.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.libs.kt_lang.card.create_card.ActionMVP;
import com.pelleren.libs.kt_lang.card.create_card.ActionPresenter;
import com.pelleren.libs.models.action.LikePointMarketModel;
import com.pelleren.libs.models.action.SharePointMarketModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.v2.listener.OnTabItemListener;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.orhanobut.logger.Logger;

import ic.buzzebees.R;
import ic.buzzebees.control.InitImage;
import ic.buzzebees.listener.CallbackShare;
import ic.buzzebees.models.facebook.StatusFacebook;
import ic.buzzebees.models.facebook.UrlModel;
import ic.buzzebees.models.facebook.feed.FeedFacebookModel;
import ic.buzzebees.models.facebook.profile.ProfileFacebookModel;
import ic.buzzebees.ui.dialog.DialogBlinkApp;
import ic.buzzebees.ui.dialog.DialogFacebookCommentListApp;
import ic.buzzebees.ui.main.activity.MainActivity;
import ic.buzzebees.ui.photo_view.activity.PhotoViewActivity;
import ic.buzzebees.ui.requesthelp_review_list.activity.RequestHelpActivity;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

/**
 * The adapter is also the view of its own ActionPresenter, so the presenter's results arrive in
 * the ActionMVP.View methods further down.
 */
public class FacebookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActionMVP.View {

    private final LayoutInflater mLayoutInflater;
    private Activity activity;
    /**
     * feedModel may be null; getItemCount then returns 0, so no row is bound.
     */
    private FeedFacebookModel     feedModel;
    private ProfileFacebookModel  profileModel;
    /**
     * Holds one flag per adapter position, header slot 0 included, so feed entry i uses index i +
     * 1. Only the one-argument addListAll creates this array; while it is null, onBind skips the
     * see-more handling.
     */
    private Boolean[] seemore;
    /**
     * When false, rows whose author id differs from the facebook_fan_page string are collapsed.
     * setShowAll does not notify, so a change only shows on the next bind.
     */
    private boolean showAll = false;
    ActionMVP.Presenter actionPresenter;

    public FacebookAdapter(Activity activity, FeedFacebookModel feedModel) {
        this.activity = activity;
        this.feedModel = feedModel;
        mLayoutInflater = LayoutInflater.from(activity);
        // The presenter is created and given this view before any row is bound, because the like
        // and share handlers call it.
        actionPresenter = new ActionPresenter(activity);
        actionPresenter.initView(this);
    }



    /**
     * A feed of 3 entries gets 4 flags, all false, which matches getItemCount's 4. Passing null
     * leaves the previous flags in place while the count drops to 0.
     */
    public void addListAll(FeedFacebookModel feedModel) {
        this.feedModel = feedModel;
        if (feedModel != null){
            seemore = new Boolean[feedModel.getData().size() + 1];
            Arrays.fill(seemore, false);
        }
        notifyDataSetChanged();
    }

    public void setShowAll(boolean showAll){
        this.showAll = showAll;
    }

    /**
     * This overload also stores profileModel but leaves seemore unchanged. The header reads its
     * profile from feedModel.getProfileFacebookModel(), not from this field.
     */
    public void addListAll(FeedFacebookModel feedModel, ProfileFacebookModel profileModel) {
        this.feedModel = feedModel;
        this.profileModel = profileModel;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type. onCreateViewHolder only tests for 0, so type 0
        // gets the header and every other type gets a feed row.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 0 ? new ViewHolderHeader(mLayoutInflater.inflate(R.layout.fragment_facebook_header_item, parent, false)) : new ViewHolderMenu(mLayoutInflater.inflate(R.layout.fragment_facebook_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class decides what is bound: a feed row gets its entry from getItem, and the
        // header gets the whole feed model.
        if (holder instanceof ViewHolderMenu) {
            ViewHolderMenu mHolder = getHolder(holder);
            if (mHolder != null) mHolder.onBind(position, getItem(position));
        } else if (holder instanceof ViewHolderHeader) {
            ViewHolderHeader mHolder = getHolderHeader(holder);
            if (mHolder != null) mHolder.onBind(position, feedModel);
        }
    }

    // Position 0 is the header, so feed entries are shifted by one
    public FeedFacebookModel.DataEntity getItem(int position) {
        return feedModel.getData().get(position - 1);
    }

    private ViewHolderMenu getHolder(RecyclerView.ViewHolder holder) {
        return (ViewHolderMenu) holder;
    }

    private ViewHolderHeader getHolderHeader(RecyclerView.ViewHolder holder) {
        return (ViewHolderHeader) holder;
    }

    @Override
    public int getItemCount() {
        // One header plus every entry, so 5 entries give 6. A non-null feedModel must return a
        // non-null data list.
        return feedModel == null ? 0 : feedModel.getData().size() + 1;
    }

    /**
     * Reads text in the form yyyy-MM-dd'T'HH:mm:ss as UTC and returns it as "dd MMM yyyy - HH:mm".
     * If the strict parse throws, the method returns the string built on the next line instead.
     */
    public String convertDateStringUTCToLocal(String sourceUtcDateTimeString) {
        SimpleDateFormat simpleDataFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // This first parse uses the default zone and never throws. A failed parse gives null, and
        // the concatenation turns that into the text "null".
        String outputUTCDateTimeString = "" + simpleDataFormat.parse(sourceUtcDateTimeString, new ParsePosition(0));

        try {
            // The input is parsed as UTC. The output is formatted in the device's default time
            // zone.
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // parse throws ParseException when the start of the text does not match the pattern.
            // The catch below then leaves the fallback string in place.
            Date date = utcFormat.parse(sourceUtcDateTimeString);
            // No zone is set on this format, so the device default applies; for example, 12:00 UTC
            // shows as 19:00 on a device set to UTC+7.
            SimpleDateFormat dateformat = new SimpleDateFormat("dd MMM yyyy - HH:mm");
            outputUTCDateTimeString = dateformat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputUTCDateTimeString;
    }

    /**
     * One feed row. ButterKnife binds its fields in the constructor, and onBind sets visibility,
     * texts, images and every click listener from the given entry.
     */
    class ViewHolderMenu extends RecyclerView.ViewHolder {

        @Bind(R.id.text_view_comment) TextView textViewComment;
        @Bind(R.id.text_view_like)    TextView textViewLike;
        @Bind(R.id.name)           TextView      name;
        @Bind(R.id.timestamp)      TextView      timestamp;
        @Bind(R.id.txtStatusMsg)   TextView      txtStatusMsg;
        @Bind(R.id.profilePic)     ImageView     profilePic;
        @Bind(R.id.textLike)       TextView      textLike;
        @Bind(R.id.textComment)    TextView      textComment;
        @Bind(R.id.textViewMore)   TextView      textViewMore;
        @Bind(R.id.image_like)     ImageView     imageLike;
        @Bind(R.id.layout_like)     LinearLayout     layoutLike;
        @Bind(R.id.layout_comment)     LinearLayout     layoutComment;
        @Bind(R.id.layout_shared)     LinearLayout     layoutShared;
        @Bind(R.id.feedImage1)     ImageView     feedImage1;
        @Bind(R.id.layout_root)     LinearLayout layoutRoot;
        ViewHolderMenu(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        public void onBind(final int position, final FeedFacebookModel.DataEntity item) {

            // With showAll off, the row is made GONE and given 0x0 params when the entry is null,
            // has no author, or its author id (taken through Validate.value) differs from
            // facebook_fan_page. Rows whose author matches are not touched here.
            if (!showAll){
                if (item == null) {
                    layoutRoot.setVisibility(View.GONE);
                    layoutRoot.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                } else if (item.getFrom() == null) {
                    layoutRoot.setVisibility(View.GONE);
                    layoutRoot.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                } else if (!Validate.value(item.getFrom().getId()).equals(activity.getString(R.string.facebook_fan_page))) {
                    layoutRoot.setVisibility(View.GONE);
                    layoutRoot.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                }
            }else {
                // showAll restores both the visibility and the full-width, wrap-content params,
                // undoing a collapse made by an earlier bind.
                layoutRoot.setVisibility(View.VISIBLE);
                layoutRoot.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }



            if (item != null && item.getMessage() != null) {
                txtStatusMsg.setText(item.getMessage());
            }


            if (item != null && item.getComments() != null) {
                // getQuantityString picks the plural form from total_count and also inserts that
                // count as the string argument, so a total of 1 selects the singular form of
                // request_help_reply.
                textComment.setText(itemView.getContext().getResources().getQuantityString(R.plurals.request_help_reply,item.getComments().getSummary().getTotal_count(),String.valueOf(item.getComments().getSummary().getTotal_count())));

            }

            try {
                // A lowercase "z" is removed before the conversion. If anything in the conversion
                // throws, the raw created_time is shown instead.
                timestamp.setText("" + convertDateStringUTCToLocal(item.getCreated_time().replace("z", "")));
            } catch (Exception e) {
                timestamp.setText(item.getCreated_time());
            }

            if (seemore != null){
                {



                    // The flag is indexed by adapter position, so slot 0, the header, is never
                    // read here. A tap sets the flag, raises the line limit to 999 and hides the
                    // link, and any later bind of that position hides the link straight away.
                    if (!seemore[position]){
                        textViewMore.setText(activity.getString(R.string.market_list_txt_see_more));
                        textViewMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                seemore[position] = true;
                                txtStatusMsg.setMaxLines(999);
                                txtStatusMsg.invalidate();
                                textViewMore.setVisibility(View.GONE);
                            }
                        });
                    }else {
                        textViewMore.setVisibility(View.GONE);
                    }



                }
            }
            // An entry with no message never shows the see-more link, whatever its flag says.
            if (item.getMessage() == null) {
                textViewMore.setVisibility(View.GONE);
            }


            // Feed image
            if (item != null && item.getFull_picture() != null) {
                // Glide shows the loading placeholder until full_picture arrives and caches both
                // the source and the resized image on disk.
                Glide.with(activity)
                        .load(item.getFull_picture())
                        .thumbnail(1f)
                        .crossFade()
                        .placeholder(R.drawable.bg_loading_512x512)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(feedImage1);
            }

            // Name
            if (item != null && item.getFrom() != null && item.getFrom().getName() != null)
                name.setText(item.getFrom().getName());

            // Profile picture
            if (item != null && item.getFrom() != null && item.getFrom().getId() != null)
                InitImage.withPicasso(activity, profilePic, UrlModel.getImageFacebook(item.getFrom().getId()), R.drawable.bg_loading_512x512);


            if (item.getLikes() != null) {
                // On bind, the stored like summary is drawn as it is, without any request.
                checkLike(false,item.getLikes().getSummary().isHas_liked(), item.getLikes().getSummary().getTotal_count());
            }


            layoutLike.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The local summary is changed before the server is asked. For example,
                    // has_liked false with 4 likes becomes true with 5; the entry is written back,
                    // the row is redrawn through checkLike, and then a LIKE or UNLIKE request is
                    // sent for the entry's object_id.
                    if (item.getLikes() == null || item.getLikes().getSummary() == null) return;
                    int summaryLike = item.getLikes().getSummary().getTotal_count();
                    if (item.getLikes().getSummary().isHas_liked()) {
                        item.getLikes().getSummary().setHas_liked(false);
                        --summaryLike;
                        item.getLikes().getSummary().setTotal_count(summaryLike);
                    } else {
                        item.getLikes().getSummary().setHas_liked(true);
                        ++summaryLike;
                        item.getLikes().getSummary().setTotal_count(summaryLike);
                    }
                    // position - 1 turns the adapter position into the data index, just as getItem
                    // does.
                    feedModel.getData().set(position - 1, item);

                    checkLike(true,item.getLikes().getSummary().isHas_liked(), item.getLikes().getSummary().getTotal_count());

                    if (item.getLikes().getSummary().isHas_liked()) {
                        sendStatus(feedModel.getData().get(position - 1).getObject_id(), StatusFacebook.LIKE, null);
                    } else {
                        sendStatus(feedModel.getData().get(position - 1).getObject_id(), StatusFacebook.UNLIKE, null);
                    }
                }
            });


            textComment.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The comment text and the comment area open the same dialog with the post id
                    // and the like total, passing 0 when there is no like summary.
                    DialogFacebookCommentListApp showCommentListApp = new DialogFacebookCommentListApp(activity, item.getId(),
                            item.getLikes() == null || item.getLikes().getSummary() == null ? 0 : item.getLikes().getSummary().getTotal_count());
                    showCommentListApp.showDialog();
                }
            });

            layoutComment.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    DialogFacebookCommentListApp showCommentListApp = new DialogFacebookCommentListApp(activity, item.getId(),
                            item.getLikes() == null || item.getLikes().getSummary() == null ? 0 : item.getLikes().getSummary().getTotal_count());
                    showCommentListApp.showDialog();
                }
            });

            layoutShared.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ((MainActivity)activity).onShared(item.getId(),item.getFrom().getName(),item.getMessage(),UrlModel.getImageFacebook(item.getFrom().getId()),item.getLink(),false,"facebook",new CallbackShare(){
                        @Override
                        public void shareSuccess(String postId, String campaignID){
                            actionPresenter.callServiceShared("https://api.rewards.example/",
                                    UserPref.Get.tokenBuzz(),
                                    UserPref.Get.profile().getUserId(),
                                    campaignID);
                        }
                    });
                }
            });

            feedImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The photo viewer receives a one-item list that holds the entry's full
                    // picture URL.
                    activity.startActivity(PhotoViewActivity.createIntent(activity, new ArrayList<String>(Collections.singletonList(item.getFull_picture()))));
                }
            });
        }

        /**
         * isLike chooses the filled or outline icon. The label is the count followed by
         * facebook_like; for counts of 0 or 1, every "s" is removed from that string, so a string
         * "Likes" would give "1 Like" but "2 Likes".
         */
        public void checkLike(boolean isClick,boolean isLike, int like) {
            if (isLike){
                imageLike.setImageResource(R.drawable.ic_liked);
            }else {
                imageLike.setImageResource(R.drawable.ic_like);
            }

            textLike.setText(like + " " + (like > 1 ?  activity.getString(R.string.facebook_like) : activity.getString(R.string.facebook_like).replace("s", "")));
        }

        /**
         * COMMENT and LIKE use POST, UNLIKE uses DELETE and SHARE_POST uses GET; any other status
         * leaves the method null. Only COMMENT keeps its message as request parameters, so likes
         * and unlikes send none. The request runs asynchronously with the current Facebook access
         * token. A response that carries a JSON object triggers callServiceShared, with objectId
         * in the slot where shareSuccess passes the user id and with an empty campaign id.
         */
        private void sendStatus(final String objectId, StatusFacebook status, String message) {
            HttpMethod httpMethod = null;
            if (status == StatusFacebook.COMMENT) {
                httpMethod = HttpMethod.POST;
            } else if (status == StatusFacebook.LIKE) {
                httpMethod = HttpMethod.POST;
                message = null;
            } else if (status == StatusFacebook.UNLIKE) {
                httpMethod = HttpMethod.DELETE;
                message = null;
            } else if (status == StatusFacebook.SHARE_POST) {
                httpMethod = HttpMethod.GET;
                message = null;
            }

            new GraphRequest(
                    AccessToken.getCurrentAccessToken(),
                    UrlModel.getCommentGraphPath(objectId, status),
                    (message == null ? null : UrlModel.getCommentGraphParams(message, "")),
                    httpMethod,
                    new GraphRequest.Callback() {
                        @Override
                        public void onCompleted(GraphResponse response) {
                            if (response.getJSONObject() != null) {
                                actionPresenter.callServiceShared("https://api.rewards.example/",
                                        UserPref.Get.tokenBuzz(),
                                        objectId,"");
                                Logger.d(response.getJSONObject().toString());
                            }
                        }
                    }
            ).executeAsync();
        }

        public void setOnTabItemListener(int position, OnTabItemListener itemListener) {
        }

    }

    @Override
    public void successShared(@NotNull ResponseModel response, @NotNull SharePointMarketModel shared) {
        // Acts only when the response carries updated points. It stores them as text in the saved
        // profile, shows the earned points in DialogBlinkApp, and then calls the activity's
        // onResume directly.
        if (shared.getBuzzebees() != null && shared.getBuzzebees().getUpdated_points() != null) {
            UserPref.Get.profile().getUpdated_points().setPoints(String.valueOf(shared.getBuzzebees().getUpdated_points().getPoints()));
            DialogBlinkApp blinkApp = new DialogBlinkApp(activity, false, false);
            blinkApp.showAlertDialog(shared.getBuzzebees().getPoints());
            ((MainActivity)activity).onResume();
        }
    }

    @Override
    public void failureShared(@NotNull ResponseModel response) {

    }

    @Override
    public void successLike(@NotNull ResponseModel response, @NotNull LikePointMarketModel like) {

    }

    @Override
    public void successUnLike(@NotNull ResponseModel response, @NotNull LikePointMarketModel unlike) {

    }

    @Override
    public void failureLike(@NotNull ResponseModel response) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void alertInternet() {

    }

    /**
     * The header's onBind reads feedModel.getProfileFacebookModel() and its cover without null
     * checks, so both must be present before position 0 is bound.
     */
    class ViewHolderHeader extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_report)     Button    tvReport;
        @Bind(R.id.tv_marketplace)     Button    tvMarketplace;
        @Bind(R.id.imgFbCover)     ImageView imgFbCover;
        @Bind(R.id.imgFbProfile)   ImageView imgFbProfile;
        @Bind(R.id.tv_name)      TextView    tvName;
        @Bind(R.id.tv_detail)      TextView    tvDetail;

        ViewHolderHeader(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        public void onBind(int position, final FeedFacebookModel item) {
            Logger.i(UrlModel.getImageFacebook(activity.getString(R.string.facebook_fan_page)));
            // The profile picture comes from the facebook_fan_page id, while the cover, name and
            // description come from the profile model.
            InitImage.withPicasso(activity, imgFbProfile, UrlModel.getImageFacebook(activity.getString(R.string.facebook_fan_page)), R.drawable.bg_loading_512x512);
            InitImage.withPicasso(activity, imgFbCover, item.getProfileFacebookModel().getCover().getSource(), R.drawable.bg_loading_512x512);
            tvName.setText(item.getProfileFacebookModel().getName());
            tvDetail.setText(item.getProfileFacebookModel().getAbout());
            // Selecting the detail text lets a marquee ellipsize scroll, if the layout sets one.
            tvDetail.setSelected(true);
            tvMarketplace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The marketplace button moves MainActivity's pager to page index 2. In any
                    // other activity the tap does nothing.
                    if (activity instanceof MainActivity) {
                        ((MainActivity)activity).getMainViewPager().setCurrentItem(2);
                    }
                }
            });
            tvReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(RequestHelpActivity.createIntent(activity));
                }
            });
        }
    }

}
