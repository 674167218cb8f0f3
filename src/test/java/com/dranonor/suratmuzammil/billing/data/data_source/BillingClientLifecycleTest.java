/*
 * Checks BillingClientLifecycle against the test store that placeTestPurchase and resetTestStore
 * act on: how often a failed setup reconnects, which purchases it keeps and acknowledges, and that
 * a cancelled flow leaves the kept list alone. Each test gets a fresh, connected instance, and the
 * store is reset afterwards so a placed purchase cannot leak into the next test.
 */
package com.dranonor.suratmuzammil.billing.data.data_source;

import static com.dranonor.suratmuzammil.billing.data.repository.BillingRepositoryImpl.LIFETIME_SUBS_ID;
import static com.dranonor.suratmuzammil.billing.data.repository.BillingRepositoryImpl.MONTHLY_SUBS_PRODUCT_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.dranonor.suratmuzammil.billing.data.repository.BillingRepositoryImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;

/** The billing rules that removing ads rests on, against the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillingClientLifecycleTest {
    private BillingClientLifecycle billing;

    @Before
    public void connect() {
        // Built with the repository's own product id lists, so queries ask for the same products
        // the app does.
        billing = new BillingClientLifecycle(RuntimeEnvironment.getApplication(), CoroutineScopeKt.MainScope(),
                BillingRepositoryImpl.Companion.getSUBS_PRODUCT_IDS(), BillingRepositoryImpl.Companion.getIN_APP_PRODUCT_IDS());
        billing.onCreate(ProcessLifecycleOwner.get());
        // Draining the looper lets the connection's answer arrive before any test runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void forgetPurchases() {
        BillingClient.resetTestStore();
    }

    @Test
    public void failedSetupRetriesAtMostThreeTimes() throws Exception {
        ShadowPausedMessageQueue queue = Shadow.extract(Looper.getMainLooper().getQueue());
        // Messages already queued are subtracted, so only those posted by the five failures count.
        int before = queue.internalGetSize();
        // Five failures against a limit of three: the assertion expects the attempts after
        // failures one to three to post one message each and the fourth and fifth to post none, a
        // difference of 3.
        for (int i = 0; i < 5; i++) {
            billing.onBillingSetupFinished(make(BillingResult.class, BillingClient.BillingResponseCode.ERROR, "down"));
        }
        // Each startConnection posts one answer of the stand-in.
        assertEquals(3, queue.internalGetSize() - before);
    }

    @Test
    public void onlyPurchasedCountsIsAcknowledgedAndKeptByEmptyQueriesAndFailedUpdates() throws Exception {
        Purchase pending = make(Purchase.class, LIFETIME_SUBS_ID, BillingClient.ProductType.INAPP, "pending", 2, false);
        // The test expects an OK update whose only purchase is the one built above to leave the
        // kept list empty.
        billing.onPurchasesUpdated(make(BillingResult.class, BillingClient.BillingResponseCode.OK, ""),
                Collections.singletonList(pending));
        assertTrue(billing.getPurchases().getValue().isEmpty());

        BillingClient.placeTestPurchase(MONTHLY_SUBS_PRODUCT_ID, BillingClient.ProductType.SUBS);
        shadowOf(Looper.getMainLooper()).idle();
        // Reconnecting queries the store again: subs hold the purchase, in-app products none.
        billing.onBillingServiceDisconnected();
        shadowOf(Looper.getMainLooper()).idle();
        List<Purchase> held = billing.getPurchases().getValue();
        // Exactly one kept purchase, already acknowledged, shows the reconnect query result was
        // both stored and acknowledged before the value was read.
        assertEquals(1, held.size());
        assertTrue(held.get(0).isAcknowledged());

        // The stand-in ends every billing flow USER_CANCELED.
        billing.launchBillingFlow(Robolectric.buildActivity(Activity.class).get(), LIFETIME_SUBS_ID);
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame checks identity, so even an equal but new list would fail: the cancelled flow
        // must not publish anything.
        assertSame(held, billing.getPurchases().getValue());
    }

    /** The stand-in's results and purchases have package-private constructors, as only the library makes them. */
    private static <T> T make(Class<T> type, Object... args) throws ReflectiveOperationException {
        // getDeclaredConstructors returns constructors in no set order, so this relies on each
        // type having one constructor. The args must match its parameters in order and type, or
        // newInstance throws.
        Constructor<?> constructor = type.getDeclaredConstructors()[0];
        constructor.setAccessible(true);
        return type.cast(constructor.newInstance(args));
    }
}
