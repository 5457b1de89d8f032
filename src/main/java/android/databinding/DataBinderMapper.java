/*
 * Maps layout resource ids to binding objects for the app's layouts, including a few whose binding
 * classes come from two other packages. getDataBinder switches on a layout id. Most layouts go to
 * the matching class's static bind call, but a layout with several resource-directory variants
 * needs a root view that carries a tag, and that tag picks the implementation class. getLayoutId
 * goes the other way: it maps such a tag back to the shared layout id, which getDataBinder can
 * then use on that same tagged view. convertBrIdToString maps a numeric id to a name through a
 * one-entry table.
 */
package android.databinding;

import android.view.View;

import com.pelleren.bzbslibs.databinding.LayoutDialogUsageAccessStatsBinding;
import com.pelleren.bzbslibs.databinding.LayoutHelperApiBinding;
import com.pelleren.bzbslibs.databinding.LayoutHelperApiItemBinding;
import com.pelleren.bzbslibs.databinding.LayoutYoutubeViewBinding;
import com.pelleren.bzbslibs.databinding.WidgetEdittextNumberPasswordUnderlineBinding;
import com.pelleren.bzbslibs.databinding.WidgetEdittextPasswordUnderlineBinding;
import com.pelleren.bzbslibs.databinding.WidgetEdittextUnderlineBinding;
import com.pelleren.libs.v2.databinding.DialogCropBinding;
import com.pelleren.libs.v2.databinding.DialogEditImageProfileBinding;
import com.pelleren.libs.v2.databinding.DialogFullImageBinding;

import ic.buzzebees.databinding.ActivityBadgeBinding;
import ic.buzzebees.databinding.ActivityChangeMobileBinding;
import ic.buzzebees.databinding.ActivityHistoryBinding;
import ic.buzzebees.databinding.ActivityLocationBinding;
import ic.buzzebees.databinding.ActivityLoginBinding;
import ic.buzzebees.databinding.ActivityMainBindingImpl;
import ic.buzzebees.databinding.ActivityMainBindingLargeImpl;
import ic.buzzebees.databinding.ActivityMarketDetailBinding;
import ic.buzzebees.databinding.ActivityNearByBinding;
import ic.buzzebees.databinding.ActivityNotificationBinding;
import ic.buzzebees.databinding.ActivityPhotoViewBinding;
import ic.buzzebees.databinding.ActivityPhotoViewItemBinding;
import ic.buzzebees.databinding.ActivityProfileBinding;
import ic.buzzebees.databinding.ActivityRegisterBinding;
import ic.buzzebees.databinding.ActivityReplyBinding;
import ic.buzzebees.databinding.ActivityRequestHelpBinding;
import ic.buzzebees.databinding.ActivityStampBinding;
import ic.buzzebees.databinding.ActivityStampListBinding;
import ic.buzzebees.databinding.ActivityWebViewBinding;
import ic.buzzebees.databinding.ActivityWebViewTermConditionBinding;
import ic.buzzebees.databinding.CustomContentResultBinding;
import ic.buzzebees.databinding.CustomDialogAlertBinding;
import ic.buzzebees.databinding.CustomDialogBadgeBinding;
import ic.buzzebees.databinding.CustomDialogBadgeUnlockBinding;
import ic.buzzebees.databinding.CustomDialogBlinkBinding;
import ic.buzzebees.databinding.CustomDialogChangePasswordBinding;
import ic.buzzebees.databinding.CustomDialogConditionBinding;
import ic.buzzebees.databinding.CustomDialogDeliveryOrDrawBinding;
import ic.buzzebees.databinding.CustomDialogFacebookCommentListBinding;
import ic.buzzebees.databinding.CustomDialogListTextBinding;
import ic.buzzebees.databinding.CustomDialogListTextItemBinding;
import ic.buzzebees.databinding.CustomDialogMobileBinding;
import ic.buzzebees.databinding.CustomDialogOtpBinding;
import ic.buzzebees.databinding.CustomDialogShippingAddressBinding;
import ic.buzzebees.databinding.CustomDialogShowCodeBinding;
import ic.buzzebees.databinding.CustomDialogTermAndConditionBinding;
import ic.buzzebees.databinding.CustomNavigationMainItemBinding;
import ic.buzzebees.databinding.CustomNavigationPurchaseItemBinding;
import ic.buzzebees.databinding.DrawerMenuBinding;
import ic.buzzebees.databinding.FragmentBadgeBinding;
import ic.buzzebees.databinding.FragmentBadgeDetailBinding;
import ic.buzzebees.databinding.FragmentBadgeItemBinding;
import ic.buzzebees.databinding.FragmentBadgeMissionItemBinding;
import ic.buzzebees.databinding.FragmentChangeMobileBinding;
import ic.buzzebees.databinding.FragmentDashboardBindingImpl;
import ic.buzzebees.databinding.FragmentDashboardBindingLargeLandImpl;
import ic.buzzebees.databinding.FragmentDashboardBindingXlargeLandImpl;
import ic.buzzebees.databinding.FragmentDashboardItemBindingImpl;
import ic.buzzebees.databinding.FragmentDashboardItemBindingLargeLandImpl;
import ic.buzzebees.databinding.FragmentDashboardItemBindingXlargeLandImpl;
import ic.buzzebees.databinding.FragmentDashboardRotateBinding;
import ic.buzzebees.databinding.FragmentDashboardRotateItemBinding;
import ic.buzzebees.databinding.FragmentFacebookListBinding;
import ic.buzzebees.databinding.FragmentForgotPwdBinding;
import ic.buzzebees.databinding.FragmentHistoryBindingImpl;
import ic.buzzebees.databinding.FragmentHistoryBindingLargeImpl;
import ic.buzzebees.databinding.FragmentHistoryBindingXlargeImpl;
import ic.buzzebees.databinding.FragmentHistoryEarnItemBinding;
import ic.buzzebees.databinding.FragmentHistoryPurchaseBinding;
import ic.buzzebees.databinding.FragmentHistoryPurchaseEarnBinding;
import ic.buzzebees.databinding.FragmentHistoryPurchaseItemBinding;
import ic.buzzebees.databinding.FragmentIntroBinding;
import ic.buzzebees.databinding.FragmentLocationFindSearchItemBinding;
import ic.buzzebees.databinding.FragmentLocationListBinding;
import ic.buzzebees.databinding.FragmentLocationMapBinding;
import ic.buzzebees.databinding.FragmentLocationPopupBinding;
import ic.buzzebees.databinding.FragmentLocationRowBinding;
import ic.buzzebees.databinding.FragmentLoginBinding;
import ic.buzzebees.databinding.FragmentMainLoginBindingImpl;
import ic.buzzebees.databinding.FragmentMainLoginBindingLandImpl;
import ic.buzzebees.databinding.FragmentMainLoginBindingLargeImpl;
import ic.buzzebees.databinding.FragmentMainLoginBindingLargeLandImpl;
import ic.buzzebees.databinding.FragmentMainLoginBindingXlargeImpl;
import ic.buzzebees.databinding.FragmentMainLoginBindingXlargeLandImpl;
import ic.buzzebees.databinding.FragmentMarketDetailAdsBinding;
import ic.buzzebees.databinding.FragmentMarketDetailBindingImpl;
import ic.buzzebees.databinding.FragmentMarketDetailBindingLargeLandImpl;
import ic.buzzebees.databinding.FragmentMarketDetailBindingXlargeLandImpl;
import ic.buzzebees.databinding.FragmentMarketDetailImageBinding;
import ic.buzzebees.databinding.FragmentMarketDetailRelatedItemBinding;
import ic.buzzebees.databinding.FragmentMarketListBinding;
import ic.buzzebees.databinding.FragmentMarketListContainBindingImpl;
import ic.buzzebees.databinding.FragmentMarketListContainBindingLargeImpl;
import ic.buzzebees.databinding.FragmentMarketListContainBindingLargeLandImpl;
import ic.buzzebees.databinding.FragmentMarketListContainBindingXlargeImpl;
import ic.buzzebees.databinding.FragmentMarketListContainBindingXlargeLandImpl;
import ic.buzzebees.databinding.FragmentMarketListItemBindingImpl;
import ic.buzzebees.databinding.FragmentMarketListItemBindingLargeImpl;
import ic.buzzebees.databinding.FragmentMarketListItemBindingLargeLandImpl;
import ic.buzzebees.databinding.FragmentMarketListItemBindingXlargeImpl;
import ic.buzzebees.databinding.FragmentMarketListItemBindingXlargeLandImpl;
import ic.buzzebees.databinding.FragmentMarketMenuBinding;
import ic.buzzebees.databinding.FragmentMarketMenuItemBinding;
import ic.buzzebees.databinding.FragmentNearByBinding;
import ic.buzzebees.databinding.FragmentNotificationBinding;
import ic.buzzebees.databinding.FragmentNotificationItemBinding;
import ic.buzzebees.databinding.FragmentPrivilegeActivityNewProductListItemBinding;
import ic.buzzebees.databinding.FragmentPrivilegeListBinding;
import ic.buzzebees.databinding.FragmentProductListItemBinding;
import ic.buzzebees.databinding.FragmentProfileBindingImpl;
import ic.buzzebees.databinding.FragmentProfileBindingLargeImpl;
import ic.buzzebees.databinding.FragmentProfileBindingLargeLandImpl;
import ic.buzzebees.databinding.FragmentProfileBindingXlargeImpl;
import ic.buzzebees.databinding.FragmentProfileBindingXlargeLandImpl;
import ic.buzzebees.databinding.FragmentReplyBinding;
import ic.buzzebees.databinding.FragmentReplyRowBinding;
import ic.buzzebees.databinding.FragmentRequestHelpBinding;
import ic.buzzebees.databinding.FragmentRequestHelpRowBinding;
import ic.buzzebees.databinding.FragmentReviewRowBinding;
import ic.buzzebees.databinding.FragmentStampListBinding;
import ic.buzzebees.databinding.FragmentWebViewBinding;
import ic.buzzebees.databinding.FragmentWebViewTermConditionBinding;
import ic.buzzebees.databinding.IncActivityStampContentBinding;
import ic.buzzebees.databinding.IncChatBinding;
import ic.buzzebees.databinding.IncChatStickerItemBinding;
import ic.buzzebees.databinding.IncChatStickerSetItemBinding;
import ic.buzzebees.databinding.IncMarketDetailColorSizeBinding;
import ic.buzzebees.databinding.IncResultViewerBinding;
import ic.buzzebees.databinding.ToolbarDetailBinding;
import ic.buzzebees.databinding.ToolbarMainBinding;
import ic.buzzebees.databinding.ViewNotificationBinding;

