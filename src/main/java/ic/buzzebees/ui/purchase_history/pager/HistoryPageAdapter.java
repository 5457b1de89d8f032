/*
 * Supplies four pager tabs. Each index maps to a title resource in titles and to a fragment built
 * in getItem, so both must keep the same order. As a FragmentStatePagerAdapter it may be asked
 * again for a tab whose fragment was destroyed, which is why getItem builds a new fragment on
 * every call.
 */
package ic.buzzebees.ui.purchase_history.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import ic.buzzebees.R;
import ic.buzzebees.ui.purchase_history.fragment.HistoryEarnAndPurchaseFragment;
import ic.buzzebees.ui.purchase_history.fragment.HistoryEarnPointsFragment;

import java.util.ArrayList;
import java.util.Arrays;

public class HistoryPageAdapter extends FragmentStatePagerAdapter {
    private final Context mContext;
    /**
     * Tab titles in index order; the size of this list sets the tab count.
     */
    private final ArrayList<Integer> titles = new ArrayList<Integer>(
            Arrays.asList(R.string.history_tab_all,
                    R.string.history_tab_not_used,
                    R.string.history_tab_expire,
                    R.string.history_tab_earn));

    public HistoryPageAdapter(FragmentManager fm, Context mContext) {
        super(fm);
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    /**
     * Index 0 gives the Type_PurchaseAll list, 1 gives Type_PurchaseUse, 2 gives
     * Type_PurchaseNotUse and 3 gives the earn-points fragment. The default case is reached only
     * by indexes outside 0 to 3, which the pager does not request because getCount returns 4.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Tab position p opens the fragment with argument p + 1, e.g. position 2 gives 3; position
        // 3 opens the earned-points log (config purchase_get). Any other position falls back to 1.
        switch (position) {
            case 0:
                fragment = HistoryEarnAndPurchaseFragment.newInstance(HistoryEarnAndPurchaseFragment.Type_PurchaseAll);
                break;
            case 1:
                fragment = HistoryEarnAndPurchaseFragment.newInstance(HistoryEarnAndPurchaseFragment.Type_PurchaseUse);
                break;
            case 2:
                fragment = HistoryEarnAndPurchaseFragment.newInstance(HistoryEarnAndPurchaseFragment.Type_PurchaseNotUse);
                break;
            case 3:
                fragment = HistoryEarnPointsFragment.newInstance();
                break;
            default:
                fragment = HistoryEarnAndPurchaseFragment.newInstance(HistoryEarnAndPurchaseFragment.Type_PurchaseAll);
                break;
        }
        return fragment;
    }

    /**
     * An index outside 0 to 3 throws IndexOutOfBoundsException from the list lookup.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getString(titles.get(position));
    }
}
