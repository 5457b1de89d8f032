/*
 * Pages through the sticker sets stored in UserPref, one page per set. Each page is a four-column
 * grid of that set's stickers, built with StickerListAdapter. A tapped sticker is passed to the
 * StickerCallback given at construction, when one is set. The page count and each page's content
 * are both read from UserPref.Get.stickerList() at the time they are asked for.
 */
package ic.buzzebees.ui.requesthelp_review_list.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.sticker.StickerListModel;
import com.pelleren.libs.utils.UserPref;

import ic.buzzebees.R;
import ic.buzzebees.ui.requesthelp_review_list.adapter.StickerListAdapter;

import java.util.ArrayList;

public class StickerSetPageAdapter extends PagerAdapter{

    private final Context mContext;
    private StickerCallback callback;

    public StickerSetPageAdapter(Context context, StickerCallback callback) {
        mContext = context;
        this.callback = callback;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // position indexes straight into the stored set list, so it has to be below getCount.
        final ArrayList<StickerListModel.StickersBean> modelObject = UserPref.Get.stickerList().get(position).getStickers();
        ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext).inflate(
                R.layout.inc_chat_sticker_set_pager, collection, false);
        RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.recycler_item_below_sticker);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
        StickerListAdapter adapter = new StickerListAdapter(modelObject);
        recyclerView.setAdapter(adapter);

        adapter.setOnTabItemListener(new OnClickItemCallback<StickerListModel.StickersBean>() {
            @Override
            public void onClick( View v,  int position,  StickerListModel.StickersBean item) {
                // This position is the sticker's index within the grid, not the page index; only
                // the item is forwarded.
                if( callback != null )
                    callback.ClickSticker( item );
            }
        });

        // The page adds itself to the container and returns its root view, which isViewFromObject
        // then matches by identity.
        collection.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // Removes the same root view that instantiateItem returned for this page.
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return UserPref.Get.stickerList().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface StickerCallback {
        void ClickSticker(StickerListModel.StickersBean item);
    }
}
