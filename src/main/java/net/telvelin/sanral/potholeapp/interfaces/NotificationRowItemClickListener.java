/*
 * Callback that reports which Notification a list row selection chose.
 */
package net.telvelin.sanral.potholeapp.interfaces;

import net.telvelin.sanral.potholeapp.model.Notification;

public interface NotificationRowItemClickListener {
    void notificationSelected(Notification notification);
}
