/*
 * Wires click handling for four required views of the request-help fragment's layout. bind looks
 * each view up in the source, failing if any is missing, and gives each a debouncing click
 * listener that calls one no-argument method on the target: cancel image, open the image picker,
 * toggle the sticker picker, or post. unbind releases nothing.
 */
package ic.buzzebees.ui.requesthelp_review_list.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ic.buzzebees.R;

public class RequestHelpFragment$$ViewBinder<T extends RequestHelpFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The string names the target method and is used only in the error raised when the view is
        // absent from the layout.
        view = (View) finder.findRequiredView(source, R.id.content_cancel, "method 'onCancelImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelImage();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btnImagePicker, "method 'onImagePicker'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImagePicker();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btnImageStickerPicker, "method 'showPickSticker'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPickSticker();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btnPost, "method 'onPostRequestHelp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPostRequestHelp();
            }
        });
    }

    /**
     * Nothing is cleared here, so the listeners stay attached to the views as long as those views
     * live.
     */
    @Override
    public void unbind(T target) {
    }
}
