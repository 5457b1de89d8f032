/*
 * Builds a fixed set of pager pages from stamp paging models, one StampItemRowFragment per model,
 * and serves them to a ViewPager through FragmentPagerAdapter. addItem fills the list once,
 * getCount and getItem read it directly, and getFragment lets callers reach the fragment behind a
 * page index.
 */
package ic.buzzebees.ui.stamp.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelleren.libs.models.stamp.StampPagingModel;
import com.pelleren.libs.utils.ValidateUtils;

import ic.buzzebees.ui.stamp.fragment.StampItemRowFragment;

import java.util.ArrayList;

public class StampPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments = new ArrayList<>();

    public StampPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The list is filled only while it is empty, so later calls are ignored. Each fragment gets
     * its own index and the last index: three models give indices 0, 1 and 2, each with last index
     * 2.
     */
    public void addItem(ArrayList<StampPagingModel> stampPagers){
        if(ValidateUtils.sizeOf(fragments) == 0){
            for (int i = 0; i < stampPagers.size(); i++) {
                fragments.add(StampItemRowFragment.newInstance(stampPagers.get(i), i , (stampPagers.size() - 1)));
            }
        }
    }

    public boolean hasInitialViewSuccess(){
        return fragments.size() != 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return  fragments.size();
    }

    public ArrayList<Fragment> getFragments(){
        return  fragments;
    }

    /**
     * Returns null when the page holds some other kind of fragment, which is possible because
     * getFragments hands out the list itself. An index outside the list throws.
     */
    public StampItemRowFragment getFragment(int page){
        return  fragments.get(page) instanceof StampItemRowFragment ? (StampItemRowFragment) fragments.get(page) : null;
    }
}
