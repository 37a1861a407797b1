package abs.exercise.bellyfat.workout.female.data.network;

import abs.exercise.bellyfat.workout.female.AppRunner;
import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.TestFitApplication;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetAddress;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestFitApplication.class)
public class UpdateConfigTest {

    /** Home's daily config refresh asks the server (set by api.base.url): a newer version shows the update dialog. */
    @Test
    public void newerVersionOnServerShowsUpdateDialogOnHome() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/api/absnine/upgrade")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"content\":\"Version 3 is out\","
                            + "\"force_version\":\"0\",\"latest_version\":\"3\",\"show_dialog\":true,\"path\":\"p\",\"count_dialog\":0}}");
                }
                if (request.getPath().equals("/api/absnine/kuiooo")) {
                    return new MockResponse().setBody("{\"code\":200,\"data\":{\"openapp_frequency\":37}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getLoopbackAddress(), 0);
        System.setProperty("api.base.url", server.url("/").toString());
        try {
            AppRunner runner = new AppRunner();
            Activity home = runner.start(AppRunner.intentOf(".home.HomeActivity"));
            runner.idle(1);

            assertTrue(AppRunner.texts(home).contains("Version 3 is out"));
            assertEquals(37, FitApplication.getAdConfig().openAppFrequency);
            RecordedRequest request = server.takeRequest();
            assertEquals("abs.exercise.bellyfat.workout.female", request.getHeader("appId"));
        } finally {
            System.clearProperty("api.base.url");
            server.shutdown();
        }
    }
}
