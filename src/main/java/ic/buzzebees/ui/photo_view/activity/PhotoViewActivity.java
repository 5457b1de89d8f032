/*
 * Shows a full-screen, swipeable gallery of images given as URLs or as local file paths. The
 * static createIntent overloads pack the image list, a file flag and a start index into the intent
 * extras. onCreate lets the layout draw under a transparent status bar, then calls init to read
 * those extras and setup to give them to the pager adapter and jump to the start page. Pulling the
 * layout fades the pager background, and a completed pull closes the activity.
 */
package ic.buzzebees.ui.photo_view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.anthony.ultimateswipetool.activity.AbsSwipeBackActivity;
import com.pelleren.libs.models.market_place.market_detail.Picture;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ValidateUtils;

import ic.buzzebees.R;
import ic.buzzebees.databinding.ActivityPhotoViewBinding;
import ic.buzzebees.ui.photo_view.adapter.PhotoViewPagerAdapter;

import java.util.ArrayList;

import ooo.oxo.library.widget.PullBackLayout;

public class PhotoViewActivity extends AbsSwipeBackActivity implements PullBackLayout.Callback {

    private ActivityPhotoViewBinding binding;

    public interface ClickShowImage {

        void intentDataShowImage(ArrayList<String> imageUrl);

        void intentDataShowImage(String image, boolean isFile);

    }

    /**
     * Uses file false and start index 0, so every entry is loaded as a URL and the gallery opens
     * on the first image.
     */
    public static Intent createIntent(Context mContext, ArrayList<String> images) {
        return createIntent(mContext, images, false, 0);
    }

    /**
     * Turns each picture into a large-image URL through FullImageUrlThumb and keeps the list
     * order, so position indexes the same picture in both lists.
     */
    public static Intent createIntent(Context mContext, ArrayList<Picture> pictures, int position) {
        final ArrayList<String> images = new ArrayList<>();
        for (int i = 0; i < pictures.size(); i++) {
            images.add(FullImageUrlThumb(pictures.get(i).getFullImageUrl(), pictures.get(i).getID()));
        }
        return createIntent(mContext, images, false, position);
    }

    public static Intent createIntent(Context mContext, ArrayList<String> images, boolean file, int position) {

        final Intent intent = new Intent(mContext, PhotoViewActivity.class);
        final Bundle bundle = new Bundle();

        // A null list is stored as an empty one, so init always finds an "images" extra and the
        // pager shows zero pages.
        if (images == null) {
            bundle.putStringArrayList("images", new ArrayList<>());
        } else {
            bundle.putStringArrayList("images", images);
        }

        bundle.putBoolean("file", file);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_view);
        // API 19 and 20 get the translucent-status flag. From Lollipop the flag is cleared below
        // and a transparent status bar colour is set instead, because setStatusBarColor only
        // exists from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentStatusFlag(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentStatusFlag(false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Allow swiping back in every direction
        setScrollDirection(15);
        // init must run before setup, because setup reads the images, file and position fields
        // that init fills.
        init();
        setup();
    }

    /**
     * Sets or clears only the FLAG_TRANSLUCENT_STATUS bit and keeps the other window flags. The
     * attributes must be written back for the change to take effect.
     */
    private void setTranslucentStatusFlag(boolean on) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if (on) {
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            win.setAttributes(winParams);
        }
    }

    private ArrayList<String> images;
    private boolean file;
    private int position = 0;

    public void init() {
        // Expects extras written by createIntent. If a key is missing, file falls back to false
        // and position to 0.
        images = getIntent().getExtras().getStringArrayList("images");
        file = getIntent().getExtras().getBoolean("file", false);
        position = getIntent().getExtras().getInt("position", 0);
    }

    public void setup() {
        final PhotoViewPagerAdapter pagerAdapter = new PhotoViewPagerAdapter(this, images, file);
        binding.viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the image count, so once pages are built, every page stays
        // alive while swiping.
        binding.viewPager.setOffscreenPageLimit(ValidateUtils.sizeOf(images));
        binding.puller.setCallback(this);
        // Runs after the adapter is attached, so position is read as an index into images.
        binding.viewPager.setCurrentItem(position);
    }

    /**
     * image must not be null. A non-empty URL gets "-large" inserted before every "?", so
     * "a.jpg?v=1" becomes "a.jpg-large?v=1". An empty one is replaced by the campaign picture
     * endpoint for id, with type=large.
     */
    public static String FullImageUrlThumb(String image, String id){
        if(!image.equals(""))
            return image.replace("?","-large?");
        else
            return "https://api.rewards-app.example/api/campaign/"+id+"/picture?type=large";
    }

    @Override
    public void onPullStart() {

    }

    @Override
    public void onPull(float progress) {
        // Maps pull progress to background alpha: 0 gives 1, 0.25 gives 0.5 and 0.5 gives 0, so
        // the background is fully faded halfway through the pull.
        progress = 1.0f - (2 * progress);
        Logg.d("progress:= " + progress);
        binding.bgPager.setAlpha(progress);
    }

    @Override
    public void onPullCancel() {

    }

    @Override
    public void onPullComplete() {
        // Closes the viewer and plays a shared-element return transition when one is set.
        supportFinishAfterTransition();
    }
}
