/*
 * Provides an abstract base for the app's fragments. It bundles photo capture and gallery import,
 * runtime permission requests, alert and snackbar builders, navigation wrappers, server-response
 * handling, location refresh and map-icon download. Activity-result launchers are registered in
 * onCreate, or at field initialisation for the location one, so they exist before the fragment
 * starts. Their callbacks drive one image path: write a file, record its path on
 * imageUploadListener, downscale and re-orient it in place, then ask the listener to upload.
 * Network helpers keep a fixed order: makeNetworkRequest calls loading before the request, and
 * handleNetworkResponse calls ready before branching on the result.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.maps.android.SphericalUtil;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.activity.MainActivity;
import net.telvelin.sanral.potholeapp.interfaces.BasedOnSanralCoverage;
import net.telvelin.sanral.potholeapp.interfaces.HandlesNetworkResponse;
import net.telvelin.sanral.potholeapp.interfaces.HasNavBar;
import net.telvelin.sanral.potholeapp.interfaces.ImageUploadListener;
import net.telvelin.sanral.potholeapp.interfaces.LocationSettingCheckListener;
import net.telvelin.sanral.potholeapp.interfaces.MakesNetworkRequest;
import net.telvelin.sanral.potholeapp.interfaces.OnMarkerIconDownloadedListener;
import net.telvelin.sanral.potholeapp.interfaces.RefreshesUserLocation;
import net.telvelin.sanral.potholeapp.interfaces.RequiresAuthentication;
import net.telvelin.sanral.potholeapp.network.HttpStatus;
import net.telvelin.sanral.potholeapp.network.SmartCityManager;
import net.telvelin.sanral.potholeapp.persistence.AppSettings;
import net.telvelin.sanral.potholeapp.util.LocationProvider;
import net.telvelin.sanral.potholeapp.util.StringUtils;
import net.telvelin.sanral.potholeapp.util.svg.GlideApp;
import net.telvelin.sanral.potholeapp.viewmodel.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every fragment built on this class is handed to MainActivity as its LocationSettingCheckListener
 * in onViewCreated. Several helpers cast getActivity() or requireActivity() to MainActivity, so
 * the host activity is expected to be that type.
 */
public abstract class BaseFragment extends Fragment implements LocationSettingCheckListener {
    /**
     * Assigned in onViewCreated through setNavController and left null if the lookup fails. The
     * navigate helpers then hit a NullPointerException, which they catch and print instead of
     * propagating.
     */
    protected NavController navController;

    /**
     * Package-private and never assigned here. onResume calls setupNavBar only when a subclass has
     * set it, so fragments without a nav bar can leave it null.
     */
    HasNavBar hasNavBar;
    /**
     * Cached lazily by getAppSettings. It stays null until that method first runs while a context
     * is available.
     */
    private AppSettings appSettings;
    /**
     * Points at the LiveData most recently handed out by locationPermission when it had to ask the
     * user. locationPermissionResult publishes the system answer here, so a LiveData replaced by a
     * later call stops receiving updates.
     */
    private MutableLiveData<Boolean> locationPermissionGranted;

    protected ActivityResultLauncher<String> photoGallerySelectionResultLauncher;
    protected ActivityResultLauncher<String> cameraPermissionResultLauncher;
    protected ActivityResultLauncher<Uri> cameraResultLauncher;
    protected ActivityResultLauncher<String> callPhonePermissionResult;

