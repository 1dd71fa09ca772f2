/*
 * Parceler wrapper that lets LoginActivity.DataHandler travel through a Parcel, such as a
 * saved-state Bundle. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off
 * to the static write and read, which must stay in step. Each object is written once and tagged
 * with an integer key. A repeat of the same instance in one pass is written as just that key, and
 * read restores it to the same object. The two ObservableField<String> members travel as a
 * presence flag followed by their current string: password first, then username.
 */
package com.valvitor.mjy.ui.activities.user;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoginActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<LoginActivity.DataHandler> {

    /**
     * Restores the wrapper by reading a whole DataHandler graph, using a fresh IdentityCollection
     * so keys from other parcels are never mixed in.
     */
    public static final Parcelable.Creator<LoginActivity$DataHandler$$Parcelable> CREATOR = new Creator<LoginActivity$DataHandler$$Parcelable>() {
        @Override
        public LoginActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            return new LoginActivity$DataHandler$$Parcelable(LoginActivity$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public LoginActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new LoginActivity$DataHandler$$Parcelable[size];
        }
    };
    /**
     * The wrapped instance. getParcel returns it unchanged, and writeToParcel serialises it.
     */
    private LoginActivity.DataHandler dataHandler$$0;

    public LoginActivity$DataHandler$$Parcelable(LoginActivity.DataHandler dataHandler$$2) {
        dataHandler$$0 = dataHandler$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dataHandler$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Layout per object is the identity int, then for each field a flag (-1 for a null field, 1
     * otherwise) and, when the flag is 1, the string from get(). If the instance is already in
     * identityCollection, only its existing key is written and the fields are skipped. read relies
     * on this to return the shared object.
     */
    public static void write(LoginActivity.DataHandler dataHandler$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(dataHandler$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(dataHandler$$1));
            if (dataHandler$$1.password == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(dataHandler$$1.password.get());
            }
            if (dataHandler$$1.username == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(dataHandler$$1.username.get());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LoginActivity.DataHandler getParcel() {
        return dataHandler$$0;
    }

    /**
     * Mirrors write: the leading int is the identity, and when it is unseen the fields follow in
     * write order (password, then username). Reading them in another order would swap the values.
     */
    public static LoginActivity.DataHandler read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (!identityCollection.containsKey(identity)) {
            // A key is reserved and a blank DataHandler is registered before the fields are read,
            // so a back-reference met during reading can be told apart from a finished object.
            int key = identityCollection.reserve();
            LoginActivity.DataHandler dataHandler$$2 = new LoginActivity.DataHandler();
            identityCollection.put(key, dataHandler$$2);
            // A negative flag means the field was null when written. Otherwise a new
            // ObservableField is built around the string, so observers attached to the old field
            // do not come along.
            ObservableField<String> observableField = parcel.readInt() < 0 ? null : new ObservableField<>(parcel.readString());
            dataHandler$$2.password = observableField;
            dataHandler$$2.username = parcel.readInt() < 0 ? null : new ObservableField<>(parcel.readString());
            // Registering under the identity read from the parcel lets later back-references in
            // the same parcel resolve to this same object.
            identityCollection.put(identity, dataHandler$$2);
            return dataHandler$$2;
        } else if (identityCollection.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            return (LoginActivity.DataHandler) identityCollection.get(identity);
        }
    }
}
