/*
 * Plays a local video ad for a survey and, when it ends, either advances the survey or shows a
 * blocking condition alert. newInstance puts the file path and the JSON ad item into the
 * arguments; createLayout reads them and, unless the host SurveyActivity says the video already
 * finished, sizes the surface and builds the MediaPlayer, the controller and their listeners.
 * Playback flows from surfaceCreated through prepareAsync to onPrepared, which wires the
 * controller and calls start. The player field is shared by the surface callbacks, the controller
 * adapter, the completion listener and the lifecycle methods, and is set to null whenever it is
 * released, so most of them test it first.
 */
package com.pelleren.libs.v2.fragment;

import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.SurveyEnum;
import com.pelleren.libs.v2.activity.SurveyActivity;
import com.pelleren.libs.v2.common.BaseFragment;
import com.pelleren.libs.v2.listener.OnTabItemListener;
import com.pelleren.libs.widget.video.VideoControllerView;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

public class AdVideoFragment extends BaseFragment {
    private static final String ARG_SECTION_MODEL = "section__model";
    /**
     * The video URI is read as a local file path in setupWidget.
     */
    private static final String ARG_VIDEO_URI = "@video_uri";

    LinearLayout videoContainer;
    SurfaceView videoSurface;
    FrameLayout videoSurfaceContainer;
    MediaPlayer player;
    /**
     * Saved in onPause; onResume only tests it for non-zero and never seeks to it.
     */
    int currentPosition = 0;
    VideoControllerView controller;
    boolean isUpdateUI = false;
    private String videoUri;
    private SurveyExtraModel.AdEntity.ItemsEntity itemsEntity;

    public AdVideoFragment() {
    }

    public static AdVideoFragment newInstance(SurveyExtraModel.AdEntity.ItemsEntity itemsEntity, String videoUri) {
        AdVideoFragment fragment = new AdVideoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_VIDEO_URI, videoUri);
        Gson g = new Gson();
        args.putString(ARG_SECTION_MODEL, g.toJson(itemsEntity));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ad_video;
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        videoContainer = ButterKnife.findById(rootView, R.id.video_container);
        videoSurfaceContainer = ButterKnife.findById(rootView, R.id.videoSurfaceContainer);
        videoSurface = ButterKnife.findById(rootView, R.id.videoSurface);
        videoUri = getArguments().getString(ARG_VIDEO_URI);
        Gson g = new Gson();
        itemsEntity = g.fromJson(getArguments().getString(ARG_SECTION_MODEL), SurveyExtraModel.AdEntity.ItemsEntity.class);

