/*
 * Checks ApiManager's two outcomes against StubServer: a successful answer reaches
 * MyCallback.onSuccess with parsed data, and an error answer reaches onFailure carrying the
 * server's message. Each test stores whichever callback fires in a one-slot array, and waitFor
 * pumps the main looper until that slot fills.
 */
package com.valvitor.mjy.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valvitor.mjy.api.callback.MyCallback;
import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.model.Question;
import com.valvitor.mjy.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import server.StubServer;

/**
 * Calls through ApiManager reach the server stand-in (stubs/server) through the JVM's HTTP proxy
 * setting; the app's host stays as written.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class; both tests build their own Api on top of it.
        int port = StubServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @Test
    public void successReachesOnSuccessWithTheParsedData() {
        // Either the data or the ApiError lands here, so the test can tell which callback ran.
        final Object[] got = new Object[1];
        ApiManager.buildApi(RuntimeEnvironment.getApplication()).faq().enqueue(new MyCallback<ArrayList<Question>>() {
            @Override
            protected void onSuccess(ArrayList<Question> data) {
                got[0] = data;
            }

            @Override
            public void onFailure(ApiError e) {
                got[0] = e;
            }
        });
        waitFor(got);
        ArrayList<Question> questions = (ArrayList<Question>) got[0];
        // The test expects the first category and its first answer from the server's FAQ data.
        assertEquals("订单问题", questions.get(0).name);
        assertEquals("如何取消订单？", questions.get(0).questionAnswers.get(0).question);
    }

    @Test
    public void errorCodeReachesOnFailureWithTheServerMessage() {
        final Object[] got = new Object[1];
        // A wrong password for a known number; the test expects MyCallback to route the error
        // answer to onFailure.
        ApiManager.buildApi(RuntimeEnvironment.getApplication()).login("13800000001", "wrong").enqueue(new MyCallback<User>() {
            @Override
            protected void onSuccess(User data) {
                got[0] = data;
            }

            @Override
            public void onFailure(ApiError e) {
                got[0] = e;
            }
        });
        waitFor(got);
        // The message is whatever actually arrived, so a data object shows up in the failure text.
        assertTrue(String.valueOf(got[0]), got[0] instanceof ApiError);
        assertEquals("密码或验证码错误", ((ApiError) got[0]).getMessage());
    }

    /** Retrofit answers on the main looper: run it until the callback has been called. */
    private static void waitFor(Object[] got) {
        long end = System.currentTimeMillis() + 10000;
        // Stops as soon as a callback has stored something or after ten seconds; the 10 ms sleep
        // lets Retrofit's network thread post its answer.
        while (got[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Fails with this message when neither callback ran in time.
        assertNotNull("no answer", got[0]);
    }
}
