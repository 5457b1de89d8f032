/*
 * Shows Facebook comments from a FeedFacebookCommentModel in a RecyclerView, one row per entry of
 * getData(). Each row shows the profile picture, name, message, an optional sticker image, a
 * local-time timestamp and a like icon. Tapping the icon flips the entry's user_likes flag, stores
 * the entry back in the list and sends a Graph API like or unlike request for the comment id. When
 * that request returns a JSON body, the ActionPresenter asks the points service about a share.
 * This adapter is that presenter's view, and its successShared callback stores the updated points,
 * shows a dialog and calls onResume on the activity.
 */
package ic.buzzebees.ui.main.fragment.facebook.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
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
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.libs.kt_lang.card.create_card.ActionMVP;
import com.pelleren.libs.kt_lang.card.create_card.ActionPresenter;
import com.pelleren.libs.models.action.LikePointMarketModel;
import com.pelleren.libs.models.action.SharePointMarketModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.listener.OnTabItemListener;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import ic.buzzebees.R;
import ic.buzzebees.control.InitImage;
import ic.buzzebees.models.facebook.StatusFacebook;
import ic.buzzebees.models.facebook.UrlModel;
import ic.buzzebees.models.facebook.feed.FeedFacebookCommentModel;
import ic.buzzebees.ui.dialog.DialogBlinkApp;
import ic.buzzebees.ui.main.activity.MainActivity;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

public class CommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActionMVP.View{
    private final LayoutInflater mLayoutInflater;
    private Activity activity;
    private FeedFacebookCommentModel commentModel;
    private OnTabItemListener onTabItemListener;
    private int selectPos = 0;
    /**
     * Presenter whose results come back through this adapter's ActionMVP.View methods. It is wired
     * to this adapter in the constructor, before any like request can complete and call it.
     */
    ActionMVP.Presenter actionPresenter;
    public CommentListAdapter(Activity activity, FeedFacebookCommentModel commentModel) {
        this.activity = activity;
        this.commentModel = commentModel;
        this.mLayoutInflater = LayoutInflater.from(activity);
        actionPresenter = new ActionPresenter(activity);
        actionPresenter.initView(this);
    }



    /**
     * Replaces the whole model instead of appending to it, then redraws every row.
     */
    public void addListAll(FeedFacebookCommentModel commentModel)
    {
        this.commentModel = commentModel;
        notifyDataSetChanged();
    }