/**
 * Has no instance fields, so every result depends only on the arguments and the static key table.
 * Callers can share one instance. The class has no access modifier, so only code in
 * android.databinding can reach it.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 15;
  /**
   * Takes no arguments and sets nothing, because there is no per-instance state to set up.
   */
  public DataBinderMapper() {
  }
  /**
   * Returns the binding for one root view inflated from the layout named by layoutId, or null when
   * layoutId matches none of the cases below. A single-variant layout is built by that binding
   * class's static bind(view, bindingComponent). A multi-variant layout reads the view's tag,
   * picks one of several implementation classes, and calls its constructor directly.
   * bindingComponent is passed on to every bind call and constructor without being inspected, so
   * it reaches the binding exactly as the caller gave it.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Java requires each case label to be a compile-time constant, so the R.layout fields used
    // here must be declared as constants. Two layouts with equal ids could not both appear as
    // cases, because repeated labels do not compile.
    switch(layoutId) {
        // A single-variant layout needs no tag check, since the id alone names the binding class.
        // Most cases below have this one-call shape. The exceptions are the multi-variant layouts,
        // which read the tag, and inc_chat and inc_market_detail_color_size, which call a
        // constructor.
        case ic.buzzebees.R.layout.activity_badge: {
          return ActivityBadgeBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.activity_change_mobile: {
          return ActivityChangeMobileBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.activity_history: {
          return ActivityHistoryBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.activity_location: {
          return ActivityLocationBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.activity_login: {
          return ActivityLoginBinding.bind(view, bindingComponent);
        }
        // activity_main has two directory variants, a default one and a large one, each with its
        // own implementation class. The layout id alone cannot choose between them, so the root
        // view's tag decides. A view tagged "layout-large/activity_main_0" yields
        // ActivityMainBindingLargeImpl, and "layout/activity_main_0" yields
        // ActivityMainBindingImpl. Any other tag, even one naming a real directory, reaches the
        // throw at the end of this case.
        case ic.buzzebees.R.layout.activity_main: {
          // The tag is read as a plain Object, so any tag type gets through this line. What
          // matters below is whether its hashCode and equals agree with one of the string
          // literals.
          final Object tag = view.getTag();
          // A missing tag is a hard failure here, not a null result. An untagged root view passed
          // with a multi-variant layout id stops with a RuntimeException before any hash is taken.
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          // Switching on the tag's hashCode takes one int jump to at most one candidate literal,
          // so there is no chain of string comparisons. String.hashCode is defined by the Java
          // specification, so these literal labels hold on every JVM.
          switch(tag.hashCode()) {
            // Each label is the hash of the literal tested inside its case. The two must change
            // together. If a literal is edited without its label, that variant can no longer be
            // reached, and its views fall through to the exception.
            case 210772259: {
              // Equal hashes do not prove equal strings, so this equals test is what accepts the
              // tag. A different string that happens to share the hash fails here and is treated
              // as unknown.
              if(tag.equals("layout-large/activity_main_0")) {
                return new ActivityMainBindingLargeImpl(bindingComponent, view);
              }
              // This break leaves only the inner switch. Control then falls to the throw below, so
              // a failed match never returns null.
              break;
            }
            case 423753077: {
              // The default directory's tag is tested exactly like the large one. No variant acts
              // as a fallback, so a tag naming neither directory still ends in the exception.
              if(tag.equals("layout/activity_main_0")) {
                return new ActivityMainBindingImpl(bindingComponent, view);
              }
              break;
            }
          }
          // A known multi-variant layout with an unknown tag is reported with the received tag in
          // the message. An unknown layout id does not throw; it returns null at the end of the
          // method.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // The single-call cases resume here. Keeping these cases in step with the tag cases of
        // getLayoutId lets a tag resolved there reach the matching case here.
        case ic.buzzebees.R.layout.activity_market_detail: {
          return ActivityMarketDetailBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.activity_near_by: {
          return ActivityNearByBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.activity_notification: {
          return ActivityNotificationBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.activity_photo_view: {
          return ActivityPhotoViewBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.activity_photo_view_item: {
          return ActivityPhotoViewItemBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.activity_profile: {
          return ActivityProfileBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.activity_register: {
          return ActivityRegisterBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.activity_reply: {
          return ActivityReplyBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.activity_request_help: {
          return ActivityRequestHelpBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.activity_stamp: {
          return ActivityStampBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.activity_stamp_list: {
          return ActivityStampListBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.activity_web_view: {
          return ActivityWebViewBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.activity_web_view_term_condition: {
          return ActivityWebViewTermConditionBinding.bind(view, bindingComponent);
        }
        // custom_content_result and the custom_dialog layouts all delegate the same way. The id
        // decides the class, and this method does not confirm that the view really is the root of
        // that layout.
        case ic.buzzebees.R.layout.custom_content_result: {
          return CustomContentResultBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.custom_dialog_alert: {
          return CustomDialogAlertBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.custom_dialog_badge: {
          return CustomDialogBadgeBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.custom_dialog_badge_unlock: {
          return CustomDialogBadgeUnlockBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.custom_dialog_blink: {
          return CustomDialogBlinkBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.custom_dialog_change_password: {
          return CustomDialogChangePasswordBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.custom_dialog_condition: {
          return CustomDialogConditionBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.custom_dialog_delivery_or_draw: {
          return CustomDialogDeliveryOrDrawBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.custom_dialog_facebook_comment_list: {
          return CustomDialogFacebookCommentListBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.custom_dialog_list_text: {
          return CustomDialogListTextBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.custom_dialog_list_text_item: {
          return CustomDialogListTextItemBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.custom_dialog_mobile: {
          return CustomDialogMobileBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.custom_dialog_otp: {
          return CustomDialogOtpBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.custom_dialog_shipping_address: {
          return CustomDialogShippingAddressBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.custom_dialog_show_code: {
          return CustomDialogShowCodeBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.custom_dialog_term_and_condition: {
          return CustomDialogTermAndConditionBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.custom_navigation_main_item: {
          return CustomNavigationMainItemBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.custom_navigation_purchase_item: {
          return CustomNavigationPurchaseItemBinding.bind(view, bindingComponent);
        }
        // dialog_crop and the two cases after it are keyed by the app's R.layout ids but built
        // with binding classes from com.pelleren.libs.v2. The same holds for the com.pelleren.bzbslibs
        // bindings further down, so library layouts are resolved through the app's R class.
        case ic.buzzebees.R.layout.dialog_crop: {
          return DialogCropBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.dialog_edit_image_profile: {
          return DialogEditImageProfileBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.dialog_full_image: {
          return DialogFullImageBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.drawer_menu: {
          return DrawerMenuBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_badge: {
          return FragmentBadgeBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_badge_detail: {
          return FragmentBadgeDetailBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_badge_item: {
          return FragmentBadgeItemBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_badge_mission_item: {
          return FragmentBadgeMissionItemBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_change_mobile: {
          return FragmentChangeMobileBinding.bind(view, bindingComponent);
        }
        // fragment_dashboard has a default variant and two landscape variants, for large and
        // xlarge directories, but no portrait large or xlarge variant. A view tagged
        // "layout-large/fragment_dashboard_0" therefore reaches the throw at the end of this case.
        case ic.buzzebees.R.layout.fragment_dashboard: {
          // The tag rules are the same as for activity_main: the tag must be present, its hash
          // selects a case, and equals confirms it.
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          switch(tag.hashCode()) {
            case 299883717: {
              if(tag.equals("layout-large-land/fragment_dashboard_0")) {
                return new FragmentDashboardBindingLargeLandImpl(bindingComponent, view);
              }
              break;
            }
            // The labels inside one switch need no order. Here the default variant sits between
            // the two landscape ones, and the order has no effect on which case runs.
            case -1558282341: {
              if(tag.equals("layout/fragment_dashboard_0")) {
                return new FragmentDashboardBindingImpl(bindingComponent, view);
              }
              break;
            }
            case 675372595: {
              if(tag.equals("layout-xlarge-land/fragment_dashboard_0")) {
                return new FragmentDashboardBindingXlargeLandImpl(bindingComponent, view);
              }
              break;
            }
          }
          // A dashboard tag naming a directory not listed above, or a hash match that failed
          // equals, ends here with the tag in the message.
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        // fragment_dashboard_item has the same three directories as fragment_dashboard, each with
        // its own Impl class. A fragment_dashboard tag passed with this id still fails, because
        // every literal here ends in fragment_dashboard_item_0.
        case ic.buzzebees.R.layout.fragment_dashboard_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          switch(tag.hashCode()) {
            case 1672136335: {
              if(tag.equals("layout-large-land/fragment_dashboard_item_0")) {
                return new FragmentDashboardItemBindingLargeLandImpl(bindingComponent, view);
              }
              break;
            }
            case -20514335: {
              if(tag.equals("layout-xlarge-land/fragment_dashboard_item_0")) {
                return new FragmentDashboardItemBindingXlargeLandImpl(bindingComponent, view);
              }
              break;
            }
            case -949061255: {
              if(tag.equals("layout/fragment_dashboard_item_0")) {
                return new FragmentDashboardItemBindingImpl(bindingComponent, view);
              }
              break;
            }
          }
          // Reached for any non-null tag that matches none of the three dashboard-item literals,
          // including a tag that belongs to another layout.
          throw new IllegalArgumentException("The tag for fragment_dashboard_item is invalid. Received: " + tag);
        }
        case ic.buzzebees.R.layout.fragment_dashboard_rotate: {
          return FragmentDashboardRotateBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_dashboard_rotate_item: {
          return FragmentDashboardRotateItemBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_facebook_list: {
          return FragmentFacebookListBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_forgot_pwd: {
          return FragmentForgotPwdBinding.bind(view, bindingComponent);
        }
        // fragment_history varies only by size, with large and xlarge directories and no landscape
        // ones. "layout-xlarge/fragment_history_0" yields FragmentHistoryBindingXlargeImpl, and
        // any tag with land in its directory is rejected.
        case ic.buzzebees.R.layout.fragment_history: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          switch(tag.hashCode()) {
            case -868637523: {
              if(tag.equals("layout-large/fragment_history_0")) {
                return new FragmentHistoryBindingLargeImpl(bindingComponent, view);
              }
              break;
            }
            case 376215323: {
              if(tag.equals("layout/fragment_history_0")) {
                return new FragmentHistoryBindingImpl(bindingComponent, view);
              }
              break;
            }
            case 1880802047: {
              if(tag.equals("layout-xlarge/fragment_history_0")) {
                return new FragmentHistoryBindingXlargeImpl(bindingComponent, view);
              }
              break;
            }
          }
          // A landscape history tag, for instance, ends here, because only the size variants are
          // listed above.
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case ic.buzzebees.R.layout.fragment_history_earn_item: {
          return FragmentHistoryEarnItemBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_history_purchase: {
          return FragmentHistoryPurchaseBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_history_purchase_earn: {
          return FragmentHistoryPurchaseEarnBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_history_purchase_item: {
          return FragmentHistoryPurchaseItemBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_intro: {
          return FragmentIntroBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_location_find_search_item: {
          return FragmentLocationFindSearchItemBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_location_list: {
          return FragmentLocationListBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_location_map: {
          return FragmentLocationMapBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_location_popup: {
          return FragmentLocationPopupBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_location_row: {
          return FragmentLocationRowBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_login: {
          return FragmentLoginBinding.bind(view, bindingComponent);
        }
        // fragment_main_login has six variants, more than any other layout in this method:
        // default, land, large, large-land, xlarge and xlarge-land, each with its own Impl. The
        // whole tag must match exactly. "layout-land/fragment_main_login_0" picks
        // FragmentMainLoginBindingLandImpl, and a near miss picks nothing.
        case ic.buzzebees.R.layout.fragment_main_login: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          switch(tag.hashCode()) {
            case -1626612524: {
              if(tag.equals("layout-large-land/fragment_main_login_0")) {
                return new FragmentMainLoginBindingLargeLandImpl(bindingComponent, view);
              }
              break;
            }
            case -1763719700: {
              if(tag.equals("layout-large/fragment_main_login_0")) {
                return new FragmentMainLoginBindingLargeImpl(bindingComponent, view);
              }
              break;
            }
            // This is the only landscape tag in this method with no size qualifier.
            case -40599230: {
              if(tag.equals("layout-land/fragment_main_login_0")) {
                return new FragmentMainLoginBindingLandImpl(bindingComponent, view);
              }
              break;
            }
            case 899781822: {
              if(tag.equals("layout/fragment_main_login_0")) {
                return new FragmentMainLoginBindingImpl(bindingComponent, view);
              }
              break;
            }
            case 1423608102: {
              if(tag.equals("layout-xlarge-land/fragment_main_login_0")) {
                return new FragmentMainLoginBindingXlargeLandImpl(bindingComponent, view);
              }
              break;
            }
            case 1764175450: {
              if(tag.equals("layout-xlarge/fragment_main_login_0")) {
                return new FragmentMainLoginBindingXlargeImpl(bindingComponent, view);
              }
              break;
            }
          }
          // Reached only when none of the six directory literals equals the tag. The message
          // includes the received tag, so the mismatched view can be traced.
          throw new IllegalArgumentException("The tag for fragment_main_login is invalid. Received: " + tag);
        }
        // fragment_market_detail has default, large-land and xlarge-land variants, with the
        // default listed first. As in the other multi-variant cases, a tag for this layout from an
        // unlisted directory, such as plain large, ends in the IllegalArgumentException.
        case ic.buzzebees.R.layout.fragment_market_detail: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          switch(tag.hashCode()) {
            case 1148958651: {
              if(tag.equals("layout/fragment_market_detail_0")) {
                return new FragmentMarketDetailBindingImpl(bindingComponent, view);
              }
              break;
            }
            case -1453487533: {
              if(tag.equals("layout-xlarge-land/fragment_market_detail_0")) {
                return new FragmentMarketDetailBindingXlargeLandImpl(bindingComponent, view);
              }
              break;
            }
            case -1953075227: {
              if(tag.equals("layout-large-land/fragment_market_detail_0")) {
                return new FragmentMarketDetailBindingLargeLandImpl(bindingComponent, view);
              }
              break;
            }
          }
          throw new IllegalArgumentException("The tag for fragment_market_detail is invalid. Received: " + tag);
        }
        case ic.buzzebees.R.layout.fragment_market_detail_ads: {
          return FragmentMarketDetailAdsBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_market_detail_image: {
          return FragmentMarketDetailImageBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_market_detail_related_item: {
          return FragmentMarketDetailRelatedItemBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_market_list: {
          return FragmentMarketListBinding.bind(view, bindingComponent);
        }
        // fragment_market_list_contain has five variants: every directory fragment_main_login uses
        // except the size-less land one. "layout-land/fragment_market_list_contain_0" is therefore
        // not accepted.
        case ic.buzzebees.R.layout.fragment_market_list_contain: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          switch(tag.hashCode()) {
            case 1325760263: {
              if(tag.equals("layout-large-land/fragment_market_list_contain_0")) {
                return new FragmentMarketListContainBindingLargeLandImpl(bindingComponent, view);
              }
              break;
            }
            case 862605551: {
              if(tag.equals("layout-large/fragment_market_list_contain_0")) {
                return new FragmentMarketListContainBindingLargeImpl(bindingComponent, view);
              }
              break;
            }
            case -662794507: {
              if(tag.equals("layout-xlarge-land/fragment_market_list_contain_0")) {
                return new FragmentMarketListContainBindingXlargeLandImpl(bindingComponent, view);
              }
              break;
            }
            case -830045119: {
              if(tag.equals("layout-xlarge/fragment_market_list_contain_0")) {
                return new FragmentMarketListContainBindingXlargeImpl(bindingComponent, view);
              }
              break;
            }
            case 453971549: {
              if(tag.equals("layout/fragment_market_list_contain_0")) {
                return new FragmentMarketListContainBindingImpl(bindingComponent, view);
              }
              break;
            }
          }
          // As in the other multi-variant cases, a tag that matched a hash label but failed equals
          // also arrives here.
          throw new IllegalArgumentException("The tag for fragment_market_list_contain is invalid. Received: " + tag);
        }
        // fragment_market_list_item uses the same five directories as
        // fragment_market_list_contain, each mapped to a like-named Impl. Every literal includes
        // the layout's own name, so a contain tag passed with this id fails.
        case ic.buzzebees.R.layout.fragment_market_list_item: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          switch(tag.hashCode()) {
            case -32769492: {
              if(tag.equals("layout/fragment_market_list_item_0")) {
                return new FragmentMarketListItemBindingImpl(bindingComponent, view);
              }
              break;
            }
            case -1954541350: {
              if(tag.equals("layout-large/fragment_market_list_item_0")) {
                return new FragmentMarketListItemBindingLargeImpl(bindingComponent, view);
              }
              break;
            }
            case 2087279042: {
              if(tag.equals("layout-large-land/fragment_market_list_item_0")) {
                return new FragmentMarketListItemBindingLargeLandImpl(bindingComponent, view);
              }
              break;
            }
            case -1886982456: {
              if(tag.equals("layout-xlarge/fragment_market_list_item_0")) {
                return new FragmentMarketListItemBindingXlargeImpl(bindingComponent, view);
              }
              break;
            }
            case -1052376940: {
              if(tag.equals("layout-xlarge-land/fragment_market_list_item_0")) {
                return new FragmentMarketListItemBindingXlargeLandImpl(bindingComponent, view);
              }
              break;
            }
          }
          throw new IllegalArgumentException("The tag for fragment_market_list_item is invalid. Received: " + tag);
        }
        case ic.buzzebees.R.layout.fragment_market_menu: {
          return FragmentMarketMenuBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_market_menu_item: {
          return FragmentMarketMenuItemBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_near_by: {
          return FragmentNearByBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_notification: {
          return FragmentNotificationBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_notification_item: {
          return FragmentNotificationItemBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_privilege_activity_new_product_list_item: {
          return FragmentPrivilegeActivityNewProductListItemBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_privilege_list: {
          return FragmentPrivilegeListBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_product_list_item: {
          return FragmentProductListItemBinding.bind(view, bindingComponent);
        }
        // fragment_profile has the same five directories. Its hash labels differ from the other
        // layouts' labels because the whole tag, layout name included, is hashed.
        case ic.buzzebees.R.layout.fragment_profile: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          switch(tag.hashCode()) {
            case -225383782: {
              if(tag.equals("layout-large-land/fragment_profile_0")) {
                return new FragmentProfileBindingLargeLandImpl(bindingComponent, view);
              }
              break;
            }
            case 695425154: {
              if(tag.equals("layout-large/fragment_profile_0")) {
                return new FragmentProfileBindingLargeImpl(bindingComponent, view);
              }
              break;
            }
            case -850102572: {
              if(tag.equals("layout-xlarge/fragment_profile_0")) {
                return new FragmentProfileBindingXlargeImpl(bindingComponent, view);
              }
              break;
            }
            case 1352658824: {
              if(tag.equals("layout-xlarge-land/fragment_profile_0")) {
                return new FragmentProfileBindingXlargeLandImpl(bindingComponent, view);
              }
              break;
            }
            case 1940278000: {
              if(tag.equals("layout/fragment_profile_0")) {
                return new FragmentProfileBindingImpl(bindingComponent, view);
              }
              break;
            }
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case ic.buzzebees.R.layout.fragment_reply: {
          return FragmentReplyBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_reply_row: {
          return FragmentReplyRowBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_request_help: {
          return FragmentRequestHelpBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_request_help_row: {
          return FragmentRequestHelpRowBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_review_row: {
          return FragmentReviewRowBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_stamp_list: {
          return FragmentStampListBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_web_view: {
          return FragmentWebViewBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.fragment_web_view_term_condition: {
          return FragmentWebViewTermConditionBinding.bind(view, bindingComponent);
        }
        // inc_activity_stamp_content is bound with bind like the ordinary layouts, unlike inc_chat
        // just after it. The inc prefix alone does not decide how a binding is built.
        case ic.buzzebees.R.layout.inc_activity_stamp_content: {
          return IncActivityStampContentBinding.bind(view, bindingComponent);
        }
        // inc_chat is built through its constructor, with the single view wrapped in a one-element
        // array. The View[] overload of getDataBinder calls the same constructor, so a single-view
        // call and an array call produce the same binding type.
        case ic.buzzebees.R.layout.inc_chat: {
          return new IncChatBinding(bindingComponent, new View[]{view});
        }
        case ic.buzzebees.R.layout.inc_chat_sticker_item: {
          return IncChatStickerItemBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.inc_chat_sticker_set_item: {
          return IncChatStickerSetItemBinding.bind(view, bindingComponent);
        }
        // inc_market_detail_color_size follows the same array-wrapping path as inc_chat. These two
        // are the only layouts that also appear in the View[] overload.
        case ic.buzzebees.R.layout.inc_market_detail_color_size: {
          return new IncMarketDetailColorSizeBinding(bindingComponent, new View[]{view});
        }
        case ic.buzzebees.R.layout.inc_result_viewer: {
          return IncResultViewerBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.layout_dialog_usage_access_stats: {
          return LayoutDialogUsageAccessStatsBinding.bind(view, bindingComponent);
        }
        // layout_helper_api and layout_helper_api_item have separate binding classes. An item view
        // must come with the item id, since the id alone picks the class and nothing here checks
        // the view.
        case ic.buzzebees.R.layout.layout_helper_api: {
          return LayoutHelperApiBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.layout_helper_api_item: {
          return LayoutHelperApiItemBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.layout_youtube_view: {
          return LayoutYoutubeViewBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.toolbar_detail: {
          return ToolbarDetailBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.toolbar_main: {
          return ToolbarMainBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.view_notification: {
          return ViewNotificationBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.widget_edittext_number_password_underline: {
          return WidgetEdittextNumberPasswordUnderlineBinding.bind(view, bindingComponent);
        }
        // The three widget_edittext layouts each have their own binding class. Swapping their ids
        // would hand a view to another layout's binding class without any check here.
        case ic.buzzebees.R.layout.widget_edittext_password_underline: {
          return WidgetEdittextPasswordUnderlineBinding.bind(view, bindingComponent);
        }
        case ic.buzzebees.R.layout.widget_edittext_underline: {
          return WidgetEdittextUnderlineBinding.bind(view, bindingComponent);
        }
    }
    // Reached only when layoutId matched no case, because every case above either returns or
    // throws. The null separates an unknown layout from a known layout with a bad tag, which
    // throws instead.
    return null;
  }
  /**
   * Builds a binding from an array of views for one layout id. Only inc_chat and
   * inc_market_detail_color_size are handled. Any other id returns null, including ids the
   * single-view overload knows. This overload is package-private, while the single-view one is
   * public.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    switch(layoutId) {
        // The views array is handed to the constructor as it is. This method does not check its
        // length, its order, or whether it is null.
        case ic.buzzebees.R.layout.inc_chat: {
          return new IncChatBinding(bindingComponent, views);
        }
        case ic.buzzebees.R.layout.inc_market_detail_color_size: {
          return new IncMarketDetailColorSizeBinding(bindingComponent, views);
        }
    }
    // Null is the only failure signal here. No tag is read, so an unlisted id never raises an
    // exception.
    return null;
  }
  /**
   * Converts a root-view tag string to the layout id it names, or returns 0 when the tag is null
   * or unknown. Directory variants collapse to one id: "layout/fragment_profile_0",
   * "layout-large/fragment_profile_0" and three more all return fragment_profile. The choice of
   * implementation is left to getDataBinder, which reads the same tag again.
   */
  int getLayoutId(String tag) {
    // A null tag returns the not-found value instead of throwing, so an untagged view can be
    // looked up without an exception.
    if (tag == null) {
      return 0;
    }
    // Hashing once and switching on the int limits a lookup to one jump and at most one string
    // comparison, however many tags are listed.
    final int code = tag.hashCode();
    // The labels here run in ascending numeric order, from the most negative hash upward. The
    // order does not affect the result, but it makes an accidental repeated label easy to spot,
    // and a repeated label would not compile.
    switch(code) {
      // Each label is the hash of the one literal tested under it. Two tags that shared a hash
      // would both have to be tested inside a single case, since Java forbids repeating a label.
      case -2100447687: {
        // The equals test rejects any other string with this hash. A failed test breaks to the
        // final return of 0 and does not try any other case.
        if(tag.equals("layout/drawer_menu_0")) {
          return ic.buzzebees.R.layout.drawer_menu;
        }
        break;
      }
      case -2064270517: {
        if(tag.equals("layout/fragment_web_view_0")) {
          return ic.buzzebees.R.layout.fragment_web_view;
        }
        break;
      }
      case -2003772920: {
        if(tag.equals("layout/custom_navigation_main_item_0")) {
          return ic.buzzebees.R.layout.custom_navigation_main_item;
        }
        break;
      }
      case -1968346515: {
        if(tag.equals("layout/custom_dialog_change_password_0")) {
          return ic.buzzebees.R.layout.custom_dialog_change_password;
        }
        break;
      }
      // A variant tag: its layout-large prefix still yields the plain fragment_market_list_item
      // id, because the id is shared across directories and only the binding class differs.
      case -1954541350: {
        if(tag.equals("layout-large/fragment_market_list_item_0")) {
          return ic.buzzebees.R.layout.fragment_market_list_item;
        }
        break;
      }
      case -1953075227: {
        if(tag.equals("layout-large-land/fragment_market_detail_0")) {
          return ic.buzzebees.R.layout.fragment_market_detail;
        }
        break;
      }
      case -1886982456: {
        if(tag.equals("layout-xlarge/fragment_market_list_item_0")) {
          return ic.buzzebees.R.layout.fragment_market_list_item;
        }
        break;
      }
      case -1802862650: {
        if(tag.equals("layout/fragment_notification_0")) {
          return ic.buzzebees.R.layout.fragment_notification;
        }
        break;
      }
      case -1763719700: {
        if(tag.equals("layout-large/fragment_main_login_0")) {
          return ic.buzzebees.R.layout.fragment_main_login;
        }
        break;
      }
      case -1754007257: {
        if(tag.equals("layout/activity_notification_0")) {
          return ic.buzzebees.R.layout.activity_notification;
        }
        break;
      }
      case -1743281370: {
        if(tag.equals("layout/activity_photo_view_item_0")) {
          return ic.buzzebees.R.layout.activity_photo_view_item;
        }
        break;
      }
      case -1727706562: {
        if(tag.equals("layout/fragment_web_view_term_condition_0")) {
          return ic.buzzebees.R.layout.fragment_web_view_term_condition;
        }
        break;
      }
      case -1675181078: {
        if(tag.equals("layout/fragment_badge_0")) {
          return ic.buzzebees.R.layout.fragment_badge;
        }
        break;
      }
      case -1638599730: {
        if(tag.equals("layout/dialog_full_image_0")) {
          return ic.buzzebees.R.layout.dialog_full_image;
        }
        break;
      }
      case -1631491462: {
        if(tag.equals("layout/activity_market_detail_0")) {
          return ic.buzzebees.R.layout.activity_market_detail;
        }
        break;
      }
      case -1626612524: {
        if(tag.equals("layout-large-land/fragment_main_login_0")) {
          return ic.buzzebees.R.layout.fragment_main_login;
        }
        break;
      }
      case -1568996648: {
        if(tag.equals("layout/fragment_change_mobile_0")) {
          return ic.buzzebees.R.layout.fragment_change_mobile;
        }
        break;
      }
      case -1558282341: {
        if(tag.equals("layout/fragment_dashboard_0")) {
          return ic.buzzebees.R.layout.fragment_dashboard;
        }
        break;
      }
      case -1453487533: {
        if(tag.equals("layout-xlarge-land/fragment_market_detail_0")) {
          return ic.buzzebees.R.layout.fragment_market_detail;
        }
        break;
      }
      case -1393691573: {
        if(tag.equals("layout/toolbar_detail_0")) {
          return ic.buzzebees.R.layout.toolbar_detail;
        }
        break;
      }
      case -1379627363: {
        if(tag.equals("layout/fragment_badge_mission_item_0")) {
          return ic.buzzebees.R.layout.fragment_badge_mission_item;
        }
        break;
      }
      case -1359670676: {
        if(tag.equals("layout/fragment_market_detail_ads_0")) {
          return ic.buzzebees.R.layout.fragment_market_detail_ads;
        }
        break;
      }
      case -1340951225: {
        if(tag.equals("layout/inc_chat_sticker_item_0")) {
          return ic.buzzebees.R.layout.inc_chat_sticker_item;
        }
        break;
      }
      case -1325909933: {
        if(tag.equals("layout/fragment_dashboard_rotate_item_0")) {
          return ic.buzzebees.R.layout.fragment_dashboard_rotate_item;
        }
        break;
      }
      case -1234638370: {
        if(tag.equals("layout/fragment_privilege_activity_new_product_list_item_0")) {
          return ic.buzzebees.R.layout.fragment_privilege_activity_new_product_list_item;
        }
        break;
      }
      case -1216745476: {
        if(tag.equals("layout/fragment_forgot_pwd_0")) {
          return ic.buzzebees.R.layout.fragment_forgot_pwd;
        }
        break;
      }
      case -1211823424: {
        if(tag.equals("layout/custom_navigation_purchase_item_0")) {
          return ic.buzzebees.R.layout.custom_navigation_purchase_item;
        }
        break;
      }
      case -1198560707: {
        if(tag.equals("layout/fragment_location_popup_0")) {
          return ic.buzzebees.R.layout.fragment_location_popup;
        }
        break;
      }
      case -1197275878: {
        if(tag.equals("layout/activity_history_0")) {
          return ic.buzzebees.R.layout.activity_history;
        }
        break;
      }
      case -1146257734: {
        if(tag.equals("layout/custom_dialog_facebook_comment_list_0")) {
          return ic.buzzebees.R.layout.custom_dialog_facebook_comment_list;
        }
        break;
      }
      case -1141515715: {
        if(tag.equals("layout/activity_web_view_term_condition_0")) {
          return ic.buzzebees.R.layout.activity_web_view_term_condition;
        }
        break;
      }
      case -1132276249: {
        if(tag.equals("layout/fragment_history_purchase_0")) {
          return ic.buzzebees.R.layout.fragment_history_purchase;
        }
        break;
      }
      case -1104173665: {
        if(tag.equals("layout/custom_dialog_term_and_condition_0")) {
          return ic.buzzebees.R.layout.custom_dialog_term_and_condition;
        }
        break;
      }
      case -1052376940: {
        if(tag.equals("layout-xlarge-land/fragment_market_list_item_0")) {
          return ic.buzzebees.R.layout.fragment_market_list_item;
        }
        break;
      }
      case -1049847059: {
        if(tag.equals("layout/fragment_market_detail_related_item_0")) {
          return ic.buzzebees.R.layout.fragment_market_detail_related_item;
        }
        break;
      }
      case -1010856310: {
        if(tag.equals("layout/fragment_badge_item_0")) {
          return ic.buzzebees.R.layout.fragment_badge_item;
        }
        break;
      }
      case -986431952: {
        if(tag.equals("layout/fragment_login_0")) {
          return ic.buzzebees.R.layout.fragment_login;
        }
        break;
      }
      case -949061255: {
        if(tag.equals("layout/fragment_dashboard_item_0")) {
          return ic.buzzebees.R.layout.fragment_dashboard_item;
        }
        break;
      }
      case -925981271: {
        if(tag.equals("layout/activity_badge_0")) {
          return ic.buzzebees.R.layout.activity_badge;
        }
        break;
      }
      case -903361848: {
        if(tag.equals("layout/fragment_badge_detail_0")) {
          return ic.buzzebees.R.layout.fragment_badge_detail;
        }
        break;
      }
      case -868637523: {
        if(tag.equals("layout-large/fragment_history_0")) {
          return ic.buzzebees.R.layout.fragment_history;
        }
        break;
      }
      case -863167538: {
        if(tag.equals("layout/fragment_review_row_0")) {
          return ic.buzzebees.R.layout.fragment_review_row;
        }
        break;
      }
      case -850102572: {
        if(tag.equals("layout-xlarge/fragment_profile_0")) {
          return ic.buzzebees.R.layout.fragment_profile;
        }
        break;
      }
      case -830045119: {
        if(tag.equals("layout-xlarge/fragment_market_list_contain_0")) {
          return ic.buzzebees.R.layout.fragment_market_list_contain;
        }
        break;
      }
      case -701083180: {
        if(tag.equals("layout/activity_near_by_0")) {
          return ic.buzzebees.R.layout.activity_near_by;
        }
        break;
      }
      case -662794507: {
        if(tag.equals("layout-xlarge-land/fragment_market_list_contain_0")) {
          return ic.buzzebees.R.layout.fragment_market_list_contain;
        }
        break;
      }
      case -534445689: {
        if(tag.equals("layout/fragment_privilege_list_0")) {
          return ic.buzzebees.R.layout.fragment_privilege_list;
        }
        break;
      }
      // inc_market_detail_color_size is found by its tag like any other layout, even though
      // getDataBinder builds its binding with a constructor rather than bind.
      case -375224065: {
        if(tag.equals("layout/inc_market_detail_color_size_0")) {
          return ic.buzzebees.R.layout.inc_market_detail_color_size;
        }
        break;
      }
      case -370249269: {
        if(tag.equals("layout/fragment_product_list_item_0")) {
          return ic.buzzebees.R.layout.fragment_product_list_item;
        }
        break;
      }
      case -329423796: {
        if(tag.equals("layout/fragment_request_help_0")) {
          return ic.buzzebees.R.layout.fragment_request_help;
        }
        break;
      }
      case -320183742: {
        if(tag.equals("layout/layout_youtube_view_0")) {
          return ic.buzzebees.R.layout.layout_youtube_view;
        }
        break;
      }
      case -307742157: {
        if(tag.equals("layout/dialog_edit_image_profile_0")) {
          return ic.buzzebees.R.layout.dialog_edit_image_profile;
        }
        break;
      }
      case -303670636: {
        if(tag.equals("layout/custom_dialog_delivery_or_draw_0")) {
          return ic.buzzebees.R.layout.custom_dialog_delivery_or_draw;
        }
        break;
      }
      case -280568403: {
        if(tag.equals("layout/activity_request_help_0")) {
          return ic.buzzebees.R.layout.activity_request_help;
        }
        break;
      }
      case -261039427: {
        if(tag.equals("layout/widget_edittext_number_password_underline_0")) {
          return ic.buzzebees.R.layout.widget_edittext_number_password_underline;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return ic.buzzebees.R.layout.activity_login;
        }
        break;
      }
      case -234257039: {
        if(tag.equals("layout/fragment_reply_0")) {
          return ic.buzzebees.R.layout.fragment_reply;
        }
        break;
      }
      case -225383782: {
        if(tag.equals("layout-large-land/fragment_profile_0")) {
          return ic.buzzebees.R.layout.fragment_profile;
        }
        break;
      }
      case -195057730: {
        if(tag.equals("layout/fragment_facebook_list_0")) {
          return ic.buzzebees.R.layout.fragment_facebook_list;
        }
        break;
      }
      case -187932662: {
        if(tag.equals("layout/layout_helper_api_0")) {
          return ic.buzzebees.R.layout.layout_helper_api;
        }
        break;
      }
      case -57305518: {
        if(tag.equals("layout/custom_dialog_show_code_0")) {
          return ic.buzzebees.R.layout.custom_dialog_show_code;
        }
        break;
      }
      case -54479465: {
        if(tag.equals("layout/activity_change_mobile_0")) {
          return ic.buzzebees.R.layout.activity_change_mobile;
        }
        break;
      }
      // This size-less land tag maps to fragment_main_login, like that layout's other five tags.
      // This method returns the same id whichever directory the tag names.
      case -40599230: {
        if(tag.equals("layout-land/fragment_main_login_0")) {
          return ic.buzzebees.R.layout.fragment_main_login;
        }
        break;
      }
      case -32769492: {
        if(tag.equals("layout/fragment_market_list_item_0")) {
          return ic.buzzebees.R.layout.fragment_market_list_item;
        }
        break;
      }
      case -20514335: {
        if(tag.equals("layout-xlarge-land/fragment_dashboard_item_0")) {
          return ic.buzzebees.R.layout.fragment_dashboard_item;
        }
        break;
      }
      case -15684313: {
        if(tag.equals("layout/fragment_request_help_row_0")) {
          return ic.buzzebees.R.layout.fragment_request_help_row;
        }
        break;
      }
      case 9523574: {
        if(tag.equals("layout/fragment_history_earn_item_0")) {
          return ic.buzzebees.R.layout.fragment_history_earn_item;
        }
        break;
      }
      case 34442995: {
        if(tag.equals("layout/dialog_crop_0")) {
          return ic.buzzebees.R.layout.dialog_crop;
        }
        break;
      }
      // activity_main's two tags, this large one and the default one further down, return the same
      // id. getDataBinder is what separates them into ActivityMainBindingLargeImpl and
      // ActivityMainBindingImpl.
      case 210772259: {
        if(tag.equals("layout-large/activity_main_0")) {
          return ic.buzzebees.R.layout.activity_main;
        }
        break;
      }
      case 271750955: {
        if(tag.equals("layout/widget_edittext_underline_0")) {
          return ic.buzzebees.R.layout.widget_edittext_underline;
        }
        break;
      }
      case 299883717: {
        if(tag.equals("layout-large-land/fragment_dashboard_0")) {
          return ic.buzzebees.R.layout.fragment_dashboard;
        }
        break;
      }
      case 306221973: {
        if(tag.equals("layout/fragment_location_find_search_item_0")) {
          return ic.buzzebees.R.layout.fragment_location_find_search_item;
        }
        break;
      }
      case 344662225: {
        if(tag.equals("layout/custom_dialog_list_text_0")) {
          return ic.buzzebees.R.layout.custom_dialog_list_text;
        }
        break;
      }
      case 364013892: {
        if(tag.equals("layout/inc_activity_stamp_content_0")) {
          return ic.buzzebees.R.layout.inc_activity_stamp_content;
        }
        break;
      }
      case 366786799: {
        if(tag.equals("layout/activity_profile_0")) {
          return ic.buzzebees.R.layout.activity_profile;
        }
        break;
      }
      case 376215323: {
        if(tag.equals("layout/fragment_history_0")) {
          return ic.buzzebees.R.layout.fragment_history;
        }
        break;
      }
      // This is the default partner of the large activity_main tag above. Both return an equal id,
      // so this method alone cannot tell the two apart.
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return ic.buzzebees.R.layout.activity_main;
        }
        break;
      }
      case 453971549: {
        if(tag.equals("layout/fragment_market_list_contain_0")) {
          return ic.buzzebees.R.layout.fragment_market_list_contain;
        }
        break;
      }
      case 514942768: {
        if(tag.equals("layout/activity_reply_0")) {
          return ic.buzzebees.R.layout.activity_reply;
        }
        break;
      }
      case 537833615: {
        if(tag.equals("layout/inc_chat_0")) {
          return ic.buzzebees.R.layout.inc_chat;
        }
        break;
      }
      case 567129036: {
        if(tag.equals("layout/fragment_reply_row_0")) {
          return ic.buzzebees.R.layout.fragment_reply_row;
        }
        break;
      }
      case 585292846: {
        if(tag.equals("layout/fragment_notification_item_0")) {
          return ic.buzzebees.R.layout.fragment_notification_item;
        }
        break;
      }
      case 629670003: {
        if(tag.equals("layout/fragment_intro_0")) {
          return ic.buzzebees.R.layout.fragment_intro;
        }
        break;
      }
      case 656866866: {
        if(tag.equals("layout/fragment_history_purchase_earn_0")) {
          return ic.buzzebees.R.layout.fragment_history_purchase_earn;
        }
        break;
      }
      case 675372595: {
        if(tag.equals("layout-xlarge-land/fragment_dashboard_0")) {
          return ic.buzzebees.R.layout.fragment_dashboard;
        }
        break;
      }
      case 695425154: {
        if(tag.equals("layout-large/fragment_profile_0")) {
          return ic.buzzebees.R.layout.fragment_profile;
        }
        break;
      }
      case 697109804: {
        if(tag.equals("layout/activity_web_view_0")) {
          return ic.buzzebees.R.layout.activity_web_view;
        }
        break;
      }
      case 752662689: {
        if(tag.equals("layout/custom_dialog_mobile_0")) {
          return ic.buzzebees.R.layout.custom_dialog_mobile;
        }
        break;
      }
      case 763021919: {
        if(tag.equals("layout/inc_result_viewer_0")) {
          return ic.buzzebees.R.layout.inc_result_viewer;
        }
        break;
      }
      case 788542125: {
        if(tag.equals("layout/fragment_history_purchase_item_0")) {
          return ic.buzzebees.R.layout.fragment_history_purchase_item;
        }
        break;
      }
      case 808064189: {
        if(tag.equals("layout/custom_content_result_0")) {
          return ic.buzzebees.R.layout.custom_content_result;
        }
        break;
      }
      case 862605551: {
        if(tag.equals("layout-large/fragment_market_list_contain_0")) {
          return ic.buzzebees.R.layout.fragment_market_list_contain;
        }
        break;
      }
      case 872408021: {
        if(tag.equals("layout/fragment_near_by_0")) {
          return ic.buzzebees.R.layout.fragment_near_by;
        }
        break;
      }
      case 899781822: {
        if(tag.equals("layout/fragment_main_login_0")) {
          return ic.buzzebees.R.layout.fragment_main_login;
        }
        break;
      }
      case 1067917183: {
        if(tag.equals("layout/custom_dialog_alert_0")) {
          return ic.buzzebees.R.layout.custom_dialog_alert;
        }
        break;
      }
      case 1073940094: {
        if(tag.equals("layout/custom_dialog_condition_0")) {
          return ic.buzzebees.R.layout.custom_dialog_condition;
        }
        break;
      }
      case 1088292847: {
        if(tag.equals("layout/fragment_location_list_0")) {
          return ic.buzzebees.R.layout.fragment_location_list;
        }
        break;
      }
      case 1129964273: {
        if(tag.equals("layout/activity_location_0")) {
          return ic.buzzebees.R.layout.activity_location;
        }
        break;
      }
      case 1146481227: {
        if(tag.equals("layout/fragment_market_menu_item_0")) {
          return ic.buzzebees.R.layout.fragment_market_menu_item;
        }
        break;
      }
      case 1148958651: {
        if(tag.equals("layout/fragment_market_detail_0")) {
          return ic.buzzebees.R.layout.fragment_market_detail;
        }
        break;
      }
      case 1199857366: {
        if(tag.equals("layout/activity_stamp_list_0")) {
          return ic.buzzebees.R.layout.activity_stamp_list;
        }
        break;
      }
      case 1220754894: {
        if(tag.equals("layout/activity_photo_view_0")) {
          return ic.buzzebees.R.layout.activity_photo_view;
        }
        break;
      }
      case 1325760263: {
        if(tag.equals("layout-large-land/fragment_market_list_contain_0")) {
          return ic.buzzebees.R.layout.fragment_market_list_contain;
        }
        break;
      }
      case 1351228168: {
        if(tag.equals("layout/fragment_market_list_0")) {
          return ic.buzzebees.R.layout.fragment_market_list;
        }
        break;
      }
      case 1352658824: {
        if(tag.equals("layout-xlarge-land/fragment_profile_0")) {
          return ic.buzzebees.R.layout.fragment_profile;
        }
        break;
      }
      case 1362858335: {
        if(tag.equals("layout/custom_dialog_badge_unlock_0")) {
          return ic.buzzebees.R.layout.custom_dialog_badge_unlock;
        }
        break;
      }
      case 1376015241: {
        if(tag.equals("layout/fragment_market_menu_0")) {
          return ic.buzzebees.R.layout.fragment_market_menu;
        }
        break;
      }
      case 1423608102: {
        if(tag.equals("layout-xlarge-land/fragment_main_login_0")) {
          return ic.buzzebees.R.layout.fragment_main_login;
        }
        break;
      }
      case 1472312819: {
        if(tag.equals("layout/toolbar_main_0")) {
          return ic.buzzebees.R.layout.toolbar_main;
        }
        break;
      }
      case 1562075265: {
        if(tag.equals("layout/fragment_dashboard_rotate_0")) {
          return ic.buzzebees.R.layout.fragment_dashboard_rotate;
        }
        break;
      }
      case 1639234566: {
        if(tag.equals("layout/custom_dialog_badge_0")) {
          return ic.buzzebees.R.layout.custom_dialog_badge;
        }
        break;
      }
      case 1650336930: {
        if(tag.equals("layout/custom_dialog_shipping_address_0")) {
          return ic.buzzebees.R.layout.custom_dialog_shipping_address;
        }
        break;
      }
      case 1672136335: {
        if(tag.equals("layout-large-land/fragment_dashboard_item_0")) {
          return ic.buzzebees.R.layout.fragment_dashboard_item;
        }
        break;
      }
      case 1742918635: {
        if(tag.equals("layout/widget_edittext_password_underline_0")) {
          return ic.buzzebees.R.layout.widget_edittext_password_underline;
        }
        break;
      }
      case 1764175450: {
        if(tag.equals("layout-xlarge/fragment_main_login_0")) {
          return ic.buzzebees.R.layout.fragment_main_login;
        }
        break;
      }
      case 1773125402: {
        if(tag.equals("layout/layout_dialog_usage_access_stats_0")) {
          return ic.buzzebees.R.layout.layout_dialog_usage_access_stats;
        }
        break;
      }
      case 1803157813: {
        if(tag.equals("layout/fragment_stamp_list_0")) {
          return ic.buzzebees.R.layout.fragment_stamp_list;
        }
        break;
      }
      case 1818052041: {
        if(tag.equals("layout/activity_stamp_0")) {
          return ic.buzzebees.R.layout.activity_stamp;
        }
        break;
      }
      case 1836903149: {
        if(tag.equals("layout/fragment_location_map_0")) {
          return ic.buzzebees.R.layout.fragment_location_map;
        }
        break;
      }
      case 1841944555: {
        if(tag.equals("layout/fragment_location_row_0")) {
          return ic.buzzebees.R.layout.fragment_location_row;
        }
        break;
      }
      case 1880802047: {
        if(tag.equals("layout-xlarge/fragment_history_0")) {
          return ic.buzzebees.R.layout.fragment_history;
        }
        break;
      }
      case 1910778371: {
        if(tag.equals("layout/custom_dialog_list_text_item_0")) {
          return ic.buzzebees.R.layout.custom_dialog_list_text_item;
        }
        break;
      }
      case 1930250820: {
        if(tag.equals("layout/inc_chat_sticker_set_item_0")) {
          return ic.buzzebees.R.layout.inc_chat_sticker_set_item;
        }
        break;
      }
      case 1940278000: {
        if(tag.equals("layout/fragment_profile_0")) {
          return ic.buzzebees.R.layout.fragment_profile;
        }
        break;
      }
      case 1958987135: {
        if(tag.equals("layout/custom_dialog_blink_0")) {
          return ic.buzzebees.R.layout.custom_dialog_blink;
        }
        break;
      }
      case 1960216170: {
        if(tag.equals("layout/layout_helper_api_item_0")) {
          return ic.buzzebees.R.layout.layout_helper_api_item;
        }
        break;
      }
      case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
          return ic.buzzebees.R.layout.activity_register;
        }
        break;
      }
      case 2072931735: {
        if(tag.equals("layout/fragment_market_detail_image_0")) {
          return ic.buzzebees.R.layout.fragment_market_detail_image;
        }
        break;
      }
      case 2087279042: {
        if(tag.equals("layout-large-land/fragment_market_list_item_0")) {
          return ic.buzzebees.R.layout.fragment_market_list_item;
        }
        break;
      }
      case 2130188369: {
        if(tag.equals("layout/view_notification_0")) {
          return ic.buzzebees.R.layout.view_notification;
        }
        break;
      }
      // This is the largest label. A tag whose hash matches no label misses the switch entirely
      // and returns 0.
      case 2132722190: {
        if(tag.equals("layout/custom_dialog_otp_0")) {
          return ic.buzzebees.R.layout.custom_dialog_otp;
        }
        break;
      }
    }
    // A missing tag and an unknown tag both end at 0, so this value cannot tell the two apart.
    // Android resource ids are nonzero, so 0 never collides with a real layout id.
    return 0;
  }
  /**
   * Returns the name stored at index id in InnerBrLookup.sKeys, or null when id lies outside the
   * table. The table has one entry, so id 0 yields "_all", and 1 or -1 yields null.
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked before indexing, so a negative or too-large id returns null instead
    // of throwing ArrayIndexOutOfBoundsException. The upper bound reads the array length, so it
    // follows the table if entries are added.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // While the table has one element, only id 0 reaches this line.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Holds the key table in a nested static class. Under Java's class-initialization rules, the
   * array is created when sKeys is first read. In this class that happens only in
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The position in this array is the lookup key: index i holds the name for id i. Inserting an
     * entry in the middle would renumber every name after it.
     */
    static String[] sKeys = new String[] {
      "_all"
    };
  }
}
