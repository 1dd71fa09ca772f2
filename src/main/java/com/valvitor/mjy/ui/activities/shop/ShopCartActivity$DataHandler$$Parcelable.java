/*
 * Turns a ShopCartActivity.DataHandler into Android Parcel data and back, and wraps it so it can
 * travel as a Parcelable. write and read must handle the fields in the same order: editor,
 * checkAll, totalPrice, count, isEmpty. Each field is preceded by a flag, -1 when the field is
 * null and 1 when present, and a Boolean or Integer value gets a second flag of its own. One
 * IdentityCollection is shared through a single write or read. An instance seen before is written
 * as its identity int alone and read back as that same object.
 */
package com.valvitor.mjy.ui.activities.shop;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShopCartActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<ShopCartActivity.DataHandler> {

/**
 * Android calls this to rebuild the wrapper. Each parcel gets a fresh IdentityCollection, so
 * identities from one parcel never leak into another.
 */
public static final Parcelable.Creator<ShopCartActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<ShopCartActivity$DataHandler$$Parcelable>() {
@Override
public ShopCartActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
return new ShopCartActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection())); }

@Override
public ShopCartActivity$DataHandler$$Parcelable[] newArray(int size) {
return new ShopCartActivity$DataHandler$$Parcelable[size]; }
};

private ShopCartActivity.DataHandler dataHandler$$0;

public ShopCartActivity$DataHandler$$Parcelable(ShopCartActivity.DataHandler dataHandler) {
dataHandler$$0 = dataHandler;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
write(dataHandler$$0, parcel, flags, new IdentityCollection());
}

public static void write(ShopCartActivity.DataHandler dataHandler, Parcel parcel, int flags, IdentityCollection identityMap) {
// getKey gives -1 when this instance has not yet been written in the current pass. Otherwise only
// its earlier identity is written, and read hands back the shared object.
int identity = identityMap.getKey(dataHandler);
if (identity != -1) {
parcel.writeInt(identity);
} else {
// The new identity is written before any field, so read can register the instance before it reads
// the fields.
parcel.writeInt(identityMap.put(dataHandler));
// Example: editor holding true writes 1, 1, 1. editor holding a null value writes 1, -1. A null
// editor field writes just -1.
if (dataHandler.editor == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
if (dataHandler.editor.get() == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
parcel.writeInt(dataHandler.editor.get() ? 1 : 0);
}
}
if (dataHandler.checkAll == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
if (dataHandler.checkAll.get() == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
parcel.writeInt(dataHandler.checkAll.get() ? 1 : 0);
}
}
if (dataHandler.totalPrice == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
// totalPrice needs only one flag because writeString carries a null string itself.
parcel.writeString(dataHandler.totalPrice.get());
}
if (dataHandler.count == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
if (dataHandler.count.get() == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
parcel.writeInt(dataHandler.count.get());
}
}
if (dataHandler.isEmpty == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
if (dataHandler.isEmpty.get() == null) {
parcel.writeInt(-1);
} else {
parcel.writeInt(1);
parcel.writeInt(dataHandler.isEmpty.get() ? 1 : 0);
}
}
}
}

@Override
public ShopCartActivity.DataHandler getParcel() {
return dataHandler$$0;
}

public static ShopCartActivity.DataHandler read(Parcel parcel, IdentityCollection identityMap) {
int id = parcel.readInt();
// An id already in the map is a back-reference. A reserved id means a loop back to an object still
// being built. Otherwise the earlier instance is returned, so shared references stay shared.
if (identityMap.containsKey(id)) {
if (identityMap.isReserved(id)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (ShopCartActivity.DataHandler) identityMap.get(id);
}
// The new instance is stored under a reservation before its fields are read, so nested references
// to it could resolve.
int reservation = identityMap.reserve();
ShopCartActivity.DataHandler dataHandler = new ShopCartActivity.DataHandler();
identityMap.put(reservation, dataHandler);
ObservableField<Boolean> editorField = null;
// A flag below zero means the field was null. Reads must follow the write order exactly, or every
// later int is misread.
if (parcel.readInt() < 0) {
editorField = null;
} else {
Boolean editorValue = null;
if (parcel.readInt() < 0) {
editorValue = null;
} else {
// Any stored int other than 1 reads back as false.
editorValue = parcel.readInt() == 1;
}
editorField = new ObservableField<Boolean>(editorValue);
}
dataHandler.editor = editorField;
ObservableField<Boolean> checkAllField = null;
if (parcel.readInt() < 0) {
checkAllField = null;
} else {
Boolean checkAllValue = null;
if (parcel.readInt() < 0) {
checkAllValue = null;
} else {
checkAllValue = parcel.readInt() == 1;
}
checkAllField = new ObservableField<Boolean>(checkAllValue);
}
dataHandler.checkAll = checkAllField;
ObservableField<String> totalPriceField = null;
if (parcel.readInt() < 0) {
totalPriceField = null;
} else {
totalPriceField = new ObservableField<String>(parcel.readString());
}
dataHandler.totalPrice = totalPriceField;
ObservableField<Integer> countField = null;
if (parcel.readInt() < 0) {
countField = null;
} else {
Integer countValue = null;
if (parcel.readInt() < 0) {
countValue = null;
} else {
countValue = parcel.readInt();
}
countField = new ObservableField<Integer>(countValue);
}
dataHandler.count = countField;
ObservableField<Boolean> isEmptyField = null;
if (parcel.readInt() < 0) {
isEmptyField = null;
} else {
Boolean isEmptyValue = null;
if (parcel.readInt() < 0) {
isEmptyValue = null;
} else {
isEmptyValue = parcel.readInt() == 1;
}
isEmptyField = new ObservableField<Boolean>(isEmptyValue);
}
dataHandler.isEmpty = isEmptyField;
// The instance is also recorded under the id read from the parcel, so later back-references with
// that id resolve to it.
identityMap.put(id, dataHandler);
return dataHandler;
}

@Override
public int describeContents() {
  // No file descriptors are carried, so the flags are zero.
  return 0;
}

}
