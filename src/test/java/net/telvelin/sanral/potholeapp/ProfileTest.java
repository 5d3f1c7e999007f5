/*
 * Checks the profile texts, the unread badge and the menu width, then takes the profile photo
 * through its whole life cycle against the fake back-end's picture endpoint. It chooses a gallery
 * picture through a captured GET_CONTENT intent, opens it in the viewer, takes a camera picture
 * once CAMERA is granted, and removes it after a confirmation. pictureSize reads the stored image
 * over HTTP after each step, so the back-end's copy is checked, not only the screen. The steps
 * must run in this order, because the photo sheet offers different choices with and without a
 * photo.
 */
package net.telvelin.sanral.potholeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.telvelin.sanral.potholeapp.enums.ProfileMenu;
import net.telvelin.sanral.potholeapp.fragment.ImageViewerFragmentArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import javax.imageio.ImageIO;

/** The profile shows the user, the menu with the unread badge and the version; the photo is chosen, taken, viewed and removed. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends ProfileScreensBase {
    /**
     * The same key is used in the endpoint URL below and in the URL expected by the viewer, so the
     * two checks agree.
     */
    private static final String UUID = "4f1c2a0e-0000-4000-8000-000000000001";

    @Test
    public void profileShowsUserMenuBadgeAndManagesThePhoto() throws Exception {
        // Two notifications give the unread count 2 that shows both in the menu and on the badge.
        backend.addNotification(REPORTER, 0, "Welcome", "Thanks for joining");
        backend.addNotification(REPORTER, 0, "Survey", "Tell us how we did");
        openProfile();
        // The exact list fixes every label and its order, including the unread count and the
        // version line.
        assertEquals(List.of("Account", "Lerato Reporter", "Gauteng", "Personal information", "Notifications", "2",
                "Notification settings", "Support", "Terms and conditions", "Sign out", "1.0.3 (11) - ZA2"), texts(view()));
        BadgeDrawable badge = ((BottomNavigationView) controller.get().findViewById(R.id.bottomNav)).getBadge(R.id.profileFragment);
        assertTrue(badge.isVisible());
        assertEquals(2, badge.getNumber());
        RecyclerView menu = view().findViewById(R.id.rvProfileMenu);
        // Menu rows must fill the full width of the list.
        assertEquals(menu.getWidth(), menuRow(ProfileMenu.personalInformation).itemView.getWidth());
        // No picture is stored yet, so the endpoint answers 404, which pictureSize returns as
        // text.
        assertEquals("404", pictureSize());

        // No photo yet: take or choose; the chosen picture is uploaded and shown in place of the placeholder.
        view().findViewById(R.id.ivProfilePhoto).performClick();
        // With no photo, the sheet offers two choices.
        assertEquals(2, dialog().getListView().getCount());
        clickDialogItem(context.getString(R.string.dialog_options_choose_photo));
        ShadowActivity activity = shadowOf(controller.get());
        // No picker runs. Its intent is captured here and answered below with a file the test
        // writes itself.
        Intent picker = activity.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File picked = new File(context.getCacheDir(), "gallery.jpg");
        writeJpeg(new FileOutputStream(picked), 64, 48);
        // The result is fed back through the shadow activity with the written file's Uri as its
        // data.
        activity.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The placeholder icon is hidden once a picture is shown.
        assertTrue(waitFor(() -> view().findViewById(R.id.ivProfilePhoto).getVisibility() == View.GONE));
        // 64x48 scaled to width 800 gives a height of 48 × 800 / 64 = 600.
        assertEquals("800x600", pictureSize()); // resized to 800 wide

        // With a photo: view it in the image viewer.
        view().findViewById(R.id.ivProfilePhotoBackground).performClick();
        // With a photo present, the sheet offers four choices.
        assertEquals(4, dialog().getListView().getCount());
        clickDialogItem(context.getString(R.string.dialog_options_view_photo));
        assertTrue(waitForDestination(R.id.imageViewerFragment));
        // The viewer is given the endpoint URL, not a local file path.
        assertEquals(backend.getBaseUrl() + "/app/images/profilepicture?uuid=" + UUID,
                ImageViewerFragmentArgs.fromBundle(currentFragment().requireArguments()).getImages().get(0).getFilePath());
        nav().popBackStack();
        assertTrue(waitForDestination(R.id.profileFragment));

        // Take a new one with the camera, once the user allows it.
        assertTrue(waitFor(() -> texts(view()).contains("Lerato Reporter")));
        view().findViewById(R.id.ivProfilePhotoBackground).performClick();
        clickDialogItem(context.getString(R.string.dialog_options_take_new_photo));
        // Choosing the camera first requests the CAMERA permission, and only that one.
        ShadowActivity.PermissionsRequest asked = activity.getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.CAMERA), List.of(asked.requestedPermissions));
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA);
        // The grant is recorded on the application and also delivered to the activity's callback,
        // which then starts the capture intent.
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
        Intent camera = activity.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Only the Uri's last segment is used, as the file name inside the app's pictures
        // directory.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera writes into the file the FileProvider Uri names.
        writeJpeg(new FileOutputStream(new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment())), 48, 64);
        // No data intent is passed: the app must read the file named by its own EXTRA_OUTPUT Uri.
        activity.receiveResult(camera, Activity.RESULT_OK, null);
        // 48x64 scaled to width 800 gives 64 × 800 / 48 ≈ 1066.67, which the stored image holds as
        // 1066.
        assertTrue(waitFor(() -> pictureSize().equals("800x1066")));

        // Remove it after confirming.
        view().findViewById(R.id.ivProfilePhotoBackground).performClick();
        clickDialogItem(context.getString(R.string.dialog_options_remove_photo));
        // Removal asks for confirmation first.
        assertTrue(latestDialogText().contains(context.getString(R.string.confirm_remove_photo)));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(waitFor(() -> view().findViewById(R.id.ivProfilePhoto).getVisibility() == View.VISIBLE));
        // The endpoint answers 404 again, so the stored picture is gone, not only hidden on
        // screen.
        assertEquals("404", pictureSize());
    }

    /** The stored picture's size as the back-end serves it, or its HTTP status. */
    private String pictureSize() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(backend.getBaseUrl() + "/app/images/profilepicture?uuid=" + UUID).openConnection();
            // Any status other than 200 is returned as its number, which is how the "404" checks
            // work.
            if (connection.getResponseCode() != 200)
                return String.valueOf(connection.getResponseCode());
            // ImageIO.read returns null for data it cannot decode, and the next line would then
            // throw.
            BufferedImage image = ImageIO.read(connection.getInputStream());
            return image.getWidth() + "x" + image.getHeight();
        } catch (Exception e) {
            // Checked failures are rethrown unchecked, so callers such as the waitFor lambda need
            // not declare them.
            throw new RuntimeException(e);
        }
    }

    private static void writeJpeg(OutputStream out, int width, int height) throws Exception {
        // TYPE_INT_RGB has no alpha channel, which the JPEG writer needs.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        // A single coloured pixel at (10,10), which lies inside both the 64x48 and the 48x64
        // sizes.
        image.setRGB(10, 10, 0xff8800);
        ImageIO.write(image, "jpg", out);
        // The stream is closed here, so each call needs a fresh stream.
        out.close();
    }
}
