/*
 * Converts a ScoreBalanceActivity.DataHandler to and from an Android Parcel through a wrapper
 * object, so the holder can travel inside a Bundle or Intent. write and read mirror each other:
 * each handles an identity int first, then address, totalPrice, freight and remark in that exact
 * order. Before each observable field comes a -1/1 marker that records null. A shared
 * IdentityCollection lets an instance that appears twice be written once and read back as the same
 * object.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.valvitor.mjy.model.Address;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ScoreBalanceActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<ScoreBalanceActivity.DataHandler>
{

    /**
     * The wrapped holder, returned unchanged by getParcel.
     */
    private ScoreBalanceActivity.DataHandler dataHandler$$0;
    public static final Creator<ScoreBalanceActivity$DataHandler$$Parcelable> CREATOR = new Creator<ScoreBalanceActivity$DataHandler$$Parcelable>() {

        public ScoreBalanceActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unmarshal starts with a fresh identity map, so keys never carry over
            // between parcels.
            return new ScoreBalanceActivity$DataHandler$$Parcelable(ScoreBalanceActivity$DataHandler$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ScoreBalanceActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new ScoreBalanceActivity$DataHandler$$Parcelable[size] ;
        }

    }
    ;

    public ScoreBalanceActivity$DataHandler$$Parcelable(ScoreBalanceActivity.DataHandler dataHandler) {
        dataHandler$$0 = dataHandler;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(dataHandler$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ScoreBalanceActivity.DataHandler dataHandler, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 when this instance has not yet been written in the current pass.
        int identity = identityMap .getKey(dataHandler);
        if (identity != (-1)) {
            // For an instance already written, only the back-reference key goes out, and read
            // returns the earlier instance for that key.
            parcel .writeInt(identity);
        } else {
            // put registers the instance and returns its new key. That key is written ahead of the
            // fields so read can register the rebuilt object under the same number.
            parcel .writeInt(identityMap .put(dataHandler));
            if (dataHandler .address == null) {
                parcel .writeInt((-1));
            } else {
                parcel .writeInt(1);
                // Only the field's current value is written, through writeSerializable, so the
                // Address must be Serializable. Callbacks on the ObservableField itself are not
                // kept.
                parcel .writeSerializable(dataHandler .address.get());
            }
            // Plain strings carry no null marker because writeString and readString handle null
            // themselves.
            parcel .writeString(dataHandler .totalPrice);
            parcel .writeString(dataHandler .freight);
            if (dataHandler .remark == null) {
                parcel .writeInt((-1));
            } else {
                parcel .writeInt(1);
                parcel .writeString(dataHandler .remark.get());
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public ScoreBalanceActivity.DataHandler getParcel() {
        return dataHandler$$0;
    }

    public static ScoreBalanceActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A key already seen during this read refers to an instance that has already been rebuilt.
        if (identityMap .containsKey(identity)) {
            // A reserved key means its instance is still being built, so returning it would hand
            // out a half-filled object.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ScoreBalanceActivity.DataHandler) identityMap .get(identity));
        } else {
            // A slot is reserved and filled at once with the new empty holder, before any field is
            // read, so nested references back to it can resolve.
            int reservedKey = identityMap .reserve();
            ScoreBalanceActivity.DataHandler dataHandler = new ScoreBalanceActivity.DataHandler();
            identityMap .put(reservedKey, dataHandler);
            // A negative marker means the field was null when written. Otherwise the stored value
            // is wrapped in a new ObservableField.
            ObservableField addressField = parcel .readInt()<0?null:new ObservableField((Address)parcel .readSerializable());
            dataHandler .address = addressField;
            java.lang.String totalPrice = parcel .readString();
            dataHandler .totalPrice = totalPrice;
            java.lang.String freight = parcel .readString();
            dataHandler .freight = freight;
            ObservableField remarkField = parcel .readInt()<0?null:new ObservableField(parcel .readString());
            dataHandler .remark = remarkField;
            // Also maps the key read from the parcel, which is the writer's key, to this instance
            // for later back-references.
            identityMap .put(identity, dataHandler);
            return dataHandler;
        }
    }

}