        // When the host reports the video already finished, the surface is neither sized nor given
        // a player, so nothing plays.
        if (!isFinishVideo()) {
            initWidget();
            setupWidget();
        }
    }

    /**
     * Any host other than SurveyActivity returns false, so the video is always set up there.
     */
    public boolean isFinishVideo() {
        if (mActivity instanceof SurveyActivity) {
            return ((SurveyActivity) mActivity).isFinishVideo();
        }
        return false;
    }

    /**
     * No-op unless hosted by SurveyActivity.
     */
    public void setFinishVideo(boolean isFinishVideo) {
        if (mActivity instanceof SurveyActivity) {
            ((SurveyActivity) mActivity).setFinishVideo(isFinishVideo);
        }
    }

    private void initWidget() {
        // initScreen runs before the static ScreenWidth and ScreenHeight are read.
        ScreenUtils.initScreen(mActivity);
        // Sizes the container to 16:9 with integer arithmetic, multiplying before dividing. In
        // landscape it fits the height less 90dp: 810px gives a width of 810*16/9 = 1440.
        // Otherwise, a square screen included, it fits the width less 30dp: 990px gives a height
        // of 990*9/16 = 556, truncated from 556.875.
        if (ScreenUtils.ScreenWidth > ScreenUtils.ScreenHeight) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((ScreenUtils.ScreenHeight - ScreenUtils.dpToPixels(mActivity, 90)) * 16 / 9, ScreenUtils.ScreenHeight - ScreenUtils.dpToPixels(mActivity, 90));
            videoSurfaceContainer.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.ScreenWidth - ScreenUtils.dpToPixels(mActivity, 30), (ScreenUtils.ScreenWidth - ScreenUtils.dpToPixels(mActivity, 30)) * 9 / 16);
            videoSurfaceContainer.setLayoutParams(params);
        }
    }

    private void setupWidget() {
        SurfaceHolder videoHolder = videoSurface.getHolder();
        videoHolder.setKeepScreenOn(true);

        // Playback waits for the surface: surfaceCreated attaches it and starts asynchronous
        // preparation, which ends in onPrepared below.
        videoHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // This is called when the surface is ready
                try {
                    // If the file was missing, no data source was set, so prepareAsync throws
                    // IllegalStateException and only a log line results.
                    if (player != null) {
                        player.setDisplay(surfaceHolder);
                        player.prepareAsync();
                    }
                } catch (Exception e) {
                    Logg.e("surfaceCreated");
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width,
                                       int height) {
                // Re-attaches the display whenever the surface changes size or format.
                if (player != null) {
                    player.setDisplay(surfaceHolder);
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            }
        });
        // Newer platform versions ignore this type and set it automatically.
        videoHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        // initialize the media player
        player = new MediaPlayer();

        controller = new VideoControllerView(mActivity);
        // Toggles between pause and start on the current player; once the player has been released
        // it does nothing.
        controller.setOnClickPausePlay(new OnTabItemListener() {
            @Override
            public void onTabItemListener(View v, int position) {
                if (player == null) {
                    return;
                }
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
            }
        });
        controller.setOnRqExitListener(new VideoControllerView.OnRqExitListener() {
            @Override
            public void onRqExit() {
                // The exit request closes the activity only when it is a SurveyActivity.
                if (mActivity instanceof SurveyActivity) mActivity.finish();
            }
        });
        try {
            // The data source and the completion, prepare and error listeners are set only when
            // the path names an existing file; otherwise the player stays unconfigured.
            if (new File(videoUri).exists()) {
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                player.setScreenOnWhilePlaying(true);
                player.setDataSource(mActivity, Uri.parse(videoUri));
                
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        try {
                            // Completion does nothing unless mActivity is a SurveyActivity.
                            if (mActivity == null) return;
                            if (!(mActivity instanceof SurveyActivity)) return;

                            // When the market condition passes, the finish flag is set so a
                            // recreated fragment skips setup, the surface is hidden, the player is
                            // released and cleared, and the activity is told to jump the pager and
                            // update the current survey.
                            if (((SurveyActivity) mActivity).getMarketDetailModel().isConditionPass()) {
                                setFinishVideo(true);
                                videoSurface.setVisibility(View.GONE);
                                player.release();
                                player = null;
                                ((SurveyActivity) mActivity).setAdTypeSurvey(SurveyEnum.AD_VIDEO);
                                ((SurveyActivity) mActivity).getSkipPagerSurvey().jumpTo();
                                ((SurveyActivity) mActivity).updateCurrentSurvey();
                            } else {
                                videoSurface.setVisibility(View.GONE);
                                final String txtAlert;
                                // An empty condition alert falls back to the default
                                // cannot-do-survey text.
                                if (((SurveyActivity) mActivity).getMarketDetailModel().getConditionAlert().equals("")) {
                                    txtAlert = getString(R.string.txt_cannot_do_survey);
                                } else {
                                    txtAlert = ((SurveyActivity) mActivity).getMarketDetailModel().getConditionAlert();
                                }

                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                                // The dialog cannot be dismissed by back or an outside touch; its
                                // only button cancels it and finishes the activity.
                                builder.setMessage(txtAlert)
                                        .setCancelable(false)
                                        .setPositiveButton(getString(R.string.txt_ok), new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface p_dialog, int id) {
                                                p_dialog.cancel();
                                                mActivity.finish();
                                            }
                                        });
                                AlertDialog alert = builder.create();
                                alert.show();
                            }
                        }catch (Exception e){e.printStackTrace();}
                    }
                });

                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        if (controller != null) {
                            // The adapter reads the shared player field on each call, so it always
                            // acts on the current player and returns defaults once the field is
                            // null.
                            controller.setMediaPlayer(new VideoControllerView.MediaPlayerControl() {
                                @Override
                                public void start() {
                                    // Start rebuilds the player: reset, the same source, the
                                    // surface, then a blocking prepare, so playback begins again
                                    // at position 0.
                                    if (player != null) {
                                        try {
                                            player.reset();
                                            player.setDataSource(mActivity, Uri.parse(videoUri));
                                            player.setDisplay(videoSurface.getHolder());
                                            player.prepare();
                                            player.start();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void pause() {
                                    // Pause stops and releases the player and clears the field;
                                    // after that the getters return 0 or false.
                                    if (player != null) {
                                        player.stop();
                                        player.release();
                                        player = null;
                                    }
                                }

                                @Override
                                public int getDuration() {
                                    if (player != null) {
                                        return player.getDuration();
                                    }
                                    return 0;
                                }

                                @Override
                                public int getCurrentPosition() {
                                    if (player != null) {
                                        return player.getCurrentPosition();
                                    }
                                    return 0;
                                }

                                @Override
                                public void seekTo(int pos) {
                                    if (player != null) {
                                        player.seekTo(pos);
                                    }
                                }

                                @Override
                                public boolean isPlaying() {
                                    if (player != null) {
                                        return player.isPlaying();
                                    }
                                    return false;
                                }

                                @Override
                                public int getBufferPercentage() {
                                    // No buffering is reported, and the controller is told that
                                    // seeking in either direction is not allowed.
                                    return 0;
                                }

                                @Override
                                public boolean canPause() {
                                    return true;
                                }

                                @Override
                                public boolean canSeekBackward() {
                                    return false;
                                }

                                @Override
                                public boolean canSeekForward() {
                                    return false;
                                }

                                @Override
                                public boolean isFullScreen() {
                                    return false;
                                }

                                @Override
                                public void toggleFullScreen() {

                                }
                            });
                            // Anchors the controller to the sized surface container.
                            controller.setAnchorView(videoSurfaceContainer);
                        }
                        // The first playback starts here, once asynchronous preparation finishes.
                        if (player != null) {
                            player.start();
                        }
                    }
                });

                player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    // Returning false routes playback errors into the completion listener above,
                    // so an error also runs the condition check.
                    @Override
                    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                        //返回true时候，不会回调onComplete方法。
                        //返回false时候，才会回调onComplete方法
                        return false;
                    }
                });
            }
        } catch (IllegalArgumentException | IllegalStateException | IOException | SecurityException e) {
            // Failures while configuring the player are printed and setup continues; the
            // controller is still handed to the activity below.
            e.printStackTrace();
        }
        if (mActivity instanceof SurveyActivity)
            ((SurveyActivity) mActivity).setController(controller);

    }

    /**
     * Always reports the video-ad type; no state is checked.
     */
    public SurveyEnum validate() {
        return SurveyEnum.AD_VIDEO;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player if neither the completion listener nor the controller's pause
        // already did.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // The position is kept only as a marker for onResume.
            currentPosition = player.getCurrentPosition();
            player.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the position is still 0, so the initial start comes from onPrepared
        // rather than here; later resumes continue the paused player.
        if (currentPosition != 0 && player != null)
            player.start();
    }

}
