/*
 * Wraps FeedbackActivity.DataHandler so it can be written to and read from a Parcel. write and
 * read share an IdentityCollection: an object already written is stored only as its integer
 * identity, and read hands back the earlier instance for an identity it has seen. The body layout
 * is the images map as a size (-1 for null) followed by key/value string pairs, then the user as a
 * Serializable. read must consume these in exactly that order.
 */
package com.valvitor.mjy.ui.activities.complaint;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvitor.mjy.model.User;

import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FeedbackActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<FeedbackActivity.DataHandler>{

	public static final Parcelable.Creator<FeedbackActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<FeedbackActivity$DataHandler$$Parcelable>() {
		@Override
		public FeedbackActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
			// Each top-level unparcel starts with an empty IdentityCollection, so identities are
			// only shared within one parcel.
			return new FeedbackActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public FeedbackActivity$DataHandler$$Parcelable[] newArray(int size) {
			return new FeedbackActivity$DataHandler$$Parcelable[size];
		}
	};

	private FeedbackActivity.DataHandler dataHandler;

	public FeedbackActivity$DataHandler$$Parcelable(FeedbackActivity.DataHandler dataHandler) {
		this.dataHandler = dataHandler;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(dataHandler, parcel, flags, new IdentityCollection());
	}

	public static void write(FeedbackActivity.DataHandler dataHandler, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(dataHandler);
		// -1 means the instance hasn't been written yet; otherwise only its identity is written
		// and the body is skipped.
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// The new identity is written ahead of the body, so read sees the identity first.
			parcel.writeInt(identityMap.put(dataHandler));
			if (dataHandler.images == null) {
				// -1 marks a null map so it stays distinct from an empty one, which writes a size
				// of 0.
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(dataHandler.images.size());
				for (Map.Entry<String, String> entry$HashMap$0 : dataHandler.images.entrySet()) {
					parcel.writeString(entry$HashMap$0.getKey());
					parcel.writeString(entry$HashMap$0.getValue());
				}
			}
			// User is written with Java serialization, not through a Parcelable wrapper, so read
			// must use readSerializable and cast.
			parcel.writeSerializable(dataHandler.user);
		}
	}

	@Override
	public FeedbackActivity.DataHandler getParcel() {
		return dataHandler;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static FeedbackActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// A reserved identity belongs to an instance still being built; meeting it again means
			// a reference cycle that this read path can't resolve.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (FeedbackActivity.DataHandler) identityMap.get(identity);
		}
		int key;
		FeedbackActivity.DataHandler dataHandler;
		// The slot is reserved and filled with the empty instance before any fields are read, so
		// nested references back to it would find it.
		key = identityMap.reserve();
		dataHandler = new FeedbackActivity.DataHandler();
		identityMap.put(key, dataHandler);
		int images_size = parcel.readInt();
		HashMap<String, String> images;
		// A negative size restores null; any size of 0 or more builds a map, where 0 gives an
		// empty one.
		if (images_size < 0) {
			images = null;
		} else {
			images = new HashMap<>(images_size);
			for (int i = 0; i < images_size; i++) {
				String key$HashMap$0;
				String value$HashMap$0;
				key$HashMap$0 = parcel.readString();
				value$HashMap$0 = parcel.readString();
				images.put(key$HashMap$0, value$HashMap$0);
			}
		}
		dataHandler.images = images;
		dataHandler.user = (User) parcel.readSerializable();
		// Also registered under the identity read from the parcel, so later back-references in the
		// same parcel resolve to this object.
		identityMap.put(identity, dataHandler);
		return dataHandler;
	}
}
