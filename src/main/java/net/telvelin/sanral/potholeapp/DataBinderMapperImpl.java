/*
 * Turns a layout resource id plus an inflated root view (or several roots) into the matching
 * binding object, and answers reverse lookups from a root-view tag string to a layout id and from
 * a numeric binding-variable id to its name. A layout id is first translated into a small local
 * number (1 to 44) through a sparse table filled once at class load. A switch on that number
 * checks that the root view's tag is the exact expected string before constructing the binding.
 * Two nested holder classes keep the tag-to-layout map and the id-to-variable-name map, and each
 * is filled only when first used. The local numbers, the switch cases and the tag strings must
 * agree across all three tables for a layout to resolve.
 */
package net.telvelin.sanral.potholeapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.telvelin.sanral.potholeapp.databinding.ActivityMainBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.BottomSheetCustomerPremiseBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.BottomSheetWorkRequestBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.DialogAdditionalReasonTextBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.DialogCancelReportReasonBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.DialogConfirmImageUploadBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.DialogDevBranchNameBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.DialogEscalateReportReasonBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.DialogForgotPasswordBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.DropDownItemBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.DropDownItemPlacesBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.DropDownItemWorkTypeChildrenBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.FragmentCreateIssueMapBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.FragmentCreateWorkRequestBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.FragmentCreateWorkRequestOrgunitGridBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.FragmentFullScreenMessageBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.FragmentHomeBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.FragmentImageViewerBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.FragmentMyIssuesBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.FragmentNotificationCategoriesBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.FragmentNotificationSettingBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.FragmentNotificationsInboxBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.FragmentPersonalInformationBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.FragmentProfileBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.FragmentSignInBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.FragmentSignUpBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.FragmentSplashBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.FragmentSupportBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.FragmentViewWorkRequestBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.FragmentWorkRequestCreatedBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.FragmentWorkRequestNotesBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.FragmentWorkTypeSearchBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.GridItemNotificationCategoryBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.ImageViewerItemRowBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.LabelValueItemRowBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.NotificationItemRowBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.ProfileMenuItemRowBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.QuickReportGridItemBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.StatusItemRowBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.ToolbarBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.WorkRequestItemRowBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.WorkRequestItemRowNoteBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.WorkRequestItemRowPhotoBindingImpl;
import net.telvelin.sanral.potholeapp.databinding.WorkTypeItemRowBindingImpl;