    /**
     * Wraps one string in a new Bundle. setArguments replaces any earlier arguments, and the same
     * fragment is returned for chaining.
     */
    private Fragment putData(String key, String value, Fragment fragment)
    {

        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returning the position gives every row its own view type, so a recycled holder is handed
     * back only for a row with the same position value. onCreateViewHolder ignores viewType and
     * inflates the same layout each time.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.custom_dialog_facebook_comment_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder mHolder = getHolder(holder);
        if (mHolder != null) {
            // Binding is posted to the main looper instead of running now. position and its item
            // are both captured here, before the runnable runs.
            final FeedFacebookCommentModel.DataEntity item = getItem(position);
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mHolder.onBind(position,item);
                }
            });

        }
    }

    /**
     * Indexes getData() directly, so position must lie in 0..getItemCount()-1.
     */
    public FeedFacebookCommentModel.DataEntity getItem(int position) {
        return commentModel.getData().get(position);
    }

    private ViewHolder getHolder(RecyclerView.ViewHolder holder) {
        return (ViewHolder) holder;
    }

    @Override
    public int getItemCount() {
        // A null model counts as zero rows.
        return commentModel == null ? 0 : commentModel.getData().size();
    }

    public void setOnTabItemListener(OnTabItemListener onTabItemListener) {
        this.onTabItemListener = onTabItemListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.img_profile) ImageView imgProfile;
        @Bind(R.id.txt_profile) TextView txtProfile;
        @Bind(R.id.txt_comment) TextView txtComment;
        @Bind(R.id.img_sticker) ImageView imgSticker;
        @Bind(R.id.img_like) ImageView imgLike;
        @Bind(R.id.timestamp) TextView timestamp;
        @Bind(R.id.content_like) LinearLayout contentLike;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        /**
         * The image, like icon, sticker and message are set inside runOnUiThread, which runs its
         * block at once when already on the main thread, as it is when reached through
         * onBindViewHolder's post. The name, timestamp and click listener are set directly after
         * that block.
         */
        public void onBind(final int position,final FeedFacebookCommentModel.DataEntity item) {

            activity.runOnUiThread(() -> {
                if(!Validate.emptyOrNull(item)){
                    if(Validate.notEmptyOrNull(item.getFrom())){
                        if(Validate.notEmptyOrNull(item.getFrom().getId()))
                        InitImage.withPicasso(activity,imgProfile, UrlModel.getImageFacebook(item.getFrom().getId()),R.drawable.bg_loading_512x512);
                    }
                    if(item.getUser_likes()){
                        Glide.with(activity).load(R.drawable.ic_liked).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(imgLike);
                    }else {
                        Glide.with(activity).load(R.drawable.ic_like).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(imgLike);
                    }

                    String urlSticker="";
                    // The sticker URL is taken only when attachment, media, image and src are all
                    // present. Otherwise it stays empty, and the sticker view is set to GONE.
                    if(ValidateUtils.notEmptyOrNull(item.getAttachment())&&ValidateUtils.notEmptyOrNull(item.getAttachment().getMedia())&&ValidateUtils.notEmptyOrNull(item.getAttachment().getMedia().getImage())&&ValidateUtils.notEmptyOrNull(item.getAttachment().getMedia().getImage().getSrc())){
                        urlSticker=  item.getAttachment().getMedia().getImage().getSrc() ;
                    }
                    if(ValidateUtils.notEmptyOrNull(urlSticker)){
                        imgSticker.setVisibility(View.VISIBLE);
                        Glide.with(activity).load(urlSticker).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(imgSticker);
                    }else{
                        imgSticker.setVisibility(View.GONE);
                    }

                    txtComment.setText(item.getMessage());
                }
            });

            if(Validate.notEmptyOrNull(item.getFrom())){
                txtProfile.setText(Validate.value(item.getFrom().getName()));
            }
            try {
                // Only a lowercase z is removed. Any exception here, such as from a null
                // created_time, falls back to showing the raw created_time.
                timestamp.setText(""+convertDateStringUTCToLocal( (item.getCreated_time().replace("z", ""))));
            } catch (Exception e) {
                timestamp.setText( item.getCreated_time());
            }

            checkLike(item);
            imgLike.setOnClickListener(view->{
                // The flag is toggled on the shared item and written back at the captured position
                // before the request is sent, so the icon changes at once. Example: user_likes
                // false becomes isLike true, which sends LIKE as a POST.
                boolean isLike = !item.getUser_likes();
                item.setUser_likes(isLike);
                commentModel.getData().set(position, item);
                String[] separated = item.getId().split("_"); //split objectID
                Logger.d(new Gson().toJson(separated));
                    if(isLike)
                        sendStatus(item.getId(),StatusFacebook.LIKE,null);
                    else
                        sendStatus(item.getId(),StatusFacebook.UNLIKE,null);
                    checkLike(item);

            });


        }
        private void checkLike(FeedFacebookCommentModel.DataEntity item) {
            if(item.getUser_likes()){
                Glide.with(activity).load(R.drawable.ic_liked).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(imgLike);
            }else {
                Glide.with(activity).load(R.drawable.ic_like).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(imgLike);
            }
        }
        /**
         * Maps the status to an HTTP verb. COMMENT is a POST that keeps the message, LIKE is a
         * POST, UNLIKE is a DELETE and SHARE_POST is a GET, each of the last three with no
         * message. Any other status leaves the method null. Parameters are built only when msg is
         * non-null, so like and unlike send none.
         */
        private void sendStatus( final String objectId,final StatusFacebook status, final String message){
            HttpMethod method = null;
            String msg = message;
            if(status == StatusFacebook.COMMENT){
                method = HttpMethod.POST;
            }else if(status == StatusFacebook.LIKE){
                method = HttpMethod.POST;
                msg = null;
            }else if(status == StatusFacebook.UNLIKE){
                method = HttpMethod.DELETE;
                msg = null;
            }else if(status == StatusFacebook.SHARE_POST){
                method = HttpMethod.GET;
                msg = null;
            }
            GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(),
                    UrlModel.getCommentGraphPath(objectId,status),
                    msg==null ? null : UrlModel.getCommentGraphParams(msg,""),
                    method,
                    new GraphRequest.Callback() {
                        public void onCompleted(GraphResponse response) {
                            // Only a response with a JSON body leads to the points call. Otherwise
                            // nothing happens here, and the toggled flag stays as it was set.
                            if (response.getJSONObject() != null){
                                // Sends the stored token and the comment id, with an empty last
                                // argument. The outcome returns through this adapter's callbacks
                                // such as successShared.
                                actionPresenter.callServiceShared("https://api.service.example/",UserPref.Get.tokenBuzz(), objectId,"");
                                Logger.d(response.getJSONObject().toString());

                            }
                        }
                    });
            request.executeAsync();

        }
    }


    /**
     * Example: 10 dp at density 2.0 gives 10*2+0.5 = 20.5, truncated to 20. The added 0.5 rounds
     * positive values to the nearest pixel.
     */
    protected int GetPixelFromDips(float pixels) {
        // Get the screen's density scale
        final float scale = activity.getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (pixels * scale + 0.5f);
    }

    /**
     * Parses as UTC and formats in the device's default zone. For example, a device at
     * GMT+7 shows 10:00 as 17:00, formatted as "dd MMM yyyy - HH:mm". If parsing fails, the
     * lenient result is returned, which is "null" when that fails too.
     */
    public String convertDateStringUTCToLocal(String sourceUtcDateTimeString) {
        // This fallback parse reads the text in the device zone, not UTC, so its time differs from
        // the main result by the zone offset.
        SimpleDateFormat simpleDataFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String outputUTCDateTimeString = simpleDataFormat.parse(sourceUtcDateTimeString, new ParsePosition(0)) + "";
        SimpleDateFormat dateformat =null;
        try {
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // parse(String) ignores any text after the seconds and throws ParseException only when
            // the leading yyyy-MM-dd'T'HH:mm:ss part does not match.
            Date yourDate = utcFormat.parse(sourceUtcDateTimeString);
            dateformat = new SimpleDateFormat("dd MMM yyyy - HH:mm");
            dateformat.setTimeZone(TimeZone.getDefault());
            outputUTCDateTimeString = dateformat.format(yourDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputUTCDateTimeString;
    }

    /**
     * This and the other empty ActionMVP.View callbacks below ignore progress, like results, share
     * failures and connectivity alerts.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }




    @Override
    public void successLike(@NotNull ResponseModel response, @NotNull LikePointMarketModel like) {

    }


    @Override
    public void successUnLike(@NotNull ResponseModel response, @NotNull LikePointMarketModel unlike) {

    }

    @Override
    public void failureShared(@NotNull ResponseModel response) {

    }

    @Override
    public void successShared(@NotNull ResponseModel response, @NotNull SharePointMarketModel shared) {
        // Acts only when the response carries updated points. It copies them into the stored
        // profile as text and shows the points earned in a DialogBlinkApp. It then calls onResume
        // through a cast that throws ClassCastException unless the activity is a MainActivity.
        if (shared.getBuzzebees() != null && shared.getBuzzebees().getUpdated_points() != null) {
            UserPref.Get.profile().getUpdated_points().setPoints(String.valueOf(shared.getBuzzebees().getUpdated_points().getPoints()));
           DialogBlinkApp blinkApp = new DialogBlinkApp(activity, false, false);
            blinkApp.showAlertDialog(shared.getBuzzebees().getPoints());
            ((MainActivity)activity).onResume();
        }
    }

    @Override
    public void failureLike(@NotNull ResponseModel response) {

    }

    @Override
    public void alertInternet() {

    }
}
