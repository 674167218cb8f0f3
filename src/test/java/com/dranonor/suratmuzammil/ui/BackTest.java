/*
 * Robolectric tests of MainActivity's back handling and of the exit dialog built by
 * DialogUtilsKt.showExitDialog. backToExitDialog presses back on Home and returns the dialog that
 * appears. The first test walks one session through four steps: closing the drawer, popping a
 * nested destination, dismissing the dialog by No and by cancel, and leaving by Yes. The second
 * test calls showExitDialog directly with a callback that records which answer arrived. The third
 * places a subscription in the test billing store so the dialog is built without its native ad.
 */
package com.dranonor.suratmuzammil.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.android.billingclient.api.BillingClient;
import com.dranonor.suratmuzammil.Launcher;
import com.dranonor.suratmuzammil.R;
import com.dranonor.suratmuzammil.utils.AlertDialogCallback;
import com.dranonor.suratmuzammil.utils.DialogUtilsKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Back closes the drawer, pops to Home, and on Home asks before leaving. */
@RunWith(RobolectricTestRunner.class)
public class BackTest {

    /** Forgets purchases placed by other tests and by these (clients too: place purchases before starting). */
    @Before
    @After
    public void resetStore() {
        BillingClient.resetTestStore();
    }

    static AlertDialog backToExitDialog(MainActivity main) {
        // On Home, back does not leave. It shows the exit dialog, which the helper then fetches as
        // the most recently shown dialog.
        main.onBackPressed();
        shadowOf(getMainLooper()).idle();
        // The cast holds only while nothing else has shown a dialog since back was pressed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backClosesDrawerPopsToHomeAndExitDialogLeavesOnlyOnYes() throws Exception {
        MainActivity main = Launcher.<MainActivity>start().get();
        DrawerLayout drawer = DrawerTest.openDrawer(main);
        main.onBackPressed();
        // Closing the drawer is animated, so the slide must run before isDrawerOpen reports the
        // end state.
        DrawerTest.slide(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment_content_main_nav);
        // Leaving Home first means the next back pops the back stack instead of asking to exit.
        nav.navigate(R.id.urduInstallFragment);
        main.onBackPressed();
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());

        AlertDialog dialog = backToExitDialog(main);
        // The headline text of the native ad inside the dialog's template shows that the dialog
        // carries an ad when the user is not ad-free.
        assertEquals("Ad headline", ((TextView) dialog.findViewById(R.id.primary)).getText().toString());
        // No dismisses the dialog but leaves the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Cancelling the dialog must also keep the activity alive; the isFinishing check below
        // proves it.
        backToExitDialog(main).cancel();
        shadowOf(getMainLooper()).idle();
        assertFalse(main.isFinishing());

        // Only Yes finishes the activity.
        backToExitDialog(main).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitDialogReportsOnlyTheAnswerGiven() throws Exception {
        MainActivity main = Launcher.<MainActivity>start().get();
        List<String> answers = new ArrayList<>();
        AlertDialogCallback record = new AlertDialogCallback() {
            @Override public void onNeutralButtonClick(Integer dialogId) { answers.add("rate"); }
            @Override public void onNegativeButtonClick(DialogInterface dialog) { answers.add("no"); }
            @Override public void onPositiveButtonClick(Integer dialogId) { answers.add("yes"); }
        };
        // A new dialog is shown for each button, pressed in the order neutral, negative, positive,
        // so the first three recorded answers are rate, no, yes.
        for (int button : new int[]{DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            DialogUtilsKt.showExitDialog(main, null, true, record).getButton(button).performClick();
            shadowOf(getMainLooper()).idle();
        }
        // Cancelling is reported through onNegativeButtonClick, which is why the fourth recorded
        // answer is "no".
        DialogUtilsKt.showExitDialog(main, null, true, record).cancel();
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("rate", "no", "yes", "no"), answers);
    }

    @Test
    public void exitDialogHasNoAdWhenAdFree() throws Exception {
        // The subscription is placed before the start, so MainActivity's first purchases query
        // already finds it.
        BillingClient.placeTestPurchase("monthly_subscription", BillingClient.ProductType.SUBS);
        MainActivity main = Launcher.<MainActivity>start().get();
        // The template view is not in the dialog at all, rather than merely empty.
        assertNull(backToExitDialog(main).findViewById(R.id.my_template));
    }
}
