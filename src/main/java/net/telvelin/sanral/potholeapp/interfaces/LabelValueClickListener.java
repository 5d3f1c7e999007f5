/*
 * Click callback that hands the selected LabelValue to its receiver.
 */
package net.telvelin.sanral.potholeapp.interfaces;

import net.telvelin.sanral.potholeapp.model.LabelValue;

public interface LabelValueClickListener {
    void onLabelValueClicked(LabelValue labelValue);
}
