/*
 * Supplies the three pages of a swipeable pager and builds a new fragment for each position the
 * pager asks for. It also makes the pager recreate its pages whenever it is refreshed.
 */
package ic.buzzebees.ui.main.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.ui.main.fragment.dashboard.DashboardFragment;
import ic.buzzebees.ui.main.fragment.facebook.FacebookFragment;
import ic.buzzebees.ui.main.fragment.marketplace.TabMarketPlaceFragment;

public class MainPageAdapter extends FragmentStatePagerAdapter {

    private final Context mContext;

    public MainPageAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;

    }

    @Override
    public int getCount() {
        // Must match the cases in getItem: positions 0 and 1 are explicit, and position 2 falls
        // through to the default branch.
        return 3;
    }

    @Override
    public Fragment getItem(int position)
    {
        BaseFragment item = null;
        switch (position){
            case(0):
                item = FacebookFragment.newInstance();
                break;

            case(1):
                item = DashboardFragment.newInstance();
                break;

            default:
                item = TabMarketPlaceFragment.newInstance();
                break;
        }

        return item;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every object makes notifyDataSetChanged discard each page
        // and rebuild it through getItem, rather than keep existing fragments.
        return POSITION_NONE;
    }
}
