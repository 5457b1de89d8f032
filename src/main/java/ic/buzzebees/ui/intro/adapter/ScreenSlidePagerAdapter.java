/*
 * Builds intro pages on demand by mapping each position to an IntroFragment: positions 0 to 2 get
 * a tutorial drawable and position 3 gets the text-only page. The page count comes from the
 * caller.
 */
package ic.buzzebees.ui.intro.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import ic.buzzebees.R;
import ic.buzzebees.ui.intro.fragment.IntroFragment;

public class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
    private int NUM_PAGES;

    public ScreenSlidePagerAdapter(FragmentManager fm, int NUM_PAGES) {
        super(fm);
        this.NUM_PAGES = NUM_PAGES;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 3 fall through the switch and return null, so the count passed in
        // must be 4 or less.
        IntroFragment tp = null;
        switch (position) {
            case 0:
                tp = IntroFragment.newInstance(R.drawable.img_tutorial_1);
                break;
            case 1:
                tp = IntroFragment.newInstance(R.drawable.img_tutorial_2);
                break;
            case 2:
                tp = IntroFragment.newInstance(R.drawable.img_tutorial_3);
                break;
            case 3:
                // -1 marks the last page, which shows text instead of an image
                tp = IntroFragment.newInstance(-1);
        }
        return tp;
    }

    @Override
    public int getCount() {
        return NUM_PAGES;
    }
}
