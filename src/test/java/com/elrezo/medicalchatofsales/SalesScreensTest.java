/*
 * Drives the sales-side screens against the test backend inherited from AppTestCase. It covers the
 * paged sales list with load-more and pull-to-refresh, its sort popup, the order detail opened
 * from a row, and profile editing with a picked or captured photo. It also covers a doctor's
 * profile and allotting a drug to salespeople. Screens are built with Robolectric.buildActivity,
 * and the Intent one screen starts is captured with nextStarted and fed to the next. Loads that
 * finish later are awaited through waitFor with a Callable condition rather than read straight
 * after setup.
 */
package com.elrezo.medicalchatofsales;

import static com.elrezo.medicalchatofsales.MainScreenTest.click;
import static com.elrezo.medicalchatofsales.MainScreenTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elrezo.medicalchat.domain.entity.Order;
import com.elrezo.medicalchat.domain.util.DateTimeUtils;
import com.elrezo.medicalchatofsales.activity.DoctorInfoActivity;
import com.elrezo.medicalchatofsales.activity.DrugListActivity;
import com.elrezo.medicalchatofsales.activity.InfoActivity;
import com.elrezo.medicalchatofsales.activity.InfoEditActivity;
import com.elrezo.medicalchatofsales.activity.MainActivity;
import com.elrezo.medicalchatofsales.activity.OrderDetailActivity;
import com.elrezo.medicalchatofsales.activity.SalesActivity;
import com.elrezo.medicalchatofsales.fragment.SalesMsgListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/**
 * Sales messages, order detail, the user's profile, a doctor's profile, drugs and their allotment.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesScreensTest extends AppTestCase {

    /**
     * Waits until the list has an adapter holding exactly count data rows. The adapter a ListView
     * reports counts footer views too, so these are subtracted: a page of 10 with the load-more
     * footer reads 11 - 1 = 10.
     */
    private static void waitForCount(final ListView list, final int count) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() - list.getFooterViewsCount() == count;
            }
        });
    }

    /**
     * Builds a fresh row from the adapter with no recycled view, so assertions see what the
     * adapter renders now, not a view already attached to the window.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * A missing id gives a NullPointerException and a view that is not a TextView a
     * ClassCastException, either of which fails the test.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Logs in before building the main screen, then switches to the sales tab; callers look up the
     * SalesMsgListFragment it shows.
     */
    private static MainActivity salesTab() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_sales));
        return main;
    }

    @Test
    public void salesPageLoadsMoreAndReloads() throws Exception {
        SalesMsgListFragment sales = fragment(salesTab(), SalesMsgListFragment.class);
        ListView list = sales.getListview();
        // The first page holds ten sales.
        waitForCount(list, 10);
        assertEquals("王芳", text(row(list, 0), R.id.tv_name));
        View more = sales.getView().findViewById(R.id.text_more);
        // The load-more text sits inside the footer, and the footer is the view whose visibility
        // the fragment toggles.
        View footer = (View) more.getParent();
        assertEquals(View.VISIBLE, footer.getVisibility());

        click(more);
        // The next page brings four rows, 14 in all, after which the footer is gone.
        waitForCount(list, 14);
        assertEquals(View.GONE, footer.getVisibility());

        // SwipeRefreshLayout keeps its OnRefreshListener in the private field mListener; reading
        // it by reflection fires a refresh without a swipe gesture, and getDeclaredField throws
        // NoSuchFieldException if the support library renames that field.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(sales.getView().findViewById(R.id.swiperefreshlayout))).onRefresh();
        // The refresh replaces the list with the first page again, back to ten rows, and the
        // footer shows once more.
        waitForCount(list, 10);
        assertEquals(View.VISIBLE, footer.getVisibility());
    }

    @Test
    public void sortChoiceFiltersAndIsMarked() throws Exception {
        SalesMsgListFragment sales = fragment(salesTab(), SalesMsgListFragment.class);
        ListView list = sales.getListview();
        waitForCount(list, 10);
        click(sales.getView().findViewById(R.id.tv_left));
        // The sort choices appear in a PopupWindow, which Robolectric's application shadow returns
        // as the latest one shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView choices = (ListView) popup.getContentView();
        assertEquals(4, choices.getAdapter().getCount());
        // Choosing the first of the four entries must close the popup and reload the list, which
        // the backend answers with three rows.
        choices.performItemClick(null, 0, 0);
        assertFalse(popup.isShowing());
        waitForCount(list, 3);
        // The chosen entry is drawn in home_text_sel and the fourth is not; both rows are rebuilt
        // from the adapter, so this checks what it renders after the choice.
        int selected = RuntimeEnvironment.getApplication().getResources().getColor(R.color.home_text_sel);
        assertEquals(selected, ((TextView) row(choices, 0)).getCurrentTextColor());
        assertTrue(selected != ((TextView) row(choices, 3)).getCurrentTextColor());
    }

    @Test
    public void tappedSaleOpensItsOrderDetail() throws Exception {
        MainActivity main = salesTab();
        ListView list = fragment(main, SalesMsgListFragment.class).getListview();
        waitForCount(list, 10);
        row(list, 0).performClick();
        // Clicking the first row starts the order detail, and the Order travels in that Intent as
        // a Serializable extra under INTENT_ORDER.
        Intent intent = nextStarted(main);
        Order order = (Order) intent.getSerializableExtra("INTENT_ORDER");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        assertEquals("王芳", text(root, R.id.tv_name));
        // The phone is masked to its first three and last four digits, as TextUtil.getHiddenMobile
        // does.
        assertEquals("139****0001", text(root, R.id.tv_phone));
        assertEquals("高血压", text(root, R.id.tv_judgement));
        assertEquals("阿莫西林胶囊(1)", text(root, R.id.tv_medicine));
        assertEquals("2026-12-10", text(root, R.id.tv_date_revisit));
        assertEquals("总计：100.00元", text(root, R.id.tv_price_total));
        // create_time is parsed as seconds and multiplied by 1000 for milliseconds; the
        // expectation is built with the same DateTimeUtils helper, so it holds whatever time zone
        // the test runs in.
        assertEquals("下单时间：" + DateTimeUtils.getTimeForDay(Long.parseLong(order.getCreate_time()) * 1000), text(root, R.id.tv_time_order));
    }

    /**
     * Profile screens fill their fields after their load completes, so tests wait for the name
     * rather than reading it right after setup.
     */
    private static void waitForName(final Activity activity, final String name) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return name.equals(text(activity.getWindow().getDecorView(), R.id.et_real_name));
            }
        });
    }

    /** Opens the photo dialog from the avatar, chooses an item, and answers the started activity. */
    private static void choosePhoto(InfoEditActivity edit, int item, Intent result) {
        click(edit.findViewById(R.id.iv_avator));
        // Item 0 is the camera and item 1 the gallery, as the two profile tests use them: one
        // answers with a Bitmap in the data extra, the other with a file URI.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        // The dialog starts an activity for result; the test takes that request and answers it
        // with RESULT_OK and the given Intent, as the camera or gallery would.
        Intent request = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, result);
    }

    @Test
    public void profileEditUploadsPhotoAndName() throws Exception {
        MainActivity main = salesTab();
        // The add button in the sales list opens the user's profile.
        click(fragment(main, SalesMsgListFragment.class).getView().findViewById(R.id.tv_add));
        assertEquals(InfoActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // nextStarted yields only the Intent, so the profile screen is built on its own; it needs
        // no extra.
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        waitForName(info, "张三");
        info.findViewById(R.id.ok).performClick();
        assertEquals(InfoEditActivity.class.getName(), nextStarted(info).getComponent().getClassName());

        final InfoEditActivity edit = Robolectric.buildActivity(InfoEditActivity.class).setup().get();
        // A real 8x8 PNG is written so the pick gives an image the photo helper can read.
        File picked = File.createTempFile("picked", ".png");
        FileOutputStream out = new FileOutputStream(picked);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        choosePhoto(edit, 1, new Intent().setData(Uri.fromFile(picked)));
        final ImageView avatar = (ImageView) edit.findViewById(R.id.iv_avator);
        // The avatar's tag holds the path of the saved photo, whose length must equal that of the
        // picked file.
        assertEquals(picked.length(), new File((String) avatar.getTag()).length());
        // The avatar's drawable may be set later than the tag, so the test waits for it.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return avatar.getDrawable() != null;
            }
        });

        ((EditText) edit.findViewById(R.id.et_real_name)).setText("李四");
        // Saving sends the photo and the new name; the screen finishes only after that request
        // returns, and the update-OK toast must have been shown by then.
        edit.findViewById(R.id.ok).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return edit.isFinishing();
            }
        });
        assertTrue(ShadowToast.showedToast(str(R.string.update_info_ok)));
        // A newly built profile screen must load the changed name, so the update is held by the
        // backend and not just by the edit screen.
        waitForName(Robolectric.buildActivity(InfoActivity.class).setup().get(), "李四");
    }

    @Test
    public void profileEditNeedsNameAndPicture() {
        login();
        InfoEditActivity edit = Robolectric.buildActivity(InfoEditActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.et_real_name)).setText("李四");
        // With a name but no picture, saving is refused with the add-image toast.
        edit.findViewById(R.id.ok).performClick();
        assertEquals(str(R.string.add_goods_img), ShadowToast.getTextOfLatestToast());

        // Permission is granted before the camera item is chosen, so the capture request can be
        // started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        choosePhoto(edit, 0, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // The captured Bitmap is saved to a file whose path the screen stores in the avatar's tag.
        assertTrue(new File((String) edit.findViewById(R.id.iv_avator).getTag()).exists());
        ((EditText) edit.findViewById(R.id.et_real_name)).setText("");
        edit.findViewById(R.id.ok).performClick();
        // With a picture but an empty name, saving shows the empty-info toast and no progress
        // dialog is opened.
        assertEquals(str(R.string.info_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void doctorProfileShowsFieldsOrErrorWithoutId() throws Exception {
        // The doctor is chosen by the INTENT_DOCTORID extra.
        DoctorInfoActivity doctor = Robolectric.buildActivity(DoctorInfoActivity.class,
                new Intent().putExtra("INTENT_DOCTORID", "13700137001")).setup().get();
        waitForName(doctor, "陈明");
        View root = doctor.getWindow().getDecorView();
        assertEquals("北京协和医院", text(root, R.id.et_hospital));
        assertEquals("心内科", text(root, R.id.et_depatment));
        assertEquals("擅长心血管疾病的诊治。", text(root, R.id.et_introduce));
        assertNotNull("the empty photo's placeholder stays", root.findViewById(R.id.iv_avator).getBackground());

        // Dialogs left by the first screen are cleared, so the null check below sees only what the
        // second screen opens.
        ShadowDialog.reset();
        Robolectric.buildActivity(DoctorInfoActivity.class).setup();
        // Without the id the screen shows the data error and never opens a dialog.
        assertEquals(str(R.string.error_data), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void drugIsAllottedToSalesPerson() throws Exception {
        login();
        DrugListActivity drugs = Robolectric.buildActivity(DrugListActivity.class).setup().get();
        ListView drugList = (ListView) drugs.findViewById(R.id.listview);
        waitForCount(drugList, 3);
        assertEquals("￥35.5", text(row(drugList, 0), R.id.tv_price));
        row(drugList, 0).performClick();
        // The drug's id goes to the sales screen as INTENT_PROXY; without it that screen shows the
        // data error, as RulesTest checks.
        Intent intent = nextStarted(drugs);
        assertEquals("101", intent.getStringExtra("INTENT_PROXY"));

        SalesActivity sales = Robolectric.buildActivity(SalesActivity.class, intent).setup().get();
        final ListView staff = (ListView) sales.findViewById(R.id.listview);
        // The backend lists three salespeople for this drug.
        waitForCount(staff, 3);
        assertEquals("小王", text(row(staff, 0), R.id.tv_name));
        View check = row(staff, 0).findViewById(R.id.cb_checked);
        assertTrue(check.isEnabled());
        // Ticking the first person's box allots the drug; the row is rebuilt from the adapter on
        // each poll, so the wait ends once the adapter renders that box disabled.
        check.performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !row(staff, 0).findViewById(R.id.cb_checked).isEnabled();
            }
        });
        // Only the allotted row is disabled; the next one stays enabled.
        assertTrue(row(staff, 1).findViewById(R.id.cb_checked).isEnabled());
    }
}
