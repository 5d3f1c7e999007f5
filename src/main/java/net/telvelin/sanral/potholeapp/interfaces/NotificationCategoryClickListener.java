/*
 * Click callback that passes the chosen NotificationCategory from a notification settings list.
 */
package net.telvelin.sanral.potholeapp.interfaces;

import net.telvelin.sanral.potholeapp.model.NotificationCategory;

public interface NotificationCategoryClickListener {
    void onNotificationSettingCategoryClicked(NotificationCategory category);
}
