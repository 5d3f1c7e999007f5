/*
 * Callback that passes the LabelValue whose view button was clicked.
 */
package net.telvelin.sanral.potholeapp.interfaces;

import net.telvelin.sanral.potholeapp.model.LabelValue;

public interface OnExploreItemClickListener {
    void emergencyServiceViewButtonClicked(LabelValue item);
}
