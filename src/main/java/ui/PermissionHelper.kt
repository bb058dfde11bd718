package ui

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Storage permission for the file pickers of the homework and submission screens.
 */
object PermissionHelper {

    /**
     * True when the app may read the shared storage. Otherwise it asks for it and returns false;
     * the answer reaches the activity's onRequestPermissionsResult with requestCode.
     */
    fun checkOrRequestStorage(activity: Activity, requestCode: Int): Boolean {
        val permission = Manifest.permission.READ_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) return true
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        return false
    }
}
