/*
 * Runs Api's request builders and ApiCallback dispatch against a StandInServer on a free loopback
 * port, pointing the client at it through the fanli.api.host system property before every test.
 * Each test wraps a Recorder around a MainActivity, sends one request, then polls with
 * AppHost.waitFor until a hook fires and checks which hook got what. The server lives for the
 * whole class; tests needing another answer (a failing backend, a closed port) overwrite the
 * property themselves, and the next setUp restores it. MainActivity.instance is shared static
 * state that the bad-token test sets and tearDown clears.
 */
package com.obrinex.fanliapp.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.ui.login.LoginActivity;
import com.obrinex.fanliapp.ui.main.MainActivity;
import com.sun.net.httpserver.HttpServer;
import com.trello.rxlifecycle.LifecycleProvider;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiTest {
    private static StandInServer server;
    private MainActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which setUp reads back through server.port().
        server = StandInServer.start(0);
        // as MyApplication sets up the client
        OkGo.getInstance().addInterceptor(new BodyBufferInterceptor());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        // Reset on every test because some tests point the property at a different port.
        System.setProperty("fanli.api.host", "http://127.0.0.1:" + server.port());
        // get() returns the activity without driving it through onCreate; it serves only as the
        // Recorder's lifecycle provider.
        activity = Robolectric.buildActivity(MainActivity.class).get();
    }

    @After
    public void tearDown() {
        // Clears the static reference the bad-token test sets, so it cannot reach later tests.
        MainActivity.instance = null;
    }

    @Test
    public void okStatusReachesOnResultWithParsedData() {
        Recorder recorder = new Recorder(activity);
        Api.serverGet(Api.newRequestParams(), Api.START_CONFIG).execute(recorder);
        // Either hook ends the wait, so a failed request shows up in the error assertion below
        // instead of as a timeout.
        assertTrue(AppHost.waitFor(() -> recorder.data != null || recorder.error != null));
        assertNull(recorder.error);
        assertNotNull(recorder.data.getString("yhxy"));
    }

    @Test
    public void userErrorReachesOnErrorWithItsMsg() {
        com.lzy.okgo.model.HttpParams params = Api.newRequestParams();
        // A three-digit number is not a valid phone number, so the server answers with a user
        // error whose msg must reach onError unchanged.
        params.put("phone", "123");
        Recorder recorder = new Recorder(activity);
        Api.serverPost(params, Api.GET_CODE).execute(recorder);
        assertTrue(AppHost.waitFor(() -> recorder.error != null));
        assertEquals("请输入正确的手机号", recorder.error.getMessage());
        assertNull(recorder.data);
    }

    @Test
    public void serverErrorReachesOnErrorWithItsMsg() throws Exception {
        // the stand-in answers 500 only when it fails itself, so a backend that always does; its
        // version field is the one Taobao's detail answers carry, which does not make it a success
        HttpServer backend = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        backend.createContext("/", exchange -> {
            byte[] body = "{\"status\":500,\"msg\":\"服务器异常\",\"v\":6.0}".getBytes(StandardCharsets.UTF_8);
            // Sending the fixed body length before writing lets the client read a complete body
            // despite the 500 status.
            exchange.sendResponseHeaders(500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        backend.start();
        try {
            System.setProperty("fanli.api.host", "http://127.0.0.1:" + backend.getAddress().getPort());
            Recorder recorder = new Recorder(activity);
            Api.serverGet(Api.newRequestParams(), Api.START_CONFIG).execute(recorder);
            assertTrue(AppHost.waitFor(() -> recorder.error != null));
            assertEquals("服务器异常", recorder.error.getMessage());
        } finally {
            backend.stop(0);
        }
    }

    @Test
    public void badTokenLogsTheUserOutToTheLoginScreen() {
        // Published as the static instance for this test only; tearDown resets it.
        MainActivity.instance = activity;
        UserPrefs.setAuthorization(activity, "expired-token");
        com.lzy.okgo.model.HttpHeaders headers = new com.lzy.okgo.model.HttpHeaders();
        headers.put("Authorization", UserPrefs.getAuthorization(activity));
        Recorder recorder = new Recorder(activity);
        Api.serverPost(Api.newRequestParams(), Api.TOTAL_MONEY).headers(headers).execute(recorder);

        // An emptied authorization is the sign the user was logged out; only then are the error
        // hook and the started LoginActivity checked.
        assertTrue(AppHost.waitFor(() -> UserPrefs.getAuthorization(activity).isEmpty()));
        assertNotNull(recorder.error);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unreachableServerAsksToCheckTheNetwork() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket at once leaves a port with no listener, so the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("fanli.api.host", "http://127.0.0.1:" + closedPort);
        Recorder recorder = new Recorder(activity);
        Api.serverGet(Api.newRequestParams(), Api.START_CONFIG).execute(recorder);
        assertTrue(AppHost.waitFor(() -> recorder.error != null));
        assertEquals("请检查您的网络连接", recorder.error.getMessage());
    }

    /** Keeps what reaches the callback's hooks. */
    private static class Recorder extends ApiCallback<JSONObject> {
        /**
         * Volatile so writes made by whichever thread runs the hooks are seen by the test thread
         * polling them.
         */
        volatile JSONObject data;
        volatile Throwable error;

        Recorder(LifecycleProvider lifecycleProvider) {
            super(lifecycleProvider);
        }

        @Override
        public void onResult(int minId, String msg, JSONObject data) {
            // Only the parsed data is kept; minId and msg are ignored.
            this.data = data;
        }

        @Override
        public void onError(Throwable throwable) {
            error = throwable;
        }
    }
}
