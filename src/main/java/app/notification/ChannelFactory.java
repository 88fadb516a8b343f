/*
 * Builds a NotificationChannel on Android O and later, substituting the app's package name for an
 * empty id; NotificationHelper can register the result.
 */
package app.notification;

import android.app.NotificationChannel;
import android.os.Build;

import app.ui.util.AppContext;

public class ChannelFactory
{
  public static NotificationChannel createChannel(String channelID, String channelName, int importance)
  {
    // Stays null below O, where channels do not exist; NotificationHelper skips a null channel.
    NotificationChannel localNotificationChannel = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
    {
      // An empty id falls back to the package name
      if ("".equals(channelID)) {
        channelID = AppContext.sGetApp().getPackageName();
      }
      localNotificationChannel = new NotificationChannel(channelID, channelName, importance);
    }
    return localNotificationChannel;
  }
}
