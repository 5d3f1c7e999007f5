/*
 * Pairs a ProfileMenu value with optional info text.
 */
package net.telvelin.sanral.potholeapp.model;

import net.telvelin.sanral.potholeapp.enums.ProfileMenu;

public class ProfileMenuItem {
    private final ProfileMenu profileMenu;

    /**
     * Leaves info null; use the two-argument constructor to supply it.
     */
    public ProfileMenuItem(ProfileMenu profileMenu) {
        this.profileMenu = profileMenu;
    }

    public ProfileMenu getProfileMenu() {
        return profileMenu;
    }

    public String getInfo() {
        return info;
    }

    public ProfileMenuItem(ProfileMenu profileMenu, String info) {
        this.profileMenu = profileMenu;
        this.info = info;
    }

    private String info;
}
