/*
 * Supplies the pages of the photo ViewPager, one inflated item view per image, and loads each
 * image with Glide. Each page view is also the key object returned to the pager, so destroyItem
 * removes it directly and isViewFromObject compares by identity. The file flag, fixed at
 * construction, decides whether every entry is read as a local path or as a URL.
 */
package ic.buzzebees.ui.photo_view.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pelleren.libs.utils.ValidateUtils;

import ic.buzzebees.R;
import ic.buzzebees.databinding.ActivityPhotoViewItemBinding;

import java.io.File;
import java.util.ArrayList;

public class PhotoViewPagerAdapter extends PagerAdapter {

    private final ArrayList<String> images;
    private final boolean file;

    public PhotoViewPagerAdapter(Activity activity, ArrayList<String> images, boolean file) {
        this.activity = activity;
        this.images = images;
        this.file = file;
    }

    private Activity activity;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflates with a null parent, and the view is then added to the container by hand.
        final View view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
            inflate(R.layout.activity_photo_view_item, null);
        final ViewHolder holder = new ViewHolder(view);
        holder.onBind(activity, position);
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count comes from the same list that onBind indexes, so positions stay within
        // range.
        return ValidateUtils.sizeOf(images);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    class ViewHolder {

        ActivityPhotoViewItemBinding binding;

        ViewHolder(View view) {
            this.binding = DataBindingUtil.bind(view);
        }

        void onBind(Activity activity, int position) {
            final String image = images.get(position);
            // Wraps the entry in a File when the file flag is set, otherwise passes the string as
            // a URL. The placeholder shows until loading finishes.
            Glide.with(activity).load(file ? new File(image) : image)
                .placeholder(R.drawable.bg_loading_512x512)
                .into(binding.imageView);
        }
    }
}
