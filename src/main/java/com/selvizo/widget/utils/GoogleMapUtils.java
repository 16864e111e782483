/*
 * Runs location updates as a shared singleton that holds one Activity, a fused location client and
 * request, and a dialog that opens the app's settings page. init must run first, because every
 * other method uses the activity, client and request it sets. requestLocationPermission starts
 * updates at once if both permissions are already held; otherwise it asks for them through
 * EasyPermissions. The host must pass permission results on to onPermissionsGranted and
 * onPermissionsDenied: the first starts updates when the request code matches, and the second
 * offers the settings dialog after a permanent denial. Each fix is handed on the main thread to
 * the one registered listener.
 */
package com.selvizo.widget.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.selvizo.custom.tm.dialog.TMPermissionSettingsDialog;
import com.selvizo.service.i18.IWI18n;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class GoogleMapUtils {

    /**
     * Created on the first getInstance call and shared after that, so the activity, client and
     * listener are shared by all callers.
     */
    private static GoogleMapUtils instance;

    /**
     * Comes from the latest init call and is used for permission checks, the dialog and the
     * settings intent.
     */
    private Activity activity;

    private LocationRequest locationRequest;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;

    private TMPermissionSettingsDialog tmPermissionSettingsDialog;

    /**
     * Values are in milliseconds: updates are asked for about every 10 s, and fixes may arrive as
     * often as every 5 s when other requests supply them.
     */
    private final long UPDATE_INTERVAL = 10000; // 10 seconds
    private final long FASTEST_INTERVAL = 5000; // 5 seconds

    /**
     * 权限 - 访问位置权限申请码
     */
    private final int ACCESS_LOCATE_PERMISSION = 10022;

    /**
     * 权限 - 访问位置权限
     */
    private final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    public static GoogleMapUtils getInstance(){
        if(instance == null){
            instance = new GoogleMapUtils();
        }
        return instance;
    }

    public void init(Activity activity){
        // Stops the callback on the old client before the client is replaced, so repeated init
        // calls do not leave updates running that nothing can remove.
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
            locationCallback = null;
        }
        this.activity = activity;
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(UPDATE_INTERVAL);
        locationRequest.setFastestInterval(FASTEST_INTERVAL);
        // High accuracy priority lets the provider use GPS, which is why ACCESS_FINE_LOCATION is
        // requested along with coarse.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // The dialog is rebuilt on each init, so it belongs to the newest activity.
        tmPermissionSettingsDialog = new TMPermissionSettingsDialog(activity);
        tmPermissionSettingsDialog.setOnBtnListener(new TMPermissionSettingsDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                tmPermissionSettingsDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                tmPermissionSettingsDialog.dismiss();
                // Opens this app's details page in system settings, where a permission denied
                // permanently can be granted again.
                Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(activity.getPackageName(),true);
                activity.startActivity(intent);
            }
        });
    }

    private OnGoogleLocationListener onGoogleLocationListener;

    public OnGoogleLocationListener getOnGoogleLocationListener() {
        return onGoogleLocationListener;
    }

    public void setOnGoogleLocationListener(OnGoogleLocationListener onGoogleLocationListener) {
        this.onGoogleLocationListener = onGoogleLocationListener;
    }

    // Permission for location data acquisition
    public void requestLocationPermission(){
        // Updates start right away only when every entry in LOCATION_PERMISSIONS is granted;
        // holding just coarse still takes the request path.
        if (EasyPermissions.hasPermissions(activity, LOCATION_PERMISSIONS)) {
            // Have location permissions
            startLocationUpdates();
        }else{
            String locationMessage = IWI18n.getInstance().t("lb_service_access_to_location_permissions", "Access to location permissions");
            // Request code 10022 is what onPermissionsGranted checks for, to tell this request
            // apart from others.
            EasyPermissions.requestPermissions(activity, locationMessage, ACCESS_LOCATE_PERMISSION, LOCATION_PERMISSIONS);
        }
    }

    // Authorized callback permission category
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Results carrying any other request code are ignored, so the host can forward all of its
        // permission results here.
        if (requestCode == ACCESS_LOCATE_PERMISSION) {
            // Register the location retrieval method
            startLocationUpdates();
        }
    }

    // Permission denied
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial that can still be asked again does nothing; only a permanent denial offers the
        // settings dialog.
        if (EasyPermissions.somePermissionPermanentlyDenied(activity, perms)) {
            // The isShowing check prevents a second denial callback from showing the dialog again
            // while it is already open.
            if (tmPermissionSettingsDialog != null && !tmPermissionSettingsDialog.isShowing()) {
                tmPermissionSettingsDialog.show();
            }
        }
    }

    /**
     * Each call replaces the callback registered by an earlier call.
     */
    private void startLocationUpdates() {
        LogUtils.d("GoogleLocation","startLocationUpdates() 方法调用");
        // Obtain location updates request
        if (locationCallback != null) {
            // Removing the old callback first means at most one callback is registered with the
            // client at a time.
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult != null) {
                    LogUtils.d("GoogleLocation","onLocationResult() 有数据返回");
                    Location location = locationResult.getLastLocation();
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();

                    if(onGoogleLocationListener != null){
                        // The listener gets the whole LocationResult, not only the last location
                        // that is logged here.
                        onGoogleLocationListener.onLocationResult(locationResult);
                    }

                    LogUtils.d("GoogleLocation","Latitude: " + latitude + ", Longitude: " + longitude);
                } else {
                    LogUtils.d("GoogleLocation","onLocationResult() 没有数据返回");
                    if(onGoogleLocationListener != null){
                        // Null is passed on so the listener can handle a result that carries no
                        // data.
                        onGoogleLocationListener.onLocationResult(null);
                    }
                }
            }
        };
        // The main looper makes onLocationResult, and therefore the listener, run on the UI
        // thread.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    public interface OnGoogleLocationListener{

        void onLocationResult(LocationResult locationResult);
    }
}
