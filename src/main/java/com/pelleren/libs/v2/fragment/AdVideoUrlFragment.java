/*
 * Plays an ad video from the item's source URL through a local caching proxy, then either moves
 * the host survey on or shows a blocking alert and exits. The item travels as Gson JSON in the
 * fragment arguments, written by newInstance and parsed in createLayout. Setup runs only while the
 * host SurveyActivity has not marked the video as finished, and that flag lives on the activity
 * rather than here. Pause and resume save and restore the playback position, and onDestroyView
 * stops playback and unregisters the cache listener.
 */
package com.pelleren.libs.v2.fragment;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.VideoCacheLibs;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.SurveyEnum;
import com.pelleren.libs.v2.activity.SurveyActivity;
import com.pelleren.libs.v2.common.BaseFragment;
import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.gson.Gson;
import com.rey.material.widget.ProgressView;

import java.io.File;

public class AdVideoUrlFragment extends BaseFragment implements CacheListener {

    /**
     * Playback position in milliseconds, taken in onPause and sought to in onResume; starting at 0
     * means the first resume plays from the beginning.
     */
    int currentPosition = 0;
    private SurveyExtraModel.AdEntity.ItemsEntity itemsEntity;
    private boolean isUpdateUI = false;
    private static final String ARG_SECTION_MODEL = "section__model";

