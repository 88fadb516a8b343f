/*
 * Importance levels for the importance argument of ChannelFactory.createChannel.
 */
package app.notification;

public class NotificationImportance
{
  public static final int IMPORTANCE_DEFAULT = 3;
  public static final int IMPORTANCE_HIGH = 4;
}
