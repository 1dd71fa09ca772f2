/*
 * Flattens a MomentDetailActivity.DataHandler into an Android Parcel and rebuilds it, for the
 * Parceler library. The wrapper holds one DataHandler. writeToParcel and the CREATOR each start a
 * fresh IdentityCollection and hand off to the static write and read. Those two must visit the
 * fields in the same order: isLike, author, comment, detail, hasComment, moment. Each instance is
 * prefixed by an identity key, so an object reached twice in one pass is written once and read
 * back as the same reference.
 */
package com.valvitor.mjy.ui.activities.moments;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.valvitor.mjy.model.Author;
import com.valvitor.mjy.model.Moment;
import com.valvitor.mjy.model.MomentDetail;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MomentDetailActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<MomentDetailActivity.DataHandler> {

    /**
     * The wrapped instance, set by the constructor and returned unchanged by getParcel.
     */
    private MomentDetailActivity.DataHandler dataHandler$$0;

    public MomentDetailActivity$DataHandler$$Parcelable(MomentDetailActivity.DataHandler parcel$$1) {
        dataHandler$$0 = parcel$$1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(dataHandler$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(MomentDetailActivity.DataHandler dataHandler$$2, Parcel parcel$$3, int flags$$0, IdentityCollection identity$$1) {
        // A key other than -1 means this instance was already written in this pass, so only its
        // key goes out and read resolves it to the earlier object.
        int identityKey$$1 = identity$$1.getKey(dataHandler$$2);
        if (identityKey$$1 != -1) {
            parcel$$3.writeInt(identityKey$$1);
        } else {
            // The new instance is registered before its fields are written, and the key written
            // here is the id that read looks up later.
            int key$$0 = identity$$1.put(dataHandler$$2);
            parcel$$3.writeInt(key$$0);
            // Each ObservableField gets a marker int, -1 for a null field and 1 otherwise, and
            // Booleans add a second marker for a null value and then 1 or 0; a field holding false
            // writes 1, 1, 0.
            if (dataHandler$$2.isLike == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                if (dataHandler$$2.isLike.get() == null) {
                    parcel$$3.writeInt(-1);
                } else {
                    parcel$$3.writeInt(1);
                    parcel$$3.writeInt(dataHandler$$2.isLike.get() ? 1 : 0);
                }
            }
            // Author, MomentDetail and Moment are passed to writeSerializable, so their object
            // graphs are copied by Java serialization and are not tracked in the identity
            // collection.
            parcel$$3.writeSerializable(dataHandler$$2.author);
            if (dataHandler$$2.comment == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                // Unlike the Booleans, the string value has no inner null marker, because
                // writeString records a null value itself.
                parcel$$3.writeString(dataHandler$$2.comment.get());
            }
            parcel$$3.writeSerializable(dataHandler$$2.detail);
            if (dataHandler$$2.hasComment == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                if (dataHandler$$2.hasComment.get() == null) {
                    parcel$$3.writeInt(-1);
                } else {
                    parcel$$3.writeInt(1);
                    parcel$$3.writeInt(dataHandler$$2.hasComment.get() ? 1 : 0);
                }
            }
            parcel$$3.writeSerializable(dataHandler$$2.moment);
        }
    }

    @Override
    public MomentDetailActivity.DataHandler getParcel() {
        return dataHandler$$0;
    }

    public static final Parcelable.Creator<MomentDetailActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<MomentDetailActivity$DataHandler$$Parcelable>() {
        @Override
        public MomentDetailActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new MomentDetailActivity$DataHandler$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public MomentDetailActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new MomentDetailActivity$DataHandler$$Parcelable[size];
        }
    };

    public static MomentDetailActivity.DataHandler read(Parcel parcel$$5, IdentityCollection identity$$0) {
        int id$$0 = parcel$$5.readInt();
        // A known id means this instance was already read earlier in the same parcel, so the
        // stored object is returned without reading fields again.
        if (identity$$0.containsKey(id$$0)) {
            // An id that is reserved but not yet filled cannot be resolved, so reading stops with
            // an exception.
            if (identity$$0.isReserved(id$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MomentDetailActivity.DataHandler) identity$$0.get(id$$0);
        }
        // The new instance is stored under a reserved key before its fields are read, then stored
        // under the parcel's id once it is complete.
        int key$$1 = identity$$0.reserve();
        MomentDetailActivity.DataHandler dataHandler$$1 = new MomentDetailActivity.DataHandler();
        identity$$0.put(key$$1, dataHandler$$1);
        // The ternary evaluates its condition first, so the outer marker, the inner marker and the
        // 0/1 value are consumed in the order write produced them; reading 1, 1, 0 yields a field
        // holding false.
        dataHandler$$1.isLike = (parcel$$5.readInt() < 0) ? null : new ObservableField<Boolean>((parcel$$5.readInt() < 0) ? null : parcel$$5.readInt() == 1);
        dataHandler$$1.author = (Author) parcel$$5.readSerializable();
        dataHandler$$1.comment = (parcel$$5.readInt() < 0) ? null : new ObservableField<String>(parcel$$5.readString());
        dataHandler$$1.detail = (MomentDetail) parcel$$5.readSerializable();
        dataHandler$$1.hasComment = (parcel$$5.readInt() < 0) ? null : new ObservableField<Boolean>((parcel$$5.readInt() < 0) ? null : parcel$$5.readInt() == 1);
        dataHandler$$1.moment = (Moment) parcel$$5.readSerializable();
        // Registering under the id from the parcel lets later references to the same id return
        // this object.
        identity$$0.put(id$$0, dataHandler$$1);
        return dataHandler$$1;
    }
}
