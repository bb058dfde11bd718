/*
 * Robolectric tests of the data binding setup. Every layout in MAPPED is inflated through
 * DataBindingUtil, and each must yield its expected binding class, be the binding its root points
 * back to, and survive a binding pass. The test then counts the R.layout ids that
 * DataBinderMapperImpl knows under their "layout/<name>_0" tag, so a layout the mapper knows but
 * the table lacks fails on the count. A second test checks that named binding fields hold the
 * views their names promise.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevo.android.DataBinderMapperImpl;
import com.albevo.android.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /** Each layout the mapper maps, and the binding class it must build. */
    private static final Object[][] MAPPED = {
            {R.layout.activity_add_submission, AddSubmissionBindingImpl.class},
            {R.layout.activity_class_list, ActivityAppBarListBindingImpl.class},
            {R.layout.activity_coming_soon, ActivityComingSoonBindingImpl.class},
            {R.layout.activity_fees, FeesBindingImpl.class},
            {R.layout.activity_home, ActivityHomeBindingImpl.class},
            {R.layout.activity_homework, ActivityCreateHomeworkImpl.class},
            {R.layout.activity_launcher, ActivityLauncherImpl.class},
            {R.layout.activity_leaves, LeavesDetailBinding.class},
            {R.layout.activity_login, RoleSelectBindingImpl.class},
            {R.layout.activity_login_root, LoginRootBindingImpl.class},
            {R.layout.activity_month_list, MonthFilterBinding.class},
            {R.layout.activity_notice_list, NoticeListBindingImpl.class},
            {R.layout.activity_receipt, ActivityReceiptHistoryBindingImpl.class},
            {R.layout.activity_schools, SchoolsBindingImpl.class},
            {R.layout.activity_student_home, ActivityMainBindingImpl.class},
            {R.layout.activity_student_list, ActivityStudentListBindingImpl.class},
            {R.layout.activity_teacher_home, ActivityDashboardBindingImpl.class},
            {R.layout.activity_transport_web, ActivityTransportWebBindingImpl.class},
            {R.layout.activity_verification, ActivityVerificationImpl.class},
            {R.layout.adapter_attendance_horizontal, AttendanceCardBinding.class},
            {R.layout.adapter_custom_fees, CustomFeesItemBindingImpl.class},
            {R.layout.adapter_fees_horizontal, AdapterFeesHorizontalBinding.class},
            {R.layout.adapter_fees_vertical, FeesItemBindingImpl.class},
            {R.layout.adapter_file, AdapterFileBindingImpl.class},
            {R.layout.adapter_file_add, AdapterFileAddBinding.class},
            {R.layout.adapter_homework_horizontal, AdapterHomeworkBindingImpl.class},
            {R.layout.adapter_homework_teacher, AdapterHomeworkTeacherBindingImpl.class},
            {R.layout.adapter_homework_vertical, AssignmentItemBindingImpl.class},
            {R.layout.adapter_leave_history, LeaveHistoryItemBindingImpl.class},
            {R.layout.adapter_receipt, AdapterReceiptBindingImpl.class},
            {R.layout.adapter_selection_child, AdapterSelectionChildImpl.class},
            {R.layout.adapter_student_vertical, StudentVerticalItemBinding.class},
            {R.layout.adapter_timeline, TimelineItemBindingImpl.class},
            {R.layout.adapter_transaction, TransactionItemBindingImpl.class},
            {R.layout.dialog_division, RecyclerTextBindingImpl.class},
            {R.layout.dialog_fees_type, DialogFeesTypeBinding.class},
            {R.layout.dialog_leave_count, WeekdaysBindingImpl.class},
            {R.layout.dialog_payment, PaymentMethodsBindingImpl.class},
            {R.layout.frag_add_submission, RecyclerListBindingImpl.class},
            {R.layout.frag_banner, TabbedPagerBindingImpl.class},
            {R.layout.frag_banner_image, ImageTextItemBindingImpl.class},
            {R.layout.frag_home, ContentProfileImpl.class},
            {R.layout.frag_homework, FragHomeworkImpl.class},
            {R.layout.frag_navigation, NavigationDrawerBinding.class},
            {R.layout.frag_otp_login, OtpLoginBindingImpl.class},
            {R.layout.frag_password_login, PasswordLoginBindingImpl.class},
            {R.layout.frag_teacher_home, FragTeacherHomeBindingImpl.class},
            {R.layout.include_app_bar_layout, AppBarLayoutBindingImpl.class},
            {R.layout.include_button, ButtonItemBindingImpl.class},
            {R.layout.include_button_rect, SingleButtonBindingImpl.class},
            {R.layout.include_feed_header, UserItemBindingImpl.class},
            {R.layout.include_recycler_view, RecyclerBindingImpl.class},
            {R.layout.sheet_chooser_media, databinding.SheetChooserMediaBindingImpl.class},
    };

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // The app theme is applied so that the theme attributes the layouts refer to resolve
        // during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // A fresh clone has no factory yet, and a LayoutInflater accepts a factory only once.
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        // The homes' drawer holds the navigation fragment, which only a screen can host.
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context c, AttributeSet attrs) {
                // Each fragment tag becomes an empty FrameLayout built from the tag's attributes,
                // so its id still exists. Returning null leaves every other tag to normal
                // inflation.
                return "fragment".equals(name) ? new FrameLayout(c, attrs) : null;
            }

            @Override
            public View onCreateView(String name, Context c, AttributeSet attrs) {
                // The variant without a parent applies the same rule.
                return onCreateView(null, name, c, attrs);
            }
        });
        // The parent only supplies layout params. With attachToRoot false, no inflated view is
        // added to it, so views do not pile up over the loop.
        ViewGroup parent = new FrameLayout(context);
        for (Object[] row : MAPPED) {
            int layout = (int) row[0];
            // DataBindingUtil finds the layout in the app's mapper and returns whichever binding
            // class the mapper builds; the next assertion checks that class.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
            // The entry name labels each assertion, so a failure names its layout.
            String name = context.getResources().getResourceEntryName(layout);
            assertEquals(name, row[1], binding.getClass());
            // assertSame requires the root to point back to this exact binding object, not just an
            // equal one.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // Running pending bindings with every variable unset must not throw.
            binding.executePendingBindings();
        }
        int mapped = 0;
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Reflection over R.layout visits every layout id in the app, mapped or not.
        for (Field field : R.layout.class.getFields()) {
            // A layout counts as mapped only when the mapper returns the layout's own id for the
            // tag built from its field name.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") == field.getInt(null)) {
                mapped++;
            }
        }
        // Every listed layout inflated into a binding above, so listed layouts are mapped. If none
        // is listed twice, equal counts mean the table and the mapper cover exactly the same
        // layouts.
        assertEquals(MAPPED.length, mapped);
    }

    /** A field holds the view of its own name: the rows fill them by name. */
    @Test
    public void fieldsHoldTheViewsTheirNamesSay() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ViewGroup parent = new FrameLayout(context);
        // The receipt binding's fields are matched to view ids, because rows fill those views
        // through the fields.
        AdapterReceiptBinding receipt = AdapterReceiptBinding.inflate(LayoutInflater.from(context), parent, false);
        assertEquals(R.id.id_text_receipt_no, receipt.receiptNumberText.getId());
        assertEquals(R.id.id_text_student, receipt.studentText.getId());
        assertEquals(R.id.id_text_amount, receipt.amountText.getId());
        WeekdaysBinding week = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_leave_count, parent, false);
        // The three labels are joined with "|" so one assertion pins all three and their order.
        assertEquals("1 day|4 days|7 days", week.dayOne.getText() + "|" + week.dayFour.getText() + "|" + week.daySeven.getText());
        // The attendance card's present and absent fields are checked against their ids in the
        // same way.
        AdapterAttendanceHorizontalBinding card = AdapterAttendanceHorizontalBinding.inflate(LayoutInflater.from(context), parent, false);
        assertEquals(R.id.id_text_present, card.textPresent.getId());
        assertEquals(R.id.id_text_absent, card.textAbsent.getId());
    }
}
