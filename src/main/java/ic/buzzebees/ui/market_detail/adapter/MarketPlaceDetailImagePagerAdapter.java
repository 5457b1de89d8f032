/*
 * Supplies a pager with one page per picture, each page being a MarketPlaceViewPagerFragment built
 * from that page's index and the whole picture list, so each page can find its own picture by
 * position.
 */
package ic.buzzebees.ui.market_detail.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelleren.libs.models.market_place.market_detail.Picture;

import java.util.ArrayList;

public class MarketPlaceDetailImagePagerAdapter extends FragmentPagerAdapter {
    ArrayList<Picture> listPicture;

    public MarketPlaceDetailImagePagerAdapter(FragmentManager fm, ArrayList<Picture> listPicture) {
        super(fm);
        this.listPicture = listPicture;
    }

    public Picture getListPicture(int position) {
        return listPicture.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return MarketPlaceViewPagerFragment.newInstance(position, listPicture);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, but getItem and getListPicture index the list directly, so
        // they need a non-null list and a position below this count.
        return listPicture == null ? 0 : listPicture.size();
    }
}
