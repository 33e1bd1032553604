/*
 * Feeds Firebase data messages to the NotificationUtils service and reads back what Robolectric's
 * NotificationManager holds. It covers the types app_update, new_article, new_edition and message.
 * Setup starts StandIn, sets the base URL, registers Picasso's provider for article images, opens
 * the SMEDIA_PREFERENCE_KEY preferences and creates the service. Each test changes the
 * PUSH_NOTIFICATION and USERNAME preferences between messages to show what a type needs. It then
 * checks the count, title, channel and the intent each notification opens. Two tests follow that
 * intent into SplashActivity or HomeActivity to see the screen it leads to.
 */
package com.veldatra.otago.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.digital.otago.AppProcess;
import com.digital.otago.R;
import com.digital.otago.StandIn;
import com.dorvinor.reader.util.Constants;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.PicassoProvider;
import com.veldatra.otago.ui.SplashActivity;
import com.veldatra.otago.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import notification.NotificationMessage;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class NotificationUtilsTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private SharedPreferences prefs;
    private NotificationUtils service;

    @Before
    public void setUp() {
        StandIn.start();
        Constants.INSTANCE.setBASE_URL(app.getString(R.string.server_url));
        Robolectric.setupContentProvider(PicassoProvider.class, "com.digital.otago.com.squareup.picasso");
        // This is the preference file the tests write PUSH_NOTIFICATION and USERNAME into, to
        // allow or block each message type.
        prefs = app.getSharedPreferences("SMEDIA_PREFERENCE_KEY", Context.MODE_PRIVATE);
        // setupService creates the service and runs its onCreate, so onMessageReceived can be
        // called on it directly.
        service = Robolectric.setupService(NotificationUtils.class);
    }

    @After
    public void endApp() throws ReflectiveOperationException {
        AppProcess.end();
    }

    /** Delivers the message on a worker thread, as FirebaseMessagingService does. */
    private List<Notification> receive(String messageId, String... keysAndValues) throws Exception {
        Map<String, String> data = new HashMap<>();
        // The arguments alternate key and value, so ("a", "1", "b", "2") becomes {a=1, b=2}.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId(messageId).setData(data).build();
        // A one-slot array lets the lambda hand back what it caught, since a lambda cannot assign
        // a local variable.
        Throwable[] failure = new Throwable[1];
        Thread host = new Thread(() -> {
            try {
                service.onMessageReceived(message);
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        host.start();
        // join waits until the message is fully handled, so the notifications read below include
        // any it posted.
        host.join();
        // A throw on the worker thread would otherwise go unseen. Wrapping it in an AssertionError
        // fails the test with the thrown cause attached.
        if (failure[0] != null) throw new AssertionError(failure[0]);
        // The list holds every notification posted so far in the test, not only this message's.
        // That is why later counts grow to 2 and 3.
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** A cover image address from the server's news-stand. */
    private static String coverOfTheFirstEdition() throws Exception {
        Request newsStand = new Request.Builder().url(Constants.INSTANCE.getBASE_URL() + "api/json/retrieve_newsstand/v1")
                .post(RequestBody.create("{}", MediaType.get("application/json"))).build();
        // try-with-resources closes the response once its body has been read.
        try (Response response = new OkHttpClient().newCall(newsStand).execute()) {
            // This takes the first quoted http address with /covers/ in its path and a .png
            // ending. The assert fails the test when the answer has none.
            Matcher cover = Pattern.compile("\"(http[^\"]*/covers/[^\"]*\\.png)\"").matcher(response.body().string());
            assertTrue(cover.find());
            return cover.group(1);
        }
    }

    private static Intent intentOf(Notification notification) {
        // The saved intent is the one the notification's PendingIntent was built from, so its
        // component, extras and flags can be checked.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void appUpdateNeedsAnAndroidBuildFromTheThreshold() throws Exception {
        // Build 202429100 from android posts nothing. Build 202429101 from ios also posts nothing.
        // Of the three messages, only the third passes both checks.
        assertEquals(0, receive("m1", "pushNotificationType", "app_update", "appOS", "android", "newAppVersion", "3.0",
                "newAppBuild", "202429100", "appStoreURL", "market://details?id=com.digital.otago").size());
        assertEquals(0, receive("m2", "pushNotificationType", "app_update", "appOS", "ios", "newAppVersion", "3.0",
                "newAppBuild", "202429101", "appStoreURL", "market://details?id=com.digital.otago").size());

        // appOS spelt Android is accepted here, and android is accepted in a later test.
        List<Notification> posted = receive("m3", "pushNotificationType", "app_update", "appOS", "Android", "newAppVersion", "3.0",
                "newAppBuild", "202429101", "appStoreURL", "market://details?id=com.digital.otago");

        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("notification_default_channel", notification.getChannelId());
        assertEquals("App Update", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent intent = intentOf(notification);
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("market://details?id=com.digital.otago", intent.getStringExtra("otagoAppUpdate"));
        // Only the CLEAR_TOP bit is required; other flags may be set alongside it.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void newArticleNeedsAUserAndPushesOn() throws Exception {
        String cover = coverOfTheFirstEdition();
        String article = Constants.INSTANCE.getBASE_URL() + "rss/feed/bridge-opens.html";
        prefs.edit().putBoolean("PUSH_NOTIFICATION", true).apply();
        // With pushes on but no USERNAME stored, a new article posts nothing.
        assertEquals(0, receive("m1", "pushNotificationType", "new_article", "alertTitle", "Harbour bridge opens",
                "alertBody", "Traffic eases on day one.", "articleContent", article).size());

        prefs.edit().putString("USERNAME", "subscriber").apply();
        // The cover address fetched above is passed as articleImageURL and ends up as the
        // notification's large icon.
        List<Notification> posted = receive("m2", "pushNotificationType", "new_article", "alertTitle", "Harbour bridge opens",
                "alertBody", "Traffic eases on day one.", "alertSubtitle", "News", "articleContent", article, "articleImageURL", cover);

        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Harbour bridge opens", notification.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(notification.getLargeIcon());
        Intent intent = intentOf(notification);
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(article, intent.getStringExtra("articleContent"));

        // An image the server does not have: the article is pushed without it (ids are the time in ms)
        Thread.sleep(5);
        posted = receive("m3", "pushNotificationType", "new_article", "alertTitle", "Rugby final tonight",
                "alertBody", "Kick-off at seven.", "articleContent", article, "articleImageURL", Constants.INSTANCE.getBASE_URL() + "files/none.png");
        // A count of two means the article was posted even though its image could not be loaded.
        assertEquals(2, posted.size());
    }

    @Test
    public void newEditionNeedsPushesOnAndAUser() throws Exception {
        prefs.edit().putString("USERNAME", "subscriber").apply();
        // A stored user alone is not enough: with pushes off, the edition posts nothing.
        assertEquals(0, receive("m1", "pushNotificationType", "new_edition", "alertTitle", "Today's paper",
                "alertBody", "Your edition is ready", "publicationCode", "ODT").size());

        prefs.edit().putBoolean("PUSH_NOTIFICATION", true).apply();
        List<Notification> posted = receive("m2", "pushNotificationType", "new_edition", "alertTitle", "Today's paper",
                "alertBody", "Your edition is ready", "publicationCode", "ODT");

        assertEquals(1, posted.size());
        Intent intent = intentOf(posted.get(0));
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("m2", intent.getStringExtra("messageId"));
        assertEquals("ODT", intent.getStringExtra("newEdition"));
        // Comparing the whole flag value requires exactly NEW_TASK and CLEAR_TASK, with no other
        // bit set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }

    /** The notification with this title that shows last. */
    private static Intent opened(List<Notification> posted, String title) {
        // The variable starts null and is overwritten on each match, so the last match wins and
        // null comes back when no title matches.
        Intent intent = null;
        for (Notification notification : posted) {
            if (title.equals(notification.extras.getString(Notification.EXTRA_TITLE))) intent = intentOf(notification);
        }
        return intent;
    }

    @Test
    public void updateAndEditionNotificationsEachOpenWithTheirOwnExtras() throws Exception {
        prefs.edit().putString("USERNAME", "subscriber").putBoolean("PUSH_NOTIFICATION", true).apply();
        // The update is posted first, and its notification must keep its own extras through the
        // two editions that follow.
        receive("m1", "pushNotificationType", "app_update", "appOS", "android", "newAppVersion", "3.0",
                "newAppBuild", "202500001", "appStoreURL", "market://details?id=com.digital.otago");
        Thread.sleep(5);
        List<Notification> posted = receive("m2", "pushNotificationType", "new_edition", "alertTitle", "Rural Life",
                "alertBody", "Your edition is ready", "publicationCode", "RVG");
        Intent edition = opened(posted, "Rural Life");
        assertEquals("m2", edition.getStringExtra("messageId"));
        assertEquals("RVG", edition.getStringExtra("newEdition"));
        // The edition's intent carries none of the update's extras.
        assertNull(edition.getStringExtra("otagoAppUpdate"));

        // A second edition: its notification opens with its own extras, the update keeps its own
        Thread.sleep(5);
        posted = receive("m3", "pushNotificationType", "new_edition", "alertTitle", "Mountain Scene",
                "alertBody", "Your edition is ready", "publicationCode", "MTC");
        // Three are showing: the update and both editions, with none replacing another.
        assertEquals(3, posted.size());
        edition = opened(posted, "Mountain Scene");
        assertEquals("m3", edition.getStringExtra("messageId"));
        assertEquals("MTC", edition.getStringExtra("newEdition"));
        Intent update = opened(posted, "App Update");
        assertEquals("market://details?id=com.digital.otago", update.getStringExtra("otagoAppUpdate"));
        // The update's intent gained no newEdition extra from the later edition posts.
        assertNull(update.getStringExtra("newEdition"));

        // The tap on the edition: the splash screen goes straight to Home
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, edition).setup().get();
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messageNeedsPushesOnAndOpensTheMessageScreen() throws Exception {
        // No preference is set yet, so pushes are off and the message is dropped. The later post
        // needs no USERNAME for this type.
        assertEquals(0, receive("m1", "pushNotificationType", "message", "alertTitle", "Delivery notice",
                "alertBody", "No paper on Monday").size());

        prefs.edit().putBoolean("PUSH_NOTIFICATION", true).apply();
        List<Notification> posted = receive("m2", "pushNotificationType", "message", "alertTitle", "Delivery notice",
                "alertBody", "No paper on Monday");

        assertEquals(1, posted.size());
        Intent intent = intentOf(posted.get(0));
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        // The message travels as a Parcelable NotificationMessage, read back by its class so its
        // title and message fields can be checked.
        NotificationMessage message = intent.getParcelableExtra("extraNotificationMessage", NotificationMessage.class);
        assertEquals("Delivery notice", message.title);
        assertEquals("No paper on Monday", message.message);

        // The tap: HomeActivity started with the notification's intent shows the message screen
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        // Idling lets HomeActivity act on the extra and show the message views before they are
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        HomeActivity activity = home.get();
        assertEquals("Delivery notice", ((TextView) activity.findViewById(R.id.tv_notif_title)).getText().toString());
        assertEquals("No paper on Monday", ((TextView) activity.findViewById(R.id.tv_notif_message)).getText().toString());

        // Close goes back to where the app was
        activity.findViewById(R.id.iv_close).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        NavController navController = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        // Closing the message returns the navigation to todayPaperFragment.
        assertEquals(R.id.todayPaperFragment, navController.getCurrentDestination().getId());
    }
}
