/*
 * Asks for a set of runtime permissions. If all are already held, the listener gets true at once
 * and no popup is shown. Otherwise a dialog with the given title and message appears first. Its
 * positive button registers a one-off result callback and launches the system request, and its
 * negative button reports false. The callback unregisters itself, shows deniedPrompt as a toast
 * unless every permission was granted, and then reports the outcome.
 */
package com.brarefen.common.utils;

import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for permissions behind a confirm popup. Granted permissions answer true at once; otherwise
 * the popup explains why, the system asks, and the listener gets whether all were granted.
 */
public class XXPermissionManager {
    /**
     * Gives each registration its own key, so overlapping requests do not replace each other in
     * the registry.
     */
    private static final AtomicInteger sNextKey = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean result);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean showConfirm, boolean showDenied, String title, String message, boolean cancelable, String deniedPrompt, PermissionListener listener, String... permissions) {
        // requireActivity throws if the fragment is not attached.
        requestPersmissionsOnConfirmPopupPrompt(fragment.requireActivity(), showConfirm, showDenied, title, message, cancelable, deniedPrompt, listener, permissions);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(FragmentActivity activity, boolean showConfirm, boolean showDenied, String title, String message, boolean cancelable, String deniedPrompt, PermissionListener listener, String... permissions) {
        // With no permissions given the loop never runs, so the listener gets true.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.requestResult(true);
            return;
        }
        Runnable request = () -> {
            // A one-slot array lets the callback reach its own launcher so it can unregister it.
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            // A registration on the registry itself is not tied to a lifecycle, which is why the
            // callback must unregister it.
            launcher[0] = activity.getActivityResultRegistry().register("XXPermissionManager" + sNextKey.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        launcher[0].unregister();
                        // Each permission needs an entry and none may be false; for two
                        // permissions, {A: true, B: false} gives false and a toast.
                        boolean allGranted = result.size() == permissions.length && !result.containsValue(false);
                        if (!allGranted) {
                            Toast.makeText(activity, deniedPrompt, Toast.LENGTH_LONG).show();
                        }
                        listener.requestResult(allGranted);
                    });
            launcher[0].launch(permissions);
        };
        // If cancelable and the dialog is dismissed without a button, the listener is not called.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton("确定", (dialog, which) -> request.run())
                .setNegativeButton("取消", (dialog, which) -> listener.requestResult(false))
                .show();
    }
}