    /**
     * Subclasses must assign this before showing photo options or launching the camera or gallery.
     * Every launcher callback and dialog item below reads the image path from it and calls back
     * into it without a null check of its own.
     */
    protected ImageUploadListener imageUploadListener;
    /**
     * Screen density factor, set at the end of onCreate. downloadIcon uses it to turn a 40 dp icon
     * size into pixels.
     */
    protected float scale;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        callPhonePermissionResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            if (isGranted) {
                return;
            }
        });


        // TakePicture writes the photo into the URI given to launch and reports true only when the
        // user accepted a shot. The path was stored on the listener right after launch, before
        // this result arrives, so it can be read here.
        cameraResultLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), result -> {
            if (result) { //ok pressed
                // The file is shrunk and re-oriented before uploadImage, so the listener always
                // uploads the rewritten file rather than the full-size original.
                if (StringUtils.isNotBlank(imageUploadListener.getImageFilePath())) {
                    resizeAndRotateImage();
                    imageUploadListener.uploadImage();
                }

            } else { //cancel pressed
                imageUploadListener.cameraCaptureCancelled();
            }
        });

        // GetContent hands back a content URI, or null when the user backs out of the picker, in
        // which case nothing happens. The picked content is copied into a temp file in the cache
        // directory so the same file-based resize, rotate and upload steps can run on it.
        photoGallerySelectionResultLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            try {
                if (uri != null && getContext() != null) {
                    String type = getContext().getContentResolver().getType(uri);
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    // The MIME type chooses the temp file's suffix. For example "image/png" gives
                    // "png" and so ".png". When no extension is found, getTempCachePhotoFile falls
                    // back to ".jpg".
                    String extension = mime.getExtensionFromMimeType(type);
                    File file = getTempCachePhotoFile(extension);
                    // File.createTempFile already creates the empty file, so this check normally
                    // passes and the copy overwrites it.
                    if (file.exists()) {
                        try (FileOutputStream fileOutputStream = new FileOutputStream(file);
                             InputStream inputStream = getContext().getContentResolver().openInputStream(uri)) {

                            // Copies in 1 KB chunks until read reports no more bytes; it returns
                            // -1 at end of stream. Both streams are closed by the
                            // try-with-resources before the path is handed on.
                            byte[] buf = new byte[1024];
                            int len;
                            while ((len = inputStream.read(buf)) > 0)
                                fileOutputStream.write(buf, 0, len);
                            fileOutputStream.flush();
                        }
                        // The path must be recorded before resizeAndRotateImage, because that
                        // method reads from and writes to whatever path the listener reports.
                        imageUploadListener.setImagePath(file.getPath());

                        if (StringUtils.isNotBlank(imageUploadListener.getImageFilePath())) {
                            resizeAndRotateImage();
                            // reloadImages runs after the file has been rewritten, so any preview
                            // shows the resized, upright image before the upload starts.
                            imageUploadListener.reloadImages();
                            imageUploadListener.uploadImage();
                        }
                    }
                }

            } catch (IOException | IllegalStateException e) {
                e.printStackTrace();
            }
        });

        // Camera capture is always gated on this permission request. On a grant it prepares an
        // empty JPEG in the app's external pictures directory and launches the camera at it. On a
        // denial it shows the rationale dialog, whose OK button requests the permission again.
        cameraPermissionResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {
            if (result) {

                try {
                    File photoFile = getTempPhotoFile();

                    if (photoFile != null && getContext() != null) {
                        // FileProvider turns the private file into a content URI the camera app
                        // can write to. The authority string must match a FileProvider declared
                        // for the app, or getUriForFile throws IllegalArgumentException.
                        Uri uri = FileProvider.getUriForFile(
                                getContext().getApplicationContext(),
                                "net.telvelin.sanral.potholeapp.provider",
                                photoFile);

                        // launch only starts the camera asynchronously, so storing the path on the
                        // next line still happens before cameraResultLauncher's callback reads it.
                        cameraResultLauncher.launch(uri);
                        imageUploadListener.setImagePath(photoFile.getPath());
                    } else {
                        showAlert("Error", "Error");
                    }
                } catch (IOException e) {
                    showAlert("Exception", e.getMessage());
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            } else {
                showCameraUsageRationale();
            }
        });

        // Density is read here rather than at field initialisation because getResources needs the
        // fragment attached to a context.
        scale = getResources().getDisplayMetrics().density;
    }

    /**
     * Decodes the image at the listener's path, scales it to 800 px wide, applies the EXIF
     * rotation, and overwrites the same file as a JPEG. Rotation has to read EXIF from the file
     * before saveBitmapToFile replaces it, since the JPEG written by Bitmap.compress carries no
     * orientation tag; the turn is therefore baked into the pixels.
     */
    private void resizeAndRotateImage() {
        Bitmap bitmap = getImageBitmap();
        try {
            // If decoding produced null, getResizedBitmap throws NullPointerException, which is
            // caught below. bitmap then stays null, and rotateBitmap and saveBitmapToFile both
            // return early on null.
            bitmap = getResizedBitmap(bitmap);
            if (bitmap == null) return;

        } catch (NullPointerException | OutOfMemoryError error) {
            error.printStackTrace();
        }
        try {
            bitmap = rotateBitmap(bitmap);
            saveBitmapToFile(bitmap);
        } catch (NullPointerException | OutOfMemoryError error) {
            error.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setNavController();
        try {
            if (getActivity() != null)
                ((MainActivity) getActivity()).setLocationSettingCheckListenerListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the unread badge is re-fetched each time a
        // fragment built on this class becomes visible.
        updateUnreadNotificationsCountBadge();
        if (hasNavBar != null) hasNavBar.setupNavBar();
    }


    /**
     * Builds the square whose inscribed circle has the given radius, by offsetting the center to
     * its south-west and north-east corners. A corner lies radius times sqrt(2) away at bearing
     * 225 or 45. For example, 1000 m gives corners about 1414.2 m away, which is roughly 1000 m
     * south and west, and 1000 m north and east, of the center.
     */
    protected LatLngBounds toBounds(LatLng center, double radiusInMeters) {
        double distanceFromCenterToCorner = radiusInMeters * Math.sqrt(2.0);
        LatLng southwestCorner =
                SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 225.0);
        LatLng northeastCorner =
                SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 45.0);
        return new LatLngBounds(southwestCorner, northeastCorner);
    }

    /**
     * Returns null if it has never loaded and the fragment has no context. Once loaded, the cached
     * instance is returned even after detachment.
     */
    public AppSettings getAppSettings() {
        if (appSettings == null && getContext() != null)
            appSettings = AppSettings.getInstance(getContext());
        return appSettings;
    }

    /**
     * Builds either two items, Take new photo and Choose photo, or four when an image is present:
     * View, Take new photo, Choose photo and Remove. The click handler maps the index back by the
     * same layout, so when isImageUsed is true, which 2 opens the gallery; when it is false, which
     * 1 does. The two must be changed together.
     */
    protected void showImageOptionsDialog(boolean isImageUsed) {
        int choicesCount = isImageUsed ? 4 : 2;

        CharSequence[] items = new CharSequence[choicesCount];
        items[0] = getString(isImageUsed ? R.string.dialog_options_view_photo : R.string.dialog_options_take_new_photo);
        items[1] = getString(!isImageUsed ? R.string.dialog_options_choose_photo : R.string.dialog_options_take_new_photo);
        if (isImageUsed) {
            items[2] = getString(R.string.dialog_options_choose_photo);
            items[3] = getString(R.string.dialog_options_remove_photo);
        }

        if (getContext() == null) return;
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        // Not cancelable, so touching outside or pressing back does not close it; only an item or
        // the Cancel button does.
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.dialog_title_photo_options));

        dialog.setItems(items, (dialog1, which) -> {
            try {
                if (isImageUsed && (which == 0)) {  // View image
                    imageUploadListener.showImage();
                } else if ((!isImageUsed && (which == 0)) || (isImageUsed && which == 1)) {  // Take photo
                    // Requests the camera permission first. cameraPermissionResultLauncher's
                    // callback opens the camera only after a grant.
                    cameraPermissionResultLauncher.launch(Manifest.permission.CAMERA);
                } else if ((!isImageUsed && (which == 1)) || (isImageUsed && which == 2)) {    // Choose photo
                    photoGallerySelectionResultLauncher.launch("image/*");
                } else if (isImageUsed && which == 3) { // remove image
                    imageUploadListener.removeImage();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        dialog.setNegativeButton("Cancel", (dialogInterface, i) -> dialogInterface.dismiss());

        AlertDialog dialog1 = dialog.create();

        // Showing is skipped when the fragment has no view, so no dialog appears for a fragment
        // whose UI is gone.
        if (getView() != null) {
            dialog1.show();
        }
    }

    /*
    Just view image and remove option
 */
    protected void showViewOrDeleteImageOptionsDialog() {
        // Fixed two-item layout: index 0 views the image and index 1 removes it, matching the
        // branches in the click handler below.
        CharSequence[] items = new CharSequence[2];
        items[0] = getString(R.string.dialog_options_view_photo);
        items[1] = getString(R.string.dialog_options_remove_photo);

        if (getContext() == null) return;
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.dialog_title_photo_options));

        dialog.setItems(items, (dialog1, which) -> {
            try {
                if (which == 0) {  // View image
                    imageUploadListener.showImage();
                } else if (which == 1) {  // Delete image
                    imageUploadListener.removeImage();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        dialog.setNegativeButton("Cancel", (dialogInterface, i) -> dialogInterface.dismiss());
        AlertDialog dialog1 = dialog.create();

        if (getView() != null) {
            dialog1.show();
        }
    }

    /**
     * Decodes at full resolution. decodeFile returns null rather than throwing when the path holds
     * nothing it can decode.
     */
    private Bitmap getImageBitmap() {
        return BitmapFactory.decodeFile(imageUploadListener.getImageFilePath());
    }

    /**
     * Width is fixed at 800 px and height keeps the aspect ratio using integer division. For
     * example, 4000x3000 becomes 800x600, and 3000x4000 becomes 800x1066, since 3,200,000 / 3000
     * is 1066.67 truncated. Images narrower than 800 px are scaled up. filter is false, so pixels
     * are sampled without smoothing.
     */
    private Bitmap getResizedBitmap(Bitmap bitmap) throws NullPointerException {
        return Bitmap.createScaledBitmap(bitmap, 800, (800 * bitmap.getHeight()) / bitmap.getWidth(), false);
    }

    /**
     * Reads the EXIF orientation from the file still on disk and turns the bitmap by 90, 180 or
     * 270 degrees to match. Normal, undefined and every other orientation value, such as mirrored
     * ones, return the bitmap unchanged. If the file cannot be opened or parsed, the IOException
     * is printed and null is returned, so saveBitmapToFile then writes nothing.
     */
    private Bitmap rotateBitmap(Bitmap bitmap) {
        if (bitmap == null) return null;
        Bitmap returnedBitmap = null;
        try (FileInputStream exifStream = new FileInputStream(imageUploadListener.getImageFilePath())) {
            ExifInterface ei = new ExifInterface(exifStream);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    returnedBitmap = TransformationUtils.rotateImage(bitmap, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    returnedBitmap = TransformationUtils.rotateImage(bitmap, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    returnedBitmap = TransformationUtils.rotateImage(bitmap, 270);
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    returnedBitmap = bitmap;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return returnedBitmap;
    }

    /**
     * Replaces the file at the listener's path with a JPEG at quality 80. The bitmap is recycled
     * in finally whatever the outcome, so callers must not touch it afterwards. A failure to open
     * the stream is caught as IOException and leaves the old file already deleted.
     */
    private void saveBitmapToFile(Bitmap bitmap) {
        if (bitmap == null) return;
        File file = new File(imageUploadListener.getImageFilePath());
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (!bitmap.isRecycled())
                bitmap.recycle();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * The OK button sends the user back through cameraPermissionResultLauncher, so a grant there
     * continues straight into the camera.
     */
    protected void showCameraUsageRationale() {
        showAlert(getString(R.string.camera_permission_required_title),
                getString(R.string.camera_permission_required_message), getString(R.string.ok),
                (dialogInterface, i) -> cameraPermissionResultLauncher.launch(Manifest.permission.CAMERA),
                getString(R.string.dialog_button_cancel),
                (dialogInterface, i) -> dialogInterface.dismiss()
        );
    }

    /**
     * The OK button launches locationPermissionResult. Its answer reaches the LiveData that
     * locationPermission stored just before showing this dialog.
     */
    protected void showLocationUsageRationale() {
        showAlert(getString(R.string.location_permission_required_title),
                getString(R.string.location_permission_required_message), getString(R.string.ok),
                (dialogInterface, i) -> locationPermissionResult.launch(Manifest.permission.ACCESS_FINE_LOCATION),
                getString(R.string.dialog_button_cancel),
                (dialogInterface, i) -> dialogInterface.dismiss()
        );
    }


    public void setNavController() {
        try {
            // findNavController walks up from this fragment's view to its NavHost. requireView
            // throws IllegalStateException when no view exists, which is caught with the library's
            // own lookup errors.
            navController = Navigation.findNavController(requireView());
        } catch (NullPointerException |
                IllegalStateException |
                IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    protected void navigate(NavDirections navDirections) {
        try {
            // IllegalArgumentException, which the navigation library throws when the action is not
            // valid from the current destination, is printed rather than propagated. The same
            // applies to a null navController.
            navController.navigate(navDirections);
        } catch (NullPointerException |
                IllegalStateException |
                IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps the given fragment into the container with id root_nav_host via this fragment's child
     * FragmentManager, so that container must exist inside this fragment's own view. commit only
     * schedules the transaction; it runs later.
     */
    protected void navigate(Fragment fragment) {
        try {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.root_nav_host, fragment)
                    .commit();
        } catch (NullPointerException |
                IllegalStateException |
                IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    protected void navigate(int actionId) {
        navigate(actionId, null);
    }

    /**
     * A null bundle takes the argument-free overload; otherwise the arguments go to the
     * destination. All failures are caught and printed, as in the other navigate helpers.
     */
    protected void navigate(int actionId, Bundle args) {
        try {
            if (args == null) navController.navigate(actionId);
            else navController.navigate(actionId, args);
        } catch (NullPointerException |
                IllegalStateException |
                IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates the loading indicator to MainActivity and does nothing when detached.
     * makeNetworkRequest calls this before every request.
     */
    protected void loading() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.loading();
        }
    }

    protected void ready() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.ready();
        }
    }

    /**
     * Both callbacks receive the input field's current text, so a cancel handler can still read
     * what was typed.
     */
    interface EditTextAlertClickListener {
        void positiveButtonClickListener(String value);

        void negativeButtonClickListener(String value);
    }

    /**
     * Every short overload funnels into the ten-argument showAlert, passing null for parts it does
     * not use; those nulls fall back to defaults there.
     */
    protected void showAlert(String title, String message) {
        showAlert(title, message, null, null);
    }

    protected void showAlert(String title, String message, String positiveButtonLabel, DialogInterface.OnClickListener positiveButtonClickListener) {
        showAlert(title, message, null, null, positiveButtonLabel, positiveButtonClickListener, null, null, null, null);
    }

    protected void showAlert(String title, String message, String positiveButtonLabel, DialogInterface.OnClickListener positiveButtonClickListener, String negativeButtonLabel, DialogInterface.OnClickListener negativeButtonClickListener) {
        showAlert(title, message, null, null, positiveButtonLabel, positiveButtonClickListener, negativeButtonLabel, negativeButtonClickListener, null, null);
    }

    protected void showAlert(String title, String message, String positiveButtonLabel, DialogInterface.OnClickListener positiveButtonClickListener, String negativeButtonLabel, DialogInterface.OnClickListener negativeButtonClickListener, String neutralButtonLabel, DialogInterface.OnClickListener neutralButtonClickListener) {
        showAlert(title, message, null, null, positiveButtonLabel, positiveButtonClickListener, negativeButtonLabel, negativeButtonClickListener, neutralButtonLabel, neutralButtonClickListener);
    }

    /**
     * Passes a null message so the dialog shows only the item list with its positive button.
     */
    protected void showAlert(String title, String[] items, DialogInterface.OnClickListener itemsClickListener, String positiveButtonLabel, DialogInterface.OnClickListener positiveButtonClickListener) {
        showAlert(title, null, items, itemsClickListener, positiveButtonLabel, positiveButtonClickListener, null, null, null, null);
    }

    /**
     * Title and message are set only when non-blank, and the message goes through Html.fromHtml,
     * so tags in it are rendered. A positive button is always added, labelled OK when no label is
     * given. Negative and neutral buttons appear only with a non-blank label. Any null listener is
     * replaced by one that just dismisses. The dialog is not cancelable and is skipped while the
     * fragment is being removed.
     */
    protected void showAlert(String title, String message, String[] items, DialogInterface.OnClickListener itemsClickListener, String positiveButtonLabel, DialogInterface.OnClickListener positiveButtonClickListener, String negativeButtonLabel, DialogInterface.OnClickListener negativeButtonClickListener, String neutralButtonLabel, DialogInterface.OnClickListener neutralButtonClickListener) {

        if (getContext() == null) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(false);
        if (StringUtils.isNotBlank(title)) {
            builder.setTitle(title);
        }
        if (StringUtils.isNotBlank(message)) {
            builder.setMessage(Html.fromHtml(message));
        }

        if (positiveButtonClickListener == null) {
            positiveButtonClickListener = (dialogInterface, i) -> dialogInterface.dismiss();
        }

        if (items != null) {
            builder.setItems(items, itemsClickListener);
        }

        if (StringUtils.isNotBlank(positiveButtonLabel)) {
            builder.setPositiveButton(positiveButtonLabel, positiveButtonClickListener);
        } else {
            builder.setPositiveButton(getString(R.string.ok), positiveButtonClickListener);
        }

        if (negativeButtonClickListener == null) {
            negativeButtonClickListener = (dialogInterface, i) -> dialogInterface.dismiss();
        }
        if (StringUtils.isNotBlank(negativeButtonLabel)) {
            builder.setNegativeButton(negativeButtonLabel, negativeButtonClickListener);
        }

        if (neutralButtonClickListener == null) {
            neutralButtonClickListener = (dialogInterface, i) -> dialogInterface.dismiss();
        }
        if (StringUtils.isNotBlank(neutralButtonLabel)) {
            builder.setNeutralButton(neutralButtonLabel, neutralButtonClickListener);

        }
        AlertDialog alertDialog = builder.create();
        if (!isRemoving()) {
            alertDialog.show();
        }
    }

    /**
     * Single-line prompt dialog built with the app theme and an EditText that uses the given hint
     * and input type. Labels and message are used as passed, with no blank checks. A null
     * alertListener surfaces as a NullPointerException inside the click handlers, where it is
     * caught and printed.
     */
    protected void showAlert(String title, String message, String hint, String positiveButtonLabel, String negativeButtonLabel, int inputType, EditTextAlertClickListener alertListener) {

        if (getContext() == null) return;

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.Theme_SanralPotholeApp);
        final EditText edittext = new EditText(getContext());
        edittext.setHint(hint);
        edittext.setInputType(inputType);

        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setView(edittext);

        alertDialogBuilder.setPositiveButton(positiveButtonLabel, (dialog, whichButton) -> {
            try {
                alertListener.positiveButtonClickListener(edittext.getText().toString());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        });

        alertDialogBuilder.setNegativeButton(negativeButtonLabel, (dialog, whichButton) -> {
            try {
                alertListener.negativeButtonClickListener(edittext.getText().toString());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        });
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();

    }

    protected void snackBar(String message) {
        // A duration of 0 means the snackbar stays until dismissed.
        snackBar(message, null, 0, null);
    }

    protected void snackBar(String message, int duration) {
        snackBar(message, null, duration, null);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     * addressSearchTextWatcher uses it to delay the search runnable.
     */
    Handler addressSearchHandler = new Handler();

    protected void snackBar(String message, String actionString, int duration, View.OnClickListener actionOnClickListener) {

        if (getView() == null || getContext() == null) return;
        // 0 is mapped to LENGTH_INDEFINITE. The library's LENGTH_LONG constant is also 0, so it
        // maps the same way; callers wanting a timed bar pass LENGTH_SHORT or a positive
        // millisecond count.
        int snackBarDuration = duration;
        if (duration == 0)
            snackBarDuration = Snackbar.LENGTH_INDEFINITE;
        Snackbar snackbar = Snackbar.make(getView(), message, snackBarDuration);
        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE);
        BaseTransientBottomBar.Behavior behavior = new BaseTransientBottomBar.Behavior();
        behavior.setSwipeDirection(BaseTransientBottomBar.Behavior.SWIPE_DIRECTION_ANY);
        snackbar.setBehavior(behavior);

        // Without a listener, the action button simply dismisses the bar. Its label defaults to
        // the Dismiss string when actionString is blank.
        if (actionOnClickListener == null) {
            actionOnClickListener = view -> snackbar.dismiss();
        }
        snackbar.setAction(StringUtils.isBlank(actionString) ? getString(R.string.dismiss) : actionString, actionOnClickListener);
        snackbar.setActionTextColor(ContextCompat.getColor(getContext(), R.color.orange));

        snackbar.show();
    }

    /**
     * Clears the badge at once, then asks the server asynchronously for the unread count using the
     * stored auth token. A successful response with a positive count sets the badge; zero, a null
     * body or a non-2xx status clears it. onFailure does nothing, so a network failure leaves the
     * badge cleared.
     */
    protected void updateUnreadNotificationsCountBadge() {
        try {
            ((MainActivity) requireActivity()).clearUnreadNotificationsCountBadge();
            SmartCityManager.getInstance(requireActivity())
                    .getUnreadNotificationsCount(AppSettings.getInstance(requireContext()).getAuthToken())
                    .enqueue(new Callback<Integer>() {
                        @Override
                        public void onResponse(@NotNull Call<Integer> call, @NotNull Response<Integer> response) {
                            try {
                                // The callback may arrive after the fragment has detached;
                                // requireActivity then throws IllegalStateException, which is
                                // caught.
                                if (response.isSuccessful() && response.body() != null && response.body() > 0) {
                                    ((MainActivity) requireActivity()).updateUnreadNotificationsCountBadge(response.body());
                                } else {
                                    ((MainActivity) requireActivity()).clearUnreadNotificationsCountBadge();
                                }
                            } catch (IllegalStateException | NullPointerException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<Integer> call, @NotNull Throwable t) {
                        }
                    });
        } catch (IllegalStateException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by subclasses to the search to run once typing pauses. While it is null,
     * addressSearchTextWatcher does nothing.
     */
    Runnable addressSearchRunnable;

    protected TextWatcher addressSearchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable edt) {
            // Debounces typing: each edit cancels the pending search and re-posts it 1000 ms
            // later. Typing "abc" quickly therefore runs the search once, one second after the
            // last key.
            if (addressSearchRunnable == null)
                return;

            addressSearchHandler.removeCallbacks(addressSearchRunnable);

            addressSearchHandler.postDelayed(addressSearchRunnable, 1000 /*delay*/);
        }
    };

    /**
     * Uses this fragment's view window token. requireView throws IllegalStateException if called
     * before the view exists or after it is destroyed.
     */
    protected void hideKeyboard() {
        if (getContext() == null) return;
        InputMethodManager inputMethodManager =
                (InputMethodManager) getContext().getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                requireView().getWindowToken(), 0);
    }

    /**
     * Moves the camera to the point and keeps the current zoom; the three-argument overload also
     * sets the zoom level.
     */
    protected void animate(GoogleMap googleMap, LatLng to) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(to));
    }

    protected void animate(GoogleMap googleMap, LatLng to, float zoom) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(to, zoom));
    }

    protected boolean isPermissionGranted(String permission) {

        try {
            // Below API 23 (M), permissions are granted at install, so the result is true without
            // a check. On newer versions it asks checkSelfPermission. A detached fragment reports
            // false.
            return !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && requireContext().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED);
        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Registered as a field initialiser, so registration happens at construction, before the
     * fragment is created. The answer goes only to the LiveData last stored by locationPermission
     * and is ignored if none was stored.
     */
    protected final ActivityResultLauncher<String> locationPermissionResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (locationPermissionGranted != null) locationPermissionGranted.setValue(isGranted);
    });

    /**
     * The returned LiveData always starts as false. Only the branch that launches the system
     * request later updates it with the answer, so observers see false first and may then see
     * true. After the rationale branch it stays false unless the rationale's OK button leads to a
     * grant, which goes to this LiveData.
     */
    protected LiveData<Boolean> locationPermission() throws IllegalStateException {

        // A fresh LiveData per call, so each caller observes only its own request. The branches
        // are tried in order: already granted, rationale needed, then a direct system request.
        MutableLiveData<Boolean> permissionGranted = new MutableLiveData<>();

        if (isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            permissionGranted.setValue(true);
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            locationPermissionGranted = permissionGranted;
            showLocationUsageRationale();
            permissionGranted.setValue(false);
        } else {
            locationPermissionGranted = permissionGranted;
            permissionGranted.setValue(false);
            locationPermissionResult.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        return permissionGranted;
    }

    /**
     * Counts a network that is connected or still connecting. No active network, or a detached
     * fragment, gives false.
     */
    protected boolean isInternetConnected() {
        boolean result = false;
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            result = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        } catch (NullPointerException | IllegalStateException ignored) {
        }
        return result;
    }

    /**
     * Creates an empty file in the app-specific external Pictures directory, named with the
     * current time in milliseconds. createTempFile adds its own unique digits before the .jpg
     * suffix.
     */
    protected File getTempPhotoFile() throws IOException, IllegalStateException {
        String fileName = String.format(Locale.getDefault(), "MSC_IMG_%1$d", System.currentTimeMillis());
        File storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(fileName, ".jpg", storageDir);
    }

    protected File getTempCachePhotoFile(String extension) throws IOException, IllegalStateException {
        String fileName = String.format(Locale.getDefault(), "MSC_IMG_%1$d", System.currentTimeMillis());
        File storageDir = requireContext().getCacheDir();
        // Same naming as getTempPhotoFile, but in the internal cache directory. A blank or null
        // extension falls back to ".jpg", and "png" becomes ".png".
        return File.createTempFile(fileName, StringUtils.isNotBlank(extension) ? "." + extension : ".jpg", storageDir);
    }

    /**
     * Maps a failed response to a user-facing alert. A null response or an unlisted status gets
     * the generic failure dialog, and 500 and 502 share the server-error dialog. 400 shows the
     * server's error body text, and 401 and 403 sign the user out before going to the sign-in
     * destination.
     */
    protected void handleNonSuccessServerResponse(Response response) {
        if (response == null) {
            showAlert(getString(R.string.dialog_title_request_failed), getString(R.string.dialog_message_request_failed));
            return;
        }
        switch (response.code()) {
            case 404:
                showAlert(getString(R.string.dialog_title_not_found_error), getString(R.string.dialog_message_not_found_error));
                break;
            case 400: {
                String error = null;
                try {
                    // The error body is read once here and its raw text becomes the dialog
                    // message, which showAlert renders as HTML.
                    error = response.errorBody().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (error != null) {
                    handleBadRequest(error);
                } else {
                    showAlert(getString(R.string.dialog_title_bad_request), getString(R.string.dialog_message_request_failed));
                }
                break;
            }
            case 401:
            case 403:
                // Sign-out happens only when the user presses OK, and then navigation goes
                // directly through navController to the sign-in fragment.
                showAlert(getString(R.string.dialog_title_session_expired), getString(R.string.dialog_message_session_expired), getString(R.string.ok), (dialogInterface, i) -> {
                    signOut();
                    navController.navigate(R.id.signInFragment);
                });
                break;
            case 500:
            case 502:
                showAlert(getString(R.string.dialog_title_server_error), getString(R.string.dialog_message_server_error));
                break;
            case 503:
                showAlert(HttpStatus.getStatusMessage(503), getString(R.string.dialog_message_service_unavailable));
                break;
            default:
                showAlert(getString(R.string.dialog_title_request_failed), getString(R.string.dialog_message_request_failed)
                );
        }
    }

    private void handleBadRequest(String error) {
        showAlert(getString(R.string.dialog_title_bad_request), error);
    }


    /**
     * Signs out of the Facebook or Google SDK when the current Firebase user's provider id equals
     * "facebook.com" or "google.com". It then always signs out of Firebase and clears the stored
     * auth token and user UUID. Google sign-out is skipped when no context is available.
     */
    private void signOut() {
        if (FirebaseAuth.getInstance().getCurrentUser() != null && FirebaseAuth.getInstance().getCurrentUser().getProviderId().equalsIgnoreCase("facebook.com")) {
            LoginManager.getInstance().logOut();
        }

        if (FirebaseAuth.getInstance().getCurrentUser() != null && FirebaseAuth.getInstance().getCurrentUser().getProviderId().equalsIgnoreCase("google.com")) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build();
            if (getContext() != null) {
                GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(getContext(), gso);
                mGoogleSignInClient.signOut();
            }
        }

        FirebaseAuth.getInstance().signOut();
        getAppSettings().clearAuthToken();
        getAppSettings().clearUserUuid();
    }

    /**
     * A 204 No Content counts as success with no body. Any other status must be 2xx with a
     * non-null body, so a 200 with an empty body falls through to handleNonSuccessServerResponse
     * and its generic alert.
     */
    protected boolean responseIsSuccessful(Response response) {
        return response.code() == 204
                || (response.isSuccessful() && response.body() != null);
    }

    /**
     * Shows loading before running the request, so the request's response path must reach
     * handleNetworkResponse or another ready call to hide it. When offline,
     * connectionFailedSnackBar calls ready and shows a snackbar instead.
     */
    protected void makeNetworkRequest(MakesNetworkRequest baseFunctionality) {
        try {
            if (isInternetConnected()) {
                loading();
                baseFunctionality.performRequest();
            } else {
                connectionFailedSnackBar();
            }
        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    protected void connectionFailedSnackBar() {
        ready();
        snackBar(getString(R.string.no_internet_connection));
    }

    /**
     * Hides loading first, then chooses one path: a null response gives a request-failed snackbar,
     * success runs the callback, and anything else becomes an alert via
     * handleNonSuccessServerResponse.
     */
    protected void handleNetworkResponse(Response response, HandlesNetworkResponse callbackFunction) {
        ready();
        if (response == null) {
            requestFailedSnackBar();
        } else if (responseIsSuccessful(response)) {
            callbackFunction.onSuccess();
        } else {
            handleNonSuccessServerResponse(response);
        }
    }

    protected void requestFailedSnackBar() {
        ready();
        snackBar(getString(R.string.snackbar_message_request_failed));
    }

    /**
     * The action text is formatted into the message, and the Sign in button hands control to
     * performUnauthenticated.
     */
    protected void authenticationRequired(String action, RequiresAuthentication requiresAuthentication) {
        showAlert(getString(R.string.dialog_title_authentication_required),
                getString(R.string.dialog_message_authentication_required, action),
                getString(R.string.sign_in),
                (dialogInterface, i) -> requiresAuthentication.performUnauthenticated(),
                getString(R.string.dialog_button_cancel),
                (dialogInterface, i) -> dialogInterface.dismiss()
        );
    }

    /**
     * Prefixes the message with a tag chosen by type and prints it to standard output.
     */
    private void log(LogType type, String message) {
        String report = "";
        switch (type) {
            case INFO:
                report += "MSC -\u2139\ufe0f- ";
                break;
            case ERROR:
                report += "MSC -\ud83d\udea8- ";
                break;
            case WARNING:
                report += "MSC -\u26a0\ufe0f- ";
                break;
        }
        System.out.println(report.concat(message));
    }

    private enum LogType {
        INFO,
        ERROR,
        WARNING
    }

    protected void info(String message) {
        log(LogType.INFO, message);
    }

    protected void warning(String message) {
        log(LogType.WARNING, message);
    }

    protected void error(String message) {
        log(LogType.ERROR, message);
    }

    /**
     * Observes the permission LiveData with the view lifecycle owner, so this must be called once
     * the view exists; otherwise getViewLifecycleOwner throws, which is caught. When the user has
     * to be asked, the LiveData emits false first, so performLocationPermissionDeniedAction runs
     * before a later grant triggers the location request.
     */
    protected void refreshLocation(BaseViewModel viewModel, RefreshesUserLocation refreshesUserLocation) {
        try {
            locationPermission().observe(getViewLifecycleOwner(), isGranted -> {
                if (isGranted) {
                    try {
                        LocationProvider.requestLocation(requireContext(), new LocationProvider.LocationCallback() {
                            @Override
                            public void onNewLocationAvailable(Location location) {
                                // The location is stored on the view model before the callback
                                // runs, so performLocationBasedAction can read it from there.
                                viewModel.setCurrentLocation(location);
                                refreshesUserLocation.performLocationBasedAction();
                            }

                            @Override
                            public void onLocationNotAvailable() {
                                try {
                                    // Location unavailable also asks MainActivity to refresh its
                                    // vital notification. A detached fragment at callback time
                                    // throws IllegalStateException, which is caught.
                                    refreshesUserLocation.performLocationDisabled();
                                    ((MainActivity) requireActivity()).updateVitalNotification();
                                } catch (NullPointerException | IllegalStateException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (NullPointerException | IllegalStateException e) {
                        e.printStackTrace();
                    }
                } else refreshesUserLocation.performLocationPermissionDeniedAction();
            });
        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Default form whose button opens the system location settings screen.
     */
    protected void showLocationDisabledAlert() {
        showLocationDisabledAlert(getString(R.string.location_settings_button),
                (dialogInterface, i) -> goToLocationSettings()
        );
    }

    protected void goToLocationSettings() {
        Intent gpsOptionsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(gpsOptionsIntent);
    }

    /**
     * Caller-supplied positive button plus a Cancel that only dismisses.
     */
    protected void showLocationDisabledAlert(String buttonLabel, DialogInterface.OnClickListener buttonOnclick) {
        showAlert(getString(R.string.location_is_off),
                getString(R.string.location_is_off_message),
                buttonLabel, buttonOnclick,
                getString(R.string.dialog_button_cancel),
                (dialogInterface, i) -> dialogInterface.dismiss()
        );
    }

    /**
     * Chains the shared helpers: connectivity check and loading, then the view model's LiveData,
     * then handleNetworkResponse. In its success callback, a true result runs
     * performIfWithinSanralArea and a false result shows the outside-area alert.
     */
    protected void checkIfIsWithinSanralArea(BaseViewModel viewModel, LatLng at, BasedOnSanralCoverage basedOnSanralCoverage) {
        makeNetworkRequest(() -> viewModel.isWithinSanralArea(at).observe(getViewLifecycleOwner(),
                withinSanralAreaResponse -> handleNetworkResponse(withinSanralAreaResponse, () -> {
                    if (withinSanralAreaResponse.body().isResult()) {
                        basedOnSanralCoverage.performIfWithinSanralArea();
                    } else {
                        showOutsideSanralAreaAlert();
                    }
                })));
    }

    private void showOutsideSanralAreaAlert() {
        // The action phrase "submit a report" is fixed here and formatted into the message string.
        showAlert(getString(R.string.dialog_title_not_in_a_sanral_area),
                getString(R.string.dialog_message_not_in_a_sanral_area_and_cant_action, "submit a report"),
                getString(R.string.ok),
                (dialog, which) -> dialog.dismiss()
        );
    }

    /**
     * <p>
     *     DOWNLOADING MAP ICONS
     * </p>
     */
    protected void downloadIcon(String url, OnMarkerIconDownloadedListener onMarkerIconDownloadedListener) {

        // Icon size is 40 dp in pixels, rounded up. For example, a density of 1.5 gives 60 px and
        // 2.625 gives 105 px.
        final int size = (int) Math.ceil(40 * scale);

        try {
            // Glide loads the URL as a PictureDrawable sized size by size. The same built-in
            // drawable serves as placeholder and error image, and a failed load still reports
            // through onLoadFailed.
            GlideApp.with(requireContext())
                    .as(PictureDrawable.class)
                    .load(url)
                    .placeholder(R.drawable.google_maps)
                    .error(R.drawable.google_maps)
                    .apply(new RequestOptions()
                            .override(size, size))
                    .into(new CustomTarget<PictureDrawable>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(@NonNull PictureDrawable resource, @Nullable Transition<? super PictureDrawable> transition) {
                            try {
                                // The bitmap takes the drawable's intrinsic width and height.
                                // ARGB_8888 keeps transparency around the icon's shape when the
                                // picture is drawn onto it.
                                Bitmap bitmap = Bitmap.createBitmap(
                                        resource.getIntrinsicWidth(),
                                        resource.getIntrinsicHeight(),
                                        Bitmap.Config.ARGB_8888
                                );
                                Canvas canvas = new Canvas(bitmap);
                                canvas.drawPicture(resource.getPicture());
                                onMarkerIconDownloadedListener.onIconDownloaded(bitmap);
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // The base implementation runs first, then the listener learns the
                            // download failed so it can fall back to a default marker.
                            super.onLoadFailed(errorDrawable);
                            onMarkerIconDownloadedListener.onIconDownloadFailed();
                        }
                    });
        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
