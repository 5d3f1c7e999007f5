/*
 * Row holder for the profile menu. The click listener is set on the binding once, in the
 * constructor, because it is the same for every row. Each bind then supplies the menu entry, its
 * localised title and an optional info text, and applies them at once.
 */
package net.telvelin.sanral.potholeapp.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.databinding.ProfileMenuItemRowBinding;
import net.telvelin.sanral.potholeapp.enums.ProfileMenu;
import net.telvelin.sanral.potholeapp.interfaces.ProfileMenuItemClickListener;
import net.telvelin.sanral.potholeapp.model.ProfileMenuItem;
import net.telvelin.sanral.potholeapp.util.StringUtils;

public class ProfileMenuViewHolder extends RecyclerView.ViewHolder
{
    private final ProfileMenuItemRowBinding binding;

    public ProfileMenuViewHolder(ProfileMenuItemRowBinding binding, ProfileMenuItemClickListener clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.setListeners(clickListener);
    }


    public void bind(ProfileMenuItem menuItem)
    {
        binding.setMenuItem(menuItem.getProfileMenu());
        binding.setTitle(getTitle(menuItem.getProfileMenu()));
        // info is passed to the binding only when it is not blank; otherwise info is set to null.
        if(StringUtils.isNotBlank(menuItem.getInfo()))
            binding.setInfo(menuItem.getInfo());
        else
            binding.setInfo(null);
        binding.executePendingBindings();
    }

    /**
     * Maps each of the six handled menu constants to its string resource, read through the row's
     * context so it follows the current locale; any other constant falls through to an empty
     * title, and a null value makes the switch throw NullPointerException.
     */
    private String getTitle(ProfileMenu profileMenu)
    {
        switch (profileMenu)
        {
            case personalInformation: return itemView.getContext().getString(R.string.profile_menu_personal_information);
            case notificationSettings: return itemView.getContext().getString(R.string.profile_menu_notification_settings);
            case notificationsInbox: return itemView.getContext().getString(R.string.profile_menu_notification_inbox);
            case support: return itemView.getContext().getString(R.string.profile_menu_support);
            case termsAndConditions: return itemView.getContext().getString(R.string.profile_menu_terms_and_conditions);
            case signOut: return itemView.getContext().getString(R.string.profile_menu_sign_out);
        }
        return "";
    }
}
