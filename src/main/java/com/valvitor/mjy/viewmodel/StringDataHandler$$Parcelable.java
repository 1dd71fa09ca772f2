/*
 * Writes a StringDataHandler's single observable string into an Android Parcel and reads it back,
 * so the holder can be kept in a Bundle. write and read share one layout of an identity int, a
 * null marker and the text. A repeated object is written as its id alone. On reading, a known id
 * returns the instance already built, and an id still reserved throws.
 */
package com.valvitor.mjy.viewmodel;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StringDataHandler$$Parcelable
        implements Parcelable, ParcelWrapper<com.valvitor.mjy.viewmodel.StringDataHandler> {

    private com.valvitor.mjy.viewmodel.StringDataHandler stringDataHandler$$0;

    public StringDataHandler$$Parcelable(com.valvitor.mjy.viewmodel.StringDataHandler handler) {
        stringDataHandler$$0 = handler;
    }

    public void writeToParcel(Parcel out, int flags) {
        write(stringDataHandler$$0, out, flags, new IdentityCollection());
    }

    public static void write(com.valvitor.mjy.viewmodel.StringDataHandler handler,
                             Parcel parcel,
                             int flags,
                             IdentityCollection identityMap) {
        // -1 from getKey means the holder is new; a fresh id is written, then its field, otherwise
        // only the earlier id.
        int identity = identityMap.getKey(handler);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(handler));
            // The layout is a marker then the text: -1 for a null field, else 1 and the string.
            // For example, the default empty str writes 1 followed by an empty string. A non-null
            // field holding null still writes 1, and writeString accepts null, so read rebuilds a
            // field holding null.
            if (handler.str == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(handler.str.get());
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.valvitor.mjy.viewmodel.StringDataHandler getParcel() {
        return stringDataHandler$$0;
    }

    public static final Creator<StringDataHandler$$Parcelable> CREATOR =
            new Creator<StringDataHandler$$Parcelable>() {

                public StringDataHandler$$Parcelable createFromParcel(Parcel in) {
                    return new StringDataHandler$$Parcelable(read(in,
                                                                  new IdentityCollection()));
                }

                public StringDataHandler$$Parcelable[] newArray(int size) {
                    return new StringDataHandler$$Parcelable[size];
                }
            };

    public static StringDataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (StringDataHandler) identityMap.get(identity);
            }
        } else {
            // Reserving before reading lets a re-entrant read of the same holder hit the reserved
            // check rather than recurse.
            int realIdentity = identityMap.reserve();
            StringDataHandler handler = new StringDataHandler();
            identityMap.put(realIdentity, handler);
            ObservableField<String> observableField;
            int fieldNull = parcel.readInt();
            // The string is read only when the marker is non-negative, matching write; any
            // negative marker restores a null field.
            observableField = fieldNull < 0 ? null : new ObservableField<>(parcel.readString());
            handler.str = observableField;
            // Registers the holder under the id from the parcel so repeated references share it.
            identityMap.put(identity, handler);
            return handler;
        }
    }
}
