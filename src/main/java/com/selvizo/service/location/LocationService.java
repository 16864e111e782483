/*
 * Wraps the fused location provider and the hall and region endpoints as an app service: it gets a
 * device position, keeps it in currentLoc, and turns it into a nearby business-hall query whose
 * list goes back through LocationResult. onApplicationCreate must run first, because it sets the
 * context and builds the client and request that every location call uses. Each location entry
 * point checks location permissions first. When they are missing, it only asks for them and
 * returns without calling back. The grant or denial comes back through EasyPermissions into
 * onPermissionsGranted or onPermissionsDenied, which may resend a stored hall query and then
 * forward the result to the registered listener. Network calls go through a lazily built
 * repository, and network errors reach callers as empty lists.
 */
package com.selvizo.service.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.service.base.IWhaleApplication;
import com.selvizo.service.base.IWhaleService;
import com.selvizo.service.base.ServeCallback;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.location.latlng.Coordinates;
import com.selvizo.service.locationapi.req.BusinessHallsReq;
import com.selvizo.service.locationapi.rsp.BusinessHallsRsp;
import com.selvizo.service.locationapi.rsp.RegionRsp;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

public class LocationService implements IWhaleService, EasyPermissions.PermissionCallbacks {

    /**
     * Lets a caller learn the outcome of a permission request made here; onPermissionsGranted and
     * onPermissionsDenied forward to it with the same code and permission list.
     */
    public interface OnLocationPermissionsListener {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    public OnLocationPermissionsListener getOnLocationPermissionsListener() {
        return onLocationPermissionsListener;
    }

    public void setOnLocationPermissionsListener(
            OnLocationPermissionsListener onLocationPermissionsListener) {
        this.onLocationPermissionsListener = onLocationPermissionsListener;
    }

    /**
     * Only one listener is kept; each two-argument getCurrentLatLng call replaces it, and it stays
     * set for later permission results.
     */
    private OnLocationPermissionsListener onLocationPermissionsListener;
    /**
     * Request code for every permission request made in this class; onPermissionsGranted compares
     * against it before resending a hall query.
     */
    public static final int ACCESS_LOCATE_PERMISSION_4_NEARBY_BUSINESS = 1002;
    /**
     * Both must be held, since EasyPermissions.hasPermissions reports true only when every listed
     * permission is granted.
     */
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Volatile so the double-checked lazy creation in getLocationServiceRepository hands other
     * threads a fully built repository.
     */
    private volatile LocationServiceRepository locationServiceRepository;
    private FusedLocationProviderClient fusedLocationProviderClient;
    private LocationRequest locationRequest;
    /**
     * Last hall request built by gotoQueryNearbyBusinessHalls, kept so onPermissionsGranted can
     * send it again.
     */
    private BusinessHallsReq businessHallsReq;
    private Context context;
    /**
     * Holds the LocationResult from the latest queryNearbyBusinessHalls call for the same resend;
     * currentLoc below is the last position written by a location callback, or the (0, 0)
     * fallback.
     */
    private LocationResult latLngResult;
    // 当前位置经纬度
    private LatLng currentLoc;

    /**
     * 获取最近的营业厅列表
     */
    public void queryNearbyBusinessHalls(String hallName, String radius, String region, LocationResult result) {
        // The callback is stored before the lookup, but the request is stored only once a position
        // arrives, so a query started without permission is resent on grant only if an earlier
        // query already stored a request.
        this.latLngResult = result;
        // The lambda ignores latLng and reads currentLoc, which the location callback sets just
        // before calling it; updates keep coming until the request expires, so each update sends
        // another hall query.
        getCurrentLatLng(latLng -> {
            gotoQueryNearbyBusinessHalls(hallName, radius, region, result);
        });
    }

    protected void gotoQueryNearbyBusinessHalls(String hallName, String radius, String region, LocationResult result) {
        businessHallsReq = new BusinessHallsReq();
        businessHallsReq.setRadius(radius);
        businessHallsReq.setHallName(hallName);
        businessHallsReq.setRegion(region);
        Coordinates coordinates = new Coordinates();
        // With no fix yet, the request falls back to (0, 0) and keeps it in currentLoc, so
        // String.valueOf sends "0.0" for both; a fix at latitude 1.5 would send "1.5".
        if (currentLoc == null) {
            currentLoc = new LatLng(0, 0);
        }
        coordinates.setLongitude(String.valueOf(currentLoc.longitude));
        coordinates.setLatitude(String.valueOf(currentLoc.latitude));
        businessHallsReq.setCoordinates(coordinates);
        getNearbyBusinessHalls(businessHallsReq, result);
    }

