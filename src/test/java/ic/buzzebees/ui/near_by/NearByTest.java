/*
 * Tests the near-by screens with a fixed GPS position set before each test. The tests open
 * NearByActivity directly or through MainActivity's drawer. They find the list and map fragments
 * by class among the activity's fragments and wait on a local waitFor that sleeps and advances the
 * main looper until a condition holds. Most checks look at the rows, markers and texts shown, and
 * at the intents the screens start for dialing, calling, maps, settings and the place detail.
 */
package ic.buzzebees.ui.near_by;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtevan.flowlayout.FlowLayout;
import com.google.android.gms.maps.model.Marker;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import ic.buzzebees.R;
import ic.buzzebees.Screen;
import ic.buzzebees.ui.main.activity.MainActivity;
import ic.buzzebees.ui.near_by.activity.NearByActivity;
import ic.buzzebees.ui.near_by.activity.NearByDetailActivity;
import ic.buzzebees.ui.near_by.fragment.LocationListFragment;
import ic.buzzebees.ui.near_by.fragment.LocationMapFragment;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Places near the device against the stub server: list, search, map, detail. */
@RunWith(RobolectricTestRunner.class)
public class NearByTest {

    /**
     * The application that permissions and strings are taken from.
     */
    private Application app;
    /**
     * Kept so a test can switch the GPS provider off after the screen has loaded.
     */
    private LocationManager locations;

    @Before
    public void deviceIsAtSiam() {
        app = RuntimeEnvironment.getApplication();
        // Granting both location permissions lets the screens read the position without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(13.7462);
        here.setLongitude(100.5347);
        locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The last known position is the device location the screens use; the map camera and each
        // route's start point come from it.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /**
     * Checks first, so a condition already true returns at once; otherwise it runs up to 800
     * rounds of a 25 ms sleep plus 50 ms of looper time, about 20 s of real time in total, then
     * fails if the condition is still false.
     */
    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The way in from the start: the main screen's drawer entry. */
    private NearByActivity openFromTheDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A second of looper time lets the main screen finish its startup work.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        RecyclerView drawer = main.findViewById(R.id.recycler_view_drawer);
        // Only rows laid out as children are searched, and the row whose label matches the near-by
        // entry is clicked.
        for (int i = 0; i < drawer.getChildCount(); i++)
            if (text(drawer.getChildAt(i), R.id.textViewItemMenu).equals(app.getString(R.string.drawer_menu_near_by)))
                drawer.getChildAt(i).findViewById(R.id.contentItemMenu).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NearByActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(NearByActivity.class, next).setup().get();
    }

    /**
     * Opens the screen directly, skipping the drawer.
     */
    private static NearByActivity open() {
        return Robolectric.buildActivity(NearByActivity.class).setup().get();
    }

