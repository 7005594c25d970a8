package com.selvitia.transalliance;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.identive.libs.SCard;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import apistub.ApiStubServer;
import commons.MyPreferences;
import io.swagger.client.JSON;
import io.swagger.client.model.Account;
import io.swagger.client.model.AccountToken;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The API stand-in, started once on the port the app is pointed at, and fresh data for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The card of the sample driver (account 1): its answer-to-reset is his serial number. */
    public static final byte[] DRIVER_CARD = {0x3B, (byte) 0x8F, (byte) 0x80, 0x01, 0x12, 0x34, 0x56, 0x78, (byte) 0x90};
    public static final String DRIVER_SERIAL = "3B 8F 80 01 12 34 56 78 90";

    protected static ApiStubServer server;

    @Before
    public void startServer() {
        if (server == null) {
            server = ApiStubServer.start(Integer.getInteger("api.port", 18080),
                    Paths.get("stubs/server/sample-data.json"), Paths.get("src/main/assets/PrivateDecrypt.txt"));
        }
        server.reset();
        SCard.removeCard();
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs the sample driver in through the app's own call and stores the session as SerialActivity does. */
    protected Account login() throws Exception {
        AccountToken token = AccountManager.INSTANCE.loginWithSerialNumber(context(), DRIVER_SERIAL).blockingFirst();
        MyPreferences preferences = new MyPreferences(context());
        preferences.setAccessToken(token.getId());
        commons.AppApi.INSTANCE.setContext(context());
        Account account = AccountManager.INSTANCE.getLoggedAccountInfo("1").blockingFirst();
        preferences.setUserLogin(new JSON().getGson().toJson(account));
        return account;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