    protected void getNearbyBusinessHalls(BusinessHallsReq businessHallsReq,
                                          LocationResult locationResult) {
        // Success passes the hall list from the response data as it comes; on error the caller is
        // still called, with a fresh empty list.
        getLocationServiceRepository().getNearbyBusinessHalls(businessHallsReq,
                new BaseResp.CallBack<BusinessHallsRsp>() {
                    @Override
                    public void onSuccess(BaseResp<BusinessHallsRsp> resp) {
                        locationResult.onResult(resp.getData().getBusiHallList());
                    }

                    @Override
                    public void onError(BaseResp<BusinessHallsRsp> resp) {
                        locationResult.onResult(new ArrayList<>());
                    }
                });
    }

    /**
     * 获取区域列表
     */
    public void queryRegionList(RegionsResult result) {
        // Only a response code of exactly "200" yields the address list; any other code, or a
        // network error, gives a fresh empty list, so both branches call the callback.
        getLocationServiceRepository().getRegionList(new BaseResp.CallBack<RegionRsp>() {
            @Override
            public void onSuccess(BaseResp<RegionRsp> resp) {
                if (TextUtils.equals("200", resp.getCode())) {
                    result.onResult(resp.getData().getStdAddressList());
                } else {
                    result.onResult(new ArrayList<>());
                }
            }

            @Override
            public void onError(BaseResp<RegionRsp> resp) {
                result.onResult(new ArrayList<>());
            }
        });
    }