/**
 * Keeps three parallel tables in step: the layout-to-local-number table, the switch cases in both
 * getDataBinder overloads, and the tag-to-layout map in InnerLayoutIdLookup. Adding or removing a
 * layout means touching every one of them with matching local number, binding class and tag
 * literal, or lookups for that layout return null or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get answers 0 for a missing key;
   * getDataBinder relies on "greater than 0" to mean "registered here", so a layout given local
   * number 0 could never be resolved.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BOTTOMSHEETCUSTOMERPREMISE = 2;

  private static final int LAYOUT_BOTTOMSHEETWORKREQUEST = 3;

  private static final int LAYOUT_DIALOGADDITIONALREASONTEXT = 4;

  private static final int LAYOUT_DIALOGCANCELREPORTREASON = 5;

  private static final int LAYOUT_DIALOGCONFIRMIMAGEUPLOAD = 6;

  private static final int LAYOUT_DIALOGDEVBRANCHNAME = 7;

  private static final int LAYOUT_DIALOGESCALATEREPORTREASON = 8;

  private static final int LAYOUT_DIALOGFORGOTPASSWORD = 9;

  private static final int LAYOUT_DROPDOWNITEM = 10;

  private static final int LAYOUT_DROPDOWNITEMPLACES = 11;

  private static final int LAYOUT_DROPDOWNITEMWORKTYPECHILDREN = 12;

  private static final int LAYOUT_FRAGMENTCREATEISSUEMAP = 13;

  private static final int LAYOUT_FRAGMENTCREATEWORKREQUEST = 14;

  private static final int LAYOUT_FRAGMENTCREATEWORKREQUESTORGUNITGRID = 15;

  private static final int LAYOUT_FRAGMENTFULLSCREENMESSAGE = 16;

  private static final int LAYOUT_FRAGMENTHOME = 17;

  private static final int LAYOUT_FRAGMENTIMAGEVIEWER = 18;

  private static final int LAYOUT_FRAGMENTMYISSUES = 19;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCATEGORIES = 20;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTING = 21;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSINBOX = 22;

  private static final int LAYOUT_FRAGMENTPERSONALINFORMATION = 23;

  private static final int LAYOUT_FRAGMENTPROFILE = 24;

  private static final int LAYOUT_FRAGMENTSIGNIN = 25;

  private static final int LAYOUT_FRAGMENTSIGNUP = 26;

  private static final int LAYOUT_FRAGMENTSPLASH = 27;

  private static final int LAYOUT_FRAGMENTSUPPORT = 28;

  private static final int LAYOUT_FRAGMENTVIEWWORKREQUEST = 29;

  private static final int LAYOUT_FRAGMENTWORKREQUESTCREATED = 30;

  private static final int LAYOUT_FRAGMENTWORKREQUESTNOTES = 31;

  private static final int LAYOUT_FRAGMENTWORKTYPESEARCH = 32;

  private static final int LAYOUT_GRIDITEMNOTIFICATIONCATEGORY = 33;

  private static final int LAYOUT_IMAGEVIEWERITEMROW = 34;

  private static final int LAYOUT_LABELVALUEITEMROW = 35;

  private static final int LAYOUT_NOTIFICATIONITEMROW = 36;

  private static final int LAYOUT_PROFILEMENUITEMROW = 37;

  private static final int LAYOUT_QUICKREPORTGRIDITEM = 38;

  private static final int LAYOUT_STATUSITEMROW = 39;

  private static final int LAYOUT_TOOLBAR = 40;

  private static final int LAYOUT_WORKREQUESTITEMROW = 41;

  private static final int LAYOUT_WORKREQUESTITEMROWNOTE = 42;

  private static final int LAYOUT_WORKREQUESTITEMROWPHOTO = 43;

  /**
   * Highest local number; it equals the entry count of 44 used to size both lookup tables, so a
   * new layout would take 45 and the capacities would become undersized (still correct, only
   * resized on growth).
   */
  private static final int LAYOUT_WORKTYPEITEMROW = 44;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the initial capacity of
   * 44 matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // The static block runs once, when the class is initialised, so the table is complete before
    // any getDataBinder call can read it. Each resource id appears exactly once; putting the same
    // key twice would silently keep only the later local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_customer_premise, LAYOUT_BOTTOMSHEETCUSTOMERPREMISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_work_request, LAYOUT_BOTTOMSHEETWORKREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_additional_reason_text, LAYOUT_DIALOGADDITIONALREASONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_report_reason, LAYOUT_DIALOGCANCELREPORTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_image_upload, LAYOUT_DIALOGCONFIRMIMAGEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dev_branch_name, LAYOUT_DIALOGDEVBRANCHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_escalate_report_reason, LAYOUT_DIALOGESCALATEREPORTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forgot_password, LAYOUT_DIALOGFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drop_down_item, LAYOUT_DROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drop_down_item_places, LAYOUT_DROPDOWNITEMPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drop_down_item_work_type_children, LAYOUT_DROPDOWNITEMWORKTYPECHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_issue_map, LAYOUT_FRAGMENTCREATEISSUEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_work_request, LAYOUT_FRAGMENTCREATEWORKREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_work_request_orgunit_grid, LAYOUT_FRAGMENTCREATEWORKREQUESTORGUNITGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_message, LAYOUT_FRAGMENTFULLSCREENMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_viewer, LAYOUT_FRAGMENTIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_issues, LAYOUT_FRAGMENTMYISSUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_categories, LAYOUT_FRAGMENTNOTIFICATIONCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_setting, LAYOUT_FRAGMENTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications_inbox, LAYOUT_FRAGMENTNOTIFICATIONSINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_information, LAYOUT_FRAGMENTPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_work_request, LAYOUT_FRAGMENTVIEWWORKREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_request_created, LAYOUT_FRAGMENTWORKREQUESTCREATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_request_notes, LAYOUT_FRAGMENTWORKREQUESTNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_type_search, LAYOUT_FRAGMENTWORKTYPESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_item_notification_category, LAYOUT_GRIDITEMNOTIFICATIONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_viewer_item_row, LAYOUT_IMAGEVIEWERITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label_value_item_row, LAYOUT_LABELVALUEITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item_row, LAYOUT_NOTIFICATIONITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_menu_item_row, LAYOUT_PROFILEMENUITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_report_grid_item, LAYOUT_QUICKREPORTGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_item_row, LAYOUT_STATUSITEMROW);
    // The toolbar layout is the only one also handled by the View[] overload of getDataBinder, so
    // its local number 40 is reached from both methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_request_item_row, LAYOUT_WORKREQUESTITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_request_item_row_note, LAYOUT_WORKREQUESTITEMROWNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_request_item_row_photo, LAYOUT_WORKREQUESTITEMROWPHOTO);
    // Last of the 44 registrations; every local number from 1 to 44 is placed here exactly once,
    // matching the cases in the switch below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_type_item_row, LAYOUT_WORKTYPEITEMROW);
  }

  /**
   * Builds the binding for a single inflated root view. Returns null when the layout id is not
   * registered here, throws when it is registered but the root view is untagged or carries a
   * different tag, and otherwise returns a new binding built from the component and the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id yields 0 from SparseIntArray.get. For example,
    // R.layout.fragment_home maps to 17 and enters the switch, while a layout id this table never
    // saw maps to 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; it identifies which layout the view was actually
      // inflated from and is compared against the expected literal for the requested layout.
      final Object tag = view.getTag();
      // A missing tag on a registered layout is treated as an error rather than returning null.
      // This keeps "layout unknown to this mapper" (null) apart from "layout known but the view
      // does not carry the expected tag" (exception).
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Dispatch on the local number. Every local number from 1 to 44 has a case here and every
      // case either returns or throws, so control leaves the switch without a result only when the
      // number was 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The literal is the receiver of equals, so a tag of some other type, such as an
          // Integer, simply compares unequal and leads to the IllegalArgumentException below
          // instead of a ClassCastException. Example: layoutId R.layout.activity_main with a tag
          // of "layout/activity_main_0" returns a new ActivityMainBindingImpl.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message joins the received tag through string concatenation, which calls the tag's
          // toString, so the actual value shows up in the failure report alongside the layout
          // name.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCUSTOMERPREMISE: {
          if ("layout/bottom_sheet_customer_premise_0".equals(tag)) {
            return new BottomSheetCustomerPremiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_customer_premise is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETWORKREQUEST: {
          if ("layout/bottom_sheet_work_request_0".equals(tag)) {
            return new BottomSheetWorkRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_work_request is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDITIONALREASONTEXT: {
          if ("layout/dialog_additional_reason_text_0".equals(tag)) {
            return new DialogAdditionalReasonTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_additional_reason_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELREPORTREASON: {
          if ("layout/dialog_cancel_report_reason_0".equals(tag)) {
            return new DialogCancelReportReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_report_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMIMAGEUPLOAD: {
          if ("layout/dialog_confirm_image_upload_0".equals(tag)) {
            return new DialogConfirmImageUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_image_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEVBRANCHNAME: {
          if ("layout/dialog_dev_branch_name_0".equals(tag)) {
            return new DialogDevBranchNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dev_branch_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGESCALATEREPORTREASON: {
          if ("layout/dialog_escalate_report_reason_0".equals(tag)) {
            return new DialogEscalateReportReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_escalate_report_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORGOTPASSWORD: {
          if ("layout/dialog_forgot_password_0".equals(tag)) {
            return new DialogForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_forgot_password is invalid. Received: " + tag);
        }
        // Same pattern as every other case: the exact tag including the "_0" suffix must match, so
        // a tag such as "layout/drop_down_item" without the suffix is rejected.
        case  LAYOUT_DROPDOWNITEM: {
          if ("layout/drop_down_item_0".equals(tag)) {
            return new DropDownItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drop_down_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DROPDOWNITEMPLACES: {
          if ("layout/drop_down_item_places_0".equals(tag)) {
            return new DropDownItemPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drop_down_item_places is invalid. Received: " + tag);
        }
        case  LAYOUT_DROPDOWNITEMWORKTYPECHILDREN: {
          if ("layout/drop_down_item_work_type_children_0".equals(tag)) {
            return new DropDownItemWorkTypeChildrenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drop_down_item_work_type_children is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEISSUEMAP: {
          if ("layout/fragment_create_issue_map_0".equals(tag)) {
            return new FragmentCreateIssueMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_issue_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEWORKREQUEST: {
          if ("layout/fragment_create_work_request_0".equals(tag)) {
            return new FragmentCreateWorkRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_work_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEWORKREQUESTORGUNITGRID: {
          if ("layout/fragment_create_work_request_orgunit_grid_0".equals(tag)) {
            return new FragmentCreateWorkRequestOrgunitGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_work_request_orgunit_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLSCREENMESSAGE: {
          if ("layout/fragment_full_screen_message_0".equals(tag)) {
            return new FragmentFullScreenMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_screen_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEVIEWER: {
          if ("layout/fragment_image_viewer_0".equals(tag)) {
            return new FragmentImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYISSUES: {
          if ("layout/fragment_my_issues_0".equals(tag)) {
            return new FragmentMyIssuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_issues is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONCATEGORIES: {
          if ("layout/fragment_notification_categories_0".equals(tag)) {
            return new FragmentNotificationCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTING: {
          if ("layout/fragment_notification_setting_0".equals(tag)) {
            return new FragmentNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSINBOX: {
          if ("layout/fragment_notifications_inbox_0".equals(tag)) {
            return new FragmentNotificationsInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFORMATION: {
          if ("layout/fragment_personal_information_0".equals(tag)) {
            return new FragmentPersonalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new FragmentSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWWORKREQUEST: {
          if ("layout/fragment_view_work_request_0".equals(tag)) {
            return new FragmentViewWorkRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_work_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKREQUESTCREATED: {
          if ("layout/fragment_work_request_created_0".equals(tag)) {
            return new FragmentWorkRequestCreatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_request_created is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKREQUESTNOTES: {
          if ("layout/fragment_work_request_notes_0".equals(tag)) {
            return new FragmentWorkRequestNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_request_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKTYPESEARCH: {
          if ("layout/fragment_work_type_search_0".equals(tag)) {
            return new FragmentWorkTypeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_type_search is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDITEMNOTIFICATIONCATEGORY: {
          if ("layout/grid_item_notification_category_0".equals(tag)) {
            return new GridItemNotificationCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_item_notification_category is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEVIEWERITEMROW: {
          if ("layout/image_viewer_item_row_0".equals(tag)) {
            return new ImageViewerItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_viewer_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELVALUEITEMROW: {
          if ("layout/label_value_item_row_0".equals(tag)) {
            return new LabelValueItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for label_value_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONITEMROW: {
          if ("layout/notification_item_row_0".equals(tag)) {
            return new NotificationItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEMENUITEMROW: {
          if ("layout/profile_menu_item_row_0".equals(tag)) {
            return new ProfileMenuItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_menu_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKREPORTGRIDITEM: {
          if ("layout/quick_report_grid_item_0".equals(tag)) {
            return new QuickReportGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_report_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSITEMROW: {
          if ("layout/status_item_row_0".equals(tag)) {
            return new StatusItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_item_row is invalid. Received: " + tag);
        }
        // Unlike the other cases, ToolbarBindingImpl is constructed from a View array. The single
        // view is therefore wrapped in a one-element array so that both overloads of getDataBinder
        // build the toolbar binding the same way.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKREQUESTITEMROW: {
          if ("layout/work_request_item_row_0".equals(tag)) {
            return new WorkRequestItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_request_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKREQUESTITEMROWNOTE: {
          if ("layout/work_request_item_row_note_0".equals(tag)) {
            return new WorkRequestItemRowNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_request_item_row_note is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKREQUESTITEMROWPHOTO: {
          if ("layout/work_request_item_row_photo_0".equals(tag)) {
            return new WorkRequestItemRowPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_request_item_row_photo is invalid. Received: " + tag);
        }
        // Last case, local number 44; with it the switch covers the full range 1 to 44 registered
        // in the static block.
        case  LAYOUT_WORKTYPEITEMROW: {
          if ("layout/work_type_item_row_0".equals(tag)) {
            return new WorkTypeItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_type_item_row is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP, because every
    // registered number either returns a binding or throws inside the switch. Null tells the
    // caller that this mapper has no binding for that layout.
    return null;
  }

  /**
   * Multi-root variant: takes several root views for one layout and resolves only the toolbar
   * layout. Returns null for a null or empty array, for unknown layouts, and for registered
   * layouts other than the toolbar.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard must come before views[0] is read below, otherwise an empty array would raise
    // ArrayIndexOutOfBoundsException and a null array a NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 means the layout is not registered and leads
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other views in the array are passed along to the
      // binding without inspection.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Toolbar is the only case, so a registered single-root layout falls through to null here.
      // Example: R.layout.fragment_home gives 17, which has no case, and the method returns null
      // without checking the tag's value beyond its being non-null.
      switch(localizedLayoutId) {
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            // The whole array is handed over as is, whereas the single-view overload builds a
            // one-element array itself.
            return new ToolbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Returned for unknown layouts and for every registered layout other than the toolbar, once a
    // non-null tag has been confirmed.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout resource id, using
   * InnerLayoutIdLookup. Returns 0 for a null tag or for any tag not in that map. Example:
   * "layout/fragment_home_0" gives R.layout.fragment_home.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 right away, the same answer as an unknown tag, so callers only need to
    // test for 0.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers initialisation of the InnerLayoutIdLookup holder, so its 44
    // entries are built only once a tag lookup is actually needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly for a missing key would
    // auto-unbox null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its name using InnerBrLookup. Ids 0 to 113 have names;
   * any other id gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 105 gives "viewModel" and 0 gives "_all", while 114 or -1 gives null. The first
    // call initialises the InnerBrLookup holder.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Null is passed through unchanged for unknown ids, so callers must handle a null name.
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on; here that is a single mapper from the data
   * binding base adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the dependency's class has the same simple
    // name, DataBinderMapperImpl, as this class. A new instance is created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id-to-name table. As a nested static class it is initialised on first
   * access, which happens from convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 114 matches the keys 0 through 113 put below, each used exactly once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(114);

    static {
      // Insertion order does not matter: SparseArray keeps its keys sorted, so key 1 being put
      // before key 0 still gives the same lookups.
      sKeys.put(1, "Listeners");
      // Key 0 is paired with "_all"; convertBrIdToString(0) returns that name like any other
      // entry.
      sKeys.put(0, "_all");
      sKeys.put(2, "adapter");
      sKeys.put(3, "additionalReason");
      sKeys.put(4, "address");
      sKeys.put(5, "allImages");
      sKeys.put(6, "appVersion");
      sKeys.put(7, "birthDate");
      sKeys.put(8, "birthDateError");
      sKeys.put(9, "bottomNavClickListener");
      sKeys.put(10, "buttonText");
      sKeys.put(11, "cancellationReasons");
      sKeys.put(12, "cardElevation");
      sKeys.put(13, "childWorkTypes");
      sKeys.put(14, "cityName");
      sKeys.put(15, "clickListener");
      sKeys.put(16, "contactName");
      sKeys.put(17, "contactNameError");
      sKeys.put(18, "contactNumber");
      sKeys.put(19, "contactNumberError");
      sKeys.put(20, "currentCity");
      sKeys.put(21, "currentLatLng");
      sKeys.put(22, "customerPremiseAddress");
      sKeys.put(23, "descriptionError");
      sKeys.put(24, "devNumber");
      sKeys.put(25, "distance");
      sKeys.put(26, "distanceText");
      sKeys.put(27, "editorActionListener");
      sKeys.put(28, "email");
      sKeys.put(29, "emailAddress");
      sKeys.put(30, "emailAddressError");
      sKeys.put(31, "emailError");
      sKeys.put(32, "emailHelperText");
      sKeys.put(33, "escalationReasons");
      // Names are stored exactly as written, including the case; "Listeners" at 1 and "listeners"
      // at 55 are separate entries with separate ids.
      sKeys.put(34, "feature");
      sKeys.put(35, "fullName");
      sKeys.put(36, "fullNameError");
      sKeys.put(37, "hasHistory");
      sKeys.put(38, "image");
      sKeys.put(39, "imageCount");
      sKeys.put(40, "imagePath");
      sKeys.put(41, "index");
      sKeys.put(42, "info");
      sKeys.put(43, "isAppleSignInEnabled");
      sKeys.put(44, "isClosing");
      sKeys.put(45, "isFacebookSignInEnabled");
      sKeys.put(46, "isGoogleSignInEnabled");
      sKeys.put(47, "isLoading");
      sKeys.put(48, "isPlaceHolder");
      sKeys.put(49, "isRefreshing");
      sKeys.put(50, "isUserLoggedIn");
      sKeys.put(51, "itemClickListener");
      sKeys.put(52, "labelValue");
      sKeys.put(53, "latLng");
      sKeys.put(54, "listener");
      sKeys.put(55, "listeners");
      sKeys.put(56, "loading");
      sKeys.put(57, "loginMode");
      sKeys.put(58, "menuItem");
      sKeys.put(59, "menuItems");
      sKeys.put(60, "message");
      sKeys.put(61, "messageError");
      sKeys.put(62, "municipalServiceCategoriesAdapter");
      sKeys.put(63, "nameError");
      sKeys.put(64, "note");
      sKeys.put(65, "noteText");
      sKeys.put(66, "notes");
      sKeys.put(67, "notification");
      sKeys.put(68, "notificationCategory");
      sKeys.put(69, "notificationColor");
      sKeys.put(70, "notificationMessage");
      sKeys.put(71, "onQueryTextListener");
      sKeys.put(72, "orgUnitClickedListener");
      sKeys.put(73, "pageTitle");
      sKeys.put(74, "password");
      sKeys.put(75, "passwordError");
      sKeys.put(76, "phone");
      sKeys.put(77, "phoneError");
      sKeys.put(78, "photosAdapter");
      sKeys.put(79, "placesDropDownText");
      sKeys.put(80, "profileImage");
      sKeys.put(81, "query");
      sKeys.put(82, "reasonAdditionalText");
      sKeys.put(83, "reasonAdditionalTextError");
      sKeys.put(84, "refreshListener");
      sKeys.put(85, "refreshing");
      sKeys.put(86, "reporting");
      // Keys run consecutively without gaps, so any id between 0 and 113 has a name and anything
      // outside that range has none.
      sKeys.put(87, "selectedChildWorkTypes");
      sKeys.put(88, "selectedReason");
      sKeys.put(89, "selectedWorkType");
      sKeys.put(90, "showBottomNavigation");
      sKeys.put(91, "showLogo");
      sKeys.put(92, "showNotification");
      sKeys.put(93, "showSelectLocationButton");
      sKeys.put(94, "status");
      sKeys.put(95, "statusHistoryAdapter");
      sKeys.put(96, "subject");
      sKeys.put(97, "subjectDropDownAdapter");
      sKeys.put(98, "subjectError");
      sKeys.put(99, "text");
      sKeys.put(100, "textChangeListener");
      sKeys.put(101, "title");
      sKeys.put(102, "topLevelSelectedWorkType");
      sKeys.put(103, "user");
      sKeys.put(104, "userIsLoggedIn");
      sKeys.put(105, "viewModel");
      sKeys.put(106, "workRequest");
      sKeys.put(107, "workRequestAddress");
      sKeys.put(108, "workRequestLocationValid");
      sKeys.put(109, "workRequests");
      sKeys.put(110, "workType");
      sKeys.put(111, "workTypeClickedListener");
      sKeys.put(112, "workTypeSelectionValid");
      // Highest key, 113; a new variable name would need id 114, and the capacity of 114 would
      // then be one short, which only costs an internal resize.
      sKeys.put(113, "workTypes");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId, also initialised lazily on first access.
   * Its keys must be exactly the same literals that the getDataBinder switch compares against, or
   * a tag would resolve in one direction but not the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with initial capacity 44 rounds its table up to 64 buckets with a resize threshold
     * of 48 (0.75 times 64), so the 44 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and the value is the R.layout id;
      // this is the reverse of the tag check done for local number 1 in getDataBinder.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/bottom_sheet_customer_premise_0", R.layout.bottom_sheet_customer_premise);
      sKeys.put("layout/bottom_sheet_work_request_0", R.layout.bottom_sheet_work_request);
      sKeys.put("layout/dialog_additional_reason_text_0", R.layout.dialog_additional_reason_text);
      sKeys.put("layout/dialog_cancel_report_reason_0", R.layout.dialog_cancel_report_reason);
      sKeys.put("layout/dialog_confirm_image_upload_0", R.layout.dialog_confirm_image_upload);
      sKeys.put("layout/dialog_dev_branch_name_0", R.layout.dialog_dev_branch_name);
      sKeys.put("layout/dialog_escalate_report_reason_0", R.layout.dialog_escalate_report_reason);
      sKeys.put("layout/dialog_forgot_password_0", R.layout.dialog_forgot_password);
      sKeys.put("layout/drop_down_item_0", R.layout.drop_down_item);
      sKeys.put("layout/drop_down_item_places_0", R.layout.drop_down_item_places);
      sKeys.put("layout/drop_down_item_work_type_children_0", R.layout.drop_down_item_work_type_children);
      sKeys.put("layout/fragment_create_issue_map_0", R.layout.fragment_create_issue_map);
      sKeys.put("layout/fragment_create_work_request_0", R.layout.fragment_create_work_request);
      sKeys.put("layout/fragment_create_work_request_orgunit_grid_0", R.layout.fragment_create_work_request_orgunit_grid);
      sKeys.put("layout/fragment_full_screen_message_0", R.layout.fragment_full_screen_message);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_image_viewer_0", R.layout.fragment_image_viewer);
      sKeys.put("layout/fragment_my_issues_0", R.layout.fragment_my_issues);
      sKeys.put("layout/fragment_notification_categories_0", R.layout.fragment_notification_categories);
      sKeys.put("layout/fragment_notification_setting_0", R.layout.fragment_notification_setting);
      sKeys.put("layout/fragment_notifications_inbox_0", R.layout.fragment_notifications_inbox);
      sKeys.put("layout/fragment_personal_information_0", R.layout.fragment_personal_information);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
      sKeys.put("layout/fragment_view_work_request_0", R.layout.fragment_view_work_request);
      sKeys.put("layout/fragment_work_request_created_0", R.layout.fragment_work_request_created);
      sKeys.put("layout/fragment_work_request_notes_0", R.layout.fragment_work_request_notes);
      sKeys.put("layout/fragment_work_type_search_0", R.layout.fragment_work_type_search);
      sKeys.put("layout/grid_item_notification_category_0", R.layout.grid_item_notification_category);
      sKeys.put("layout/image_viewer_item_row_0", R.layout.image_viewer_item_row);
      sKeys.put("layout/label_value_item_row_0", R.layout.label_value_item_row);
      sKeys.put("layout/notification_item_row_0", R.layout.notification_item_row);
      sKeys.put("layout/profile_menu_item_row_0", R.layout.profile_menu_item_row);
      sKeys.put("layout/quick_report_grid_item_0", R.layout.quick_report_grid_item);
      sKeys.put("layout/status_item_row_0", R.layout.status_item_row);
      // The toolbar tag resolves here like any other layout, even though building its binding goes
      // through the View array constructor.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/work_request_item_row_0", R.layout.work_request_item_row);
      sKeys.put("layout/work_request_item_row_note_0", R.layout.work_request_item_row_note);
      sKeys.put("layout/work_request_item_row_photo_0", R.layout.work_request_item_row_photo);
      // Last of the 44 entries; the count matches INTERNAL_LAYOUT_ID_LOOKUP, so every registered
      // layout can also be found from its tag string.
      sKeys.put("layout/work_type_item_row_0", R.layout.work_type_item_row);
    }
  }
}
