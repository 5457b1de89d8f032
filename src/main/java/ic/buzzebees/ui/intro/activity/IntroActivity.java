/*
 * Runs the intro tutorial as a four-page swipeable pager with a cube transition and a dot
 * indicator. createLayout assigns the pager, which savedInstanceState, restoreInstanceState and
 * onBackPressed then read to save, restore or step back the current page. Selecting the last page
 * calls endTutorial. After a delay it records in user preferences that the intro was played, opens
 * MainActivity with this activity's intent, and finishes with a fade.
 */
package ic.buzzebees.ui.intro.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.ToxicBakery.viewpager.transforms.CubeOutTransformer;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.UserPref;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseActivity;
import ic.buzzebees.di.component.ActivityComponent;
import ic.buzzebees.ui.intro.adapter.ScreenSlidePagerAdapter;
import ic.buzzebees.ui.main.activity.MainActivity;

import me.relex.circleindicator.CircleIndicator;

public class IntroActivity extends BaseActivity {

    /**
     * Must not exceed the pages ScreenSlidePagerAdapter can build, because it only creates
     * fragments for positions 0 to 3.
     */
    private final int NUM_PAGES = 4;
    private ViewPager pager;

    public static Intent createIntent(Context context) {
        return new Intent(context, IntroActivity.class);
    }

    @Override
    public void inject(ActivityComponent component) {

    }

    @Override
    public void extra() {

    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_intro;
    }

    @Override
    public void savedInstanceState(Bundle outState) {
        // Saved under the key "position" so restoreInstanceState can return to the same page after
        // the activity is recreated.
        outState.putInt("position", pager.getCurrentItem());
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            pager.setCurrentItem(savedInstanceState.getInt("position"));
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void createLayout(Bundle savedInstanceState) {
        useStatusFlag();

        pager = (ViewPager) findViewById(R.id.pager);
        CircleIndicator indicatorViewPager = (CircleIndicator) findViewById(R.id.indicator_view_pager);

        PagerAdapter pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager(), NUM_PAGES);
        pager.setAdapter(pagerAdapter);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Index 3 is the last of the four pages, so swiping onto it ends the tutorial
                // without any button press.
                if (position == 3) {
                    endTutorial();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        pager.setPageTransformer(true, new CubeOutTransformer());

        indicatorViewPager.setViewPager(pager);
        // Moves the indicator to the front of its parent's drawing order so the dots are drawn
        // above the pager.
        indicatorViewPager.bringToFront();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the page listener, which refers back to this activity. The null check covers the
        // case where pager was never assigned.
        if (pager != null) pager.clearOnPageChangeListeners();
    }

    private void endTutorial() {
        // The hand-off runs through DelayUtils with a delay of 0.5. Inside it, the played flag is
        // stored before MainActivity is started.
        DelayUtils.handler(() -> {
            UserPref.Put.introPlay(true);
            startActivity(MainActivity.createIntent(mActivity, getIntent()));
            finish();
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }, 0.5);

    }

    @Override
    public void onBackPressed() {
        // On pages after the first, back moves one page left, so page 2 goes to page 1. On page 0
        // this method does nothing.
        if (pager.getCurrentItem() != 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        }
    }

}
