/*
 * Drives the favourite, marital and religion list, remote-config, usage-tracking and push-tracking
 * presenters against the stub server, with a new user logged in before each test. Each presenter
 * gets an anonymous view whose callbacks store their payload in got under a fixed key, and await
 * blocks until that key appears before anything is asserted. When a step waits on a key that an
 * earlier step already filled, the old entry is removed first, so the wait is for the new answer.
 * The trackers have no view callbacks, so their outcome is checked with served, looked up by the
 * exact request line they send.
 */
package com.pelleren.libs.kt_lang;

import static com.pelleren.libs.Stub.BZBS;
import static com.pelleren.libs.Stub.await;
import static com.pelleren.libs.Stub.served;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pelleren.libs.Stub;
import com.pelleren.libs.kt_lang.card.create_card.FavouriteMVP;
import com.pelleren.libs.kt_lang.card.create_card.FavouritePresenter;
import com.pelleren.libs.kt_lang.config.ConfigMVP;
import com.pelleren.libs.kt_lang.config.ConfigPresenter;
import com.pelleren.libs.kt_lang.notification.NotificationPresenter;
import com.pelleren.libs.kt_lang.notification.TrackMVP;
import com.pelleren.libs.kt_lang.notification.TrackPresenter;
import com.pelleren.libs.kt_lang.profile.MaritalMVP;
import com.pelleren.libs.kt_lang.profile.MaritalPresenter;
import com.pelleren.libs.kt_lang.profile.ReligionMVP;
import com.pelleren.libs.kt_lang.profile.ReligionPresenter;
import com.pelleren.libs.kt_lang.track.TrackParams;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.profile.MaritalModel;
import com.pelleren.libs.models.profile.ReligionModel;
import com.pelleren.libs.models.request.ResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Favourites, the profile choice lists, remote config, usage tracking and the push trackers against
 * the stub server. The trackers report to no view, so their requests are read from the server log.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouriteTrackPresentersTest {

    /**
     * The Robolectric application context, which every presenter here is built with.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Answers handed to the views, keyed by callback; JUnit makes a new test object for each test
     * method, so every test starts with an empty map.
     */
    private final Map<String, Object> got = new HashMap<>();
    /**
     * Set by logIn before each test and passed to every call that needs a logged-in user.
     */
    private String token;

    @Before
    public void logIn() throws Exception {
        // A new user for every test, so the favourites list starts empty and no other test's state
        // leaks in.
        token = Stub.newUser().getString("token");
    }

    @Test
    public void favouritesAreKeptPerUser() throws Exception {
        FavouritePresenter favourite = new FavouritePresenter(context);
        favourite.initView(new FavouriteMVP.View() {
            public void successList(ResponseModel response, ArrayList<MarketPlaceListModel> markets) { got.put("list", markets); }
            public void successUnFavourite(ResponseModel response) { got.put("removed", response); }
            public void successFavourite(ResponseModel response) { got.put("added", response); }
            public void failureFavourite(ResponseModel response) { got.put("failed", response.getCode()); }
            public void showProgress() { }
            public void hideProgress() { }
            public void alertInternet() { }
        });
        // Adds market "101" as a favourite; true here means add, and false at the later call means
        // remove.
        favourite.callServiceDoFavourite(BZBS, token, "101", true);
        await(() -> got.containsKey("added"));
        // The list is read back only after the add has been answered, so it must hold exactly the
        // one market just added.
        favourite.callServiceGetFavourite(BZBS, token);
        await(() -> got.containsKey("list"));
        // Removed rather than read, so the wait after the removal below ends on the fresh list and
        // not on this stale one.
        ArrayList<MarketPlaceListModel> list = (ArrayList<MarketPlaceListModel>) got.remove("list");
        assertEquals(1, list.size());
        assertEquals("101", list.get(0).getID());
        // Same market with false, which goes to successUnFavourite and fills the "removed" key.
        favourite.callServiceDoFavourite(BZBS, token, "101", false);
        await(() -> got.containsKey("removed"));
        favourite.callServiceGetFavourite(BZBS, token);
        await(() -> got.containsKey("list"));
        // After the removal the user's favourites are expected to be empty again.
        assertTrue(((ArrayList<?>) got.get("list")).isEmpty());
        // An unknown market id is expected to be refused, reaching failureFavourite with code 404
        // instead of a success callback.
        favourite.callServiceDoFavourite(BZBS, token, "999", true);
        await(() -> got.containsKey("failed"));
        assertEquals(404, got.get("failed"));
    }

    @Test
    public void choiceListsAndRemoteConfigReachTheirViews() throws Exception {
        MaritalPresenter marital = new MaritalPresenter(context);
        marital.initView(new MaritalMVP.View() {
            public void successMarital(ResponseModel response, ArrayList<MaritalModel> models) { got.put("marital", models); }
            public void failureMarital(ResponseModel response) { got.put("maritalFailed", response.getCode()); }
            public void showProgress() { }
            public void hideProgress() { }
            public void alertInternet() { }
        });
        // Both list calls are started before a single wait, so the marital and religion requests
        // are in flight together.
        marital.callServiceMarital(BZBS);
        ReligionPresenter religion = new ReligionPresenter(context);
        religion.initView(new ReligionMVP.View() {
            public void successReligion(ResponseModel response, ArrayList<ReligionModel> models) { got.put("religion", models); }
            public void failureReligion(ResponseModel response) { got.put("religionFailed", response.getCode()); }
            public void showProgress() { }
            public void hideProgress() { }
            public void alertInternet() { }
        });
        religion.callServiceReligion(BZBS);
        await(() -> got.containsKey("marital") && got.containsKey("religion"));
        // The stub serves fixed lists, four marital choices and five religion choices, and these
        // counts pin them.
        assertEquals(4, ((ArrayList<?>) got.get("marital")).size());
        assertEquals(5, ((ArrayList<?>) got.get("religion")).size());

        ConfigPresenter config = new ConfigPresenter(context);
        config.initView(new ConfigMVP.View() {
            // The key is built from the success flag, so a good fetch lands under "configtrue" and
            // a failed one under "configfalse".
            public void result(boolean success, ResponseModel response) { got.put("config" + success, response); }
            public void showProgress() { }
            public void hideProgress() { }
            public void alertInternet() { }
        });
        // Reads the named config from a storage base URL without using the cache; the blob API
        // call below reads the same name through the server instead.
        config.callConfigWithOutCache("https://storage.example/", "app_config");
        await(() -> got.containsKey("configtrue"));
        // Removed after reading so the next wait on "configtrue" cannot pass on this earlier
        // answer.
        assertTrue(new JSONObject(((ResponseModel) got.remove("configtrue")).getResult()).getBoolean("show_wallet"));
        config.callConfigBlobAPI(BZBS, "app_config");
        await(() -> got.containsKey("configtrue"));
        assertEquals("help@rewards.example", new JSONObject(((ResponseModel) got.get("configtrue")).getResult()).getString("support_email"));
        // A config name the storage does not have is expected to end in result(false, ...) with
        // code 404.
        config.callConfigWithOutCache("https://storage.example/", "no_such_config");
        await(() -> got.containsKey("configfalse"));
        assertEquals(404, ((ResponseModel) got.get("configfalse")).getCode());
    }

    @Test
    public void usageAndPushTrackersReachTheServer() throws Exception {
        // A value unique to this run goes into every id below, so each served lookup matches this
        // run's request and not one logged by an earlier run.
        String run = String.valueOf(System.nanoTime());
        TrackPresenter track = new TrackPresenter(context);
        // The view interface needs no methods, since the tracker reports nothing back.
        track.initView(new TrackMVP.View() { });
        // This id is sent as the device_app_id query parameter, which is how the served lookup
        // below finds this exact request.
        track.deviceAppId("screen-" + run);
        TrackParams params = new TrackParams(context);
        params.setScreen("Wallet");
        params.setCategory("view");
        // With a screen and a category set, the log request is expected to be accepted with 200.
        track.callServiceTrack(BZBS, token, params);
        assertEquals(200, served("POST /api/usertrack/log?device_app_id=screen-" + run));
        track.deviceAppId("noscreen-" + run);
        // Bare TrackParams with no screen or category, which the server is expected to reject with
        // 400.
        track.callServiceTrack(BZBS, token, new TrackParams(context));
        assertEquals(400, served("POST /api/usertrack/log?device_app_id=noscreen-" + run));

        NotificationPresenter notifications = new NotificationPresenter(context);
        // The open tracker posts to /api/pushnoti/ followed by the id and the action name, as the
        // served line shows.
        notifications.callServiceTrackerNotification(BZBS, token, "p" + run, "open");
        assertEquals(200, served("POST /api/pushnoti/p" + run + "/open"));
        // The receive tracker puts the type in the notitype query; the last argument does not
        // appear in the request line that is checked.
        notifications.callServiceTrackerReceiveNotification(BZBS, token, "r" + run, "message", "hello");
        assertEquals(200, served("POST /api/pushnoti/r" + run + "/receive?notitype=message"));
        // An invalid token is expected to be refused with 401, while the same call with a real
        // token passed above.
        notifications.callServiceTrackerNotification(BZBS, "not-a-token", "x" + run, "open");
        assertEquals(401, served("POST /api/pushnoti/x" + run + "/open"));
    }
}