    /**
     * The item is stored as JSON in the arguments bundle so it is still there when the fragment is
     * recreated; createLayout parses it back under the same key.
     */
    public static AdVideoUrlFragment newInstance(SurveyExtraModel.AdEntity.ItemsEntity itemsEntity) {
        AdVideoUrlFragment fragment = new AdVideoUrlFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SECTION_MODEL, new Gson().toJson(itemsEntity));
        fragment.setArguments(args);
        return fragment;
    }

    RelativeLayout videoContainer;

    VideoView videoView;

    ProgressView progressView;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ad_video_url;
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        videoContainer = ButterKnife.findById(rootView, R.id.video_container);
        videoView = ButterKnife.findById(rootView, R.id.video_view);
        progressView = ButterKnife.findById(rootView, R.id.progress_pv_circular_colors);
        itemsEntity = new Gson().fromJson(getArguments().getString(ARG_SECTION_MODEL), SurveyExtraModel.AdEntity.ItemsEntity.class);

        // When the video is already finished, neither the layout sizing nor the playback runs, so
        // the views keep their layout defaults.
        if (!isFinishVideo()) {
            initWidget();
            setupWidget();
        }
    }

    /**
     * Hosts other than SurveyActivity report false, so the video always plays for them.
     */
    public boolean isFinishVideo() {
        if (mActivity instanceof SurveyActivity) {
            return ((SurveyActivity) mActivity).isFinishVideo();
        }
        return false;
    }

    /**
     * Does nothing when the host is not a SurveyActivity.
     */
    public void setFinishVideo(boolean finishVideo) {
        if (mActivity instanceof SurveyActivity) {
            ((SurveyActivity) mActivity).setFinishVideo(finishVideo);
        }
    }

    private void initWidget() {
        ScreenUtils.initScreen(mActivity);
        progressView.start();

        // Sizes the view to 16:9 inside a margin. In landscape the height is the screen height
        // minus 90dp: with a 1080px height and 270px for the dp value, that gives 810 high and
        // 810*16/9 = 1440 wide. In portrait the width is the screen width minus 30dp, and the
        // height is width*9/16 with integer division, so 990 wide gives 556 high.
        if (ScreenUtils.ScreenWidth > ScreenUtils.ScreenHeight) {
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams((ScreenUtils.ScreenHeight - ScreenUtils.dpToPixels(mActivity, 90)) * 16 / 9, ScreenUtils.ScreenHeight - ScreenUtils.dpToPixels(mActivity, 90));
            videoView.setLayoutParams(p);
        } else {
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ScreenUtils.ScreenWidth - ScreenUtils.dpToPixels(mActivity, 30), (ScreenUtils.ScreenWidth - ScreenUtils.dpToPixels(mActivity, 30)) * 9 / 16);
            videoView.setLayoutParams(p);
        }

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Playback reaching its end is the only path to the next survey step, and only
                // when the market condition passes.
                if (mActivity != null && mActivity instanceof SurveyActivity) {
                    if (((SurveyActivity) mActivity).getMarketDetailModel().isConditionPass()) {
                        setFinishVideo(true);
                        // Clearing the reference makes onPause, onResume and onDestroyView skip
                        // their video calls after completion.
                        videoView = null;
                        ((SurveyActivity) mActivity).setAdTypeSurvey(SurveyEnum.AD_VIDEO);
                        ((SurveyActivity) mActivity).getSkipPagerSurvey().jumpTo();
                        ((SurveyActivity) mActivity).updateCurrentSurvey();

                    } else {
                        String txtAlert;
                        // An empty condition alert falls back to the generic cannot-do-survey
                        // text.
                        if (((SurveyActivity) mActivity).getMarketDetailModel().getConditionAlert().equals("")) {
                            txtAlert = getString(R.string.txt_cannot_do_survey);
                        } else {
                            txtAlert = ((SurveyActivity) mActivity).getMarketDetailModel().getConditionAlert();
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                        // The dialog cannot be cancelled, so the only way out is OK, which closes
                        // the dialog and exits the activity.
                        builder.setMessage(txtAlert).setCancelable(false).setPositiveButton(getString(R.string.txt_ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface p_dialog, int id) {
                                p_dialog.cancel();
                                if (mActivity instanceof SurveyActivity) {
                                    ((SurveyActivity) mActivity).exit();
                                }
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }
            }
        });
    }

    private void setupWidget() {
        // Without a source the video is not played, and the else branch exits the host.
        if (ValidateUtils.notNull(itemsEntity.getSrc())) {
            String urlVideo = itemsEntity.getSrc();
            // Turn a Dropbox share link into a direct download link
            if (urlVideo.contains("www.dropbox.com")) {
                urlVideo = urlVideo.replace("www.", "dl.");
                urlVideo = urlVideo + "?dl=1";
            }
            // The player reads from the proxy URL rather than the source. The listener is
            // registered for the same rewritten URL, so onCacheAvailable receives progress for the
            // file actually requested.
            HttpProxyCacheServer proxy = VideoCacheLibs.getProxy(mActivity);
            proxy.registerCacheListener(this, urlVideo);
            videoView.setVideoURI(Uri.parse(proxy.getProxyUrl(urlVideo)));
            // start is called before preparation; VideoView waits to begin until the media is
            // prepared.
            videoView.start();

            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer p_mp) {
                    // The spinner is hidden on the first buffering update; later updates only
                    // repeat stop and gone.
                    p_mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {

                        @Override
                        public void onBufferingUpdate(MediaPlayer mp, int percent) {
                            if (progressView != null) {
                                progressView.stop();
                                ViewUtils.gone(progressView);
                            }
                        }
                    });
                }
            });

            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Any playback error ends the survey activity instead of retrying.
                    if (mActivity instanceof SurveyActivity) {
                        ((SurveyActivity) mActivity).exit();
                    }
                    // Returning true marks the error as handled, so VideoView's own error
                    // handling does not run after exit().
                    return true;
                }
            });
        } else {
            if (mActivity instanceof SurveyActivity) {
                ((SurveyActivity) mActivity).exit();
            }
        }
    }

    /**
     * Always returns AD_VIDEO and checks nothing.
     */
    public SurveyEnum validate() {
        return SurveyEnum.AD_VIDEO;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (videoView != null) {
            videoView.stopPlayback();
        }

        // Pairs with registerCacheListener in setupWidget, and also runs when setup was skipped.
        HttpProxyCacheServer proxy = VideoCacheLibs.getProxy(mActivity);
        proxy.unregisterCacheListener(this);
    }

    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
        // Only logs cache progress and does not change the UI.
        Logg.i("onCacheAvailable() called with: cacheFile = [" + cacheFile + "], url = [" + url + "], percentsAvailable = [" + percentsAvailable + "]");
    }


    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            // The position must be read before pause so that onResume can seek back to it.
            currentPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            // The spinner is shown again and stays until the next buffering update hides it.
            ViewUtils.visible(progressView);
            videoView.start();
            videoView.seekTo(currentPosition);
        }
    }
}
