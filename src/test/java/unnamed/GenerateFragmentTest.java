/*
 * Robolectric tests for GenerateFragment, hosted by a plain Activity through the framework
 * fragment manager and backed by the AppDatabase singleton. Each test seeds rows through the DAOs
 * before show() adds the fragment, so the rows already exist when the list is built. The tests
 * then drive the rows, the row popup and the FAB, and check the started intents, the database and
 * the empty-state image. open() and close() bracket every test: close() also nulls the static
 * AppDatabase.instance, so the closed database is not left in that field for the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allevia.qrreader.Database.AppDatabase;
import com.allevia.qrreader.GnFragments.GenerateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The generated-codes list, hosted as MainActivity hosts it (framework fragment manager).
 */
@RunWith(RobolectricTestRunner.class)
public class GenerateFragmentTest {
    private AppDatabase db;
    private Activity host;
    /**
     * Set only by show(); row() and pick() dereference it, so they must run after show().
     */
    private RecyclerView list;

    @Before
    public void open() {
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        db.close();
        AppDatabase.instance = null;
    }

    private static void idle() {
        // Robolectric holds posted main-thread work until the looper is drained, so fragment
        // transactions and click handlers have run only after this call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The location and the two dates set here are the values that the detail screen and the
     * shared-text assertions expect.
     */
    private void saveCalendar(String name) {
        CalendarEvent event = new CalendarEvent();
        event.setEventName(name);
        event.setDescription("");
        event.setLocation("Home");
        event.setDateStart("05/03/2025");
        event.setDateEnd("06/03/2025");
        event.setGenerate(true);
        db.getCalendarDao().insert(event);
    }

    private void saveEmail() {
        EmailMessage message = new EmailMessage();
        message.setEmail("bob@example.com");
        message.setBody("Hi");
        message.setSaved(true);
        db.getEmailDao().insert(message);
    }

    private void show() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // commit() only schedules the transaction, so the idle() below must run before
        // findViewById, or the RecyclerView is not attached yet and list would be null.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, new GenerateFragment()).commit();
        idle();
        list = host.findViewById(ViewIds.rc_generate);
    }

    private String row(int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so a
        // missing row fails here with a NullPointerException rather than an assertion.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(ViewIds.txt_title)).getText() + ": " + ((TextView) row.findViewById(ViewIds.txt_content)).getText();
    }

    /** Opens the row's popup and picks one of its items. */
    private void pick(int position, int item) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(ViewIds.img_more).performClick();
        idle();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Checks the label before clicking: item 0 must read "delete" and item 1 "share". A
        // reordered menu therefore fails here instead of silently firing the wrong action.
        assertEquals(menu.getContext().getString(item == 0 ? StringResources.delete : StringResources.action_share), menu.getAdapter().getItem(item).toString());
        // performItemClick needs a row view, so one is built from the popup's own adapter for the
        // chosen index.
        menu.performItemClick(menu.getAdapter().getView(item, null, menu), item, item);
        idle();
    }

    @Test
    public void listsTheSavedCodesOpensOneAndOffersTheGenerators() {
        saveCalendar("Party");
        saveEmail();
        show();
        // Two rows, with the calendar entry first and the email second; row() renders each as
        // "title: content".
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Calendar: Party", row(0));
        assertEquals("Email: bob@example.com", row(1));
        assertEquals(View.GONE, host.findViewById(ViewIds.img_no_generate).getVisibility());

        // Tapping a row starts GenerateActivity. The test builds that activity from the captured
        // intent to check that it shows the Calendar type and the saved location in txt_info_2.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        GenerateActivity result = Robolectric.buildActivity(GenerateActivity.class, open).setup().get();
        idle();
        assertEquals("Calendar", ((TextView) result.findViewById(ViewIds.txt_qr_type)).getText().toString());
        assertEquals("Home", ((TextView) result.findViewById(ViewIds.txt_info_2)).getText().toString());

        // The FAB opens the generator choices, and the contact option must start GenerateActivity
        // with contactType under qrTypeKey.
        host.findViewById(ViewIds.fab_generate).performClick();
        host.findViewById(ViewIds.layout_gen_contact).performClick();
        Intent generate = shadowOf(host).getNextStartedActivity();
        assertEquals(GenerateActivity.class.getName(), generate.getComponent().getClassName());
        assertEquals(AppConstants.contactType, generate.getStringExtra(AppConstants.qrTypeKey));
    }

    @Test
    public void shareAsTextSendsTheTypeAndFields() {
        saveCalendar("Party");
        show();
        pick(0, 1);

        // Sharing starts a chooser, and the actual send intent is the one wrapped in its
        // EXTRA_INTENT.
        Intent send = shadowOf(host).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // The text is the type, then one "Label: value" line per field, each ending in a newline.
        // The empty description set by saveCalendar produces no line at all.
        assertEquals("Calendar\nEvent: Party\nLocation: Home\nDate Start: 05/03/2025\nDate End: 06/03/2025\n", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deletingTheLastEntryShowsTheEmptyState() {
        saveEmail();
        show();
        // Item 0 is delete. Removing the only row must empty the table and the adapter, and it
        // must show the no-generate image.
        pick(0, 0);

        assertTrue(db.getEmailDao().getAll().isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, host.findViewById(ViewIds.img_no_generate).getVisibility());
    }
}
