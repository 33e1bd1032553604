/*
 * Receives Firebase Cloud Messaging data messages and turns them into system notifications,
 * choosing the behavior by the "pushNotificationType" field. Each of the four handled types reads
 * its own payload keys and builds an intent to SplashActivity or HomeActivity wrapped in a
 * PendingIntent. It then fills a NotificationCompat.Builder. Every branch then passes that builder
 * through applyDefaults for icon, accent color and sound, then to showNotification, which
 * registers the shared "notification_default_channel" and posts it. Article, edition and message
 * notifications are gated on preferences read through SharedPrefUtil, while update notices are
 * not.
 */
package com.veldatra.otago.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.digital.otago.R
import com.veldatra.otago.ui.SplashActivity
import com.veldatra.otago.ui.home.HomeActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dorvinor.reader.util.SharedPrefUtil
import com.squareup.picasso.Picasso
import notification.NotificationMessage
import java.io.IOException

/**
 * The system instantiates this service and calls onMessageReceived off the main thread, which is
 * what allows the blocking image load further down.
 */
class NotificationUtils : FirebaseMessagingService() {

    /**
     * Only non-empty data maps are handled, and the when has no else branch, so a missing or
     * unrecognized type ends the call without posting anything.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.data.let {
            if (it.isNotEmpty()) {
                when (it["pushNotificationType"]) {

                    "app_update" -> {

                        // getting data from push notification..
                        val appOS = remoteMessage.data["appOS"]
                        val newAppVersion = remoteMessage.data["newAppVersion"]
                        val newAppBuild = remoteMessage.data["newAppBuild"]
                        // newAppBuild must be present and a decimal integer within Int range: a
                        // missing key throws at !!, and text such as "12a" throws
                        // NumberFormatException, so no notification appears.
                        val newBuilt = Integer.parseInt(newAppBuild!!)
                        val appStoreURL = remoteMessage.data["appStoreURL"]

                        // ignoreCase lets "Android" or "ANDROID" match as well, and a null appOS
                        // compares false, so the branch is skipped.
                        if (appOS.equals("android", ignoreCase = true)) {
                            // Only builds at or above this threshold raise the notice; for
                            // example, a newAppBuild of 202429100 is ignored.
                            if (newBuilt >= 202429101) {
                                // showing notification popup..
                                val intent = Intent(this, SplashActivity::class.java)
                                // The store URL rides along as an extra for SplashActivity to
                                // read, and it is null when the key is absent.
                                intent.putExtra("otagoAppUpdate", appStoreURL)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                // From API 31 (S) a PendingIntent must declare its mutability,
                                // hence FLAG_IMMUTABLE there. FLAG_ONE_SHOT lets it be sent only
                                // once.
                                val pendingIntent: PendingIntent =
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                        PendingIntent.getActivity(
                                            this, 0, intent,
                                            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                                        )
                                    } else {
                                        PendingIntent.getActivity(
                                            this, 0, intent,
                                            PendingIntent.FLAG_ONE_SHOT
                                        )
                                    }

                                val defaultNotificationBuilder = NotificationCompat.Builder(
                                    this,
                                    "notification_default_channel"
                                ).apply {
                                    setContentTitle("App Update")
                                    setContentText("There is a newer version of this app available.")
                                    setContentIntent(pendingIntent)
                                    setPriority(NotificationCompat.PRIORITY_DEFAULT)
                                }

                                // Defaults go on after the branch-specific fields. The small icon
                                // set there is mandatory, since posting a notification without one
                                // fails.
                                applyDefaults(defaultNotificationBuilder)
                                showNotification(defaultNotificationBuilder)
                            }
                        }
                    }

                    "new_article" -> {
                        // Article notices need both a stored username and the push preference. If
                        // either check fails, the method returns before any work, including the
                        // image download.
                        if (isUsernameEmpty() || !isPushEnabled()) {
                            return
                        }

                        // getting data from push notification..
                        val alertTitle = remoteMessage.data["alertTitle"]
                        val alertBody = remoteMessage.data["alertBody"]
                        val alertSubtitle = remoteMessage.data["alertSubtitle"]
                        val articleContent = remoteMessage.data["articleContent"]
                        val articleImgURL = remoteMessage.data["articleImageURL"]

                        val intent = Intent(this, HomeActivity::class.java)
                        intent.putExtra("articleContent", articleContent)
                        // The request code is the low 28 bits of the clock, e.g. 0x18F2A3B4C5D and
                        // 0xFFFFFFF gives 0xA3B4C5D. That is a non-negative Int that differs
                        // between notifications, so each keeps its own PendingIntent and extras.
                        val pendingIntent = PendingIntent.getActivity(
                            this,
                            System.currentTimeMillis().and(0xfffffff).toInt(),
                            intent,
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_IMMUTABLE
                        )

                        //notification style...
                        val defaultNotificationBuilder = NotificationCompat.Builder(
                            this,
                            "notification_default_channel"
                        ).apply {
                            setContentTitle(alertTitle)
                            setContentText(alertBody)
                            setContentInfo(alertSubtitle)
                            setStyle(
                                NotificationCompat.BigTextStyle().bigText(
                                    alertBody
                                )
                            )
                            setContentIntent(pendingIntent)
                            setAutoCancel(true)
                        }

                        // The download is skipped when the key is missing or the URL is an empty
                        // string.
                        if (!articleImgURL.isNullOrEmpty()) {
                            // loads the image synchronously on the messaging worker thread
                            val bitmap: Bitmap? = try {
                                Picasso.get()
                                    .load(articleImgURL)
                                    .get()
                            } catch (e: IOException) {
                                // An IOException leaves bitmap null, and setLargeIcon(null) just
                                // shows no large icon, so the text notification still posts.
                                null
                            }
                            defaultNotificationBuilder.setLargeIcon(bitmap)
                        }

                        applyDefaults(defaultNotificationBuilder)
                        showNotification(defaultNotificationBuilder)
                    }

                    "new_edition" -> {

                        // The message id must be non-null, and it is read before the preference
                        // checks run.
                        val messageID = remoteMessage.messageId!!

                        if (isUsernameEmpty() || !isPushEnabled()) return

                        // getting data from push notification..
                        val alertTitle = remoteMessage.data["alertTitle"]
                        val alertSubtitle = remoteMessage.data["alertSubtitle"]
                        val body = remoteMessage.data["alertBody"]
                        val publicationCode = remoteMessage.data["publicationCode"]

                        // creating notification...
                        val intent = Intent(this, SplashActivity::class.java)
                        // SplashActivity receives the message id and the publication code as
                        // extras.
                        intent.putExtra("messageId", messageID)
                        intent.putExtra("newEdition", publicationCode)
                        // NEW_TASK combined with CLEAR_TASK makes a tap start SplashActivity in a
                        // fresh task, discarding any activities already open in the app's task.
                        intent.flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                        val pendingIntent: PendingIntent
                        // Request code 0 with FLAG_UPDATE_CURRENT means every edition notification
                        // shares one PendingIntent whose extras are replaced by the latest
                        // message. Tapping an older edition notification therefore delivers the
                        // newest publicationCode.
                        pendingIntent =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                PendingIntent.getActivity(
                                    this, 0, intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                            } else {
                                PendingIntent.getActivity(
                                    this, 0, intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT
                                )
                            }

                        //notification style...
                        val defaultNotificationBuilder = NotificationCompat.Builder(
                            this,
                            "notification_default_channel"
                        ).apply {
                            setContentTitle(alertTitle)
                            setContentText(body)
                            setStyle(
                                NotificationCompat.BigTextStyle().bigText(
                                    body
                                )
                            )
                            setContentIntent(pendingIntent)
                            setContentInfo(alertSubtitle)
                            setAutoCancel(true)
                        }

                        applyDefaults(defaultNotificationBuilder)
                        showNotification(defaultNotificationBuilder)

                    }

                    "message" -> {

                        // Plain messages need only the push preference, not a username.
                        if (!isPushEnabled()) return

                        // Calling toString on a missing value yields the text "null", so
                        // NotificationMessage always receives two non-null strings.
                        val extraNotificationMsgData =
                            NotificationMessage(it["alertTitle"].toString(), it["alertBody"].toString())

                        val intent = Intent(this, HomeActivity::class.java)
                        // This putExtra overload only accepts Parcelable or Serializable values,
                        // so NotificationMessage must be one of them.
                        intent.putExtra("extraNotificationMessage", extraNotificationMsgData)

                        val requestIdentifier =
                            System.currentTimeMillis().and(0xfffffff).toInt()
                        val pendingIntent: PendingIntent
                        pendingIntent =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                PendingIntent.getActivity(
                                    applicationContext,
                                    requestIdentifier,
                                    intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or
                                            PendingIntent.FLAG_IMMUTABLE
                                )
                            } else {
                                PendingIntent.getActivity(
                                    applicationContext,
                                    requestIdentifier,
                                    intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT
                                )
                            }

                        val defaultNotificationBuilder = NotificationCompat.Builder(
                            applicationContext,
                            "notification_default_channel"
                        ).apply {
                            // Inside apply, this is the builder, while it still refers to the data
                            // map from the outer let, so these lookups read the payload.
                            setContentTitle(it["alertTitle"])
                            setContentInfo(it["alertSubtitle"])
                            setContentText(it["alertBody"])
                            setStyle(
                                NotificationCompat.BigTextStyle().bigText(
                                    it["alertBody"]
                                )
                            )
                            setContentIntent(pendingIntent)
                            setAutoCancel(true)
                        }

                        applyDefaults(defaultNotificationBuilder)
                        showNotification(defaultNotificationBuilder)
                    }
                }
            }
        }
    }

    /**
     * Masking uiMode with UI_MODE_NIGHT_MASK isolates the night bits. Any value other than
     * UI_MODE_NIGHT_NO, including UI_MODE_NIGHT_UNDEFINED, picks white, so only an explicit day
     * mode gets black.
     */
    private fun applyDefaults(notificationBuilder: NotificationCompat.Builder) {
        val nightModeFlags =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val color: Int =
            if (nightModeFlags != Configuration.UI_MODE_NIGHT_NO) {
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            } else {
                ContextCompat.getColor(
                    this,
                    android.R.color.black
                )
            }
        // On API 26 and later the channel's sound setting takes precedence over setSound, so this
        // URI matters mainly on older devices.
        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round)
        notificationBuilder.setColor(color)
        notificationBuilder.setSound(defaultSoundUri)
    }

    /**
     * A missing PUSH_NOTIFICATION entry reads as false, so these pushes stay off until the
     * preference has been stored as true.
     */
    private fun isPushEnabled(): Boolean {
        val preferences = SharedPrefUtil.customPrefs(this, "SMEDIA_PREFERENCE_KEY")
        return preferences.getBoolean("PUSH_NOTIFICATION", false) == true
    }

    /**
     * An absent USERNAME defaults to "" and counts as empty, while a value made only of spaces is
     * not empty and passes.
     */
    private fun isUsernameEmpty(): Boolean {
        val preferences = SharedPrefUtil.customPrefs(this, "SMEDIA_PREFERENCE_KEY")
        val username = preferences.getString("USERNAME", "")
        return username.isNullOrEmpty()
    }

    /**
     * Each call posts a new notification rather than updating an earlier one, because the id is
     * taken from the clock. Two calls in the same millisecond would share an id, and the second
     * would replace the first.
     */
    private fun showNotification(notificationBuilder: NotificationCompat.Builder) {
        // creating notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later a notification is shown only on a registered channel, so the
            // channel named by the builders is created before every post. Creating an existing id
            // again does not reset an importance the user changed.
            val channel = NotificationChannel(
                "notification_default_channel",
                "channelName",
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = "channelDescription"
            }

            val notificationManager =
                getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
            // toInt keeps the low 32 bits of the millisecond clock, so the id may be negative,
            // which notify accepts.
            notificationManager.notify(
                System.currentTimeMillis().toInt(),
                notificationBuilder.build()
            )
        } else {
            // Channels don't exist before API 26, so the builder's channel id is ignored and the
            // manager is fetched by its service name string.
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(
                System.currentTimeMillis().toInt(),
                notificationBuilder.build()
            )
        }
    }
}
