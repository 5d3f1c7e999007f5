/*
 * Click callback that identifies the selected profile menu entry by its ProfileMenu value.
 */
package net.telvelin.sanral.potholeapp.interfaces;

import net.telvelin.sanral.potholeapp.enums.ProfileMenu;

public interface ProfileMenuItemClickListener {
    void menuItemClicked(ProfileMenu menu);
}
