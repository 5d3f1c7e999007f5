/*
 * Static helpers that push model values into views: adapters, listeners, refresh and visibility
 * state, and, for most of the code, image loading through Glide. Icon images are SVGs. Their URLs
 * are built from the stored dev number, a normalised icon name and the current city id, then
 * passed through AppSettings.pointAtLocalServer, and they are decoded to PictureDrawable through
 * the generated GlideApp. Every icon URL reads the AppSettings singleton, so the dev number, city
 * and local-server settings must be in place before views bind. Failures are logged and leave the
 * view as it was instead of propagating.
 */
package net.telvelin.sanral.potholeapp.util;

import static net.telvelin.sanral.potholeapp.util.Constants.USER_PROFILE_PLACEHOLDER_IMAGE_TAG;
import static net.telvelin.sanral.potholeapp.util.Constants.USER_PROFILE_SERVER_IMAGE_TAG;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.util.List;
import java.util.Locale;

import net.telvelin.sanral.potholeapp.R;
import net.telvelin.sanral.potholeapp.adapter.QuickReportGridAdapter;
import net.telvelin.sanral.potholeapp.adapter.WorkRequestListAdapter;
import net.telvelin.sanral.potholeapp.adapter.WorkRequestNotesAdapter;
import net.telvelin.sanral.potholeapp.model.Image;
import net.telvelin.sanral.potholeapp.model.LabelValue;
import net.telvelin.sanral.potholeapp.model.MapWorkRequest;
import net.telvelin.sanral.potholeapp.model.Notification;
import net.telvelin.sanral.potholeapp.model.NotificationCategory;
import net.telvelin.sanral.potholeapp.model.WorkRequest;
import net.telvelin.sanral.potholeapp.model.WorkRequestNote;
import net.telvelin.sanral.potholeapp.persistence.AppSettings;
import net.telvelin.sanral.potholeapp.util.svg.GlideApp;
import net.telvelin.sanral.potholeapp.util.svg.SvgSoftwareLayerSetter;
import net.telvelin.sanral.potholeapp.viewholder.ImageViewerViewHolder;

public class DataBindingUtil {

    private static final String TOP_LEVEL_ICON_KEY = "topLevelIcon";
    /**
     * Attribute name under which a LabelValue carries its icon file name.
     */
    private static final String CUSTOM_ICON_KEY = "customIcon";

