/*
 * Contract for the list screen. The view asks the presenter to load, mark all read or handle a
 * tap. The presenter answers with the loaded list, failures, read updates, and intents or dialog
 * text for the screen to open.
 */
package ic.buzzebees.ui.notification.mvp.view;

import android.content.Intent;

import com.pelleren.libs.models.notification.ToolbarNotificationModel;

import java.util.ArrayList;

public interface ViewUiNotificationImp {

    interface PresenterUiNotification{
        void loadRefresh();
        void readAllNotification();
        /**
         * The position in the last loaded list.
         */
        void clickItem(int index);
    }

    interface ViewUiNotification{
        void successNotification(ArrayList<ToolbarNotificationModel> list);
        void failureNotification();
        void alertInternet();
        void updateRead(int index,ToolbarNotificationModel item);
        void updateReadAll(ArrayList<ToolbarNotificationModel> list);
        void openMarketDetail(Intent intent);
        void openReply(Intent intent);
        void openWebView(Intent intent);
        void openBadge(Intent intent);
        void openDialogApp(String message,String button);
        void openCategory(Intent intent,String Id);
    }
}
