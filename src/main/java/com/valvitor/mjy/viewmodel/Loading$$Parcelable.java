/*
 * Writes a Loading object into an Android Parcel and reads it back, so its showLoading flag
 * survives a Bundle. write and read must keep the same order of values. An IdentityCollection
 * passed through both gives each object an integer id. An object met a second time is written as
 * its id only and read back as the same instance. CREATOR rebuilds the wrapper from a parcel, and
 * getParcel returns the wrapped object.
 */
package com.valvitor.mjy.viewmodel;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Loading$$Parcelable
        implements Parcelable, ParcelWrapper<com.valvitor.mjy.viewmodel.Loading> {

    private com.valvitor.mjy.viewmodel.Loading loading$$0;

    public Loading$$Parcelable(com.valvitor.mjy.viewmodel.Loading loading) {
        loading$$0 = loading;
    }

    public void writeToParcel(Parcel out, int flags) {
        write(loading$$0, out, flags, new IdentityCollection());
    }

    public static void write(com.valvitor.mjy.viewmodel.Loading loading,
                             Parcel parcel,
                             int flags,
                             IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet seen; then a new id from put is written followed
        // by the field, otherwise only the existing id.
        int identity = identityMap.getKey(loading);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(loading));
            // The field uses two markers: -1 for a null ObservableField, else 1 and then -1 for a
            // null value, or 1 plus the boolean as 1 or 0; for example, showLoading holding true
            // writes 1, 1, 1.
            if (loading.showLoading == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                if (loading.showLoading.get() == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(loading.showLoading.get() ? 1 : 0);
                }
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.valvitor.mjy.viewmodel.Loading getParcel() {
        return loading$$0;
    }

    public static final Creator<Loading$$Parcelable> CREATOR =
            new Creator<Loading$$Parcelable>() {

                public Loading$$Parcelable createFromParcel(Parcel in) {
                    return new Loading$$Parcelable(read(in,
                                                        new IdentityCollection()));
                }

                public Loading$$Parcelable[] newArray(int size) {
                    return new Loading$$Parcelable[size];
                }
            };

    public static Loading read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known id that is still reserved means the object is still being built, so the read
        // stops with an exception; a finished id returns the shared instance.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Loading) identityMap.get(identity);
            }
        } else {
            // Reserving a slot before reading fields is what lets a re-entrant read of this object
            // be caught by the isReserved check.
            int realIdentity = identityMap.reserve();
            Loading loading = new Loading();
            identityMap.put(realIdentity, loading);
            ObservableField<Boolean> observableField;
            int fieldNull = parcel.readInt();
            if (fieldNull < 0) {
                observableField = null;
            } else {
                Boolean value = null;
                int valueNull = parcel.readInt();
                // Any non-negative marker means a value follows, and only a stored 1 reads as
                // true.
                if (valueNull >= 0) {
                    value = parcel.readInt() == 1;
                }
                observableField = new ObservableField<>(value);
            }
            loading.showLoading = observableField;
            // Registers the object under the id found in the parcel so later references to that id
            // resolve to this instance.
            identityMap.put(identity, loading);
            return loading;
        }
    }
}
