/*
 * Actions from a bottom sheet about map work requests: a successful upvote, a view button click,
 * or a demand for authentication.
 */
package net.telvelin.sanral.potholeapp.interfaces;

import net.telvelin.sanral.potholeapp.model.MapWorkRequest;

public interface WorkRequestBottomSheetActionsListener {
    void onUpVoteSuccessful(MapWorkRequest mapWorkRequest);
    void onViewButtonClicked(MapWorkRequest request);
    void requireAuthentication();
}
