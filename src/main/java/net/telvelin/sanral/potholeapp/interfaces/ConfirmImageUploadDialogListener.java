/*
 * Receives the answer to an image upload confirmation, either accepted or declined.
 */
package net.telvelin.sanral.potholeapp.interfaces;

public interface ConfirmImageUploadDialogListener {
    void onImageUploadConfirmed();
    void onImageUploadDeclined();
}
