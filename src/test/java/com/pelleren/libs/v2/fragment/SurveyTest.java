/*
 * Drives SurveyActivity page by page through Robolectric and checks both the screen and what the
 * stub server stores. Each test gets a fresh user token, fetches a campaign JSON from the server
 * (optionally replacing its Extra with a hand-written survey through withExtra), and starts the
 * activity with start. The helpers next, choose, tick, row and scan act on the page that page
 * returns, which is the fragment at the pager's current item. finish steps through the closing
 * dialogs, and info1 reads back the answers the server kept for the latest redeem. Most steps idle
 * the main looper so that clicks and page changes take effect before the next assertion.
 */
package com.pelleren.libs.v2.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.pelleren.bzbslibs.widget.youtube.YoutubePlayerView;
import com.pelleren.libs.Stub;
import com.pelleren.libs.Stub.Check;
import com.pelleren.libs.models.survey.survey.SubmitSurveyModel;
import com.pelleren.libs.utils.ConstantsUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.activity.AdYoutubeActivity;
import com.pelleren.libs.v2.activity.ScannerActivity;
import com.pelleren.libs.v2.activity.SurveyActivity;
import com.pelleren.libs.v2.constant.MockJson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The library's survey screen (SurveyActivity) as the detail screen starts it, against the stub
 * server's survey campaigns (130: photo ads, a question and an e-mail page; 131: a streamed ad;
 * 128: a downloaded video) and the library's own sample surveys (MockJson).
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {

    /**
     * Passed to createIntent as the media base; ad and image URLs in the surveys start with it,
     * and uploaded pictures are expected to come back under it.
     */
    private static final String MEDIA = "https://media.rewards.example/";

    /**
     * Set before each test and used both for the intent and for the Authorization header in get,
     * so screen and server reads belong to the same user.
     */
    private String token;

    @Before
    public void newUser() throws Exception {
        // A new user per test means the redeems that info1 reads belong only to this test's user.
        token = Stub.newUser().getString("token");
    }

    @Test
    public void surveyCampaignRedeemsItsAnswersShowsTheCodeAndOpensTheLink() throws Exception {
        // The campaign's reward is checked later as a change of 15 from this starting balance.
        long before = points();
        // A one-slot array lets the listener lambda store the submitted model, since a lambda can
        // only capture effectively final locals.
        SubmitSurveyModel[] ended = new SubmitSurveyModel[1];
        SurveyActivity survey = start(campaign("130"), null, "card-7", model -> ended[0] = model);
        assertTrue(page(survey) instanceof AdPhotoFragment);
        // Two taps move past the photo ad pages.
        next(survey);
        next(survey);

        assertTrue(page(survey) instanceof QuestionFragment);
        // Next with no choice made shows the please-answer toast and stays on the question.
        next(survey);
        assertEquals(survey.getString(R.string.survey_validate_pleaseanswer), ShadowToast.getTextOfLatestToast());
        // The second choice, read back later as answer 1.
        choose(survey, 1);
        next(survey);

        assertTrue(page(survey) instanceof InfoInputFragment);
        EditText email = find(page(survey).getView(), EditText.class);
        // An address without a dot after the domain is rejected with the email-format toast.
        email.setText("ann@example");
        next(survey);
        assertEquals(survey.getString(R.string.survey_validate_format_email), ShadowToast.getTextOfLatestToast());
        email.setText("ann@example.com");
        next(survey);

        // finish returns the serial shown in the code dialog.
        String serial = finish(survey);
        assertTrue(serial.startsWith("SV"));
        // Finishing sets the survey result code, hands the serial to the listener, and opens the
        // campaign's link with the user's token appended.
        assertEquals(ConstantsUtils.RESULT_FINISH_SURVEY, shadowOf(survey).getResultCode());
        assertEquals(serial, ended[0].getSerial());
        Intent link = shadowOf(survey).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://misc.rewards-app.example/thanks.html?token=" + token, link.getDataString());

        assertEquals(before + 15, points());
        // The newest redeem is first in api/redeem, carries the same serial, and is already marked
        // used.
        JsonObject purchase = new JsonParser().parse(get("api/redeem")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(serial, purchase.get("Serial").getAsString());
        assertTrue(purchase.get("IsUsed").getAsBoolean());
        // Info is a JSON array stored as a string inside the redeem, so it is parsed a second
        // time.
        JsonArray info1 = new JsonParser().parse(purchase.get("Info").getAsString()).getAsJsonArray();
        assertEquals(1, info1.get(0).getAsJsonObject().get("answer").getAsInt());
        // The input page's entry holds its typed values under "inputs".
        assertEquals("ann@example.com", info1.get(1).getAsJsonObject().get("inputs").getAsJsonArray().get(0).getAsString());
    }

    @Test
    public void wrongAnswersPastTheLimitRestartWithTheSameCardAndExitAsksFirst() throws Exception {
        SurveyActivity survey = start(campaign("130"), null, "card-7", null);
        next(survey);
        next(survey);
        // Choice 0 is a wrong answer.
        choose(survey, 0);
        next(survey);
        // The wrong-answer toast includes the count, here 1.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(survey.getString(R.string.survey_validate_wrong) + " 1"));
        assertFalse(survey.isFinishing());
        // A second next with the same wrong answer goes past the limit and finishes the survey.
        next(survey);
        assertTrue(survey.isFinishing());
        // The survey restarts itself as a new SurveyActivity that carries the same card id.
        Intent restart = shadowOf(survey).getNextStartedActivity();
        assertEquals(SurveyActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("card-7", restart.getStringExtra(SurveyActivity.KEY_CARD_ID));

        SurveyActivity again = start(campaign("130"), null, "card-7", null);
        // Exit opens a confirmation dialog; the negative button keeps the survey open.
        again.findViewById(R.id.btn_exit).performClick();
        idle();
        dialogWith(com.rey.material.app.Dialog.ACTION_NEGATIVE).findViewById(com.rey.material.app.Dialog.ACTION_NEGATIVE).performClick();
        idle();
        assertFalse(again.isFinishing());
        again.findViewById(R.id.btn_exit).performClick();
        idle();
        // The positive button on a second exit closes it.
        dialogWith(com.rey.material.app.Dialog.ACTION_POSITIVE).findViewById(com.rey.material.app.Dialog.ACTION_POSITIVE).performClick();
        idle();
        assertTrue(again.isFinishing());
    }

    @Test
    public void eachPageTypeGetsItsPageAndAnUnknownTypeAPlaceholder() throws Exception {
        // Starts from the library's sample survey that has every page type.
        JsonObject extra = new JsonParser().parse(MockJson.JSON_ALL_TYPE).getAsJsonObject();
        JsonArray pages = extra.getAsJsonObject("survey").getAsJsonArray("pages");
        for (String type : new String[]{"info_check_box_with_others", "scan_code_continuous", "survey_v9"}) {
            // Each added page copies the first page and changes only its type, so its fragment
            // class depends on the type alone; "survey_v9" is a type the activity does not know.
            JsonObject page = pages.get(0).getAsJsonObject().deepCopy();
            page.addProperty("type", type);
            pages.add(page);
        }
        // An empty card id is used where the card does not matter.
        SurveyActivity survey = start(withExtra(campaign("130"), extra.toString()), null, "", null);

        // One fragment per page in order, the three added pages mapped to their classes and the
        // unknown type to a placeholder, with an end page after the last one.
        List<Class<?>> expected = new ArrayList<>(Arrays.asList(AdPhotoFragment.class, AdPhotoFragment.class, AdPhotoFragment.class, AdPhotoFragment.class,
                QuestionFragment.class, DescriptionFragment.class, AppInstalledFragment.class, InfoChoiceFragment.class, InfoChoiceWithOtherFragment.class,
                InfoInputFragment.class, RankOrderFragment.class, InfoCheckBoxFragment.class, InfoChoiceRateFragment.class, InfoChoiceImageFragment.class,
                GPSFragment.class, CaptureImageFragment.class, BrowseImageFragment.class, ScanBarcodeFragment.class, CallNumberFragment.class,
                RepeatSurveyFragment.class, InfoCheckBoxWithOtherFragment.class, ScanBarcodeContinuousFragment.class, PlaceholderFragment.class, EndFragment.class));
        List<Class<?>> built = new ArrayList<>();
        for (Fragment fragment : survey.getListFragment()) built.add(fragment.getClass());
        assertEquals(expected, built);
    }

    @Test
    public void choiceSkipLogicJumpsOverPagesThatThenCountAsPassed() throws Exception {
        // Choosing Tea jumps by its direct_choice "3", and an incorrect limit of 0 is set.
        String extra = "{\"survey\":{\"incorrect_limit\":0,\"pages\":["
                + "{\"type\":\"info_choice\",\"title\":\"Coffee or tea?\",\"order_by\":\"index_asc\",\"force_correct_answer\":\"false\",\"inputs\":["
                + "{\"caption\":\"Coffee\",\"index\":0,\"direct_choice\":\"\"},{\"caption\":\"Tea\",\"index\":1,\"direct_choice\":\"3\"}]},"
                + "{\"type\":\"description\",\"title\":\"About our coffee\"},"
                + "{\"type\":\"description\",\"title\":\"Thanks\"}]},"
                + "\"action\":{\"typeads\":\"none\",\"type\":\"none\",\"showserial\":\"false\",\"back_button\":true}}";
        SurveyActivity survey = start(withExtra(campaign("130"), extra), null, "", null);
        assertTrue(page(survey) instanceof InfoChoiceFragment);
        choose(survey, 1);
        // direct_choice "3" lands on pager item 2, the third page, skipping "About our coffee".
        next(survey);
        assertEquals(2, survey.getmViewPager().getCurrentItem());
        // Back returns to the question, not to the skipped page.
        survey.findViewById(R.id.btn_back).performClick();
        idle();
        assertEquals(0, survey.getmViewPager().getCurrentItem());
        // Taking the same jump again and then next reaches the end page.
        choose(survey, 1);
        next(survey);
        next(survey);
        assertTrue(page(survey) instanceof EndFragment);

        finish(survey);
        JsonArray info1 = info1();
        // All three pages appear in the answers, and the skipped description is recorded as
        // passed.
        assertEquals(3, info1.size());
        assertEquals(1, info1.get(0).getAsJsonObject().get("answer").getAsInt());
        assertTrue(info1.get(1).getAsJsonObject().get("survey_pass").getAsBoolean());
    }

    @Test
    public void scannedCodesFillTheScanPagesAndContinuousRowsAreSubmitted() throws Exception {
        // The scan page has one required input; the continuous page collects rows with two fields,
        // Model and Serial.
        String extra = "{\"survey\":{\"pages\":["
                + "{\"type\":\"scan_code\",\"title\":\"Scan the box\",\"order_by\":\"index_asc\",\"inputs\":[{\"caption\":\"Box code\",\"index\":0,\"required\":true}]},"
                + "{\"type\":\"scan_code_continuous\",\"title\":\"Scan each machine\",\"order_by\":\"index_asc\",\"inputs\":["
                + "{\"caption\":\"Model\",\"index\":0},{\"caption\":\"Serial\",\"index\":1}]}]},"
                + "\"action\":{\"typeads\":\"none\",\"type\":\"none\",\"showserial\":\"false\",\"back_button\":true}}";
        SurveyActivity survey = start(withExtra(campaign("130"), extra), null, "", null);
        assertTrue(page(survey) instanceof ScanBarcodeFragment);
        // The required code is still empty, so next is refused with the please-answer toast.
        next(survey);
        assertEquals(survey.getString(R.string.survey_validate_pleaseanswer), ShadowToast.getTextOfLatestToast());
        ViewGroup rows = page(survey).getView().findViewById(R.id.ll_group);
        // Scanning through the row puts the code into that row's text field.
        scan(survey, rows.getChildAt(0), "BOX-1");
        assertEquals("BOX-1", find(rows.getChildAt(0), EditText.class).getText().toString());
        next(survey);

        assertTrue(page(survey) instanceof ScanBarcodeContinuousFragment);
        // On the continuous page, next without an added row stays on the page.
        next(survey);
        assertTrue(page(survey) instanceof ScanBarcodeContinuousFragment);
        ViewGroup slots = page(survey).getView().findViewById(R.id.layout_continue);
        // Each slot gets its own scan, and add turns the two values into one row.
        scan(survey, slots.getChildAt(0), "M-1");
        scan(survey, slots.getChildAt(1), "S-1");
        page(survey).getView().findViewById(R.id.btn_add).performClick();
        next(survey);

        finish(survey);
        JsonArray info1 = info1();
        // The scan page sends its codes under "scan_code".
        assertEquals("BOX-1", info1.get(0).getAsJsonObject().get("scan_code").getAsJsonArray().get(0).getAsString());
        // The continuous page sends an array of rows keyed by the lower-cased captions.
        JsonObject row = info1.get(1).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("M-1", row.get("model").getAsString());
        assertEquals("S-1", row.get("serial").getAsString());
    }

    @Test
    public void videoAdsHoldTheSurveyUntilWatchedAndYoutubeOpensItsPlayer() throws Exception {
        // Campaign 131 streams its ad into a VideoView from the media server.
        SurveyActivity streamed = start(campaign("131"), null, "", null);
        assertTrue(page(streamed) instanceof AdVideoUrlFragment);
        VideoView video = page(streamed).getView().findViewById(R.id.video_view);
        assertEquals(MEDIA + "img/survey/teaser.mp4", shadowOf(video).getVideoURIString());
        // Next before the video has ended gives the watch-video toast.
        next(streamed);
        assertEquals(streamed.getString(R.string.survey_validate_watchvdo), ShadowToast.getTextOfLatestToast());
        // Firing the completion listener counts as watching, and the survey moves on to the end
        // page.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        idle();
        assertTrue(page(streamed) instanceof EndFragment);

        // A one-byte temporary file stands in the place of the downloaded video path for campaign
        // 128.
        File file = File.createTempFile("trailer", ".mp4");
        Files.write(file.toPath(), new byte[]{0});
        // Every media source is given a 1000 ms duration and no preparation delay, so the player
        // can prepare and complete.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        SurveyActivity downloaded = start(campaign("128"), file.getPath(), "", null);
        AdVideoFragment ad = (AdVideoFragment) page(downloaded);
        // Next does not leave the page before the player has completed.
        next(downloaded);
        assertTrue(page(downloaded) instanceof AdVideoFragment);
        shadowOf(ad.player).invokeCompletionListener();
        idle();
        assertTrue(page(downloaded) instanceof EndFragment);

        // A youtube ad in front of a single description page.
        String extra = "{\"ad\":{\"type\":\"youtube\",\"items\":[{\"src\":\"https://www.youtube.com/watch?v=abc123\"}]},"
                + "\"survey\":{\"pages\":[{\"type\":\"description\",\"title\":\"Liked it?\"}]},\"action\":{\"typeads\":\"youtube\",\"type\":\"none\"}}";
        SurveyActivity withYoutube = start(withExtra(campaign("130"), extra), null, "", null);
        assertTrue(page(withYoutube) instanceof DescriptionFragment);
        // Starting the survey also launches the YouTube player activity.
        Intent player = shadowOf(withYoutube).getNextStartedActivity();
        assertEquals(AdYoutubeActivity.class.getName(), player.getComponent().getClassName());
        AdYoutubeActivity youtube = Robolectric.buildActivity(AdYoutubeActivity.class, player).setup().get();
        idle();
        YoutubePlayerView view = find(youtube.getWindow().getDecorView(), YoutubePlayerView.class);
        // The HTML loaded into the player view contains the video id.
        assertTrue(shadowOf(view).getLastLoadDataWithBaseURL().data.contains("abc123"));
        // The page reports player state through the JavaScript interface named "YTBridge";
        // setAccessible lets the reflective call run even if the bridge class is not public.
        Object bridge = shadowOf(view).getJavascriptInterface("YTBridge");
        Method state = bridge.getClass().getMethod("onStateChange", int.class);
        state.setAccessible(true);
        // State 0 makes the player activity finish.
        state.invoke(bridge, 0);
        idle();
        assertTrue(youtube.isFinishing());
    }

    @Test
    public void eachAnswerPageSendsItsAnswerAndTheChosenNumberIsCalled() throws Exception {
        // Fine-location permission and a last known GPS fix give the GPS page 13.75, 100.5 to
        // send.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(13.75);
        here.setLongitude(100.5);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Every page shares these three inputs: B carries a call number and C is exclusive.
        String three = "\"inputs\":[{\"caption\":\"A\",\"index\":0,\"image_url\":\"" + MEDIA + "img/survey/ad1.png\"},{\"caption\":\"B\",\"index\":1,\"image_url\":\"" + MEDIA
                + "img/survey/ad2.png\",\"call_number\":\"0212345678\"},{\"caption\":\"C\",\"index\":2,\"isexclusive\":true,\"image_url\":\"" + MEDIA + "img/survey/ad1.png\"}]}";
        StringBuilder pages = new StringBuilder();
        // The second type string closes its own quote, which adds min_answer 1 and max_answer 2 to
        // that page.
        for (String type : new String[]{"info_choice_with_others", "info_check_box\",\"min_answer\":\"1\",\"max_answer\":\"2", "info_check_box_with_others",
                "info_choice_image", "info_choice_rate", "rank_order", "gps", "app_installed", "call_number"}) {
            // A comma goes before every page except the first.
            pages.append(pages.length() == 0 ? "" : ",").append("{\"type\":\"").append(type).append("\",\"title\":\"Q\",\"order_by\":\"index_asc\",\"force_correct_answer\":\"false\",").append(three);
        }
        SurveyActivity survey = start(withExtra(campaign("130"), "{\"survey\":{\"pages\":[" + pages + "]},\"action\":{\"typeads\":\"none\",\"type\":\"none\",\"showserial\":\"false\"}}"), null, "", null);
        // The choice-with-others page gets "Cocoa" typed into its other field, sent as answer 2
        // with that input.
        find(page(survey).getView(), EditText.class).setText("Cocoa");
        next(survey);
        tick(survey, 0);
        // C is exclusive, so ticking it after A gives the exclusive toast, and it stays out of the
        // final [0,1].
        tick(survey, 2);
        assertEquals(survey.getString(R.string.survey_validate_exclusive), ShadowToast.getTextOfLatestToast());
        tick(survey, 1);
        next(survey);
        // Typing only "Pie" sends an empty check_box list with the typed input.
        find(page(survey).getView(), EditText.class).setText("Pie");
        next(survey);
        row(survey, 1).performClick();
        next(survey);
        // A rate of 2 on the seek bar is sent as answer 1.
        find(page(survey).getView(), SeekBar.class).setProgress(2);
        next(survey);
        // Tapping C and then A ranks them [2,0].
        row(survey, 2).findViewById(R.id.layout_rank_order).performClick();
        row(survey, 0).findViewById(R.id.layout_rank_order).performClick();
        next(survey);
        assertTrue(page(survey) instanceof GPSFragment);
        // Three seconds of looper time let the GPS page read the location.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The app-installed page is passed with a single next and recorded as survey_pass true.
        next(survey);
        assertTrue(page(survey) instanceof CallNumberFragment);
        // Choosing B records answer 1, and finishing dials B's number.
        choose(survey, 1);
        next(survey);

        finish(survey);
        assertEquals("tel:0212345678", shadowOf(survey).getNextStartedActivity().getDataString());
        assertEquals(new JsonParser().parse("[{answer:2,choice_input:Cocoa},{check_box:[0,1]},{check_box:[],check_box_input:Pie},{answer:1},{answer:1},{rank:[2,0]},"
                + "{latitude:13.75,longitude:100.5},{survey_pass:true},{answer:1}]"), info1());
    }

    @Test
    public void aForcedRankIsRightWhenTheAnswerIsRankedFirst() throws Exception {
        // The correct answer is input 2, and a forced check applies.
        String extra = "{\"survey\":{\"pages\":[{\"type\":\"rank_order\",\"title\":\"Q\",\"answer\":2,\"order_by\":\"index_asc\",\"force_correct_answer\":\"true\","
                + "\"inputs\":[{\"caption\":\"A\",\"index\":0},{\"caption\":\"B\",\"index\":1},{\"caption\":\"C\",\"index\":2}]}]},"
                + "\"action\":{\"typeads\":\"none\",\"type\":\"none\",\"showserial\":\"false\"}}";
        SurveyActivity survey = start(withExtra(campaign("130"), extra), null, "", null);
        // Ranking C first is accepted, so next reaches the end page.
        row(survey, 2).findViewById(R.id.layout_rank_order).performClick();
        row(survey, 0).findViewById(R.id.layout_rank_order).performClick();
        next(survey);
        assertTrue(page(survey) instanceof EndFragment);
    }

    @Test
    public void aMarkedUpCaptionIsSentAsItsInputAndNoEmptyWebViewShows() throws Exception {
        // Descending order shows Coffee, index 1 and the marked answer, as the first radio button.
        String extra = "{\"survey\":{\"pages\":[{\"type\":\"question\",\"title\":\"Q\",\"order_by\":\"index_desc\",\"force_correct_answer\":\"true\","
                + "\"inputs\":[{\"caption\":\"Tea\",\"index\":0},{\"caption\":\"<b>Coffee</b>\",\"index\":1,\"answer\":true}]}]},\"action\":{\"typeads\":\"none\",\"type\":\"none\",\"showserial\":\"false\"}}";
        SurveyActivity survey = start(withExtra(campaign("130"), extra), null, "", null);
        // Without an HTML question only the title shows.
        assertEquals(View.GONE, page(survey).getView().findViewById(R.id.wv_question).getVisibility());
        // Picking the first button sends Coffee's index 1.
        choose(survey, 0);
        next(survey);

        finish(survey);
        assertEquals(new JsonParser().parse("[{answer:1}]"), info1());
    }

    @Test
    public void photoPagesUploadTheirPicturesAndARepeatAnswerStartsTheSurveyAgain() throws Exception {
        // Camera and storage permissions let both photo pages open their pickers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String extra = "{\"survey\":{\"pages\":[{\"type\":\"capture_image\",\"title\":\"Shelf\",\"inputs\":[{\"caption\":\"Photo\",\"index\":0,\"required\":true}]},"
                + "{\"type\":\"upload_image\",\"title\":\"Receipt\",\"inputs\":[{\"caption\":\"Picture\",\"index\":0,\"required\":true}]},"
                + "{\"type\":\"repeat_survey\",\"title\":\"Again?\",\"answer\":0,\"order_by\":\"index_asc\",\"force_correct_answer\":\"false\",\"inputs\":[{\"caption\":\"Yes\",\"index\":0},{\"caption\":\"No\",\"index\":1}]}]},"
                + "\"action\":{\"typeads\":\"none\",\"type\":\"none\",\"showserial\":\"false\"}}";
        SurveyActivity survey = start(withExtra(campaign("130"), extra), null, "card-9", null);
        // Tapping the capture row starts the camera for a result.
        row(survey, 0).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(survey).getNextStartedActivityForResult();
        Uri shot = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera, another app, can write the picture only through a content URI.
        assertEquals(ContentResolver.SCHEME_CONTENT, shot.getScheme());
        // Writes a PNG to the output URI as the camera would, then returns RESULT_OK.
        picture(survey.getContentResolver().openOutputStream(shot));
        shadowOf(survey).receiveResult(camera.intent, Activity.RESULT_OK, null);
        CaptureImageFragment capture = (CaptureImageFragment) page(survey);
        // The upload runs in the background; the page's data shows a server image path once it is
        // done.
        waitFor(() -> new Gson().toJson(capture.getDataInfo()).contains("img/survey/"));
        next(survey);

        row(survey, 0).performClick();
        // The upload page picks an existing image with ACTION_PICK and gets a file URI back.
        Intent pick = shadowOf(survey).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = File.createTempFile("receipt", ".png");
        picture(new FileOutputStream(picked));
        shadowOf(survey).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        BrowseImageFragment browse = (BrowseImageFragment) page(survey);
        waitFor(() -> new Gson().toJson(browse.getDataInfo()).contains("img/survey/"));
        next(survey);
        // Yes is the repeat answer, so finishing starts the survey again with the same card id.
        choose(survey, 0);
        next(survey);

        finish(survey);
        Intent again = shadowOf(survey).getNextStartedActivity();
        assertEquals(SurveyActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("card-9", again.getStringExtra(SurveyActivity.KEY_CARD_ID));
        JsonArray info1 = info1();
        // Both photo pages send the uploaded picture's URL under "images".
        for (int i = 0; i < 2; i++) assertTrue(info1.get(i).getAsJsonObject().getAsJsonArray("images").get(0).getAsString().startsWith(MEDIA + "img/survey/"));
        assertEquals(0, info1.get(2).getAsJsonObject().get("answer").getAsInt());
    }

    /**
     * Builds the library's own start intent for the current user and server; setup runs the
     * activity through create, start and resume, and idle lets the first page settle.
     */
    private SurveyActivity start(String campaign, String videoUri, String cardId, com.pelleren.libs.v2.listener.OnSurveyListener listener) {
        Intent intent = SurveyActivity.createIntent(RuntimeEnvironment.getApplication(), token, Stub.BZBS, MEDIA, campaign, videoUri, true, false, cardId, listener);
        SurveyActivity survey = Robolectric.buildActivity(SurveyActivity.class, intent).setup().get();
        idle();
        return survey;
    }

    private static Fragment page(SurveyActivity survey) {
        // Relies on getListFragment being in the same order as the pager's pages.
        return survey.getListFragment().get(survey.getmViewPager().getCurrentItem());
    }

    private static void next(SurveyActivity survey) {
        // Each tap is followed by idle, so validation toasts and page changes have happened before
        // the caller checks them.
        survey.findViewById(R.id.btn_next).performClick();
        idle();
    }

    private static void choose(SurveyActivity survey, int position) {
        ((RadioGroup) page(survey).getView().findViewById(R.id.rd_group)).getChildAt(position).performClick();
    }

    /** Taps a scan row, then lets the scanner it opens read the code. */
    private static void scan(SurveyActivity survey, View row, String code) {
        // The row's click starts ScannerActivity, which is created from that intent and given a QR
        // result.
        row.performClick();
        Intent intent = shadowOf(survey).getNextStartedActivity();
        assertEquals(ScannerActivity.class.getName(), intent.getComponent().getClassName());
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, intent).create().get();
        scanner.barcodeResult(new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null));
        // Once the scanner has a result it finishes; idle then lets the survey fill in the code.
        assertTrue(scanner.isFinishing());
        idle();
    }

    /** Finish on the end page, then OK on the points dialog and close every badge or code dialog until the survey ends; returns the code shown, if any. */
    private static String finish(SurveyActivity survey) throws Exception {
        // Waits for the points dialog and presses its positive button.
        page(survey).getView().findViewById(R.id.btn_finish).performClick();
        waitFor(() -> dialogWith(com.rey.material.app.Dialog.ACTION_POSITIVE) != null);
        dialogWith(com.rey.material.app.Dialog.ACTION_POSITIVE).findViewById(com.rey.material.app.Dialog.ACTION_POSITIVE).performClick();
        String serial = "";
        // Gives the closing steps at most 15 seconds of real time.
        long end = System.currentTimeMillis() + 15000;
        while (!survey.isFinishing()) {
            assertTrue("the survey did not end", System.currentTimeMillis() < end);
            // Closes the newest dialog with a close button on each pass; when it shows a serial,
            // the text is read only after it has been filled in.
            Dialog shown = dialogWith(R.id.btnClose);
            if (shown != null && shown.findViewById(R.id.tvSerial) != null) {
                waitFor(() -> ((TextView) shown.findViewById(R.id.tvSerial)).length() > 0);
                serial = ((TextView) shown.findViewById(R.id.tvSerial)).getText().toString();
            }
            if (shown != null) shown.findViewById(R.id.btnClose).performClick();
            // Advances the looper and also sleeps in real time, so that background work can finish
            // between passes.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Runs the work queued by finishing before the caller checks results or started intents.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return serial;
    }

    /** The latest dialog on screen holding a view with this id, or null. */
    private static Dialog dialogWith(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searches from the most recently shown dialog backwards and skips any that are no longer
        // showing.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) return dialogs.get(i);
        }
        return null;
    }

    /** The answers the server holds for the latest redeem. */
    private JsonArray info1() throws Exception {
        // The first redeem's Info is a JSON string, so it is parsed twice.
        return new JsonParser().parse(new JsonParser().parse(get("api/redeem")).getAsJsonArray().get(0).getAsJsonObject().get("Info").getAsString()).getAsJsonArray();
    }

    private static View row(SurveyActivity survey, int i) {
        // Answer rows are the children of the page's ll_group container.
        return ((ViewGroup) page(survey).getView().findViewById(R.id.ll_group)).getChildAt(i);
    }

    private static void tick(SurveyActivity survey, int i) {
        // Clicks the first CheckBox inside the row.
        find(row(survey, i), CheckBox.class).performClick();
    }

    private static void picture(OutputStream target) throws Exception {
        try (OutputStream out = target) {
            // A blank 40 by 40 PNG; try-with-resources closes the stream so the write is complete
            // before the result is delivered.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search that checks the view itself before its children and returns null when
        // nothing matches.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String withExtra(String campaign, String extra) {
        // Replaces only the Extra field, keeping the rest of the server's campaign.
        JsonObject model = new JsonParser().parse(campaign).getAsJsonObject();
        model.addProperty("Extra", extra);
        return model.toString();
    }

    private String campaign(String id) throws Exception {
        // Fetches the campaign JSON as this user, to pass to createIntent.
        return get("api/campaign/" + id);
    }

    private long points() throws Exception {
        // Reads the user's current point balance from the server.
        return new JsonParser().parse(get("api/profile/me/updated_points")).getAsJsonObject().get("points").getAsLong();
    }

    private String get(String path) throws Exception {
        // A blocking OkHttp call with the user's token; string() reads the whole body.
        Request request = new Request.Builder().url(Stub.BZBS + path).header("Authorization", "token " + token).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    private static void idle() {
        // Advances 50 ms of main-looper time.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    private static void waitFor(Check done) {
        // Every poll in this class goes through here, so the values passed to Stub.waitFor are set
        // in one place.
        Stub.waitFor(15000, 100, done);
    }

}