    //region Util
    private static String getCityId(View view) {
        // A missing city makes getCurrentCity return null, so getValue throws. The catch turns
        // that into an empty id rather than a crash. String.valueOf turns whatever getValue
        // returns into text.
        try {
            return String.valueOf(getAppSettings(view.getContext()).getCurrentCity().getValue());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same lookup as the View overload, for callers that only hold a Context.
     */
    private static String getCityId(Context context) {
        try {
            return String.valueOf(getAppSettings(context).getCurrentCity().getValue());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static AppSettings getAppSettings(Context context) {
        return AppSettings.getInstance(context);
    }

    private static String getIconUrl(Context context, String customIcon) {
        // Normalises the icon name: it is lowercased first, so extension stripping also catches
        // uppercase forms, and spaces become underscores. For example, "Pot Hole.PNG" becomes "pot
        // hole.png", then "pot hole", then "pot_hole". A null name throws NullPointerException
        // here, which is why the public icon setters catch that exception.
        customIcon = customIcon.toLowerCase(Locale.ROOT).replace(".png", "").replace(".svg", "").replace(" ", "_");
        // The dev number becomes the first host label, the icon name becomes the .svg file name,
        // and the city id goes into the query. Dev number 7, icon pot_hole and city 3 give the
        // path custom/pot_hole.svg?cityId=3 on the host starting with 7. The whole URL is then
        // rewritten if a local server is set.
        return getAppSettings(context).pointAtLocalServer(String.format(Locale.getDefault(), "https://%s.assets-host.example/portal/images/custom/%s.svg?cityId=%s", getAppSettings(context).getDevNumber(), customIcon, getCityId(context)));
    }

    private static String getMapIconUrl(Context context, String topLevelIcon, boolean logByMe) {
        if (StringUtils.isBlank(topLevelIcon))
            return "";

        topLevelIcon = topLevelIcon.toLowerCase(Locale.ROOT).replace(' ', '_').replace(".png", "").replace(".svg", "");
        return getAppSettings(context).pointAtLocalServer(String.format(Locale.getDefault(), "https://%s.assets-host.example/portal/images/custom/map_%s_%s_%s.svg?cityId=%s", getAppSettings(context).getDevNumber(), topLevelIcon, context.getString(logByMe ? R.string.map_icon_logged_by_me_string : R.string.map_icon_logged_by_other_string), ThemeUtil.isNightMode(context) ? "dark" : "light", getCityId(context)));
    }
    //endregion Util

    //region Adapters
    public static void setWorkRequestListAdapter(RecyclerView recyclerView, WorkRequestListAdapter adapter, List<WorkRequest> workRequests) {
        // The adapter is attached before its data is set. A later call with a new list reuses the
        // same adapter object.
        recyclerView.setAdapter(adapter);
        adapter.setWorkRequests(workRequests);
    }

    /**
     * Same method name as the work-request version. Which one runs is decided by the adapter and
     * list types passed in; this one fills a notes adapter.
     */
    public static void setWorkRequestListAdapter(RecyclerView recyclerView, WorkRequestNotesAdapter adapter, List<WorkRequestNote> workRequestNotes) {
        recyclerView.setAdapter(adapter);
        adapter.setNotes(workRequestNotes);
    }

    public static void setQuickReportGridAdapter(RecyclerView recyclerView, QuickReportGridAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public static void setPagerAdapter(ViewPager2 viewPager2, RecyclerView.Adapter<ImageViewerViewHolder> adapter) {
        viewPager2.setAdapter(adapter);
    }
    //endregion Adapters

    //region Listeners
    public static void setRefreshListener(SwipeRefreshLayout swipeRefreshLayout, SwipeRefreshLayout.OnRefreshListener refreshListener) {
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
    }

    public static void setOnEditorActionListener(TextInputEditText editText, TextView.OnEditorActionListener onEditorActionListener) {
        editText.setOnEditorActionListener(onEditorActionListener);
    }

    public static void setOnNavigationItemSelected(BottomNavigationView bottomNavigationView, NavigationBarView.OnItemSelectedListener listener) {
        bottomNavigationView.setOnItemSelectedListener(listener);
    }
    //endregion Listeners

    //region Properties
    public static void setIsRefreshing(SwipeRefreshLayout swipeRefreshLayout, boolean isRefreshing) {
        swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    public static void setImageTint(ImageView imageView, int color) {
        imageView.setColorFilter(color);
    }

    public static void showIf(View view, boolean show) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }
    //endregion Properties

    //region ImageView
    public static void setProfileImage(ImageView imageView, Image profileImage) {
        // The view must carry a tag, because getTag() is dereferenced in each branch. A null image
        // only affects a placeholder-tagged view, which gets the default user icon directly. The
        // builder stays null, so the method returns before the shared request. A path starting
        // with "http" loads as a URL. Anything else is treated as a local file path.
        RequestBuilder<Bitmap> bitmapRequestBuilder = null;
        if (profileImage == null) {
            if (imageView.getTag().equals(USER_PROFILE_PLACEHOLDER_IMAGE_TAG)) {
                Glide.with(imageView).asBitmap().load(R.drawable.ic_user).into(imageView);
            }
        } else if (profileImage.getFilePath().startsWith("http")) {
            bitmapRequestBuilder = Glide.with(imageView).asBitmap().load(profileImage.getFilePath());
        } else if (!profileImage.getFilePath().startsWith("http")) {
            bitmapRequestBuilder = Glide.with(imageView).asBitmap().load(new File(profileImage.getFilePath()));
        }

        if (bitmapRequestBuilder == null) return;

        // Both caches are bypassed, so a new photo saved at the same path or URL is fetched again
        // instead of showing a stale copy. A SimpleTarget is used so that Glide hands over the
        // bitmap and the callbacks below, not Glide, decide what the view shows.
        bitmapRequestBuilder.circleCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.drawable.ic_user).error(R.drawable.ic_user).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // On success, a placeholder-tagged view is hidden, while a server-tagged view
                // drops any tint and padding and shows the round-cropped bitmap. Views with any
                // other tag are left untouched.
                if (imageView.getTag().equals(USER_PROFILE_PLACEHOLDER_IMAGE_TAG)) {
                    imageView.setVisibility(View.GONE);
                } else if (imageView.getTag().equals(USER_PROFILE_SERVER_IMAGE_TAG)) {
                    imageView.clearColorFilter();
                    imageView.setImageBitmap(resource);
                    imageView.setPadding(0, 0, 0, 0);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // The two tag checks are independent, but a tag can equal only one value, so at
                // most one branch runs. The server view falls back to a background drawable.
                if (imageView.getTag().equals(USER_PROFILE_SERVER_IMAGE_TAG)) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.profile_photo_background));
                }
                if (imageView.getTag().equals(USER_PROFILE_PLACEHOLDER_IMAGE_TAG)) {
                    // The placeholder view is made visible again with the error drawable, which is
                    // the default user icon set above, inset by 15dp converted to pixels for the
                    // screen density.
                    int padding = ThemeUtil.dpToPx(imageView.getContext(), 15);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageDrawable(errorDrawable);
                    imageView.setPadding(padding, padding, padding, padding);
                }
            }
        });
    }

    public static void setDistanceText(TextView textView, MapWorkRequest workRequest, LatLng currentLocation) {
        // A null work request leaves the text as it is.
        if (workRequest == null) return;

        String formatString = textView.getContext().getString(R.string.premise_distance_away_from_you_text);
        try {
            // The distance is in kilometres from LocationUtil. Locale.US makes the format use a
            // dot as the decimal separator whatever the device language. A null current location
            // throws inside distanceBetween, and the catch leaves the old text in place.
            textView.setText(String.format(Locale.US, formatString, LocationUtil.distanceBetween(currentLocation, new LatLng(workRequest.getLat(), workRequest.getLng()), LocationUtil.DistanceUnit.KILOMETERS)));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public static void setImageViewerImage(ImageView imageView, String url) {
        if (StringUtils.isBlank(url))
            return;

        try {
            // Both caches are skipped, so each view opens the image fresh from its URL.
            Glide.with(imageView).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).fitCenter().centerInside().placeholder(R.drawable.ic_hourglass_processing).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setWorkRequestImage(ImageView imageView, String url) {
        if (StringUtils.isBlank(url)) {
            return;
        }

        try {
            // Signature changes once a day so the cached image is refreshed daily
            Glide.with(imageView).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.ALL).signature(new ObjectKey(System.currentTimeMillis() / 86400000)).fitCenter().centerInside().placeholder(R.drawable.ic_hourglass_processing).transform(new CenterCrop(), new RoundedCorners(10)).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setWorkRequestBottomSheetOrgUnitIcon(FloatingActionButton fab, MapWorkRequest workRequest) {
        try {
            // Loads the SVG icon straight into the button. Unlike loadImage, it sets no color
            // listener, cache strategy or day signature. A null request or icon name throws inside
            // the try and is caught by the general Exception handler.
            GlideApp.with(fab.getContext()).as(PictureDrawable.class).error(R.drawable.ic_hourglass_processing).transition(DrawableTransitionOptions.withCrossFade()).dontTransform().load(Uri.parse(getIconUrl(fab.getContext(), workRequest.getCustomIcon()))).into(fab);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setWorkRequestWorkTypeIcon(ImageView imageView, WorkRequest workRequest) {
        try {
            // Each of the icon setters below passes 0 as the color, except the selectable-grid
            // one. Each catches only NullPointerException, which covers a null model or a null
            // icon name reaching getIconUrl.
            loadImage(getIconUrl(imageView.getContext(), workRequest.getCustomIcon()), imageView, 0);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public static void setOrgUnitIcon(ImageView imageView, LabelValue labelValue) {
        try {
            // A LabelValue without the customIcon attribute yields null, which throws in
            // getIconUrl, so no load starts and the view keeps its current image.
            loadImage(getIconUrl(imageView.getContext(), labelValue.getAttributes().get(CUSTOM_ICON_KEY)), imageView, 0);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public static void setWorkRequestOrgUnitIcon(ImageView imageView, WorkRequest workRequest) {
        try {
            loadImage(getIconUrl(imageView.getContext(), workRequest.getOrgUnitIcon()), imageView, 0);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public static void setQuickReportGridIcon(ImageView imageView, LabelValue labelValue) {
        try {
            loadImage(getIconUrl(imageView.getContext(), labelValue.getAttributes().get(CUSTOM_ICON_KEY)), imageView, 0);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public static void setSelectableLabelValueGridIcon(ImageView imageView, LabelValue labelValue, boolean isPrimary) {
        try {
            // The color is resolved from the current theme, using the primary or the secondary
            // icon-color attribute depending on isPrimary, and handed to SvgSoftwareLayerSetter.
            loadImage(getIconUrl(imageView.getContext(), labelValue.getAttributes().get(CUSTOM_ICON_KEY)), imageView, ThemeUtil.getThemeAttributeValue(imageView.getContext(), isPrimary ? R.attr.primaryIconColor : R.attr.secondaryIconColor));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public static void setNotificationCategoryGridIcon(ImageView imageView, NotificationCategory category) {
        try {
            loadImage(getIconUrl(imageView.getContext(), category.getCustomIcon()), imageView, 0);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public static void setNotificationIcon(ImageView imageView, Notification notification) {
        try {
            loadImage(getIconUrl(imageView.getContext(), notification.getCustomIcon()), imageView, 0);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private static void loadImage(String url, ImageView imageView, int defaultIconColor) {
        if (StringUtils.isBlank(url)) return;

        try {
            if (StringUtils.isBlank(url)) return;
            // Decodes the SVG to a PictureDrawable, and SvgSoftwareLayerSetter receives the given
            // color. DATA caches the downloaded bytes on disk, and the day-based signature forces
            // a refetch once the UTC day changes. Because the URL includes the dev number and city
            // id, switching either gives a separate cache entry. A failed load shows the hourglass
            // drawable.
            GlideApp.with(imageView.getContext()).as(PictureDrawable.class).error(R.drawable.ic_hourglass_processing).transition(DrawableTransitionOptions.withCrossFade()).dontTransform().listener(new SvgSoftwareLayerSetter(defaultIconColor)).diskCacheStrategy(DiskCacheStrategy.DATA).signature(new ObjectKey(System.currentTimeMillis() / 86400000)).load(Uri.parse(url)).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion ImageView
}
