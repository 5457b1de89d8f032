/*
 * Wires up the three view fields of a LocationServiceListAdapter row holder. bind looks each view
 * up by id in the row and casts it to the field's type. unbind sets the fields back to null.
 */
package ic.buzzebees.ui.near_by.adapter;

import android.view.View;

import butterknife.ButterKnife;

import ic.buzzebees.R;

public class LocationServiceListAdapter$ViewHolderList$$ViewBinder<T extends LocationServiceListAdapter.ViewHolderList> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field when the id is absent from the
        // row, so a layout lacking any of these ids cannot be bound.
        view = (View) finder.findRequiredView(source, R.id.image_view_icon_menu, "field 'imageViewIconMenu'");
        target.imageViewIconMenu = finder.castView(view, R.id.image_view_icon_menu, "field 'imageViewIconMenu'");
        view = (View) finder.findRequiredView(source, R.id.text_view_icon_menu, "field 'textViewIconMenu'");
        target.textViewIconMenu = finder.castView(view, R.id.text_view_icon_menu, "field 'textViewIconMenu'");
        view = (View) finder.findRequiredView(source, R.id.container_item, "field 'containerItem'");
        target.containerItem = finder.castView(view, R.id.container_item, "field 'containerItem'");
    }

    @Override
    public void unbind(T target) {
        target.imageViewIconMenu = null;
        target.textViewIconMenu = null;
        target.containerItem = null;
    }
}
