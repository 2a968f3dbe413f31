/*
 * Copies a Location's latitude, longitude, accuracy and fix time into a new MultiFieldMessage,
 * wrapping each value in its own message type. The float accuracy is cast to int, so the fraction
 * is cut off: 12.7 becomes 12.
 */
package unnamed;

import android.location.Location;

public abstract class LocationConverter {
    public static final MultiFieldMessage fromLocation(Location location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        float accuracy = location.getAccuracy();
        MultiFieldMessage message = new MultiFieldMessage();
        message.first = new ProtoDoubleMessage().setValue(latitude);
        message.second = new ProtoDoubleMessage().setValue(longitude);
        message.third = new ExtraProto().setValue((int) accuracy);
        message.fourth = new Extras2().setValue(location.getTime());
        return message;
    }
}
