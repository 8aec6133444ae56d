/*
 * Requests runtime permissions through XXPermissions and reports the outcome through small
 * callback interfaces. Every request casts the constructor's context to Activity. The location
 * requests ask for fine location, coarse location and Wi-Fi state change. openPermission and
 * cameraPermission report to the listeners stored by the setters, and those fields are read when
 * the callback fires. openPermission2 and openPermission3 take their callbacks as arguments and
 * also check the User singleton's latitude, reporting a full grant with latitude 0 as a failure.
 */
package com.example.administrator.sondestreet.Util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.List;

public class LocationUntils {

	/**
	 * Cast to Activity on every request, so a non-Activity context such as an application context
	 * fails with ClassCastException.
	 */
	private Context context = null;
	private OnPermissionsStatus onPermissionsStatus;
	/**
	 * Read by the openPermission and cameraPermission callbacks; while null, that outcome is
	 * dropped.
	 */
	private OnPermissionsSuccess onPermissionsSuccess;

	private OnPermissionsFail onPermissionsFail;

	public LocationUntils(Context context) {
		this.context = context;
	}

	public void setOnPermissionsSuccess(OnPermissionsSuccess onPermissionsSuccess) {
		this.onPermissionsSuccess = onPermissionsSuccess;
	}

	public void setOnPermissionsFail(OnPermissionsFail onPermissionsFail) {
		this.onPermissionsFail = onPermissionsFail;
	}

	/**
	 * isopen and openCameraPermission only forward to openPermission and cameraPermission.
	 */
	public void isopen() {
		openPermission();
	}

	public void openCameraPermission() {
		cameraPermission();
	}

	public void openPermission() {
		List<String> list = new ArrayList<>();
		list.add(Manifest.permission.ACCESS_FINE_LOCATION);
		list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
		list.add(Manifest.permission.CHANGE_WIFI_STATE);
		XXPermissions.with((Activity) context)
				.permission(list)
				.request(new OnPermission() {
					@Override
					public void hasPermission(List<String> granted, boolean isAll) {
						// A partial grant (coarse without fine location) is answered by
						// noPermission alone.
						if (isAll && onPermissionsSuccess != null) {
							onPermissionsSuccess.permissionsSuccess();
						}

					}

					@Override
					public void noPermission(List<String> denied, boolean quick) {
						if (onPermissionsFail != null) {
							onPermissionsFail.permissionsFail();
						}
					}
				});
	}

	/**
	 * Either callback may be null; each is checked before use.
	 */
	public void openPermission2(OnPermissionsOk onPermissionsOk, OnPermissionsNo onPermissionsNo) {

		List<String> list = new ArrayList<>();
		list.add(Manifest.permission.ACCESS_FINE_LOCATION);
		list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
		list.add(Manifest.permission.CHANGE_WIFI_STATE);
		XXPermissions.with((Activity) context)
				.permission(list)
				.request(new OnPermission() {
					@Override
					public void hasPermission(List<String> granted, boolean isAll) {
						// A partial grant is answered by noPermission alone.
						if (!isAll) {
							return;
						}
						// A full grant alone is not enough, because latitude must also be
						// non-zero. Example: all granted with latitude 31.2 gives permissionsOk;
						// all granted with latitude 0 gives permissionsNo.
						if (User.getInstance().getLatitude() != 0) {
							if (onPermissionsOk != null) {
								onPermissionsOk.permissionsOk();
							}
						} else {
							if (onPermissionsNo != null) {
								onPermissionsNo.permissionsNo();
							}
						}
					}

					@Override
					public void noPermission(List<String> denied, boolean quick) {
						if (onPermissionsNo != null) {
							onPermissionsNo.permissionsNo();
						}
					}
				});
	}

	/**
	 * Unlike openPermission2, onPermissionsStatus is called without a null check, so it must be
	 * non-null.
	 */
	public void openPermission3(OnPermissionsStatus onPermissionsStatus) {

		List<String> list = new ArrayList<>();
		list.add(Manifest.permission.ACCESS_FINE_LOCATION);
		list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
		list.add(Manifest.permission.CHANGE_WIFI_STATE);
		XXPermissions.with((Activity) context)
				.permission(list)
				.request(new OnPermission() {
					@Override
					public void hasPermission(List<String> granted, boolean isAll) {
						// A partial grant is answered by noPermission alone.
						if (!isAll) {
							return;
						}
						if (User.getInstance().getLatitude() != 0) {
							onPermissionsStatus.ok();
						} else {
							onPermissionsStatus.locationFail();
						}
					}

					@Override
					public void noPermission(List<String> denied, boolean quick) {
						onPermissionsStatus.fail();
					}
				});
	}


	/**
	 * hasPermission here reports success without checking isAll; only one permission is requested.
	 */
	public void cameraPermission() {
		List<String> list = new ArrayList<>();
		list.add(Manifest.permission.CAMERA);
		XXPermissions.with((Activity) context)
				.permission(list)
				.request(new OnPermission() {
					@Override
					public void hasPermission(List<String> granted, boolean isAll) {
						if (onPermissionsSuccess != null) {
							onPermissionsSuccess.permissionsSuccess();
						}
					}

					@Override
					public void noPermission(List<String> denied, boolean quick) {

						if (onPermissionsFail != null) {
							onPermissionsFail.permissionsFail();
						}
					}
				});
	}

	/**
	 * Success listener for openPermission and cameraPermission, stored through
	 * setOnPermissionsSuccess.
	 */
	public interface OnPermissionsSuccess {
		void permissionsSuccess();
	}

	public interface OnPermissionsFail {
		void permissionsFail();
	}

	/**
	 * Callbacks passed per call to openPermission2.
	 */
	public interface OnPermissionsOk {
		void permissionsOk();
	}


	public interface OnPermissionsNo {
		void permissionsNo();
	}

	/**
	 * Three-way result of openPermission3: ok on a full grant with non-zero latitude, locationFail
	 * on a full grant with latitude 0, and fail on denial.
	 */
	public interface OnPermissionsStatus {
		void ok();

		void fail();

		void locationFail();
	}
}