    /**
     * Returns the first fragment of the given class; if none is attached, it throws an
     * AssertionError naming the class.
     */
    private static <T extends Fragment> T page(NearByActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment)) return type.cast(fragment);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView list(NearByActivity activity) {
        // The list page's RecyclerView, read through its fragment's view.
        return page(activity, LocationListFragment.class).getView().findViewById(R.id.recycler_view_list);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDrawerOpensTheListNearestFirstWhoseRowsDialAndOpenTheDetail() throws Exception {
        NearByActivity activity = openFromTheDrawer();
        RecyclerView list = list(activity);
        // Four places come back, and rows must be laid out before children can be read.
        waitFor(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 0);
        SmartTabLayout tabs = activity.findViewById(R.id.view_pager_menu);
        assertTrue(Screen.onScreen(tabs.getTabAt(0)) && Screen.onScreen(tabs.getTabAt(1)));
        // Each of the two tabs takes half the tab strip's width.
        assertEquals(tabs.getWidth() / 2, tabs.getTabAt(1).getWidth());
        tabs.getTabAt(1).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        Screen.show(activity, "near-by-list");

        // The first row is the place nearest the device.
        View first = list.getChildAt(0);
        assertEquals("Corner Cafe Siam", text(first, R.id.text_view_title));
        assertEquals("Tel : 02 111 1111", text(first, R.id.tvTel));
        first.findViewById(R.id.tvTel).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // The dial intent strips the spaces from the shown number, so "02 111 1111" becomes
        // tel:021111111.
        assertEquals(Intent.ACTION_DIAL + " tel:021111111", dial.getAction() + " " + dial.getDataString());
        // Tapping the row body opens the detail with the place id 7.
        first.findViewById(R.id.viewContent).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NearByDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra(NearByDetailActivity.LOCATION_ID));
    }

    @Test
    public void searchSuggestsANameAndListsThatPlace() throws Exception {
        NearByActivity activity = open();
        RecyclerView list = list(activity);
        waitFor(() -> list.getAdapter().getItemCount() == 4);

        ((EditText) activity.findViewById(R.id.edt_search)).setText("night");
        RecyclerView suggestions = activity.findViewById(R.id.recycler_view);
        waitFor(() -> suggestions.isShown() && suggestions.getChildCount() == 1);
        assertEquals("Night Market Ratchada", text(suggestions.getChildAt(0), R.id.tv_result));

        // Picking the suggestion narrows the list to that one place.
        suggestions.getChildAt(0).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        // This place has no phone number; its row still shows.
        assertEquals("Night Market Ratchada", text(list.getChildAt(0), R.id.text_view_title));
    }

    @Test
    public void mapMarksThePlacesAndAMarkerLeadsOn() throws Exception {
        NearByActivity activity = open();
        LocationMapFragment map = page(activity, LocationMapFragment.class);
        // The map is ready once its markers for all four places are added.
        waitFor(() -> map.mMap != null && map.mMap.markers().size() == 4);

        // Markers follow the list's order, so the first is the nearest place.
        Marker nearest = map.mMap.markers().get(0);
        assertEquals("Corner Cafe Siam", nearest.getTitle());
        // The marker click is called on the fragment itself, which fills its popup from that
        // marker's place.
        map.onMarkerClick(nearest);
        View popup = map.getView();
        assertEquals("Corner Cafe Siam", text(popup, R.id.text_view_title));
        assertTrue(popup.findViewById(R.id.tvMap).isShown());

        popup.findViewById(R.id.tvMap).performClick();
        // The route target equals the device position, since place 7 sits at the same coordinates.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("daddr=13.7462,100.5347"));
        ((View) popup.findViewById(R.id.text_view_title).getParent().getParent()).performClick();
        assertEquals("7", shadowOf(activity).getNextStartedActivity().getStringExtra(NearByDetailActivity.LOCATION_ID));
    }

    @Test
    public void positionComesFromTheLocationServiceAndLocatingWithGpsOffAsksToTurnItOn() throws Exception {
        NearByActivity activity = open();
        LocationMapFragment map = page(activity, LocationMapFragment.class);
        RecyclerView list = list(activity);
        waitFor(() -> map.mMap != null && list.getChildCount() > 0);
        // The camera is centred on the longitude from the location service.
        assertEquals(100.5347, map.mMap.getCameraPosition().target.longitude, 1e-9);
        list.getChildAt(0).findViewById(R.id.tvMap).performClick();
        // The route starts at the device position and ends at the nearest place.
        assertEquals("https://maps.google.com/maps?saddr=13.7462,100.5347&daddr=13.7462,100.5347",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // With GPS off, the locate button cannot get a position and asks the user to turn it on.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        map.getView().findViewById(R.id.imgGetLocation).performClick();
        Dialog alert = ShadowDialog.getLatestDialog();
        // The prompt's header is the app's text asking to open GPS.
        assertEquals(app.getString(R.string.alert_open_gps), text(alert.getWindow().getDecorView(), R.id.tv_header));
        alert.findViewById(R.id.btn_positive).performClick();
        // Accepting the prompt opens the system location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void detailShowsThePlaceAndAFailedLoadEndsTheProgress() throws Exception {
        // Calling needs this permission before tapping a number can start ACTION_CALL.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        NearByDetailActivity detail = Robolectric.buildActivity(NearByDetailActivity.class,
                new Intent(app, NearByDetailActivity.class).putExtra(NearByDetailActivity.LOCATION_ID, "8")).setup().get();
        View content = detail.findViewById(R.id.scrollView);
        // Place 8 is loaded by id and shown once its title arrives.
        waitFor(() -> text(content, R.id.text_view_title).equals("City Cinema Sukhumvit"));
        ImageView cover = detail.findViewById(R.id.image_view_cover);
        // The placeholder's ConstantState is the reference; the wait ends only when the cover
        // holds a different drawable.
        Drawable.ConstantState loading = ContextCompat.getDrawable(app, R.drawable.bg_loading_600x400).getConstantState();
        waitFor(() -> cover.getDrawable() != null && cover.getDrawable().getConstantState() != loading);
        RecyclerView services = detail.findViewById(R.id.recycler_view_list);
        assertEquals(1, services.getAdapter().getItemCount());

        ViewGroup phones = detail.findViewById(R.id.contentInfo);
        // Two phone rows; the second one is tapped.
        assertEquals(2, phones.getChildCount());
        phones.getChildAt(1).findViewById(R.id.textViewTel).performClick();
        Intent call = shadowOf(detail).getNextStartedActivity();
        // Unlike the dial intent in the list, the call keeps the spaces in the number.
        assertEquals(Intent.ACTION_CALL + " tel:081 222 2222", call.getAction() + " " + call.getDataString());
        detail.findViewById(R.id.tvMap).performClick();
        // Directions end at place 8's own coordinates.
        assertTrue(shadowOf(detail).getNextStartedActivity().getDataString().endsWith("daddr=13.7308,100.569"));

        // Id 0 matches no place, so the load fails.
        NearByDetailActivity missing = Robolectric.buildActivity(NearByDetailActivity.class,
                new Intent(app, NearByDetailActivity.class).putExtra(NearByDetailActivity.LOCATION_ID, "0")).setup().get();
        // The content's root view is the FlowLayout that shows progress, empty and content states.
        FlowLayout flow = (FlowLayout) ((ViewGroup) missing.findViewById(android.R.id.content)).getChildAt(0);
        // The failure may already have come back during setup(), so the end state is what counts.
        waitFor(() -> !flow.isProgress());
        // After the failure the empty view is shown in place of the content.
        assertTrue(missing.findViewById(com.evtevan.flowlayout.R.id.empty_view).isShown());
    }
}
