/*
 * Contract for one notification row: the presenter receives the model through
 * initLayoutNotification and pushes the results back through the view setters.
 */
package ic.buzzebees.ui.notification.mvp.view;

import com.pelleren.libs.models.notification.ToolbarNotificationModel;

public interface ViewUiNotificationAdapterImp {

    interface PresenterUiNotificationAdapter{
        void initLayoutNotification(ToolbarNotificationModel toolbarNotificationModel);
    }

    interface ViewUiNotificationAdapter{

        void setBgReadAndUnRead(Integer bg);

        /**
         * The image can come from a URL string or, through the overload below, a drawable resource
         * id.
         */
        void setImage(String url);

        void setImage(int id);

        void setName(String name);

        void setAgencyName(String agencyName);

        void setMessage(String message);

        void setTimeAgo(String timeAgo);

        void setShowHideName();

        void setShowHideAgencyName();

        void setShowHideMessage();
    }
}
