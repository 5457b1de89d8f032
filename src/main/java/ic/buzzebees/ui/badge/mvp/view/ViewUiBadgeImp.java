/*
 * Nests the presenter and view interfaces together; neither declares any methods.
 */
package ic.buzzebees.ui.badge.mvp.view;

public interface ViewUiBadgeImp {

    interface PresenterUiBadge {

    }

    interface ViewUiBadge {

    }
}
