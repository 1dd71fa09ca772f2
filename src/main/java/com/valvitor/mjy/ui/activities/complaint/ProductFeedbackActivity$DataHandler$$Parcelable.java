/*
 * Moves a ProductFeedbackActivity.DataHandler into and out of an Android Parcel, so the screen's
 * map of uploaded images can be saved and restored. writeToParcel and CREATOR both hand off to the
 * static write and read methods, and each starts a fresh IdentityCollection for one pass. Within a
 * pass, an instance met a second time is written only as its id. The images map is written as a
 * count followed by key/value string pairs, with -1 marking a null map, and read must consume
 * values in exactly the order write produced them.
 */
package com.valvitor.mjy.ui.activities.complaint;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ProductFeedbackActivity$DataHandler$$Parcelable
    implements Parcelable, ParcelWrapper<com.valvitor.mjy.ui.activities.complaint.ProductFeedbackActivity.DataHandler>
{

    /**
     * The wrapped instance, given to the constructor or rebuilt by CREATOR, and handed back by
     * getParcel.
     */
    private com.valvitor.mjy.ui.activities.complaint.ProductFeedbackActivity.DataHandler dataHandler;

    public static final android.os.Parcelable.Creator<ProductFeedbackActivity$DataHandler$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ProductFeedbackActivity$DataHandler$$Parcelable>() {


        public ProductFeedbackActivity$DataHandler$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new ProductFeedbackActivity$DataHandler$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        public ProductFeedbackActivity$DataHandler$$Parcelable[] newArray(int size) {
            return new ProductFeedbackActivity$DataHandler$$Parcelable[size] ;
        }

    }
    ;

    public ProductFeedbackActivity$DataHandler$$Parcelable(com.valvitor.mjy.ui.activities.complaint.ProductFeedbackActivity.DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(dataHandler, parcel, flags, new org.parceler.IdentityCollection());
    }

    /**
     * An instance already in identity is written as its id alone; otherwise put assigns a new id
     * and the fields follow. For example, a map {"/a.jpg" → "u1"} writes the new id, then 1, then
     * "/a.jpg", then "u1".
     */
    public static void write(com.valvitor.mjy.ui.activities.complaint.ProductFeedbackActivity.DataHandler handler, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identity) {
        int id = identity.getKey(handler);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identity.put(handler));
            // Writing -1 for null keeps a null map apart from an empty one, which writes size 0.
            if (handler.images == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(handler.images.size());
                for (java.util.Map.Entry<java.lang.String, java.lang.String > entry : handler.images.entrySet()) {
                    parcel.writeString(entry.getKey());
                    parcel.writeString(entry.getValue());
                }
            }
        }
    }

    public com.valvitor.mjy.ui.activities.complaint.ProductFeedbackActivity.DataHandler getParcel() {
        return dataHandler;
    }

    /**
     * Mirrors write: the first int is the id, then a size, then that many key/value string pairs.
     */
    public static com.valvitor.mjy.ui.activities.complaint.ProductFeedbackActivity.DataHandler read(android.os.Parcel parcel, org.parceler.IdentityCollection identity) {
        int id = parcel.readInt();
        // A known id returns the instance already built. A reserved id means that instance is
        // still being filled in, so deserialization stops with an exception.
        if (identity.containsKey(id)) {
            if (identity.isReserved(id)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.valvitor.mjy.ui.activities.complaint.ProductFeedbackActivity.DataHandler) identity.get(id));
        } else {
            // The slot is reserved and the new object registered before any fields are read. The
            // final put then maps the id from the parcel to the finished instance, so later
            // references to that id resolve to it.
            int reservedId = identity.reserve();
            com.valvitor.mjy.ui.activities.complaint.ProductFeedbackActivity.DataHandler handler = new com.valvitor.mjy.ui.activities.complaint.ProductFeedbackActivity.DataHandler();
            identity.put(reservedId, handler);
            int size = parcel.readInt();
            java.util.HashMap<java.lang.String, java.lang.String > images;
            // A negative size matches the -1 that write emits for a null map, so null round-trips
            // as null.
            if (size < 0) {
                images = null;
            } else {
                images = new java.util.HashMap<java.lang.String, java.lang.String >(size);
                for (int i = 0; i < size; i++) {
                    java.lang.String key = parcel.readString();
                    java.lang.String value = parcel.readString();
                    images.put(key, value);
                }
            }
            handler.images = images;
            identity.put(id, handler);
            return handler;
        }
    }

}
