/*
 * Holds a single negative notification priority constant, PRIORITY_LOW.
 */
package app.notification;

public class NotificationPriority
{
  public static final int PRIORITY_LOW = -1;
}
