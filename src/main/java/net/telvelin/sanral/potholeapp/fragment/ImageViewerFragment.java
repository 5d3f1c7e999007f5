/*
 * Pages through images passed in the arguments and keeps only the entries that have a file path,
 * storing that list in a fragment-scoped ViewModel that backs the pager adapter. currentPage is
 * shared by the page-change callback and updatePageTitle. The callback sets it, and the title is
 * rebuilt from it and the list size. The callback is registered in onViewCreated and unregistered
 * in onDestroyView, before binding is cleared. setupNavBar configures the toolbar, and the back
 * arrow and close button both pop the back stack.
 */
package net.telvelin.sanral.potholeapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Locale;

import net.telvelin.sanral.potholeapp.adapter.ImageViewPagerAdapter;
import net.telvelin.sanral.potholeapp.databinding.FragmentImageViewerBinding;
import net.telvelin.sanral.potholeapp.interfaces.HasNavBar;
import net.telvelin.sanral.potholeapp.model.Image;
import net.telvelin.sanral.potholeapp.util.StringUtils;
import net.telvelin.sanral.potholeapp.viewmodel.ImageViewerViewModel;

/**
 * Full-screen pager over the images passed in the arguments (global action showImageViewer). The
 * toolbar title follows the page shown; close and back return to the previous screen.
 */
public class ImageViewerFragment extends BaseFragment implements HasNavBar {

    private FragmentImageViewerBinding binding;
    private ImageViewerViewModel viewModel;
    /**
     * A single instance is reused for every binding this fragment inflates.
     */
    private final Listeners listeners = new Listeners();
    /**
     * Zero-based index of the page shown; the title adds 1 to it.
     */
    private int currentPage = 0;

    /**
     * Kept in a field so that the same callback object can be unregistered in onDestroyView.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            updatePageTitle();
        }
    };

    public ImageViewerFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws IllegalArgumentException when "images" is missing or null.
        ImageViewerFragmentArgs fragmentArgs = ImageViewerFragmentArgs.fromBundle(getArguments());
        viewModel = new ViewModelProvider(this).get(ImageViewerViewModel.class);

        // Entries without a path (such as the "add photo" tile) have nothing to show, so they
        // get no page.
        ArrayList<Image> images = new ArrayList<>();
        if (fragmentArgs.getImages() != null) {
            for (Image image : fragmentArgs.getImages()) {
                if (image != null && StringUtils.isNotBlank(image.getFilePath())) {
                    images.add(image);
                }
            }
        }
        // The filtered list replaces the ViewModel's list each time the view is created, so a
        // recreated view starts again from the arguments.
        viewModel.setImages(images);
        // Resets to the first page to match a freshly built adapter.
        currentPage = 0;

        binding = FragmentImageViewerBinding.inflate(inflater, container, false);
        binding.setAdapter(new ImageViewPagerAdapter(viewModel.getImages()));
        binding.setListeners(listeners);

        // Assigned after inflation, because setupNavBar reads binding.toolbar.
        hasNavBar = this;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered once the view exists. From then on each page change updates currentPage and
        // the title.
        binding.cityPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public void setupNavBar() {
        binding.toolbar.setShowLogo(false);
        updatePageTitle();
        // The toolbar's back arrow pops one back-stack entry, like the close button.
        binding.toolbar.ivBack.setOnClickListener(v -> navController.popBackStack());
    }

    /**
     * "Photo 2 of 3" with several images, "Photo" with one or none.
     */
    private void updatePageTitle() {
        // Nothing to update once the view has been destroyed and binding cleared.
        if (binding == null) return;
        // Counts only the filtered images. With 4 images on the first page, currentPage 0 gives
        // "Photo 1 of 4".
        int count = viewModel.getImages().size();
        binding.toolbar.setPageTitle(count > 1
                ? String.format(Locale.getDefault(), "Photo %d of %d", currentPage + 1, count)
                : "Photo");
    }

    @Override
    public void onDestroyView() {
        // The pager can only be reached through binding, so the callback has to be removed before
        // binding is set to null.
        if (binding != null) {
            binding.cityPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        super.onDestroyView();
        binding = null;
    }

    public class Listeners {

        public void closeButtonClicked() {
            try {
                // Pops one entry. A NullPointerException when navController is not available is
                // printed instead of crashing.
                navController.popBackStack();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }
}
