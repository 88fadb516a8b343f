/*
 * Single-bit values, combinable with |, for the flag argument of
 * NotificationHelper.showNotification.
 */
package app.notification;

public class NotificationFlags
{
  public static final int FLAG_ONLY_ALERT_ONCE = 8;
  public static final int FLAG_NO_CLEAR = 32;
  public static final int FLAG_ONGOING_EVENT = 2;
}
