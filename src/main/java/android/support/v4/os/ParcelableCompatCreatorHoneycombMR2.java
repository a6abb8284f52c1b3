/*
 * Adapts a ParcelableCompatCreatorCallbacks to the platform's ClassLoaderCreator by forwarding
 * each parcel and array request to the held callbacks; the one-argument createFromParcel passes a
 * null class loader.
 */
package android.support.v4.os;

class ParcelableCompatCreatorHoneycombMR2
    implements android.os.Parcelable.ClassLoaderCreator
{

    private final ParcelableCompatCreatorCallbacks callbacks;

    public ParcelableCompatCreatorHoneycombMR2(ParcelableCompatCreatorCallbacks callbacks)
    {
        this.callbacks = callbacks;
    }

    public Object createFromParcel(android.os.Parcel parcel)
    {
        return callbacks.createFromParcel(parcel, null);
    }

    public Object createFromParcel(android.os.Parcel parcel, ClassLoader loader)
    {
        return callbacks.createFromParcel(parcel, loader);
    }

    public Object[] newArray(int size)
    {
        return callbacks.newArray(size);
    }
}
