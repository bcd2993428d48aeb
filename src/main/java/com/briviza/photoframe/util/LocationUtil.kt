/*
 * Gets one latitude/longitude pair for the device and passes it to a callback. fetchOnce checks
 * permission and the LocationManager, then returns the newest cached fix if both coordinates are
 * non-zero. Otherwise it picks enabled providers and has requestUpdates register one shared
 * listener on each. A main-thread timeout and a delivered flag, both reached through the local
 * deliver function, let the callback fire at most once: with the first live fix, with the newest
 * cached fix after the wait, or with nulls when no request could be made.
 */
package com.briviza.photoframe.util

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationRequest
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.orhanobut.logger.Logger

object LocationUtil {

    /**
     * Used as the fallback timeout and, on API 31+, as each request's lifetime.
     */
    private const val WAIT_MS = 30_000L

    /**
     * The callback gets nulls when permission is missing, there is no LocationManager, no provider
     * is enabled or no request succeeds; early outcomes call it before this returns.
     */
    fun fetchOnce(context: Context, callback: (Double?, Double?) -> Unit) {
        if (!PermissionUtil.isDeviceLocationGranted(context)) {
            Logger.t("frag").i("LocationUtil no permission")
            callback(null, null)
            return
        }

        val appCtx = context.applicationContext
        val lm = appCtx.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

        if (lm == null) {
            Logger.t("frag").i("LocationUtil lm=null")
            callback(null, null)
            return
        }

        val lastKnown = newestLastKnown(lm)

        Logger.t("frag").i("LocationUtil lastKnown=$lastKnown----->${lastKnown?.latitude}----->${lastKnown?.longitude}")

        // A cached fix with latitude or longitude exactly 0.0 counts as unset, so (0.0, 12.5)
        // falls through to a live request.
        if (lastKnown != null && lastKnown.latitude != 0.0 && lastKnown.longitude != 0.0) {
            Logger.t("frag").i("LocationUtil deliver lastKnown first")
            callback(lastKnown.latitude, lastKnown.longitude)
            return
        }

        val providers = chooseProviders(lm, appCtx)

        Logger.t("frag").i("LocationUtil providers=$providers network=${lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)} gps=${lm.isProviderEnabled(LocationManager.GPS_PROVIDER)}")

        if (providers.isEmpty()) {
            callback(null, null)
            return
        }

        requestUpdates(appCtx, lm, providers, callback)
    }

    private fun requestUpdates(
        context: Context,
        lm: LocationManager,
        providers: List<String>,
        callback: (Double?, Double?) -> Unit
    ) {
        val mainHandler = Handler(Looper.getMainLooper())
        var delivered = false

        // Delivers at most once and cancels the pending timeout.
        fun deliver(location: Location?, from: String) {
            if (delivered) return
            delivered = true
            // Clears the pending timeout together with anything else posted to this handler.
            mainHandler.removeCallbacksAndMessages(null)
            Logger.t("frag").i("LocationUtil deliver from=$from loc=$location")
            callback(location?.latitude, location?.longitude)
        }

        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                Logger.t("frag").i("LocationUtil onLocationChanged provider=${location.provider} $location")
                // Unregisters the listener from every provider it was added to, so the first fix
                // from any provider ends the rest.
                runCatching { lm.removeUpdates(this) }
                deliver(location, location.provider ?: "listener")
            }

            override fun onProviderEnabled(provider: String) {
                Logger.t("frag").i("LocationUtil onProviderEnabled $provider")
            }

            override fun onProviderDisabled(provider: String) {
                Logger.t("frag").i("LocationUtil onProviderDisabled $provider")
            }
        }

        mainHandler.post { }

        // On timeout, updates stop and the newest cached fix is delivered, or nulls if there is
        // none.
        val timeoutRunner = Runnable {
            val cached = newestLastKnown(lm)
            Logger.t("frag").i("LocationUtil timeout, lastKnown=$cached")
            runCatching { lm.removeUpdates(listener) }
            deliver(newestLastKnown(lm), "timeout")
        }
        mainHandler.postDelayed(timeoutRunner, WAIT_MS)

        val executor = ContextCompat.getMainExecutor(context)
        var requested = false

        // Providers are registered one by one; a failure on one is only logged, so the others
        // still run.
        providers.forEach { provider ->
            runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // API 31+ asks for a single update that expires after WAIT_MS; the older call
                    // requests continuous updates and relies on removeUpdates in the listener or
                    // the timeout.
                    val request = LocationRequest.Builder(1000L)
                        .setQuality(LocationRequest.QUALITY_BALANCED_POWER_ACCURACY)
                        .setMinUpdateIntervalMillis(0L)
                        .setMinUpdateDistanceMeters(0f)
                        .setMaxUpdates(1)
                        .setDurationMillis(WAIT_MS)
                        .build()


                    lm.requestLocationUpdates(provider, request, executor, listener)
                } else {
                    lm.requestLocationUpdates(
                        provider,
                        0L,
                        0f,
                        listener,
                        Looper.getMainLooper()
                    )
                }

                requested = true
                Logger.t("frag").i("LocationUtil requestLocationUpdates ok $provider")
            }.onFailure { e ->
                Logger.t("frag").e("LocationUtil requestLocationUpdates fail $provider ${e.message}")
            }
        }

        // With no successful registration, nulls are delivered at once, which also cancels the
        // timeout.
        if (!requested) {
            deliver(null, "no-request")
        }
    }

    /**
     * Order is network, then fused on API 31+, then GPS only with fine permission; the fused check
     * is wrapped so a failure there still allows the GPS check.
     */
    private fun chooseProviders(lm: LocationManager, context: Context): List<String> {
        val hasFine = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == android.content.pm.PackageManager.PERMISSION_GRANTED

        val list = mutableListOf<String>()

        if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            list.add(LocationManager.NETWORK_PROVIDER)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            runCatching {
                if (lm.isProviderEnabled(LocationManager.FUSED_PROVIDER)) {
                    list.add(LocationManager.FUSED_PROVIDER)
                }
            }
        }

        if (hasFine && lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            list.add(LocationManager.GPS_PROVIDER)
        }

        return list.distinct()
    }

    /**
     * Reads each provider's cached fix, skipping ones that throw or return null, and keeps the one
     * with the latest time; null when none exist.
     */
    private fun newestLastKnown(lm: LocationManager): Location? {
        val names = buildList {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) add(0, LocationManager.FUSED_PROVIDER)
            add(LocationManager.NETWORK_PROVIDER)
            add(LocationManager.GPS_PROVIDER)
            add(LocationManager.PASSIVE_PROVIDER)
        }

        return names
            .mapNotNull { runCatching { lm.getLastKnownLocation(it) }.getOrNull() }
            .maxByOrNull { it.time }
    }
}
