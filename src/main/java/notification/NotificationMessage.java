package notification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The title and text of a "message" push. NotificationUtils puts it in HomeActivity's intent as
 * "extraNotificationMessage", and HomeActivity hands it to MessageNotificationFragment as
 * "articleContent".
 */
public final class NotificationMessage implements Parcelable {
    public final String title;
    public final String message;

    public NotificationMessage(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
    }

    public static final Creator<NotificationMessage> CREATOR = new Creator<NotificationMessage>() {
        @Override
        public NotificationMessage createFromParcel(Parcel source) {
            return new NotificationMessage(source.readString(), source.readString());
        }

        @Override
        public NotificationMessage[] newArray(int size) {
            return new NotificationMessage[size];
        }
    };
}
