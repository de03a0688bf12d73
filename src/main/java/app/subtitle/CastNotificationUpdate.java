/*
 * Runs on CastNotification's handler and records the media file now cast (null once the server is
 * released).
 */
package app.subtitle;

public final class CastNotificationUpdate implements Runnable {
    public final CastNotification notification;
    public final String mediaPath;

    public CastNotificationUpdate(CastNotification notification, String mediaPath, int kind) {
        this.notification = notification;
        this.mediaPath = mediaPath;
    }

    @Override
    public final void run() {
        notification.mediaPath = mediaPath;
    }
}
