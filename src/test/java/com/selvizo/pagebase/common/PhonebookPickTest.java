/*
 * Drives the DIY gift flow from end to end in Robolectric. A fake contacts provider, registered
 * under the contacts authority, answers the app's lookups. The gift button is found by walking the
 * view tree. Each activity result is handed back by hand with receiveResult, because no real
 * activity returns one. The order of steps matters: the provider and the permission are set up
 * before the pick, intents started before the tap are drained, and the picker's result reaches the
 * DIY activity before the confirm page is started. The server state is seeded once per class,
 * before the app starts.
 */
package com.selvizo.pagebase.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.selvizo.clp.tm.R;
import com.selvizo.widget.AppDriver;
import com.selvizo.widgetbase.IWButton;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

/** DIY's gift to others: the number is picked from the device's contacts and comes back to DIY, which confirms the gift to it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PhonebookPickTest {

    /** The device's contacts: one contact (id 7) with the postpaid number written the way people store it. */
    public static class DeviceContacts extends ContentProvider {
        /**
         * Returning true reports the provider as loaded, so Robolectric can use it.
         */
        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Two kinds of query are told apart by path alone. A path starting with "/contacts/"
            // is the lookup of one contact by its id, taken from the picked URI. Any other path is
            // treated as the data lookup, whose first selection argument is the contact id.
            if (uri.getPath().startsWith("/contacts/")) {
                MatrixCursor c = new MatrixCursor(new String[]{"_id", "display_name"});
                // Only id 7 exists. Any other id gets a cursor with the columns but no rows, so
                // the caller sees an empty result rather than null.
                if ("7".equals(uri.getLastPathSegment())) {
                    c.addRow(new Object[]{"7", "Aisyah"});
                }
                return c;
            }
            MatrixCursor c = new MatrixCursor(new String[]{"contact_id", "data1"});
            // The null check keeps a query with no selection arguments from failing; such a query
            // also gets an empty cursor.
            if (args != null && "7".equals(args[0])) {
                // The dash and the space are stored as written. The last assertion strips only
                // spaces from the shown number and expects 198765432, so the app itself must drop
                // the dash.
                c.addRow(new Object[]{"7", "19-876 5432"});
            }
            return c;
        }

        /**
         * Only query does anything: the type and the write methods return null or zero, so the
         * provider is read-only.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The operator lets DIY packs be given to others: the page shows "for self" and "gift" buttons. */
    @BeforeClass
    public static void diyCanBeGiven() {
        // The map becomes the stub server's "diy" property before the app starts, so the first DIY
        // page already sees canForOthers set to true.
        Map<String, Object> diy = new LinkedHashMap<>();
        diy.put("canForOthers", true);
        AppDriver.serverBeforeStart().state().properties.put("diy", diy);
    }

    /** The gift button of DIY's two-button bar (the other one is the app's IWButton). */
    private static View giftButton(View view) {
        // A view matches only when all three hold: it is a Button, it is not an IWButton, and it
        // has no id. The search is depth-first in child-index order, so the first such button in
        // the tree wins.
        if (view instanceof Button && !(view instanceof IWButton) && view.getId() == View.NO_ID) {
            return view;
        }
        // Each child's subtree is searched fully before the next child is tried; a leaf that
        // doesn't match gives null.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = giftButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Before
    public void framesFollowTheClock() {
        // With the choreographer paused and a 16 ms frame delay, frame callbacks run as the test's
        // clock moves rather than at once.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @Test
    public void aContactsNumberComesBackToDiyAsTheRecipient() {
        // Registering under ContactsContract.AUTHORITY routes the app's contact queries to
        // DeviceContacts.
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        // The permission is granted before the pick, so reading the picked contact isn't refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        AppDriver.signIn(AppDriver.USER, AppDriver.PASSWORD);
        // The intent started after sign-in is taken off the queue and discarded.
        AppDriver.nextStarted(15000);
        Activity diy = AppDriver.open("/clp_diy/index");
        View gift = giftButton(diy.getWindow().getDecorView());
        // The gift button is enabled once the page has its price, which the "priced" message
        // names.
        assertTrue("priced", AppDriver.runUntil(gift::isEnabled, 15000));
        // The condition is never true, so this only lets 600 ms pass for pending work to finish.
        AppDriver.runUntil(() -> false, 600);
        // The empty body is enough: each call removes one started intent, so the next intent after
        // the tap is the picker's.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // pages opened before the tap are not the picker
        }
        AppDriver.tap(gift);

        // The picker's intent is kept, because the DIY activity's result must be delivered against
        // it later.
        Intent pickerIntent = AppDriver.nextStarted(10000);
        assertNotNull("picker opened", pickerIntent);
        Activity picker = AppDriver.start(pickerIntent);
        // The contacts icon sits inside the phone-entry view, so it is looked up there.
        AppDriver.tap(picker.findViewById(R.id.etPhone).findViewById(R.id.ivTips));
        Intent contacts = AppDriver.nextStarted(5000);
        assertEquals(Intent.ACTION_PICK, contacts.getAction());
        // The result carries the Contacts URI with "7" appended. Its path "/contacts/7" sends the
        // provider down the contact branch, which finds id 7.
        shadowOf(picker).receiveResult(contacts, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        // Next becomes enabled once the contact's number has filled the field.
        assertTrue(picker.findViewById(R.id.tvNextPhone).isEnabled());
        AppDriver.tap(picker, "Next");
        // The picker finishes only after its number check succeeds; by then its result code and
        // intent are set.
        assertTrue("number checked", AppDriver.runUntil(picker::isFinishing, 10000));

        // Reusing pickerIntent lets the DIY activity match the result to the request it made.
        shadowOf(diy).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Activity confirm = AppDriver.start(AppDriver.nextStarted(10000));
        TextView number = confirm.findViewById(R.id.tvNumber);
        // Spaces are removed before comparing, so digit grouping on the confirm page doesn't
        // matter.
        assertTrue("recipient shown: " + number.getText(),
                number.getText().toString().replace(" ", "").equals("198765432"));
        View pay = confirm.findViewById(R.id.bottomOperateView).findViewById(R.id.btn_next);
        // Pay becomes enabled once the confirm page has priced the gift for the picked number.
        assertTrue("gift priced for the recipient", AppDriver.runUntil(pay::isEnabled, 15000));
    }
}
