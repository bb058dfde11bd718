/*
 * Turns an Android layout resource id plus an inflated root view into the matching data-binding
 * object for this module's layouts. A static SparseIntArray, filled once when the class loads and
 * only read after that, maps each layout resource id to a small local key from 1 to 53. The
 * single-view getDataBinder looks up that key, checks the root view's tag against the exact
 * "layout/<name>_0" string for that layout, and constructs the binding class paired with it. It
 * returns null for ids outside the table. getLayoutId goes the other way: it turns a root tag into
 * a resource id by reflection on R.layout and then filters it through the same table.
 * collectDependencies adds the base-adapters mapper from the data-binding library alongside this
 * one.
 */
package com.albevo.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityAppBarListBindingImpl;
import app.databinding.ActivityComingSoonBindingImpl;
import app.databinding.ActivityCreateHomeworkImpl;
import app.databinding.ActivityDashboardBindingImpl;
import app.databinding.ActivityHomeBindingImpl;
import app.databinding.ActivityLauncherImpl;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.ActivityStudentListBindingImpl;
import app.databinding.ActivityTransportWebBindingImpl;
import app.databinding.ActivityVerificationImpl;
import app.databinding.AddSubmissionBindingImpl;
import app.databinding.AdapterFileAddBinding;
import app.databinding.AdapterFileBindingImpl;
import app.databinding.AdapterHomeworkBindingImpl;
import app.databinding.AdapterHomeworkTeacherBindingImpl;
import app.databinding.AdapterReceiptBindingImpl;
import app.databinding.AdapterSelectionChildImpl;
import app.databinding.AppBarLayoutBindingImpl;
import app.databinding.AssignmentItemBindingImpl;
import app.databinding.AttendanceCardBinding;
import app.databinding.ButtonItemBindingImpl;
import app.databinding.ContentProfileImpl;
import app.databinding.CustomFeesItemBindingImpl;
import app.databinding.DialogFeesTypeBinding;
import app.databinding.LeaveHistoryItemBindingImpl;
import app.databinding.FeesBindingImpl;
import app.databinding.FeesItemBindingImpl;
import app.databinding.FragHomeworkImpl;
import app.databinding.ImageTextItemBindingImpl;
import app.databinding.LeavesDetailBinding;
import app.databinding.LoginRootBindingImpl;
import app.databinding.ActivityReceiptHistoryBindingImpl;
import app.databinding.MonthFilterBinding;
import app.databinding.NavigationDrawerBinding;
import app.databinding.NoticeListBindingImpl;
import app.databinding.OtpLoginBindingImpl;
import app.databinding.PasswordLoginBindingImpl;
import app.databinding.PaymentMethodsBindingImpl;
import app.databinding.AdapterFeesHorizontalBinding;
import app.databinding.TransactionItemBindingImpl;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.RecyclerBindingImpl;
import app.databinding.RecyclerTextBindingImpl;
import app.databinding.RoleSelectBindingImpl;
import app.databinding.SchoolsBindingImpl;
import databinding.SheetChooserMediaBindingImpl;
import app.databinding.SingleButtonBindingImpl;
import app.databinding.StudentVerticalItemBinding;
import app.databinding.TabbedPagerBindingImpl;
import app.databinding.FragTeacherHomeBindingImpl;
import app.databinding.TimelineItemBindingImpl;
import app.databinding.UserItemBindingImpl;
import app.databinding.WeekdaysBindingImpl;