    /**
     * 获取上次知道的位置
     *
     * @param latLngResult 位置回调
     */
    public void getLastKnowPosition(LatLngResult latLngResult) {
        // Without both permissions this only starts a request from the top activity and returns;
        // the callback is not called, and the grant path does not repeat this lookup.
        if (!EasyPermissions.hasPermissions(context, LOCATION_PERMISSIONS)) {
            requestPermission(ActivityUtils.getTopActivity(),
                    IWI18n.getInstance().t("lb_service_access_to_location_permissions", "Access to location permissions"),
                    LocationService.ACCESS_LOCATE_PERMISSION_4_NEARBY_BUSINESS,
                    LOCATION_PERMISSIONS);
        } else {
            // The cached fix may be null; a null fix, a cancel and a failure are only logged, so
            // in those cases the caller gets no callback.
            fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (null != location) {
                        currentLoc = new LatLng(location.getLatitude(), location.getLongitude());
                        latLngResult.onResult(currentLoc);
                        LogUtils.d("getLastLocation onSuccess" + GsonUtils.toJson(currentLoc));
                    }
                }
            }).addOnCanceledListener(new OnCanceledListener() {
                @Override
                public void onCanceled() {
                    LogUtils.d("getLastLocation onCanceled");
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    LogUtils.d("getLastLocation OnFailureListener" + e.getLocalizedMessage());
                }
            });
        }
    }

    /**
     * 获取当前地址经纬度信息
     *
     * @param latLngResult 地址信息
     */
    public void getCurrentLatLng(LatLngResult latLngResult) {
        // Same permission gate as getLastKnowPosition: without permission it asks and returns with
        // no callback.
        if (!EasyPermissions.hasPermissions(context, LOCATION_PERMISSIONS)) {
            requestPermission(
                    ActivityUtils.getTopActivity(),
                    IWI18n.getInstance().t("lb_service_access_to_location_permissions", "Access to location permissions"),
                    LocationService.ACCESS_LOCATE_PERMISSION_4_NEARBY_BUSINESS,
                    LOCATION_PERMISSIONS);
        } else {
            initMyLocation(); //为了获取最新的地址信息
            // Updates arrive on the main looper. Each one replaces currentLoc and calls the
            // callback again until the request's expiration ends them. The callback is not removed
            // anywhere in this class.
            fusedLocationProviderClient.
                    requestLocationUpdates(locationRequest, new LocationCallback() {
                        @Override
                        public void onLocationResult(com.google.android.gms.location.LocationResult locationResult) {
                            super.onLocationResult(locationResult);
                            if (locationResult != null) {
                                currentLoc = new LatLng(locationResult.getLastLocation().getLatitude(),
                                        locationResult.getLastLocation().getLongitude());
                                latLngResult.onResult(currentLoc);
                            }
                        }


                        @Override
                        public void onLocationAvailability(LocationAvailability availability) {
                            super.onLocationAvailability(availability);
                        }
                    }, Looper.getMainLooper());
        }
    }

    /**
     * 获取当前地址经纬度信息
     *
     * @param latLngResult 地址信息
     */
    public void getCurrentLatLng(LatLngResult latLngResult,OnLocationPermissionsListener onLocationPermissionsListener) {
        // The listener is set before the permission check so it receives the outcome of the
        // request made just below; it stays registered after this call.
        this.setOnLocationPermissionsListener(onLocationPermissionsListener);
        if (!EasyPermissions.hasPermissions(context, LOCATION_PERMISSIONS)) {
            requestPermission(
                    ActivityUtils.getTopActivity(),
                    IWI18n.getInstance().t("lb_service_access_to_location_permissions", "Access to location permissions"),
                    LocationService.ACCESS_LOCATE_PERMISSION_4_NEARBY_BUSINESS,
                    LOCATION_PERMISSIONS);
        } else {
            // Rebuilds the client and request, so the 10 s expiration starts counting from now.
            initMyLocation();
            // Same update flow as the one-argument version: main-looper updates, each overwriting
            // currentLoc and calling the callback.
            fusedLocationProviderClient.
                    requestLocationUpdates(locationRequest, new LocationCallback() {
                        @Override
                        public void onLocationResult(com.google.android.gms.location.LocationResult locationResult) {
                            super.onLocationResult(locationResult);
                            currentLoc = new LatLng(locationResult.getLastLocation().getLatitude(),
                                    locationResult.getLastLocation().getLongitude());
                            latLngResult.onResult(currentLoc);
                        }


                        @Override
                        public void onLocationAvailability(LocationAvailability availability) {
                            super.onLocationAvailability(availability);
                        }
                    }, Looper.getMainLooper());
        }
    }

    private LocationServiceRepository getLocationServiceRepository() {
        // The unlocked test skips the lock once the repository exists; the second test inside the
        // lock stops two threads that both saw null from each creating one.
        if (locationServiceRepository == null) {
            synchronized (LocationService.class) {
                if (locationServiceRepository == null)
                    locationServiceRepository = new LocationServiceRepository();
            }
        }
        return locationServiceRepository;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // EasyPermissions splits the result and calls onPermissionsGranted and onPermissionsDenied
        // on this object for the granted and denied subsets; no other method in this class
        // delivers those results.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onApplicationCreate(IWhaleApplication application) {
        // Uses the application context, not an activity, so the service can keep it for the app's
        // lifetime; the client and request built next depend on it.
        context = application.getApplication().getApplicationContext();

        initMyLocation();
    }

    /**
     * Asks the system directly through PermissionHelper with the given code, showing no rationale
     * dialog; the result returns to the activity, which must pass it to onRequestPermissionsResult
     * for the callbacks here to run.
     */
    public static void requestPermission(Activity activity,
                                         String rationale,
                                         int requestCode,
                                         String[] perms) {
        PermissionHelper helper = PermissionHelper.newInstance(activity);
        helper.directRequestPermissions(requestCode, perms);
    }

    @Override
    public void onApplicationDestroy(IWhaleApplication application) {

    }

    /**
     * Replaces both fields on every call, so any earlier client and request are dropped; both
     * getCurrentLatLng versions call it before each update request.
     */
    private void initMyLocation() {
        // 获取FusedLocationProviderClient的实例
        fusedLocationProviderClient = new FusedLocationProviderClient(context);
        // 创建定位请求
        locationRequest = new LocationRequest();
        // Values are milliseconds: updates are asked for every 1000, delivered no faster than
        // every 5000, and stopped after 10000.
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setExpirationDuration(10000);


    }


    @Override
    public void onApplicationExit(IWhaleApplication application) {

    }

    @Override
    public void onApplicationOnForeground(Activity activity) {

    }

    @Override
    public void onApplicationOnBackground(Activity activity) {

    }

    /**
     * Both serve overloads handle no action and return false.
     */
    @Override
    public boolean serve(Context context, String action, Bundle param) {
        return false;
    }

    @Override
    public boolean serve(Context context, String action, Bundle param, ServeCallback callback) {
        return false;
    }

    @Override
    public void logout() {

    }

    @Override
    public void clearData() {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Reruns the hall query with the stored request and callback, once both are stored. This
        // fires for any grant with this code, including grants requested by getCurrentLatLng.
        if (requestCode == ACCESS_LOCATE_PERMISSION_4_NEARBY_BUSINESS
                && businessHallsReq != null && latLngResult != null) {
            getNearbyBusinessHalls(businessHallsReq, latLngResult);
        }
        // Forwarding runs for every request code, after any resend, so the listener also sees
        // grants that were not requested by this class.
        if (getOnLocationPermissionsListener() != null) {
            getOnLocationPermissionsListener().onPermissionsGranted(requestCode,perms);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Denials only reach the listener; the stored request and callback stay in place.
        if (getOnLocationPermissionsListener() != null) {
            getOnLocationPermissionsListener().onPermissionsDenied(requestCode,perms);
        }
    }
}
