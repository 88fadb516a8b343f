/*
 * Robolectric tests for the notification helpers. They cover channel creation, posting under a tag
 * and id, the tap intent that reaches VoldevNotificationReceiver, cancelling, a failing build and
 * the receiver's defaults. The shadow notification manager keeps what is posted, so each
 * notification can be read back by tag and id.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void showsOnItsChannelKeepsSettersAndCancelsByTagAndId() {
        // An empty channel id falls back to the package name, which the later channel assertions
        // rely on.
        NotificationChannel channel = ChannelFactory.createChannel("", "频道", NotificationImportance.IMPORTANCE_HIGH);
        assertEquals(app.getPackageName(), channel.getId());
        NotificationHelper helper = new NotificationHelper();
        helper.setTitle("标题");
        helper.showNotification(7, "tag", NotificationFlags.FLAG_ONGOING_EVENT, channel);
        PendingIntent first = shadowOf(manager).getNotification("tag", 7).contentIntent;
        // The content intent's request code is the notification id, so notifications with
        // different ids get separate pending intents.
        assertEquals(7, shadowOf(first).getRequestCode());
        // The title set before the first show survives it, and the second notification still
        // carries it along with the new text.
        helper.setText("正文");
        helper.showNotification(8, "tag", NotificationFlags.FLAG_NO_CLEAR, channel);

        Notification second = shadowOf(manager).getNotification("tag", 8);
        assertEquals("标题", second.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The flags equal exactly the ones passed, so the ongoing flag from the first show is not
        // carried over.
        assertEquals(NotificationFlags.FLAG_NO_CLEAR, second.flags);
        assertEquals(app.getPackageName(), second.getChannelId());
        // Showing also registers the channel with the manager at the importance given.
        assertEquals(NotificationImportance.IMPORTANCE_HIGH, manager.getNotificationChannel(app.getPackageName()).getImportance());

        // The tap intent names this package and the receiver's action, and carries the id and tag
        // under NotiID and NotiTag for the receiver to read.
        Intent tap = shadowOf(second.contentIntent).getSavedIntent();
        assertEquals(VoldevNotificationReceiver.ACTION_VOLDEV_NOTIFICATION, tap.getAction());
        assertEquals(app.getPackageName(), tap.getPackage());
        assertEquals(8, tap.getIntExtra("NotiID", 0));
        assertEquals("tag", tap.getStringExtra("NotiTag"));
        assertEquals(8, shadowOf(second.contentIntent).getRequestCode());
        // Each show builds its own pending intent.
        assertNotSame(first, second.contentIntent);

        // The same id under a different tag cancels nothing. Only id and tag together remove a
        // notification, which leaves the one posted as 8.
        helper.cancelNotification(7, "other");
        helper.cancelNotification(7, "tag");
        assertNull(shadowOf(manager).getNotification("tag", 7));
        assertEquals(1, shadowOf(manager).size());
    }

    @Test
    public void failedBuildGivesABlankNotification() throws Exception {
        NotificationHelper helper = new NotificationHelper();
        // The private builder is swapped by reflection for one whose build throws, which reaches
        // the failure path.
        java.lang.reflect.Field builder = NotificationHelper.class.getDeclaredField("builder");
        builder.setAccessible(true);
        builder.set(helper, new Notification.Builder(app) {
            @Override
            public Notification build() {
                throw new IllegalStateException();
            }
        });
        // buildNotification returns an empty Notification instead of passing the exception on, so
        // it has no channel and no title.
        Notification blank = helper.buildNotification(1, "t", null, null);
        assertNull(blank.getChannelId());
        assertNull(blank.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    @Test
    public void receiverHandsOnIdAndTagWithZeroAndEmptyForMissingExtras() {
        // An array holds the values because the anonymous receiver can only change the contents of
        // effectively final locals.
        final Object[] received = new Object[2];
        VoldevNotificationReceiver receiver = new VoldevNotificationReceiver() {
            @Override
            public void onNotification(int notificationID, String notificationTAG) {
                received[0] = notificationID;
                received[1] = notificationTAG;
            }
        };
        receiver.onReceive(app, new Intent(VoldevNotificationReceiver.ACTION_VOLDEV_NOTIFICATION)
                .putExtra("NotiID", 1110).putExtra("NotiTag", "t"));
        assertEquals(1110, received[0]);
        assertEquals("t", received[1]);
        // With no extras the receiver passes 0 and an empty string, not null.
        receiver.onReceive(app, new Intent(VoldevNotificationReceiver.ACTION_VOLDEV_NOTIFICATION));
        assertEquals(0, received[0]);
        assertEquals("", received[1]);
    }
}