/**
 * A DataBinderMapper for this module's layouts, holding no instance state, so every instance
 * behaves the same. To add a layout, give it a new LAYOUT_ constant, a put in the static block and
 * a case in the single-view getDataBinder. If any one of the three is missing, that layout
 * silently gets null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. The
   * lookup therefore uses 0 to mean "not one of this module's layouts", and a constant equal to 0
   * would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYADDSUBMISSION = 1;
  private static final int LAYOUT_ACTIVITYCLASSLIST = 2;
  private static final int LAYOUT_ACTIVITYCOMINGSOON = 3;
  private static final int LAYOUT_ACTIVITYFEES = 4;
  private static final int LAYOUT_ACTIVITYHOME = 5;
  private static final int LAYOUT_ACTIVITYHOMEWORK = 6;
  private static final int LAYOUT_ACTIVITYLAUNCHER = 7;
  private static final int LAYOUT_ACTIVITYLEAVES = 8;
  private static final int LAYOUT_ACTIVITYLOGIN = 9;
  private static final int LAYOUT_ACTIVITYLOGINROOT = 10;
  private static final int LAYOUT_ACTIVITYMONTHLIST = 11;
  private static final int LAYOUT_ACTIVITYNOTICELIST = 12;
  private static final int LAYOUT_ACTIVITYRECEIPT = 13;
  private static final int LAYOUT_ACTIVITYSCHOOLS = 14;
  private static final int LAYOUT_ACTIVITYSTUDENTHOME = 15;
  private static final int LAYOUT_ACTIVITYSTUDENTLIST = 16;
  private static final int LAYOUT_ACTIVITYTEACHERHOME = 17;
  private static final int LAYOUT_ACTIVITYTRANSPORTWEB = 18;
  private static final int LAYOUT_ACTIVITYVERIFICATION = 19;
  private static final int LAYOUT_ADAPTERATTENDANCEHORIZONTAL = 20;
  private static final int LAYOUT_ADAPTERCUSTOMFEES = 21;
  private static final int LAYOUT_ADAPTERFEESHORIZONTAL = 22;
  private static final int LAYOUT_ADAPTERFEESVERTICAL = 23;
  private static final int LAYOUT_ADAPTERFILE = 24;
  private static final int LAYOUT_ADAPTERFILEADD = 25;
  private static final int LAYOUT_ADAPTERHOMEWORKHORIZONTAL = 26;
  private static final int LAYOUT_ADAPTERHOMEWORKTEACHER = 27;
  private static final int LAYOUT_ADAPTERHOMEWORKVERTICAL = 28;
  private static final int LAYOUT_ADAPTERLEAVEHISTORY = 29;
  private static final int LAYOUT_ADAPTERRECEIPT = 30;
  private static final int LAYOUT_ADAPTERSELECTIONCHILD = 31;
  private static final int LAYOUT_ADAPTERSTUDENTVERTICAL = 32;
  private static final int LAYOUT_ADAPTERTIMELINE = 33;
  private static final int LAYOUT_ADAPTERTRANSACTION = 34;
  private static final int LAYOUT_DIALOGDIVISION = 35;
  private static final int LAYOUT_DIALOGFEESTYPE = 36;
  private static final int LAYOUT_DIALOGLEAVECOUNT = 37;
  private static final int LAYOUT_DIALOGPAYMENT = 38;
  private static final int LAYOUT_FRAGADDSUBMISSION = 39;
  private static final int LAYOUT_FRAGBANNER = 40;
  private static final int LAYOUT_FRAGBANNERIMAGE = 41;
  private static final int LAYOUT_FRAGHOME = 42;
  private static final int LAYOUT_FRAGHOMEWORK = 43;
  private static final int LAYOUT_FRAGNAVIGATION = 44;
  private static final int LAYOUT_FRAGOTPLOGIN = 45;
  private static final int LAYOUT_FRAGPASSWORDLOGIN = 46;
  private static final int LAYOUT_FRAGTEACHERHOME = 47;
  private static final int LAYOUT_INCLUDEAPPBARLAYOUT = 48;
  private static final int LAYOUT_INCLUDEBUTTON = 49;
  private static final int LAYOUT_INCLUDEBUTTONRECT = 50;
  private static final int LAYOUT_INCLUDEFEEDHEADER = 51;
  private static final int LAYOUT_INCLUDERECYCLERVIEW = 52;
  private static final int LAYOUT_SHEETCHOOSERMEDIA = 53;
  /**
   * The capacity of 53 matches the number of LAYOUT_ constants. SparseIntArray grows past it if
   * more entries are put, so the number is only a starting size.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);
  static {
    // Each put keys the table by the R.layout resource id and stores the local key that the switch
    // in getDataBinder branches on. SparseIntArray keeps its keys sorted and finds them by binary
    // search, so put order does not matter. A second put for the same resource id would overwrite
    // the first, and a key placed twice would send two layouts to one case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.activity_add_submission, LAYOUT_ACTIVITYADDSUBMISSION);
    // activity_class_list is paired with ActivityAppBarListBindingImpl in the switch. Several
    // layouts here map to binding classes whose names do not follow the layout name, so look up a
    // pairing by the layout name in the switch, not by the class name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.activity_class_list, LAYOUT_ACTIVITYCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.activity_coming_soon, LAYOUT_ACTIVITYCOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.activity_fees, LAYOUT_ACTIVITYFEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.activity_homework, LAYOUT_ACTIVITYHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.activity_leaves, LAYOUT_ACTIVITYLEAVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.activity_login_root, LAYOUT_ACTIVITYLOGINROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.activity_month_list, LAYOUT_ACTIVITYMONTHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.activity_notice_list, LAYOUT_ACTIVITYNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.activity_receipt, LAYOUT_ACTIVITYRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.activity_schools, LAYOUT_ACTIVITYSCHOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.activity_student_home, LAYOUT_ACTIVITYSTUDENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.activity_student_list, LAYOUT_ACTIVITYSTUDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.activity_teacher_home, LAYOUT_ACTIVITYTEACHERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.activity_transport_web, LAYOUT_ACTIVITYTRANSPORTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.adapter_attendance_horizontal, LAYOUT_ADAPTERATTENDANCEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.adapter_custom_fees, LAYOUT_ADAPTERCUSTOMFEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.adapter_fees_horizontal, LAYOUT_ADAPTERFEESHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.adapter_fees_vertical, LAYOUT_ADAPTERFEESVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.adapter_file, LAYOUT_ADAPTERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.adapter_file_add, LAYOUT_ADAPTERFILEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.adapter_homework_horizontal, LAYOUT_ADAPTERHOMEWORKHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.adapter_homework_teacher, LAYOUT_ADAPTERHOMEWORKTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.adapter_homework_vertical, LAYOUT_ADAPTERHOMEWORKVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.adapter_leave_history, LAYOUT_ADAPTERLEAVEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.adapter_receipt, LAYOUT_ADAPTERRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.adapter_selection_child, LAYOUT_ADAPTERSELECTIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.adapter_student_vertical, LAYOUT_ADAPTERSTUDENTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.adapter_timeline, LAYOUT_ADAPTERTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.adapter_transaction, LAYOUT_ADAPTERTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.dialog_division, LAYOUT_DIALOGDIVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.dialog_fees_type, LAYOUT_DIALOGFEESTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.dialog_leave_count, LAYOUT_DIALOGLEAVECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.dialog_payment, LAYOUT_DIALOGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.frag_add_submission, LAYOUT_FRAGADDSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.frag_banner, LAYOUT_FRAGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.frag_banner_image, LAYOUT_FRAGBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.frag_home, LAYOUT_FRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.frag_homework, LAYOUT_FRAGHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.frag_navigation, LAYOUT_FRAGNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.frag_otp_login, LAYOUT_FRAGOTPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.frag_password_login, LAYOUT_FRAGPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.frag_teacher_home, LAYOUT_FRAGTEACHERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.include_app_bar_layout, LAYOUT_INCLUDEAPPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.include_button, LAYOUT_INCLUDEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.include_button_rect, LAYOUT_INCLUDEBUTTONRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.include_feed_header, LAYOUT_INCLUDEFEEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.include_recycler_view, LAYOUT_INCLUDERECYCLERVIEW);
    // sheet_chooser_media is the only layout whose binding class is imported from the databinding
    // package rather than app.databinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.albevo.android.R.layout.sheet_chooser_media, LAYOUT_SHEETCHOOSERMEDIA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id absent from the table gives 0 here and skips straight to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive keys belong to this module. No exception is thrown for foreign layouts, so
    // they stay available to other mappers.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch so that a missing tag fails with a single
      // RuntimeException, whichever layout was asked for.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. A key that is in the table but has no case falls out of
      // the switch and ends at return null, the same as an unknown layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDSUBMISSION: {
          // equals is called on the string literal, so a tag that is not a String, or is a String
          // of another layout, is simply unequal. That case reaches the IllegalArgumentException
          // below, which reports the tag it received, rather than failing on a cast.
          if ("layout/activity_add_submission_0".equals(tag)) {
            return new AddSubmissionBindingImpl(component, view);
          }
          // An id that is in the table paired with a wrong tag is an error rather than a null
          // result. This separates "not this module's layout" (null) from "this module's layout
          // with an unexpected root tag" (exception).
          throw new IllegalArgumentException("The tag for activity_add_submission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSLIST: {
          if ("layout/activity_class_list_0".equals(tag)) {
            return new ActivityAppBarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMINGSOON: {
          if ("layout/activity_coming_soon_0".equals(tag)) {
            return new ActivityComingSoonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coming_soon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEES: {
          if ("layout/activity_fees_0".equals(tag)) {
            return new FeesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fees is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEWORK: {
          if ("layout/activity_homework_0".equals(tag)) {
            return new ActivityCreateHomeworkImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homework is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAVES: {
          if ("layout/activity_leaves_0".equals(tag)) {
            // activity_leaves is bound by LeavesDetailBinding, one of the classes here that is
            // constructed directly without an Impl suffix. It is imported from app.databinding
            // like the rest.
            return new LeavesDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leaves is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new RoleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINROOT: {
          if ("layout/activity_login_root_0".equals(tag)) {
            return new LoginRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_root is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONTHLIST: {
          if ("layout/activity_month_list_0".equals(tag)) {
            // activity_month_list is paired with MonthFilterBinding, so changing either name means
            // updating this case and the import together.
            return new MonthFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_month_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICELIST: {
          if ("layout/activity_notice_list_0".equals(tag)) {
            return new NoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIPT: {
          if ("layout/activity_receipt_0".equals(tag)) {
            return new ActivityReceiptHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLS: {
          if ("layout/activity_schools_0".equals(tag)) {
            return new SchoolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schools is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTHOME: {
          if ("layout/activity_student_home_0".equals(tag)) {
            // activity_student_home is bound by ActivityMainBindingImpl and activity_teacher_home
            // by ActivityDashboardBindingImpl. Searching by the screen name will not find these
            // two classes.
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTLIST: {
          if ("layout/activity_student_list_0".equals(tag)) {
            return new ActivityStudentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERHOME: {
          if ("layout/activity_teacher_home_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSPORTWEB: {
          if ("layout/activity_transport_web_0".equals(tag)) {
            return new ActivityTransportWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transport_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATION: {
          if ("layout/activity_verification_0".equals(tag)) {
            return new ActivityVerificationImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERATTENDANCEHORIZONTAL: {
          if ("layout/adapter_attendance_horizontal_0".equals(tag)) {
            return new AttendanceCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_attendance_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCUSTOMFEES: {
          if ("layout/adapter_custom_fees_0".equals(tag)) {
            return new CustomFeesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_custom_fees is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFEESHORIZONTAL: {
          if ("layout/adapter_fees_horizontal_0".equals(tag)) {
            return new AdapterFeesHorizontalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_fees_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFEESVERTICAL: {
          if ("layout/adapter_fees_vertical_0".equals(tag)) {
            return new FeesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_fees_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFILE: {
          if ("layout/adapter_file_0".equals(tag)) {
            return new AdapterFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFILEADD: {
          if ("layout/adapter_file_add_0".equals(tag)) {
            return new AdapterFileAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_file_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEWORKHORIZONTAL: {
          if ("layout/adapter_homework_horizontal_0".equals(tag)) {
            return new AdapterHomeworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_homework_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEWORKTEACHER: {
          if ("layout/adapter_homework_teacher_0".equals(tag)) {
            return new AdapterHomeworkTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_homework_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEWORKVERTICAL: {
          if ("layout/adapter_homework_vertical_0".equals(tag)) {
            return new AssignmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_homework_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLEAVEHISTORY: {
          if ("layout/adapter_leave_history_0".equals(tag)) {
            return new LeaveHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_leave_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRECEIPT: {
          if ("layout/adapter_receipt_0".equals(tag)) {
            return new AdapterReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTIONCHILD: {
          if ("layout/adapter_selection_child_0".equals(tag)) {
            return new AdapterSelectionChildImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_selection_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSTUDENTVERTICAL: {
          if ("layout/adapter_student_vertical_0".equals(tag)) {
            return new StudentVerticalItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_student_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTIMELINE: {
          if ("layout/adapter_timeline_0".equals(tag)) {
            return new TimelineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTRANSACTION: {
          if ("layout/adapter_transaction_0".equals(tag)) {
            return new TransactionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDIVISION: {
          if ("layout/dialog_division_0".equals(tag)) {
            // dialog_division, dialog_leave_count and dialog_payment use RecyclerTextBindingImpl,
            // WeekdaysBindingImpl and PaymentMethodsBindingImpl respectively. Each class is
            // constructed only in its own case.
            return new RecyclerTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_division is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEESTYPE: {
          if ("layout/dialog_fees_type_0".equals(tag)) {
            return new DialogFeesTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fees_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEAVECOUNT: {
          if ("layout/dialog_leave_count_0".equals(tag)) {
            return new WeekdaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_leave_count is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENT: {
          if ("layout/dialog_payment_0".equals(tag)) {
            return new PaymentMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGADDSUBMISSION: {
          if ("layout/frag_add_submission_0".equals(tag)) {
            // frag_add_submission uses RecyclerListBindingImpl, while activity_add_submission uses
            // AddSubmissionBindingImpl. The two submission layouts therefore produce different
            // binding types.
            return new RecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_add_submission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGBANNER: {
          if ("layout/frag_banner_0".equals(tag)) {
            return new TabbedPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGBANNERIMAGE: {
          if ("layout/frag_banner_image_0".equals(tag)) {
            return new ImageTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_banner_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOME: {
          if ("layout/frag_home_0".equals(tag)) {
            // frag_home is bound by ContentProfileImpl, and frag_banner_image, the case before
            // this one, by ImageTextItemBindingImpl.
            return new ContentProfileImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOMEWORK: {
          if ("layout/frag_homework_0".equals(tag)) {
            return new FragHomeworkImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_homework is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGNAVIGATION: {
          if ("layout/frag_navigation_0".equals(tag)) {
            return new NavigationDrawerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGOTPLOGIN: {
          if ("layout/frag_otp_login_0".equals(tag)) {
            return new OtpLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_otp_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPASSWORDLOGIN: {
          if ("layout/frag_password_login_0".equals(tag)) {
            return new PasswordLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_password_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGTEACHERHOME: {
          if ("layout/frag_teacher_home_0".equals(tag)) {
            return new FragTeacherHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_teacher_home is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEAPPBARLAYOUT: {
          if ("layout/include_app_bar_layout_0".equals(tag)) {
            return new AppBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_app_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBUTTON: {
          if ("layout/include_button_0".equals(tag)) {
            return new ButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_button is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBUTTONRECT: {
          if ("layout/include_button_rect_0".equals(tag)) {
            return new SingleButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_button_rect is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFEEDHEADER: {
          if ("layout/include_feed_header_0".equals(tag)) {
            // include_feed_header produces UserItemBindingImpl, and include_button_rect, the case
            // before this one, produces SingleButtonBindingImpl rather than the
            // ButtonItemBindingImpl used for include_button.
            return new UserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_feed_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recycler_view_0".equals(tag)) {
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETCHOOSERMEDIA: {
          if ("layout/sheet_chooser_media_0".equals(tag)) {
            // SheetChooserMediaBindingImpl comes from the databinding package, so moving or
            // renaming it means changing an import that differs from the app.databinding imports
            // around it.
            return new SheetChooserMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_chooser_media is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller that this mapper has no binding for the given id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array first keeps views[0] below from throwing ArrayIndexOutOfBoundsException
    // or NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload: 0 means the id is not one of this module's
    // layouts, and the tag is then never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, so tags on the remaining views have no effect on the result.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The layout id for a root tag such as "layout/activity_home_0", or 0 for a tag that names none
   * of this module's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // All three conditions must hold before reflection runs. Because "layout/" ends in '/' and
    // "_0" begins with '_', the prefix and suffix can never overlap. Any tag that passes is
    // therefore at least 9 characters long, which keeps the substring bounds valid.
    // "layout/frag_home_1" fails the suffix test and returns 0 without touching R.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // 7 is the length of "layout/" and 2 the length of "_0". For "layout/frag_home_0", which is
      // 18 characters, substring(7, 16) is "frag_home", and getField reads the public static int
      // R.layout.frag_home. getInt takes null because the field is static. R here resolves to
      // com.albevo.android.R, the class in this package.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field that exists in R.layout but has no entry in the table still returns 0. This keeps
      // getLayoutId in step with getDataBinder: an id returned here is always one the switch can
      // handle.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * This module has no BR class (its bindings notify their variables by literal ids), so it names
   * no ids and leaves them to the other mappers.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returning null for every id means this mapper never supplies a name for any local id.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base-adapters DataBinderMapperImpl is created on every call. The list is built fresh
    // each time, so callers may modify it without affecting later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
