/*
 * Profile menu entries in order; index() returns each entry's declaration position, so reordering
 * changes indexes.
 */
package net.telvelin.sanral.potholeapp.enums;

public enum ProfileMenu {
    personalInformation,
    notificationsInbox,
    notificationSettings,
    support,
    termsAndConditions,
    signOut;

    public int index() {
        return ordinal();
    }
}
