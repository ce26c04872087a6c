/*
 * Exercises MainActivity and the screens reached from it against the SalesServer, through
 * Robolectric. Helpers find a hosted fragment by type, and click a view and then run the main
 * looper. Others read a list row's text by binding the row afresh, and click a row and return the
 * userId of the ChatActivity it opens. Tests cover tab switching, a sent chat message reaching the
 * conversation list, logout, the agent and doctor contact lists, and adding a doctor by phone.
 * Lists filled over the network are awaited with contactList until they hold the row count the
 * starting data gives.
 */
package com.elrezo.medicalchatofsales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elrezo.medicalchat.domain.util.UserUtil;
import com.elrezo.medicalchatofsales.activity.AddDoctorActivity;
import com.elrezo.medicalchatofsales.activity.ChatActivity;
import com.elrezo.medicalchatofsales.activity.LoginActivity;
import com.elrezo.medicalchatofsales.activity.MainActivity;
import com.elrezo.medicalchatofsales.activity.SettingActivity;
import com.elrezo.medicalchatofsales.activity.SplashActivity;
import com.elrezo.medicalchatofsales.broadcast.BroadcastHelper;
import com.elrezo.medicalchatofsales.fragment.ContactListFragment;
import com.elrezo.medicalchatofsales.fragment.ConversationFragment;
import com.elrezo.medicalchatofsales.fragment.ConversationListFragment;
import com.elrezo.medicalchatofsales.fragment.PatientFragment;
import com.elrezo.medicalchatofsales.fragment.SalesMsgListFragment;
import com.elrezo.medicalchatofsales.fragment.YydbFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * MainActivity's tabs: conversations and chat, settings, contacts; and adding a doctor.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestCase {

    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling after setup lets work posted during startup, such as the fragment transactions,
        // finish before any check.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static void click(View view) {
        view.performClick();
        // Idling right after the click runs whatever the click posted, so the next assertion sees
        // its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String row(ListView list, int position) {
        // Binds a fresh row with a null convertView and reads it as a single TextView, so this
        // works only for lists whose rows are TextViews.
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    private static String clickRow(FragmentActivity activity, ListView list, int position) {
        // The position is also passed as the row id. The click must start ChatActivity, and the
        // userId extra of that Intent is returned.
        list.performItemClick(list.getChildAt(position), position, position);
        Intent intent = nextStarted(activity);
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("userId");
    }

    @Test
    public void eachTabShowsItsOwnFragment() {
        MainActivity main = startMain();
        // Only conversations are visible after start, as showTab(0) leaves them.
        assertFalse(fragment(main, ConversationFragment.class).isHidden());
        assertTrue(fragment(main, ContactListFragment.class).isHidden());
        assertTrue(fragment(main, SalesMsgListFragment.class).isHidden());
        // Switching to sales hides conversations, and switching to contacts then hides sales, so
        // exactly one tab shows at a time.
        click(main.findViewById(R.id.tab_sales));
        assertTrue(fragment(main, ConversationFragment.class).isHidden());
        assertFalse(fragment(main, SalesMsgListFragment.class).isHidden());
        click(main.findViewById(R.id.tab_contact));
        assertFalse(fragment(main, ContactListFragment.class).isHidden());
        assertTrue(fragment(main, SalesMsgListFragment.class).isHidden());
    }

    @Test
    public void sentMessageShowsInChatAndConversationList() {
        // The chat is opened directly with userId doctor_chat, without any login.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("userId", "doctor_chat")).setup().get();
        View root = chat.findViewById(R.id.chat_container);
        ((EditText) root.findViewWithTag("ease_input")).setText("您好，医生");
        // Views inside the chat fragment are found by their tags: ease_input, ease_send and
        // ease_messages.
        click(root.findViewWithTag("ease_send"));
        ListView messages = (ListView) root.findViewWithTag("ease_messages");
        // The newest message is the adapter's last row.
        assertEquals("您好，医生", row(messages, messages.getAdapter().getCount() - 1));

        MainActivity main = startMain();
        ListView conversations = (ListView) fragment(main, ConversationListFragment.class).getView();
        // Scans every row; a row whose text starts with the user id followed by a newline belongs
        // to that conversation.
        int position = -1;
        for (int i = 0; i < conversations.getAdapter().getCount(); i++) {
            if (row(conversations, i).startsWith("doctor_chat\n")) {
                position = i;
            }
        }
        assertTrue(position >= 0);
        // Clicking that row opens ChatActivity for the same user.
        assertEquals("doctor_chat", clickRow(main, conversations, position));

        // The main screen's setting control must open SettingActivity.
        click(main.findViewById(R.id.setting));
        assertEquals(SettingActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void logoutClosesScreensAndNextStartGoesToLogin() {
        // Logging in first gives logout a stored user to clear.
        login();
        MainActivity main = startMain();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.btn_logout));
        assertEquals("", UserUtil.getUserId(setting));
        // The relogin broadcast also finishes the MainActivity that is already open.
        assertTrue(main.isFinishing());
        assertTrue(setting.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted(setting).getComponent().getClassName());

        // A fresh start after logout: SplashActivity, with no stored user, sends the user to
        // LoginActivity once the looper has run.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    /**
     * Waits until the fragment's list has an adapter holding exactly count rows, because contacts
     * arrive over the network.
     */
    private static ListView contactList(MainActivity main, Class<? extends Fragment> type, final int count) throws Exception {
        final ListView list = (ListView) fragment(main, type).getView();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() == count;
            }
        });
        return list;
    }

    @Test
    public void contactsSwitchBetweenAgentsAndDoctors() throws Exception {
        login();
        MainActivity main = startMain();
        click(main.findViewById(R.id.tab_contact));
        // The starting data has three agents, and the left toggle is disabled while agents are
        // shown.
        ListView agents = contactList(main, YydbFragment.class, 3);
        assertEquals("李经理", row(agents, 0));
        assertFalse(main.findViewById(R.id.btn_left).isEnabled());
        assertTrue(fragment(main, PatientFragment.class).isHidden());
        // Agent chat usernames carry the agent_ prefix, so id a1 opens chat with agent_a1.
        assertEquals("agent_a1", clickRow(main, agents, 0));

        // btn_rigth switches to doctors and disables itself while enabling btn_left, so the two
        // buttons act as a toggle.
        click(main.findViewById(R.id.btn_rigth));
        assertFalse(main.findViewById(R.id.btn_rigth).isEnabled());
        assertTrue(main.findViewById(R.id.btn_left).isEnabled());
        assertTrue(fragment(main, YydbFragment.class).isHidden());
        ListView doctors = contactList(main, PatientFragment.class, 2);
        assertEquals("陈明", row(doctors, 0));
        // Doctor chat usernames carry the doctor_ prefix, so id d1 becomes doctor_d1.
        assertEquals("doctor_d1", clickRow(main, doctors, 0));

        click(main.findViewById(R.id.btn_left));
        assertFalse(fragment(main, YydbFragment.class).isHidden());
        assertFalse(main.findViewById(R.id.btn_left).isEnabled());

        // right_layout must contain a TextView labelled tv_add, and clicking that layout opens
        // AddDoctorActivity.
        View add = main.findViewById(R.id.right_layout);
        assertNotNull(withText(add, str(R.string.tv_add)));
        click(add);
        assertEquals(AddDoctorActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    private static View withText(View view, String text) {
        // Searches depth-first, checking the view itself before each child in order, and returns
        // the first TextView whose text matches exactly, or null.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void searchShowsTypedNameOrAsksForOne() {
        AddDoctorActivity activity = Robolectric.buildActivity(AddDoctorActivity.class).setup().get();
        // The search control is located by its label text rather than by an id.
        View search = withText(activity.getWindow().getDecorView(), str(R.string.search));
        click(search);
        // With the name field empty, the alert dialog asks for a user name.
        assertEquals(str(R.string.Please_enter_a_username), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ((EditText) activity.findViewById(R.id.edit_note)).setText("周静");
        click(search);
        // With a name typed, the ll_user row becomes visible and shows that same name.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_user).getVisibility());
        assertEquals("周静", ((TextView) activity.findViewById(R.id.name)).getText().toString());
    }

    private static AddDoctorActivity addDoctor(String phone) {
        AddDoctorActivity activity = Robolectric.buildActivity(AddDoctorActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_note)).setText(phone);
        // The ok button submits the phone, and callers wait for the reply.
        activity.findViewById(R.id.ok).performClick();
        return activity;
    }

    @Test
    public void addedDoctorJoinsDoctorList() throws Exception {
        login();
        // 13900139003 belongs to a doctor in the starting data, who becomes the third doctor in
        // the list once added.
        AddDoctorActivity activity = addDoctor("13900139003");
        waitForToast(str(R.string.add_doctor_ok));
        List<Intent> sent = shadowOf(activity).getBroadcastIntents();
        // The last broadcast sent is ACTION_SALES, which goes out after a successful add.
        assertEquals(BroadcastHelper.ACTION_SALES, sent.get(sent.size() - 1).getAction());
        MainActivity main = startMain();
        click(main.findViewById(R.id.tab_contact));
        click(main.findViewById(R.id.btn_rigth));
        // The doctor list grows from two rows to three, with the new doctor last.
        ListView doctors = contactList(main, PatientFragment.class, 3);
        assertEquals("周静", row(doctors, 2));
    }

    @Test
    public void addingUnknownOrMalformedPhoneIsRefused() throws Exception {
        login();
        // A well-formed number with no matching doctor gets the server's refusal as a toast.
        addDoctor("13700000000");
        waitForToast("未找到该医生");
        // Resetting ShadowDialog drops the dialog from the first attempt, so the null check below
        // covers only the second attempt.
        ShadowDialog.reset();
        addDoctor("12345");
        // 12345 fails local phone validation, giving an error_phone toast and no dialog.
        assertEquals(str(R.string.error_phone), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
