package net.telvelin.sanral.potholeapp.interfaces;

import android.content.Intent;

/**
 * Handles results of a location setting check.
 */
public interface LocationSettingCheckListener {
    /**
     * Same signature as Activity.onActivityResult, so results can be forwarded unchanged.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
