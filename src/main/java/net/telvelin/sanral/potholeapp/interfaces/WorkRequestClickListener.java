/*
 * Click callback that hands the selected WorkRequest to its receiver.
 */
package net.telvelin.sanral.potholeapp.interfaces;

import net.telvelin.sanral.potholeapp.model.WorkRequest;

public interface WorkRequestClickListener {
    void workRequestClicked(WorkRequest workRequest);
}
